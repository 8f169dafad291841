/*
 * Runs the three video tools reachable from MainActivity end to end: the filter and crop screens,
 * both reached through a video picker, and the launch of the editor. setUp registers two videos in
 * FakeMediaStore, a real 3000 ms clip with sound and a 1000 ms entry, then grants media, camera
 * and audio permissions and starts MainActivity. pick() then expects the picker to list only the
 * longer clip. Each save is awaited through its toast. The file it writes to the public Movies
 * folder is read back with jcodec to check frame count, colours, tracks and duration.
 */
package com.brineza.video;

import static com.brineza.video.TestSupport.content;
import static com.brineza.video.TestSupport.find;
import static com.brineza.video.TestSupport.idle;
import static com.brineza.video.TestSupport.next;
import static com.brineza.video.TestSupport.tap;
import static com.brineza.video.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListAdapter;

import com.brineza.video.TestSupport.FakeMediaStore;
import com.brineza.video.ui.mime.filter.CropDurationActivity;
import com.brineza.video.ui.mime.filter.FilterActivity;
import com.brineza.video.ui.mime.main.MainActivity;
import com.google.android.material.slider.RangeSlider;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.huawei.hms.videoeditor.ui.api.MediaApplication;
import com.huawei.hms.videoeditor.ui.api.MediaInfo;

import org.jcodec.api.FrameGrab;
import org.jcodec.api.SequenceEncoder;
import org.jcodec.common.io.NIOUtils;
import org.jcodec.common.model.ColorSpace;
import org.jcodec.common.model.Picture;
import org.jcodec.containers.mp4.MP4Util;
import org.jcodec.containers.mp4.boxes.MovieBox;
import org.jcodec.scale.ColorUtil;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class VideoToolsTest {
    /**
     * The toast every save waits for; the editor's export callback must show the same text.
     */
    private static final String SAVED = "视频已保存至相册";
    private MainActivity main;
    private File video;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetDatabases();
        // Installed before MainActivity is built, so the picker reads the fake entries registered
        // below.
        FakeMediaStore.install();
        // Granted up front so no tool stops at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // Made with 30 frames (the filter test expects 30 back) and registered as 3000 ms below,
        // so the clip runs at 10 frames per second: 1000 ms of it is 10 frames and 1400 ms is 14.
        video = TestSupport.mp4WithSound("long.mp4", 30);
        // Registered at 1000 ms but never written; pick() asserts that the picker leaves it out,
        // so only the 3000 ms clip is offered.
        FakeMediaStore.video(new File(video.getParent(), "short.mp4"), 1000);
        FakeMediaStore.video(video, 3000);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    /** Taps the tab-1 entry, checks the picker lists only the 3 s video, picks it. */
    private <T extends Activity> T pick(String entry, Class<T> cls) {
        tap(content(main), entry);
        // The picker appears as an AlertDialog whose list items are Photo objects.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ListAdapter items = dialog.getListView().getAdapter();
        assertEquals(1, items.getCount());
        assertEquals(video.getPath(), ((Photo) items.getItem(0)).path);
        shadowOf(dialog).clickOnItem(0);
        // Lets the pick finish so next() finds the tool activity it started.
        idle();
        return next(main, cls);
    }

    private static File[] saved(String prefix) {
        // Outputs go to the public Movies folder; the prefix keeps filter and crop files apart.
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES)
                .listFiles((dir, name) -> name.startsWith(prefix) && name.endsWith(".mp4"));
    }

    private static void save(Activity activity) throws Exception {
        // Clears earlier toasts, so a SAVED toast from a previous save cannot end the wait at
        // once.
        ShadowToast.reset();
        activity.findViewById(R.id.tv_save).performClick();
        // The save ends asynchronously, so this polls until the toast appears.
        waitUntil(() -> SAVED.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static int frames(File file) throws Exception {
        // Counts by decoding native frames until the grabber returns null at the end of the
        // stream.
        FrameGrab grab = FrameGrab.createFrameGrab(NIOUtils.readableChannel(file));
        int frames = 0;
        while (grab.getNativeFrame() != null) {
            frames++;
        }
        return frames;
    }

    private static Picture rgb(Picture frame) {
        // Converts from the frame's own colour space into packed RGB, so plane 0 holds three bytes
        // per pixel; the grey check below steps by 3 through that layout.
        Picture rgb = Picture.create(frame.getWidth(), frame.getHeight(), ColorSpace.RGB);
        ColorUtil.getTransform(frame.getColor(), ColorSpace.RGB).transform(frame, rgb);
        return rgb;
    }

    @Test
    public void filterSavesColourlessCopy() throws Exception {
        FilterActivity filter = pick("视频滤镜", FilterActivity.class);
        ViewGroup effects = filter.findViewById(R.id.ll_effect);
        // Six effects, in the order of names; each thumbnail must finish loading as a bitmap
        // before one is chosen.
        assertEquals(6, effects.getChildCount());
        String[] names = {"原图", "黑白", "怀旧", "反色", "暖色", "冷色"};
        for (int i = 0; i < 6; i++) {
            ImageView thumb = effects.getChildAt(i).findViewById(R.id.iv);
            assertNotNull(find(effects.getChildAt(i), names[i]));
            waitUntil(() -> thumb.getDrawable() instanceof BitmapDrawable);
        }
        // The label's parent is the clickable effect item; performClick returns true only when a
        // click listener is set.
        assertTrue(((View) find(effects, "黑白").getParent()).performClick());
        save(filter);

        File[] out = saved("filter_");
        assertEquals(1, out.length);
        FrameGrab grab = FrameGrab.createFrameGrab(NIOUtils.readableChannel(out[0]));
        int frames = 0;
        for (Picture frame; (frame = grab.getNativeFrame()) != null; frames++) {
            byte[] d = rgb(frame).getPlaneData(0);
            for (int i = 0; i < d.length; i += 3) {
                // A pixel counts as grey when its red, green and blue differ by at most 8, which
                // leaves room for colour drift from re-encoding.
                assertTrue(Math.abs(d[i] - d[i + 1]) <= 8 && Math.abs(d[i + 1] - d[i + 2]) <= 8);
            }
        }
        // All 30 source frames are kept.
        assertEquals(30, frames);
        MovieBox moov = MP4Util.parseMovie(out[0]);
        // Two tracks, one of them audio, so the filter keeps the sound.
        assertEquals(2, moov.getTracks().length);
        assertEquals(1, moov.getAudioTracks().size());
        // Duration in ms is duration times 1000 over the timescale; for example, a timescale of
        // 1000 and a duration of 3000 give 3000, which may be off by 100.
        assertEquals(3000, moov.getDuration() * 1000 / moov.getTimescale(), 100);
    }

    @Test
    public void cropSavesChosenRangeOnly() throws Exception {
        CropDurationActivity crop = pick("视频裁剪", CropDurationActivity.class);
        RangeSlider slider = crop.findViewById(R.id.slider);
        // A start equal to the end is a zero-length range: the screen shows a toast and writes
        // nothing, so no crop_ file exists yet.
        slider.setValues(500f, 500f);
        crop.findViewById(R.id.tv_save).performClick();
        idle();
        assertEquals("请选择裁剪时长", ShadowToast.getTextOfLatestToast());
        assertEquals(0, saved("crop_").length);

        // The full first second: about 1000 ms and, at 10 frames per second, 10 frames.
        slider.setValues(0f, 1000f);
        save(crop);
        File[] out = saved("crop_");
        assertEquals(1, out.length);
        MovieBox moov = MP4Util.parseMovie(out[0]);
        assertEquals(1000, moov.getDuration() * 1000 / moov.getTimescale(), 50);
        assertEquals(10, frames(out[0]));

        // From 1.2 s, between the key frames at 0 s and 2.5 s: 14 frames, the first the source's frame of 1.2 s
        // (red 96 when made; jcodec's encoder shifts colours, so compared with that frame encoded once more).
        out[0].delete();
        slider.setValues(1200f, 2600f);
        save(crop);
        out = saved("crop_");
        moov = MP4Util.parseMovie(out[0]);
        // 2600 minus 1200 gives the expected 1400 ms, within 100.
        assertEquals(1400, moov.getDuration() * 1000 / moov.getTimescale(), 100);
        assertEquals(1, moov.getAudioTracks().size());
        assertEquals(14, frames(out[0]), 1);
        File once = new File(video.getParent(), "once.mp4");
        // Encodes the source's 1.2 s frame once at 10 frames per second as the reference; only the
        // first byte, the first pixel's red, is compared, within 2.
        SequenceEncoder encoder = SequenceEncoder.createSequenceEncoder(once, 10);
        encoder.encodeNativeFrame(rgb(FrameGrab.getFrameAtSec(video, 1.2)));
        encoder.finish();
        assertEquals(rgb(FrameGrab.getFrameAtSec(once, 0)).getPlaneData(0)[0],
                rgb(FrameGrab.getFrameAtSec(out[0], 0)).getPlaneData(0)[0], 2);
    }

    @Test
    public void editorLaunchesAndExportToasts() {
        MediaApplication editor = MediaApplication.getInstance();
        // Cleared first so the assert below proves that tapping the entry is what sets the export
        // callback.
        editor.setOnMediaExportCallBack(null);
        tap(content(main), "视频编辑");
        assertNotNull(editor.getOnMediaExportCallBack());
        // Reports a successful export of the test clip, which must show the saved toast.
        editor.getOnMediaExportCallBack().onMediaExportSuccess(new MediaInfo(video.getPath()));
        assertEquals(SAVED, ShadowToast.getTextOfLatestToast());
    }
}
