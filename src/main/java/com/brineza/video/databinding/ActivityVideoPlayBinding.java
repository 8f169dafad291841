/*
 * Typed holder for the video playback screen's player view and an image view, both fixed at
 * construction.
 */
package com.brineza.video.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.StyledPlayerView;

public abstract class ActivityVideoPlayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final StyledPlayerView playerView;

  /**
   * iv is passed before playerView, which follows the alphabetical order of the field names.
   */
  protected ActivityVideoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, StyledPlayerView playerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.playerView = playerView;
  }
}
