/*
 * Typed holder for the video duration screen: a player view, a range slider, start, end and
 * duration labels, and a save text. All of them are fixed at construction.
 */
package com.brineza.video.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.slider.RangeSlider;

public abstract class ActivityVideoDurationBinding extends ViewDataBinding {
  @NonNull
  public final StyledPlayerView playerView;

  @NonNull
  public final RangeSlider slider;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvStart;

  /**
   * Parameters follow the alphabetical order of the field names, not the layout order. The
   * concrete binding must pass each mapped view in this order.
   */
  protected ActivityVideoDurationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StyledPlayerView playerView, RangeSlider slider, TextView tvDuration, TextView tvEnd,
      TextView tvSave, TextView tvStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playerView = playerView;
    this.slider = slider;
    this.tvDuration = tvDuration;
    this.tvEnd = tvEnd;
    this.tvSave = tvSave;
    this.tvStart = tvStart;
  }
}
