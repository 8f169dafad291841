/*
 * Typed holder for the filter screen's player view, effect row and save text, all fixed at
 * construction.
 */
package com.brineza.video.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.StyledPlayerView;

public abstract class ActivityFilterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEffect;

  @NonNull
  public final StyledPlayerView playerView;

  @NonNull
  public final TextView tvSave;

  /**
   * Each argument fills the field of the same name, and the concrete binding supplies them from
   * its mapped views.
   */
  protected ActivityFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEffect, StyledPlayerView playerView, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEffect = llEffect;
    this.playerView = playerView;
    this.tvSave = tvSave;
  }
}
