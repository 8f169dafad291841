/*
 * Shows a list of membership products and opens the payment screen for the one tapped. initView
 * creates the adapter that bindEvent later fills, so bindEvent relies on initView having run
 * first. The list holds a single product built in code, and each tap forwards that product's
 * details to VipPayActivity through Intent extras.
 */
package com.brineza.video.ui.mime.vip;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.brineza.video.R;
import com.brineza.video.databinding.ActivityVipBinding;
import com.brineza.video.entitys.AppProductInfo;
import com.brineza.video.ui.adapter.VipInfoAdapter;

import java.util.ArrayList;
import java.util.List;

public class VipActivity extends BaseActivity<ActivityVipBinding, BasePresenter> {

    /**
     * Created empty in initView and given its data in bindEvent.
     */
    private VipInfoAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_vip);
    }

    @Override
    public void initView() {
        adapter = new VipInfoAdapter(mContext, null, R.layout.cell_vip_info);
        // On a tap, the item's vip type, id and price are sent as extras under VipPayActivity's
        // own key constants, so sender and receiver use the same strings.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<AppProductInfo>() {
            @Override
            public void onItemClick(View view, int position, AppProductInfo info) {
                Intent intent = new Intent(VipActivity.this, VipPayActivity.class);
                intent.putExtra(VipPayActivity.VIP_TYPE, info.getVip_type());
                intent.putExtra(VipPayActivity.PRODUCT_ID, info.getId());
                intent.putExtra(VipPayActivity.PRODUCT_PRICE, info.getPrice());
                startActivity(intent);
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvContent.setLayoutManager(manager);
        binding.rvContent.addItemDecoration(new ItemDecorationPading(5));
        binding.rvContent.setAdapter(adapter);
    }

    @Override
    public void bindEvent() {
        // Builds the only product shown: id 1001, vip type 1, and a price of 18 equal to its
        // original price, so no discount appears.
        List<AppProductInfo> datas = new ArrayList<>();
        AppProductInfo info = new AppProductInfo();
        info.setId(1001);
        info.setAppid(1291);
        info.setProduct_name("月会员");
        info.setVip_type(1);
        info.setOriginal_price(18);
        info.setPrice(18);
        datas.add(info);

        adapter.addAllAndClear(datas);
    }

    @Override
    public void onClickCallback(View v) {

    }
}
