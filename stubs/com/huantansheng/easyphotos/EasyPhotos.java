// Stand-in for the unserved EasyPhotos library: a video picker dialog over MediaStore.
package com.huantansheng.easyphotos;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

public class EasyPhotos {

    /** This picker lists videos only and has no camera entry, so showCamera and showGif change nothing. */
    public static AlbumBuilder createAlbum(Activity activity, boolean showCamera, boolean showGif, ImageEngine imageEngine) {
        return new AlbumBuilder(activity, imageEngine);
    }

    public static class AlbumBuilder {
        private final Activity mActivity;
        private final ImageEngine mImageEngine;
        private int mMinSecond;

        AlbumBuilder(Activity activity, ImageEngine imageEngine) {
            mActivity = activity;
            mImageEngine = imageEngine;
        }

        /** Videos are all this picker shows. */
        public AlbumBuilder onlyVideo() {
            return this;
        }

        public AlbumBuilder setVideoMinSecond(int second) {
            mMinSecond = second;
            return this;
        }

        /** The app's only caller picks one video, which is all this picker does. */
        public AlbumBuilder setCount(int count) {
            return this;
        }

        /** Shows the videos of at least the minimum length in a list dialog; a tap returns that video. */
        public void start(SelectCallback callback) {
            ArrayList<Photo> videos = new ArrayList<>();
            String[] columns = {MediaStore.Video.Media._ID, MediaStore.Video.Media.DATA,
                    MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.DURATION};
            Cursor c = mActivity.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, columns, null, null, null);
            if (c != null) {
                int id = c.getColumnIndexOrThrow(columns[0]);
                int data = c.getColumnIndexOrThrow(columns[1]);
                int name = c.getColumnIndexOrThrow(columns[2]);
                int length = c.getColumnIndexOrThrow(columns[3]);
                while (c.moveToNext()) {
                    long duration = c.getLong(length);
                    if (duration >= mMinSecond * 1000L) {
                        Uri uri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, c.getLong(id));
                        videos.add(new Photo(c.getString(name), uri, c.getString(data), duration));
                    }
                }
                c.close();
            }
            ArrayList<Photo> chosen = new ArrayList<>();
            ArrayAdapter<Photo> adapter = new ArrayAdapter<Photo>(mActivity, 0, videos) {
                @Override
                public View getView(int position, View row, ViewGroup parent) {
                    if (row == null) {
                        LinearLayout layout = new LinearLayout(mActivity);
                        layout.setPadding(16, 16, 16, 16);
                        layout.addView(new ImageView(mActivity), new LinearLayout.LayoutParams(160, 160));
                        TextView name = new TextView(mActivity);
                        name.setPadding(24, 0, 0, 0);
                        layout.addView(name);
                        row = layout;
                    }
                    Photo video = getItem(position);
                    mImageEngine.loadPhoto(mActivity, video.uri, (ImageView) ((ViewGroup) row).getChildAt(0));
                    ((TextView) ((ViewGroup) row).getChildAt(1)).setText(video.name);
                    return row;
                }
            };
            AlertDialog dialog = new AlertDialog.Builder(mActivity).setTitle("选择视频")
                    .setNegativeButton("取消", null)
                    // A tap closes the dialog after this listener.
                    .setAdapter(adapter, (d, which) -> chosen.add(videos.get(which)))
                    .create();
            dialog.setOnDismissListener(d -> {
                if (!chosen.isEmpty()) {
                    // isOriginal is always false in this stub, while the library passes whether
                    // the user chose to keep the original files.
                    callback.onResult(chosen, false);
                } else {
                    callback.onCancel();
                }
            });
            dialog.show();
        }
    }
}
