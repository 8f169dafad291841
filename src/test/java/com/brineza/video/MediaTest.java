/*
 * Drives the media screens under Robolectric, using FakeMediaStore rows and small real files. It
 * covers searching images and videos by name, the image and video albums, and playback of a tapped
 * video. Screens are reached by tapping text and then building the started activity with next.
 * List results load off the main thread, so counts are awaited with waitUntil.
 */
package com.brineza.video;

import static com.brineza.video.TestSupport.content;
import static com.brineza.video.TestSupport.find;
import static com.brineza.video.TestSupport.next;
import static com.brineza.video.TestSupport.tap;
import static com.brineza.video.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brineza.video.TestSupport.FakeMediaStore;
import com.brineza.video.ui.mime.album.ImageListActivity;
import com.brineza.video.ui.mime.album.VideoListActivity;
import com.brineza.video.ui.mime.album.VideoPlayActivity;
import com.brineza.video.ui.mime.main.MainActivity;
import com.brineza.video.ui.mime.search.BitmapFragment;
import com.brineza.video.ui.mime.search.SearchActivity;
import com.brineza.video.ui.mime.search.VideoFragment;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class MediaTest {
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        // Order matters here: the fake store must be registered and empty, and the permissions
        // granted, before any screen built afterwards reads media.
        TestSupport.resetDatabases();
        FakeMediaStore.install();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.idle();
    }

    /**
     * Writes a real 4x4 PNG under the app's external files folder dir and lists it in the fake
     * store with its true byte size, so its parent folder is named dir.
     */
    private static File png(String dir, String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(dir), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        FakeMediaStore.image(file, file.length());
        return file;
    }

    private static RecyclerView list(Fragment fragment) {
        return fragment.requireView().findViewById(R.id.recycler);
    }

    private static int count(RecyclerView view) {
        return view.getAdapter().getItemCount();
    }

    /**
     * Gives the view a 1080x1920 frame so the RecyclerView creates row views; without a layout
     * pass findViewHolderForAdapterPosition returns null.
     */
    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /**
     * Fails if the row at position has no click listener, because performClick returns false in
     * that case.
     */
    private static void click(RecyclerView view, int position) {
        layout(view);
        assertTrue(view.findViewHolderForAdapterPosition(position).itemView.performClick());
        TestSupport.idle();
    }

    /**
     * Sets the text, sends the keyboard search action as the user's search key does, then runs
     * queued main-thread work.
     */
    private static void search(EditText edit, String text) {
        edit.setText(text);
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestSupport.idle();
    }

    @Test
    public void searchShowsMatchesPreviewsAndPlays() throws Exception {
        png("a", "cat.png");
        png("a", "dog.png");
        File video = TestSupport.mp4("cat.mp4", 1);
        FakeMediaStore.video(video, 100);
        FakeMediaStore.video(TestSupport.mp4("dog.mp4", 1), 100);
        tap(content(main), "搜索本机图片和视频");
        SearchActivity search = next(main, SearchActivity.class);
        BitmapFragment images = null;
        VideoFragment videos = null;
        // The search screen holds one fragment for images and one for videos; they are picked by
        // type, not by position.
        for (Fragment f : search.getSupportFragmentManager().getFragments()) {
            if (f instanceof BitmapFragment) images = (BitmapFragment) f;
            if (f instanceof VideoFragment) videos = (VideoFragment) f;
        }
        RecyclerView imageList = list(images), videoList = list(videos);
        EditText edit = search.findViewById(R.id.et_search);
        // Only cat.png and cat.mp4 match cat, so each list should end with one row.
        search(edit, "cat");
        waitUntil(() -> count(imageList) == 1 && count(videoList) == 1);

        click(imageList, 0);
        Dialog preview = ShadowDialog.getLatestDialog();
        // The image tap should show a preview dialog, not a loading spinner.
        assertTrue(preview.isShowing() && !(preview instanceof ProgressDialog));
        click(videoList, 0);
        // The video tap starts the player screen and passes the file path in the videoPath extra.
        Intent play = shadowOf(search).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(video.getPath(), play.getStringExtra("videoPath"));

        // A blank query should do nothing: no new dialog appears and both lists keep their last
        // result.
        search(edit, "  ");
        assertSame(preview, ShadowDialog.getLatestDialog());
        assertEquals(1, count(imageList));
        assertEquals(1, count(videoList));

        // With no match, both lists empty and each fragment shows its tv_warn notice; by then
        // every cursor the store handed out must be closed.
        search(edit, "zzz");
        waitUntil(() -> count(imageList) + count(videoList) == 0);
        assertEquals(View.VISIBLE, images.requireView().findViewById(R.id.tv_warn).getVisibility());
        assertEquals(View.VISIBLE, videos.requireView().findViewById(R.id.tv_warn).getVisibility());
        assertTrue(cursorsClosed());
    }

    /**
     * True when every cursor FakeMediaStore has returned so far is closed, and also when none was
     * returned.
     */
    private static boolean cursorsClosed() {
        for (Cursor cursor : FakeMediaStore.cursors) {
            if (!cursor.isClosed()) return false;
        }
        return true;
    }

    @Test
    public void scansStopOnRowWithoutPath() throws Exception {
        png("a", "cat.png");
        // Adds an image row and a video row whose DATA path is null; the image row follows
        // cat.png, and the video row is the only video.
        FakeMediaStore.images.add(new Object[]{2, null, 10L, "image/png", 0, "x", 0});
        FakeMediaStore.videos.add(new Object[]{1, null, 10L, "video/mp4", 100, "x", 0});
        tap(content(main), "图片相册");
        next(main, ImageListActivity.class);
        tap(content(main), "视频相册");
        next(main, VideoListActivity.class);
        tap(content(main), "搜索本机图片和视频");
        search(next(main, SearchActivity.class).findViewById(R.id.et_search), "cat");
        // The image album, the video album and the search's image and video scans make four
        // queries; all must finish with their cursors closed and no loading dialog still showing.
        waitUntil(() -> FakeMediaStore.cursors.size() == 4 && cursorsClosed());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void imageAlbumSkipsEmptyAndSwitchesFolder() throws Exception {
        png("a", "1.png");
        png("a", "2.png");
        File b = png("b", "3.png");
        // A zero-size row whose file is never written; the album is expected to leave it out, so
        // the grid shows three images.
        FakeMediaStore.image(new File(b.getParent(), "empty.png"), 0);
        tap(content(main), "图片相册");
        ImageListActivity album = next(main, ImageListActivity.class);
        RecyclerView grid = album.findViewById(R.id.recycler_image);
        waitUntil(() -> count(grid) == 3);

        // Tapping the folder name opens the folder popup, which is read through Robolectric's
        // latest popup window.
        album.findViewById(R.id.tv_name).performClick();
        RecyclerView folders = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.recycler);
        layout(folders);
        // Three rows: the all-images entry plus folders a and b; the zero-size image lies in b's
        // folder, so it adds no row of its own.
        assertEquals(3, count(folders));
        assertTrue(find(folders, "全部图片") != null && find(folders, "a") != null);
        // The click goes to the row, which is the parent of the text view that was found.
        assertTrue(((View) find(folders, "b").getParent()).performClick());
        TestSupport.idle();
        assertEquals("b", ((TextView) album.findViewById(R.id.tv_name)).getText().toString());
        // Folder b then shows only 3.png, since the zero-size image is left out.
        assertEquals(1, count(grid));
    }

    @Test
    public void videoAlbumTapPlaysFile() throws Exception {
        File video = TestSupport.mp4("v.mp4", 5);
        // Five frames at 10 fps make half a second, which matches the 500 ms duration given to the
        // store.
        FakeMediaStore.video(video, 500);
        tap(content(main), "视频相册");
        VideoListActivity album = next(main, VideoListActivity.class);
        RecyclerView grid = album.findViewById(R.id.recycler_image);
        waitUntil(() -> count(grid) == 1);
        click(grid, 0);
        VideoPlayActivity play = next(album, VideoPlayActivity.class);
        // The ExoPlayer comes from the screen's StyledPlayerView. It should hold the tapped file,
        // be set to play when ready, and have been prepared, since a player that was never
        // prepared stays idle.
        ExoPlayer player = (ExoPlayer) ((StyledPlayerView) play.findViewById(R.id.player_view)).getPlayer();
        assertTrue(player.getCurrentMediaItem().localConfiguration.uri.toString().endsWith(video.getPath()));
        assertTrue(player.getPlayWhenReady());
        assertTrue(player.getPlaybackState() != Player.STATE_IDLE);
    }
}
