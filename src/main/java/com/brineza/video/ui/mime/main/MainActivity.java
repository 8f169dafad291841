/*
 * Hosts the home screen: three fragments in a ViewPager driven by a JPTabBar whose selected and
 * normal icons come from the two annotated arrays. onCreate sets the layout and a status bar with
 * light text. initView wires the tab bar, pager and adapter together, then reports a first-open
 * event to VTBEventMgr.
 */
package com.brineza.video.ui.mime.main;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.ImmersionBar;
import com.jpeng.jptabbar.anno.NorIcons;
import com.jpeng.jptabbar.anno.SeleIcons;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseActivity;
import com.brineza.video.R;
import com.brineza.video.databinding.ActivityMainBinding;
import com.brineza.video.ui.adapter.ViewPagerAdapter;
import com.brineza.video.ui.mime.main.fra.MyMainFragment;
import com.brineza.video.ui.mime.main.fra.OneMainFragment;
import com.brineza.video.ui.mime.main.fra.TwoMainFragment;

/**
 *  主页
 */
public class MainActivity extends BaseActivity<ActivityMainBinding, MainContract.Presenter> implements MainContract.View {

    @SeleIcons
    private int[] mSeleIcons = {
            R.mipmap.ic_main_bottom_01,
            R.mipmap.ic_main_bottom_03,
            R.mipmap.ic_main_bottom_my_01
    };

    @NorIcons
    private int[] mNormalIcons = {
            R.mipmap.ic_main_bottom_02,
            R.mipmap.ic_main_bottom_04,
            R.mipmap.ic_main_bottom_my_02
    };

    /**
     * Page order is tab order: OneMainFragment reports itself as PAGE_TAB1 and MyMainFragment as
     * PAGE_TAB3; the instances are created once per activity.
     */
    private Fragment[] fragments = new Fragment[]{
            OneMainFragment.newInstance(),
            TwoMainFragment.newInstance(),
            MyMainFragment.newInstance()
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init();
    }

    @Override
    public void initView() {
        // Linking the tab bar to the pager lets tab taps and page swipes keep each other in step.
        binding.jpTabBar.setContainer(binding.viewPage);

        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments);
        binding.viewPage.setAdapter(viewPagerAdapter);
        // A limit above the page count keeps every page's view in memory once created, so
        // switching tabs does not rebuild them.
        binding.viewPage.setOffscreenPageLimit(4);

        VTBEventMgr.getInstance().statEventFirst(this);

    }

    @Override
    public void networkstateChange(boolean isConnected) {

    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }
}
