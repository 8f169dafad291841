/*
 * Concrete binding that fills an 11-entry bindings array from the id-to-slot map, passes slot 1 to
 * the base class as the container and keeps slots 2 to 10, nine views, as click targets.
 * setOnClickListener stores the listener and requests a rebind, after which executeBindings sets
 * it on every kept view; the container never receives it.
 */
package com.brineza.video.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brineza.video.R;

import java.util.Arrays;

public class FraMainOneBindingImpl extends FraMainOneBinding {
  /**
   * Ids use slots 1 to 10, hence the array size of 11. Each listed id must exist in the layout,
   * because executeBindings casts and calls every kept slot.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.container5, 1);
    sViewsWithIds.put(R.id.tv_search, 2);
    sViewsWithIds.put(R.id.tv_01, 3);
    sViewsWithIds.put(R.id.tv_02, 4);
    sViewsWithIds.put(R.id.tv_03, 5);
    sViewsWithIds.put(R.id.tv_04, 6);
    sViewsWithIds.put(R.id.iv_01, 7);
    sViewsWithIds.put(R.id.iv_02, 8);
    sViewsWithIds.put(R.id.iv_03, 9);
    sViewsWithIds.put(R.id.iv_04, 10);
  }

  // Views that take the bound click listener: bindings[2..10].
  private final Object[] mClickViews;

  public FraMainOneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sViewsWithIds));
  }

  private FraMainOneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (FrameLayout) bindings[1]);
    mClickViews = Arrays.copyOfRange(bindings, 2, 11);
  }

  @Override
  public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
    this.mOnClickListener = onClickListener;
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    for (Object view : mClickViews) {
      ((View) view).setOnClickListener(mOnClickListener);
    }
  }
}
