/*
 * Binds the payment layout. tvPrice is numbered 1 and tvPay 2 in an array of 3, and each slot is
 * cast into its field. executeBindings is empty.
 */
package com.brineza.video.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brineza.video.R;

public class ActivityVipPayBindingImpl extends ActivityVipPayBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tvPrice, 1);
    sViewsWithIds.put(R.id.tvPay, 2);
  }

  public ActivityVipPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sViewsWithIds));
  }

  private ActivityVipPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // tvPay, the first argument, comes from slot 2, and tvPrice from slot 1.
    super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1]);
  }

  @Override
  protected void executeBindings() {
  }
}
