/*
 * Abstract binding for a layout that exposes one frame layout container as a public field. It
 * holds a click listener that subclasses store and apply to the layout's other views on rebind.
 */
package com.brineza.video.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FraMainOneBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container5;

  @Nullable
  protected View.OnClickListener mOnClickListener;

  protected FraMainOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container5 = container5;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
