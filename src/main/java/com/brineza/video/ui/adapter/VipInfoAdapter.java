/*
 * Lists AppProductInfo entries and writes the id, product name, VIP type, original price and price
 * of each into five text views.
 */
package com.brineza.video.ui.adapter;

import android.content.Context;

import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.brineza.video.R;
import com.brineza.video.entitys.AppProductInfo;

import java.util.List;

public class VipInfoAdapter extends BaseRecylerAdapter<AppProductInfo> {
    private Context context;

    public VipInfoAdapter(Context context, List<AppProductInfo> mDatas, int itemLayoutId) {
        super(context, mDatas, itemLayoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder viewHolder, int position) {
        // The entity is read once and reused for all five fields.
        AppProductInfo appProductInfo = mDatas.get(position);
        // Appending an empty string makes each value a String for setText; a null reference would
        // appear as the text null.
        viewHolder.setText(R.id.tvIdValue,appProductInfo.getId()+"");
        viewHolder.setText(R.id.TvNameValue,appProductInfo.getProduct_name()+"");
        viewHolder.setText(R.id.TvVipTypeValue,appProductInfo.getVip_type()+"");
        viewHolder.setText(R.id.TvOriginalPriceeValue,appProductInfo.getOriginal_price()+"");
        viewHolder.setText(R.id.TvPriceeValue,appProductInfo.getPrice()+"");
    }
}
