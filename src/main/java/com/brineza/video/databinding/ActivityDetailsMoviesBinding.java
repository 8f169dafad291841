/*
 * Typed holder for the movie details screen: a header image, a back control, title and content
 * text, two lists and a container. All of them are fixed at construction, and there are no bound
 * variables.
 */
package com.brineza.video.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityDetailsMoviesBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView icBack;

  @NonNull
  public final ImageView iv02;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recycler02;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow the alphabetical order of the field names. The concrete binding must pass
   * each mapped view in this order, whatever its position in the layout.
   */
  protected ActivityDetailsMoviesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, TextView icBack, ImageView iv02, ImageView ivHead, RecyclerView recycler,
      RecyclerView recycler02, TextView tv02, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.icBack = icBack;
    this.iv02 = iv02;
    this.ivHead = ivHead;
    this.recycler = recycler;
    this.recycler02 = recycler02;
    this.tv02 = tv02;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }
}
