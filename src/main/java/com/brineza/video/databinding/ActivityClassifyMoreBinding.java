/*
 * Typed holder for the classify screen's container, plus the click-listener variable that the
 * concrete binding spreads over its icon views.
 */
package com.brineza.video.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityClassifyMoreBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * Written by setOnClickListener and read when the bindings execute.
   */
  @Nullable
  protected View.OnClickListener mOnClickListener;

  protected ActivityClassifyMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
