/*
 * Binds the playback layout. player_view is numbered 1 and iv 2 in an array of 3, and the
 * constructor casts each slot into its field. executeBindings is empty because there are no
 * variables.
 */
package com.brineza.video.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brineza.video.R;
import com.google.android.exoplayer2.ui.StyledPlayerView;

public class ActivityVideoPlayBindingImpl extends ActivityVideoPlayBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.player_view, 1);
    sViewsWithIds.put(R.id.iv, 2);
  }

  public ActivityVideoPlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sViewsWithIds));
  }

  private ActivityVideoPlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 feeds iv, the first argument, and slot 1 feeds the player view.
    super(bindingComponent, root, 0, (ImageView) bindings[2], (StyledPlayerView) bindings[1]);
  }

  @Override
  protected void executeBindings() {
  }
}
