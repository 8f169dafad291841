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
        private int mCount = 1;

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

        public AlbumBuilder setCount(int count) {
            mCount = count;
            return this;
        }

        /**
         * Shows the videos of at least the minimum length in a list dialog. With a count of 1 a tap
         * returns that video; otherwise taps toggle rows (up to count) and 确定 returns them.
         */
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
            boolean[] confirmed = {false};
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
                    row.setBackgroundColor(chosen.contains(video) ? 0x4000A0FF : 0);
                    return row;
                }
            };
            AlertDialog.Builder builder = new AlertDialog.Builder(mActivity).setTitle("选择视频")
                    .setNegativeButton("取消", null)
                    // A tap closes the dialog after this listener; multi-choice replaces it below.
                    .setAdapter(adapter, (d, which) -> {
                        chosen.add(videos.get(which));
                        confirmed[0] = true;
                    });
            if (mCount > 1) {
                builder.setPositiveButton("确定", (d, which) -> confirmed[0] = true);
            }
            AlertDialog dialog = builder.create();
            if (mCount > 1) {
                dialog.getListView().setOnItemClickListener((parent, view, position, id) -> {
                    Photo video = videos.get(position);
                    if (!chosen.remove(video) && chosen.size() < mCount) {
                        chosen.add(video);
                    }
                    adapter.notifyDataSetChanged();
                });
            }
            dialog.setOnDismissListener(d -> {
                if (confirmed[0] && !chosen.isEmpty()) {
                    callback.onResult(chosen, false);
                } else {
                    callback.onCancel();
                }
            });
            dialog.show();
        }
    }
}
