/*
 * Abstract binding for a layout that exposes a banner view pager as a public field. It holds a
 * click listener that subclasses store and apply to the layout's other views on rebind.
 */
package com.brineza.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zhpan.bannerview.BannerViewPager;

public abstract class FraMainTwoBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager bannerView;

  @Nullable
  protected View.OnClickListener mOnClickListener;

  protected FraMainTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager bannerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
