/*
 * Test helpers shared across the suite: running the main looper, polling for background results,
 * finding and tapping views by text, starting the next activity, and making media fixtures. mp4
 * and mp4WithSound encode small real MP4 files. FakeMediaStore serves image and video rows from
 * static lists that tests fill, and records every cursor it hands out. resetDatabases clears the
 * app's database singletons so the next access opens them afresh.
 */
package com.brineza.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brineza.video.dao.DatabaseManager;
import com.brineza.video.utils.AssetsDatabaseManager;

import org.jcodec.api.SequenceEncoder;
import org.jcodec.common.AudioFormat;
import org.jcodec.common.io.NIOUtils;
import org.jcodec.common.io.SeekableByteChannel;
import org.jcodec.common.model.ColorSpace;
import org.jcodec.common.model.Picture;
import org.jcodec.containers.mp4.muxer.MP4Muxer;
import org.mp4parser.muxer.Movie;
import org.mp4parser.muxer.builder.DefaultMp4Builder;
import org.mp4parser.muxer.container.mp4.MovieCreator;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/** Helpers shared by the tests: looper and thread waits, finding views by text, media fixtures. */
public final class TestSupport {

    /**
     * Runs all main-looper tasks that are due now.
     */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets Rx io work finish and its results reach the main thread. */
    public static void waitUntil(BooleanSupplier done) throws InterruptedException {
        // Polls up to 400 times at 25 ms intervals, about ten seconds, running main-thread work
        // between checks; a final check fails with timed out.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** The shown TextView whose text is exactly text, or null. */
    public static TextView find(View view, String text) {
        // Matches the whole text with contentEquals and searches depth first in child order,
        // returning the first hit; visibility is not checked.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static void tap(View root, String text) {
        TextView view = find(root, text);
        assertNotNull("no view with text " + text, view);
        // Fails when the view has no click listener, because performClick returns false in that
        // case.
        assertTrue(view.performClick());
        idle();
    }

    public static View content(Activity activity) {
        return activity.findViewById(android.R.id.content);
    }

    /** Builds the activity that from started last, checking its class, as Android would start it. */
    public static <T extends Activity> T next(Activity from, Class<T> cls) {
        // Consumes one started intent recorded for from, then builds the activity through its full
        // setup from that intent.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    /** A 64x64 MP4 at 10 fps whose frames are coloured. */
    public static File mp4(String name, int frames) throws Exception {
        // Writes the file into the app's external files folder, encoded at 10 frames per second.
        File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), name);
        SequenceEncoder encoder = SequenceEncoder.createSequenceEncoder(file, 10);
        for (int i = 0; i < frames; i++) {
            Picture picture = Picture.create(64, 64, ColorSpace.RGB);
            byte[] rgb = picture.getPlaneData(0);
            // Fills every RGB triple alike. Red rises by 8 per frame from -128 in jcodec's signed
            // byte range, so frame 0 gives -128 and frame 5 gives -88; green and blue stay fixed.
            for (int p = 0; p < rgb.length; p += 3) {
                rgb[p] = (byte) (i * 8 - 128);
                rgb[p + 1] = -100;
                rgb[p + 2] = 100;
            }
            encoder.encodeNativeFrame(picture);
        }
        // finish completes the container; until it runs, the file is not a playable MP4.
        encoder.finish();
        return file;
    }

    /** The MP4 of mp4(name, frames) with a silent 8 kHz sound track as long, joined by mp4parser. */
    public static File mp4WithSound(String name, int frames) throws Exception {
        File video = mp4("video_" + name, frames), sound = new File(video.getParent(), "sound_" + name);
        try (SeekableByteChannel ch = NIOUtils.writableChannel(sound)) {
            MP4Muxer muxer = MP4Muxer.createMP4MuxerToChannel(ch);
            // Silent 16-bit mono at 8000 Hz is 16000 bytes a second, so one 0.1 s frame needs 1600
            // bytes; 5 frames give 8000 bytes, which is half a second.
            muxer.addPCMAudioTrack(AudioFormat.MONO_S16_LE(8000)).addSamples(ByteBuffer.allocate(frames * 1600));
            muxer.finish();
        }
        // The sound file's first track is added to the video's tracks, and the joined movie is
        // written to name beside them.
        Movie movie = MovieCreator.build(video.getPath());
        movie.addTrack(MovieCreator.build(sound.getPath()).getTracks().get(0));
        File file = new File(video.getParent(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            new DefaultMp4Builder().build(movie).writeContainer(out.getChannel());
        }
        return file;
    }

    /** Forgets the app's open databases, so that a test starts from a first run. */
    public static void resetDatabases() throws Exception {
        // Sets to null each static field whose type is the class itself, which is where the class
        // stores its instance.
        for (Class<?> cls : new Class<?>[]{DatabaseManager.class, AssetsDatabaseManager.class}) {
            for (Field field : cls.getDeclaredFields()) {
                if (field.getType() == cls) {
                    field.setAccessible(true);
                    field.set(null, null);
                }
            }
        }
    }

    /** The device's media store, answering the app's queries from rows a test gives. */
    public static class FakeMediaStore extends ContentProvider {
        /**
         * Column order must match the Object arrays in images and videos, because
         * MatrixCursor.addRow takes its values by position.
         */
        static final String[] COLUMNS = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA,
                MediaStore.MediaColumns.SIZE, MediaStore.MediaColumns.MIME_TYPE, MediaStore.Video.Media.DURATION,
                MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.Images.Media.DATE_TAKEN};
        static final List<Object[]> images = new ArrayList<>();
        static final List<Object[]> videos = new ArrayList<>();
        /**
         * Copy-on-write, so tests can iterate the list while a query on another thread adds to it.
         */
        static final List<Cursor> cursors = new CopyOnWriteArrayList<>();

        /** Registers the store with no rows. */
        public static void install() {
            images.clear();
            videos.clear();
            cursors.clear();
            // Registers under the media store authority, so the app's media queries through its
            // content resolver reach this class.
            Robolectric.setupContentProvider(FakeMediaStore.class, MediaStore.AUTHORITY);
        }

        public static void image(File file, long size) {
            // Ids count from 1 in insertion order. The size is passed in rather than read from the
            // file, so a test can list a zero-size or missing file.
            images.add(new Object[]{images.size() + 1, file.getPath(), size, "image/png", 0, file.getName(), 0});
        }

        public static void video(File file, long durationMs) {
            // The size is the file's real length and the duration is as given; DATE_TAKEN is
            // always 0.
            videos.add(new Object[]{videos.size() + 1, file.getPath(), file.length(), "video/mp4", durationMs,
                    file.getName(), 0});
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(COLUMNS);
            for (Object[] row : uri.getPath().contains("/video/") ? videos : images) {
                cursor.addRow(row);
            }
            // Every cursor is kept so tests can check that the app closed it.
            cursors.add(cursor);
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
