/*
 * Typed holder for the album image screen's views, plus a click-listener variable that the
 * concrete binding pushes onto its clickable views when bindings run.
 */
package com.brineza.video.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityAlbumImageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerImage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvWarn;

  /**
   * Protected so that executeBindings in the subclass can read it. When it is null, the next bind
   * clears the listeners.
   */
  @Nullable
  protected View.OnClickListener mOnClickListener;

  protected ActivityAlbumImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerImage, TextView tvName, TextView tvWarn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerImage = recyclerImage;
    this.tvName = tvName;
    this.tvWarn = tvWarn;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
