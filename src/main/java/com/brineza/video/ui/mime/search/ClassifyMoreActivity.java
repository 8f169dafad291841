/*
 * Shows a screen of nine category tiles. Each tile maps to a type and title pair and opens
 * ClassifyActivity with them. The toolbar uses a white title over a transparent background, and on
 * start the container view is passed to the event manager's banner call.
 */
package com.brineza.video.ui.mime.search;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.gyf.immersionbar.ImmersionBar;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.brineza.video.R;
import com.brineza.video.databinding.ActivityClassifyMoreBinding;

public class ClassifyMoreActivity extends WrapperBaseActivity<ActivityClassifyMoreBinding, BasePresenter> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the layout after super so that initView can reach binding.container.
        setDataBindingLayout(R.layout.activity_classify_more);
        ImmersionBar.with(this).statusBarDarkFont(false).init();
    }

    @Override
    public void initView() {
        // The toolbar title string is fixed here.
        initToolBar("电影分类");
        getImageViewLeft().setImageResource(R.mipmap.ic_back_02);
        getToolBar().setBackground(null);
        getTopicTitle().setTextColor(ContextCompat.getColor(mContext, R.color.colorWhiteFFF));

        // Passes the binding's container view to the event manager's banner call.
        VTBEventMgr.getInstance().statEventBanner(this, binding.container);
    }

    @Override
    public void bindEvent() {
        // The binding forwards taps on the tiles to onClickCallback.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        // The first four tiles use the same pairs as the main tab; in some pairs, for example
        // iv_07 and iv_08, the type queried differs from the title shown.
        switch (v.getId()){
            case R.id.iv_01:
                startClassify("喜剧", "喜剧");
                break;
            case R.id.iv_02:
                startClassify("爱情", "爱情");
                break;
            case R.id.iv_03:
                startClassify("惊悚", "恐怖");
                break;
            case R.id.iv_04:
                startClassify("剧情", "伤感");
                break;
            case R.id.iv_05:
                startClassify("犯罪", "犯罪");
                break;
            case R.id.iv_06:
                startClassify("科幻", "科幻");
                break;
            case R.id.iv_07:
                startClassify("魔幻", "幻想");
                break;
            case R.id.iv_08:
                startClassify("冒险", "校园");
                break;
            case R.id.iv_09:
                startClassify("动作", "动作");
                break;
        }
    }

    /**
     * Uses the same "type" and "title" keys that ClassifyActivity reads from its intent.
     */
    private void startClassify(String type, String title){
        Bundle bundle =new Bundle();
        bundle.putString("type", type);
        bundle.putString("title", title);
        skipAct(ClassifyActivity.class, bundle);
    }
}
