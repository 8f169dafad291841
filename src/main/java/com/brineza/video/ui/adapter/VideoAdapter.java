/*
 * Binds VideoEntity items into rows, with an image loaded from the entity path into iv_image and
 * the duration text in tv_time. Each entity is read from the inherited mDatas list by position.
 */
package com.brineza.video.ui.adapter;

import android.content.Context;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.brineza.video.R;
import com.brineza.video.entitys.VideoEntity;

import java.util.List;

public class VideoAdapter extends BaseRecylerAdapter<VideoEntity> {
    private Context context;

    public VideoAdapter(Context context, List<VideoEntity> mDatas, int itemLayoutId) {
        super(context, mDatas, itemLayoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder viewHolder, int position) {
        // centerCrop fills the image area, the error drawable covers both loading and failure, and
        // DiskCacheStrategy.ALL keeps source and resized data on disk.
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()   //其他变换效果类型：.centerInside()...
                .placeholder(R.drawable.ic_base_error)
                .error(R.drawable.ic_base_error)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        viewHolder.setImageByUrlHasTag(context, R.id.iv_image, mDatas.get(position).getPath(),requestOptions);
        // getDuration goes straight to setText, so it appears exactly as stored in the entity.
        viewHolder.setText(R.id.tv_time, mDatas.get(position).getDuration());
    }
}
