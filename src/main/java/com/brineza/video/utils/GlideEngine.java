/*
 * Lazily created single instance that the EasyPhotos picker uses to load each photo URI into an
 * ImageView through Glide, tied to the given context's lifecycle.
 */
package com.brineza.video.utils;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.huantansheng.easyphotos.engine.ImageEngine;

/** EasyPhotos 选择器的图片加载，用 Glide */
public class GlideEngine implements ImageEngine {
    private static GlideEngine instance;

    public static GlideEngine getInstance() {
        if (instance == null) {
            instance = new GlideEngine();
        }
        return instance;
    }

    @Override
    public void loadPhoto(Context context, Uri uri, ImageView imageView) {
        Glide.with(context).load(uri).into(imageView);
    }
}
