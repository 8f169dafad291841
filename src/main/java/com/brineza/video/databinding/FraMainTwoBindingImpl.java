/*
 * Concrete binding that fills an 8-entry bindings array from the id-to-slot map, passes slot 1 to
 * the base class as the banner and keeps slots 2 to 7, six views, as click targets. A new listener
 * is stored and a rebind requested, and executeBindings then sets it on each kept view, never on
 * the banner.
 */
package com.brineza.video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brineza.video.R;
import com.zhpan.bannerview.BannerViewPager;

import java.util.Arrays;

public class FraMainTwoBindingImpl extends FraMainTwoBinding {
  /**
   * Ids use slots 1 to 7, hence the array size of 8. Every listed id must exist in the layout,
   * since each kept slot is cast and called.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.bannerView, 1);
    sViewsWithIds.put(R.id.tv_search, 2);
    sViewsWithIds.put(R.id.tv_more, 3);
    sViewsWithIds.put(R.id.iv_01, 4);
    sViewsWithIds.put(R.id.iv_02, 5);
    sViewsWithIds.put(R.id.iv_03, 6);
    sViewsWithIds.put(R.id.iv_04, 7);
  }

  // Views that take the bound click listener: bindings[2..7].
  private final Object[] mClickViews;

  public FraMainTwoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sViewsWithIds));
  }

  private FraMainTwoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (BannerViewPager) bindings[1]);
    mClickViews = Arrays.copyOfRange(bindings, 2, 8);
  }

  @Override
  public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
    this.mOnClickListener = onClickListener;
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    for (Object view : mClickViews) {
      ((View) view).setOnClickListener(mOnClickListener);
    }
  }
}
