/*
 * Binds the filter layout. playerView, ll_effect and tv_save are numbered 1 to 3, mapBindings
 * fills an array of 4, and the constructor casts each slot to its field. There are no variables,
 * so executeBindings has nothing to do.
 */
package com.brineza.video.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brineza.video.R;
import com.google.android.exoplayer2.ui.StyledPlayerView;

public class ActivityFilterBindingImpl extends ActivityFilterBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.playerView, 1);
    sViewsWithIds.put(R.id.ll_effect, 2);
    sViewsWithIds.put(R.id.tv_save, 3);
  }

  public ActivityFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sViewsWithIds));
  }

  private ActivityFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // llEffect comes first in the argument list but is read from slot 2, while playerView comes
    // from slot 1.
    super(bindingComponent, root, 0, (LinearLayout) bindings[2], (StyledPlayerView) bindings[1],
        (TextView) bindings[3]);
  }

  @Override
  protected void executeBindings() {
  }
}
