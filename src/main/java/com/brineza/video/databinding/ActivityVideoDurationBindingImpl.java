/*
 * Binds the video duration layout. Six ids are numbered 1 to 6 in layout order, mapBindings
 * returns an array of 7, and the slots are cast into the alphabetically ordered constructor
 * arguments. No variables are bound.
 */
package com.brineza.video.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brineza.video.R;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.slider.RangeSlider;

public class ActivityVideoDurationBindingImpl extends ActivityVideoDurationBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.playerView, 1);
    sViewsWithIds.put(R.id.tv_duration, 2);
    sViewsWithIds.put(R.id.slider, 3);
    sViewsWithIds.put(R.id.tv_start, 4);
    sViewsWithIds.put(R.id.tv_end, 5);
    sViewsWithIds.put(R.id.tv_save, 6);
  }

  public ActivityVideoDurationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sViewsWithIds));
  }

  private ActivityVideoDurationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Trace: slider comes from slot 3, tvDuration from 2, tvEnd from 5, tvSave from 6 and tvStart
    // from 4. Swapping two TextView slots here would still compile but would swap the labels.
    super(bindingComponent, root, 0, (StyledPlayerView) bindings[1], (RangeSlider) bindings[3],
        (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[4]);
  }

  @Override
  protected void executeBindings() {
  }
}
