/*
 * Supplies banner pages for MoviesTitleEntity items. Every page uses the item_custom_view layout
 * and shows the entity image in iv_img and its title in tv_name.
 */
package com.brineza.video.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.brineza.video.R;
import com.brineza.video.entitys.MoviesTitleEntity;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class MoviesBannerAdapter extends BaseBannerAdapter<MoviesTitleEntity> {

    @Override
    protected void bindData(BaseViewHolder<MoviesTitleEntity> holder, MoviesTitleEntity data, int position, int pageSize) {
        ImageView imageView = holder.findViewById(R.id.iv_img);
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()   //其他变换效果类型：.centerInside()...
                .placeholder(R.mipmap.obj_def)
                .error(R.mipmap.obj_def)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // Glide.with(imageView) ties the load to the view's lifecycle. into(imageView) replaces
        // any earlier request on that view, so a reused page does not show a stale image.
        Glide.with(imageView).load(data.getImg()).apply(requestOptions).into(imageView);
        holder.setText(R.id.tv_name,data.getTitle());
    }

    @Override
    public int getLayoutId(int viewType) {
        // viewType is ignored, so every banner page uses this one layout.
        return R.layout.item_custom_view;
    }
}
