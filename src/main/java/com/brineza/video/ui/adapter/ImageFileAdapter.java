/*
 * Renders each ImageFileEntity as a row: its image is loaded from the file path into iv_title, and
 * its name and size are shown as text. convert reads the entity at the given position from the
 * inherited mDatas list.
 */
package com.brineza.video.ui.adapter;

import android.content.Context;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.brineza.video.R;
import com.brineza.video.entitys.ImageFileEntity;

import java.util.List;

public class ImageFileAdapter extends BaseRecylerAdapter<ImageFileEntity> {
    private Context context;

    public ImageFileAdapter(Context context, List<ImageFileEntity> mDatas, int itemLayoutId) {
        super(context, mDatas, itemLayoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder viewHolder, int position) {
        // centerCrop fills the view and crops the overflow, and the same error drawable shows
        // while loading and on failure. ALL caches both source and resized data on disk.
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()   //其他变换效果类型：.centerInside()...
                .placeholder(R.drawable.ic_base_error)
                .error(R.drawable.ic_base_error)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        viewHolder.setImageByUrlHasTag(context, R.id.iv_title, mDatas.get(position).getPath(),requestOptions);
        viewHolder.setText(R.id.tv_name, mDatas.get(position).getName());
        // Concatenating with an empty string turns the size into text with no unit, so a size of
        // 2048 shows as 2048.
        viewHolder.setText(R.id.tv_size,""+mDatas.get(position).getSize());
    }
}
