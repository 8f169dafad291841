/*
 * A search screen with two ViewPager2 tabs, an image tab (BitmapFragment) and a video tab
 * (VideoFragment), joined to a TabLayout by a TabLayoutMediator. When the keyboard's search action
 * fires, the trimmed text is sent to both fragments' showImage. initTabs creates the fragments
 * that the search handler calls, so it must have run before a search. The tabs use TextView custom
 * views, whose text colour switches between white and grey as selection changes.
 */
package com.brineza.video.ui.mime.search;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.StringUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.baseUi.baseAdapter.ViewPager2Adapter;
import com.brineza.video.R;
import com.brineza.video.databinding.ActivitySearchBinding;
import com.brineza.video.utils.VTBStringUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends WrapperBaseActivity<ActivitySearchBinding, BasePresenter> {

    private ViewPager2Adapter v2Adapter;

    /**
     * Image-tab fragment, created in initTabs and called directly on each search.
     */
    BitmapFragment bitmapFra;

    /**
     * Video-tab fragment, created in initTabs and called directly on each search.
     */
    VideoFragment videoFra;

    /**
     * Kept so that a rebuild of the tabs can detach the previous mediator before attaching a new
     * one.
     */
    private TabLayoutMediator mMediator;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_search);
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init();
    }

    @Override
    public void initView() {
        initToolBar("搜索");
        getImageViewLeft().setImageResource(R.mipmap.ic_back_02);
        getToolBar().setBackground(null);
        getTopicTitle().setTextColor(ContextCompat.getColor(mContext,R.color.colorWhiteFFF));

        initTabs();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);

        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is consumed (returns true). Empty text still closes
                // the keyboard but starts no search, and other actions return false for default
                // handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String txt = v.getText().toString().trim();
                    if(!StringUtils.isEmpty(txt)){
                        bitmapFra.showImage(txt);
                        videoFra.showImage(txt);
                    }
                    VTBStringUtils.closeSoftKeyboard(mContext);
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onClickCallback(View view) {

    }

    @SuppressLint("NotifyDataSetChanged")
    private void initTabs() {
        // The adapter, page limit and selection listener are set up only on the first call; the
        // fragment and mediator setup after this block runs on every call.
        if (v2Adapter == null) {
            v2Adapter = new ViewPager2Adapter(this);
            // A limit of 4 is above the two pages, so both fragments stay attached instead of
            // being recreated when the user swipes.
            binding.viewpager.setOffscreenPageLimit(4);
            // Casts the custom view to TextView, which holds because onConfigureTab installs a
            // TextView on every tab.
            binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    ((TextView) tab.getCustomView()).setTextColor(getResources().getColor(R.color.colorWhiteFFF, null));
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    ((TextView) tab.getCustomView()).setTextColor(getResources().getColor(R.color.colorGrey999, null));
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });

            binding.viewpager.setAdapter(v2Adapter);
        }
        // Title order must match the order of addFragment below, because the mediator maps each
        // page position to mTitle by index.
        final List<String> mTitle = new ArrayList<>();

        v2Adapter.clearAllFragment();//数据清空

        mTitle.add("图片");
        mTitle.add("视频");

        bitmapFra = BitmapFragment.newInstance();

        videoFra = VideoFragment.newInstance();


        v2Adapter.addFragment(bitmapFra);
        v2Adapter.addFragment(videoFra);

        // Detaching first keeps the old mediator from still driving the tab layout after a
        // rebuild.
        if (mMediator != null) {
            mMediator.detach();
        }

        mMediator = new TabLayoutMediator(binding.tabLayout, binding.viewpager,
                new TabLayoutMediator.TabConfigurationStrategy() {
                    @Override
                    public void onConfigureTab(@NonNull TabLayout.Tab tab, final int position) {
                        String text = mTitle.get(position);
                        TextView textView = new TextView(mContext);
                        textView.setText(text);
                        textView.setTextColor(getResources().getColor(R.color.colorGrey999, null));
                        textView.setGravity(Gravity.CENTER);
                        tab.setCustomView(textView);
                    }
                });

        mMediator.attach();
        // Refreshes the pager after its fragments were cleared and re-added.
        v2Adapter.notifyDataSetChanged();
    }
}
