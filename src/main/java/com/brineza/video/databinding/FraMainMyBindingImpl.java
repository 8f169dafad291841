/*
 * Concrete binding that fills an 8-entry bindings array from the id-to-slot map, passes slots 1
 * and 2 to the base class and keeps slots 3 to 7 as click targets. setOnClickListener only stores
 * the listener and requests a rebind. executeBindings then sets it on every kept view, and never
 * on the linear layout or the switch.
 */
package com.brineza.video.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;

import com.brineza.video.R;

import java.util.Arrays;

public class FraMainMyBindingImpl extends FraMainMyBinding {
  /**
   * Ids use slots 1 to 7, hence the array size of 8. Every listed id must exist in the layout,
   * because executeBindings casts and calls each kept slot.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.ll_gxh, 1);
    sViewsWithIds.put(R.id.st_gxh, 2);
    sViewsWithIds.put(R.id.ll_vip, 3);
    sViewsWithIds.put(R.id.ll_mine_about_us, 4);
    sViewsWithIds.put(R.id.ll_mine_message, 5);
    sViewsWithIds.put(R.id.ll_mine_yinsi, 6);
    sViewsWithIds.put(R.id.ll_mine_tiaokuan, 7);
  }

  // Views that take the bound click listener: bindings[3..7].
  private final Object[] mClickViews;

  public FraMainMyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sViewsWithIds));
  }

  private FraMainMyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (LinearLayout) bindings[1], (SwitchCompat) bindings[2]);
    mClickViews = Arrays.copyOfRange(bindings, 3, 8);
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
