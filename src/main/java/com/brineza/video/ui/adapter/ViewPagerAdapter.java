/*
 * Feeds a ViewPager from an array of fragments and an optional array of tab titles. Only the page
 * on screen is resumed; the other pages stay at most started.
 */
package com.brineza.video.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * @des viewPage 缓存模式
 */

public class ViewPagerAdapter extends FragmentPagerAdapter {
    private Fragment[] mFragments;
    private String[] titles;

    public ViewPagerAdapter(FragmentManager fm) {
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public ViewPagerAdapter(FragmentManager fm, Fragment[] fragments) {
        super(fm,FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // getCount is 0 while the array is null, so the pager never asks for a position in that
        // state.
        return mFragments != null ? mFragments[position] : null;
    }

    @Override
    public int getCount() {
        return mFragments != null ? mFragments.length : 0;
    }
    @Override
    public CharSequence getPageTitle(int position) {
        // Titles may be fewer than fragments; for example, 2 titles with 3 fragments gives null
        // for position 2.
        return titles != null&&titles.length>position ? titles[position] : null;
    }

    /**
     * Does not refresh the pager, so set titles before the adapter is attached or before the next
     * data change.
     */
    public void setTitles(String[] titles) {
        this.titles = titles;
    }

    public void setmFragments(Fragment[] mFragments) {
        this.mFragments = mFragments;
        notifyDataSetChanged();
    }
}
