/*
 * Binds the movie details layout. It numbers nine view ids 1 to 9, lets mapBindings fill an array
 * of 10 by those numbers, and casts each slot into the matching field. Nothing is bound from
 * variables, so executeBindings is empty.
 */
package com.brineza.video.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.brineza.video.R;

public class ActivityDetailsMoviesBindingImpl extends ActivityDetailsMoviesBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.iv_head, 1);
    sViewsWithIds.put(R.id.ic_back, 2);
    sViewsWithIds.put(R.id.iv_02, 3);
    sViewsWithIds.put(R.id.tv_title, 4);
    sViewsWithIds.put(R.id.tv_02, 5);
    sViewsWithIds.put(R.id.tv_content, 6);
    sViewsWithIds.put(R.id.recycler, 7);
    sViewsWithIds.put(R.id.recycler_02, 8);
    sViewsWithIds.put(R.id.container, 9);
  }

  public ActivityDetailsMoviesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sViewsWithIds));
  }

  private ActivityDetailsMoviesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass order, not the slot order: container comes from slot 9,
    // icBack from slot 2, and tvTitle, the last argument, from slot 4. A slot renumbered in the
    // table must be moved here too.
    super(bindingComponent, root, 0, (FrameLayout) bindings[9], (TextView) bindings[2],
        (ImageView) bindings[3], (ImageView) bindings[1], (RecyclerView) bindings[7],
        (RecyclerView) bindings[8], (TextView) bindings[5], (TextView) bindings[6],
        (TextView) bindings[4]);
  }

  @Override
  protected void executeBindings() {
  }
}
