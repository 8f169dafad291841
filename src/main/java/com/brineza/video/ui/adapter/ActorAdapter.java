/*
 * Fills each list row with one ActorEntity: its image goes into iv_title with rounded corners and
 * its name into tv_title. convert reads the entity at the given position from the inherited mDatas
 * list.
 */
package com.brineza.video.ui.adapter;

import android.content.Context;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.brineza.video.R;
import com.brineza.video.entitys.ActorEntity;

import java.util.List;

public class ActorAdapter extends BaseRecylerAdapter<ActorEntity> {
    private Context context;

    public ActorAdapter(Context context, List<ActorEntity> mDatas, int itemLayoutId) {
        super(context, mDatas, itemLayoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder viewHolder, int position) {
        // Sets a corner radius of 15 pixels, applied through the options object built below.
        RoundedCorners roundedCorners = new RoundedCorners(15);
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()   //其他变换效果类型：.centerInside()...
                .placeholder(R.drawable.ic_base_error)
                .error(R.drawable.ic_base_error)
                .priority(Priority.HIGH);
        // Carries the rounded-corner transform and DiskCacheStrategy.ALL, which caches both the
        // fetched source and the transformed result on disk.
        RequestOptions options = RequestOptions
                .bitmapTransform(roundedCorners)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        viewHolder.setImageByUrlHasTag(context, R.id.iv_title, mDatas.get(position).getImg(),options);
        viewHolder.setText(R.id.tv_title, mDatas.get(position).getName());
    }
}
