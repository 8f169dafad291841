/*
 * Typed holder for the VIP screen that exposes only its content list, set once at construction.
 */
package com.brineza.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityVipBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvContent;

  /**
   * The list is assigned once here and is never replaced afterwards.
   */
  protected ActivityVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
  }
}
