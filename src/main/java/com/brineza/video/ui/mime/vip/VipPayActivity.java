/*
 * Receives the product chosen on the membership list and shows its price; tapping the pay button
 * shows a loading dialog. initView reads the extras from the launching Intent, and bindEvent
 * attaches the click listener that onClickCallback then handles by view id.
 */
package com.brineza.video.ui.mime.vip;

import android.os.Bundle;
import android.view.View;

import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.brineza.video.R;
import com.brineza.video.databinding.ActivityVipPayBinding;

public class VipPayActivity extends BaseActivity<ActivityVipPayBinding, BasePresenter> {

    /**
     * These keys are shared with VipActivity, which must put its extras under these same strings.
     */
    public static String VIP_TYPE = "vip_type";
    public static String PRODUCT_ID = "product_id";
    public static String PRODUCT_PRICE = "product_price";
    private int vip_type = 1;
    private int product_id = 0;
    private float price = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_vip_pay);
    }

    @Override
    public void initView() {
        // Missing extras fall back to vip type 1, product id 0 and price 0, matching the field
        // defaults.
        vip_type = getIntent().getIntExtra(VIP_TYPE, 1);
        product_id = getIntent().getIntExtra(PRODUCT_ID, 0);
        price = getIntent().getFloatExtra(PRODUCT_PRICE, 0);
        // Appending an empty string turns the float into text, so a price of 18 shows as "18.0".
        binding.tvPrice.setText(price + "");
    }

    @Override
    public void bindEvent() {
        binding.tvPay.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tvPay) {
            showLoadingDialog();
        }
    }
}
