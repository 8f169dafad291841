/*
 * Binds MoviesTitleEntity rows for a list whose items show a rounded poster in iv_title, the title
 * in tv_title and the value of getScd_kind in tv_type. Each call to convert reads the entity at
 * position from the inherited mDatas list.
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
import com.brineza.video.entitys.MoviesTitleEntity;

import java.util.List;

public class MoviesOneAdapter extends BaseRecylerAdapter<MoviesTitleEntity> {
    private Context context;

    public MoviesOneAdapter(Context context, List<MoviesTitleEntity> mDatas, int itemLayoutId) {
        super(context, mDatas, itemLayoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder viewHolder, int position) {
        // Rounds corners to a 15-pixel radius through the transform carried by options below.
        RoundedCorners roundedCorners = new RoundedCorners(15);
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()   //其他变换效果类型：.centerInside()...
                .placeholder(R.drawable.ic_base_error)
                .error(R.drawable.ic_base_error)
                .priority(Priority.HIGH);
        RequestOptions options = RequestOptions
                .bitmapTransform(roundedCorners)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // The load uses options, so the poster is drawn with rounded corners and cached on disk in
        // both original and transformed form.
        viewHolder.setImageByUrlHasTag(context, R.id.iv_title, mDatas.get(position).getImg(),options);
        viewHolder.setText(R.id.tv_title, mDatas.get(position).getTitle());
        viewHolder.setText(R.id.tv_type, mDatas.get(position).getScd_kind());
    }
}
