// Stand-in for the unserved BannerViewPager library (com.zhpan): a ViewPager2 banner configured fluently.
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

public class BannerViewPager<T> extends FrameLayout {
    private final ViewPager2 mViewPager;
    private BaseBannerAdapter<T> mAdapter;
    private OnPageClickListener mPageClickListener;
    private ViewPager2.OnPageChangeCallback mPageChangeCallback;
    private boolean mDisallowParentIntercept;
    private int mOffScreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT;
    private int mRevealLeft;
    private int mRevealRight;
    private int mPageStyle;
    private float mPageScale = 1f;

    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager2(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    // This banner has no auto play (the app turns it off), so no timer to tie to the lifecycle, no
    // scroll speed and no indicator: these settings just return the banner.
    public BannerViewPager<T> setScrollDuration(int scrollDuration) {
        return this;
    }

    public BannerViewPager<T> setOffScreenPageLimit(int limit) {
        mOffScreenPageLimit = limit;
        return this;
    }

    public BannerViewPager<T> registerLifecycleObserver(Lifecycle lifecycle) {
        return this;
    }

    public BannerViewPager<T> disallowParentInterceptDownEvent(boolean disallow) {
        mDisallowParentIntercept = disallow;
        return this;
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        mAdapter = adapter;
        return this;
    }

    public BannerViewPager<T> setRevealWidth(int left, int right) {
        mRevealLeft = left;
        mRevealRight = right;
        return this;
    }

    public BannerViewPager<T> setPageStyle(int pageStyle, float pageScale) {
        mPageStyle = pageStyle;
        mPageScale = pageScale;
        return this;
    }

    public BannerViewPager<T> setAutoPlay(boolean autoPlay) {
        return this;
    }

    public BannerViewPager<T> setIndicatorVisibility(int visibility) {
        return this;
    }

    public BannerViewPager<T> registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        mPageChangeCallback = callback;
        return this;
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener listener) {
        mPageClickListener = listener;
        return this;
    }

    /** Applies the stored settings to the ViewPager2. */
    public BannerViewPager<T> create() {
        mViewPager.setOffscreenPageLimit(mOffScreenPageLimit);
        // Side pages show through the padding of the pager's inner RecyclerView.
        RecyclerView recyclerView = (RecyclerView) mViewPager.getChildAt(0);
        recyclerView.setPadding(mRevealLeft, 0, mRevealRight, 0);
        recyclerView.setClipToPadding(false);
        // Every non-zero style gets this same scaling, while the library draws its multi-page
        // styles differently. A page a full width off centre is scaled by mPageScale (0.85 gives
        // 85%), and the centred page by 1.
        if (mPageStyle != 0) {
            mViewPager.setPageTransformer((page, position) -> {
                float scale = 1 - (1 - mPageScale) * Math.min(1f, Math.abs(position));
                page.setScaleX(scale);
                page.setScaleY(scale);
            });
        }
        if (mPageChangeCallback != null) {
            mViewPager.registerOnPageChangeCallback(mPageChangeCallback);
        }
        mAdapter.mPageClickListener = mPageClickListener;
        mViewPager.setAdapter(mAdapter);
        return this;
    }

    public void refreshData(List<T> list) {
        mAdapter.mData.clear();
        mAdapter.mData.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    public List<T> getData() {
        return mAdapter.mData;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mDisallowParentIntercept && ev.getAction() == MotionEvent.ACTION_DOWN) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.dispatchTouchEvent(ev);
    }
}
