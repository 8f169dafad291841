/*
 * Shows a grid of images, each loaded by path into iv_image, and marks rows whose path is in
 * listSe by showing iv_se. Selection is kept as paths rather than positions, so the mark stays
 * with the image if the data order changes. Callers read or change the selection through
 * getListSe, clearList and remove; the last two refresh every row.
 */
package com.brineza.video.ui.adapter;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.brineza.video.R;
import com.brineza.video.entitys.ImageEntity;

import java.util.ArrayList;
import java.util.List;

public class ImageAdapter extends BaseRecylerAdapter<ImageEntity> {
    private Context context;
    /**
     * Shared by reference through getListSe, so changes made through that list show only after the
     * adapter is refreshed.
     */
    private List<String> listSe = new ArrayList<>();
    private BaseAdapterOnClick onClick;
    private int max;

    public ImageAdapter(Context context, List<ImageEntity> mDatas, int itemLayoutId,int max,BaseAdapterOnClick onClick) {
        super(context, mDatas, itemLayoutId);
        this.context = context;
        this.onClick = onClick;
        this.max = max;
    }

    @Override
    public void convert(MyRecylerViewHolder viewHolder, int position) {
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()   //其他变换效果类型：.centerInside()...
                .placeholder(R.drawable.ic_base_error)
                .error(R.drawable.ic_base_error)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        viewHolder.setImageByUrlHasTag(context, R.id.iv_image, mDatas.get(position).getPath(),requestOptions);
        // Both branches set visibility, so a recycled row that was marked before is hidden again
        // when its new path is not selected.
        if (listSe.contains(mDatas.get(position).getPath())){
            viewHolder.getImageView(R.id.iv_se).setVisibility(View.VISIBLE);
        }else {
            viewHolder.getImageView(R.id.iv_se).setVisibility(View.GONE);
        }
    }

    public List<String> getListSe() {
        return listSe;
    }
    public void clearList(){
        listSe.clear();
        notifyDataSetChanged();
    }
    public void remove(int position){
        // Removes by index into listSe, not into the image list; for example, remove(0) drops the
        // first selected path.
        listSe.remove(position);
        notifyDataSetChanged();
    }
}
