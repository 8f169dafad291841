/*
 * Binds the classify layout. The container is numbered 1 and the nine icons iv_01 to iv_09 are
 * numbered 2 to 10, in an array of 11. The icons get no typed fields; they live only in the click
 * array, and every rebind sets the one stored listener on all nine of them.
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

public class ActivityClassifyMoreBindingImpl extends ActivityClassifyMoreBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.container, 1);
    sViewsWithIds.put(R.id.iv_01, 2);
    sViewsWithIds.put(R.id.iv_02, 3);
    sViewsWithIds.put(R.id.iv_03, 4);
    sViewsWithIds.put(R.id.iv_04, 5);
    sViewsWithIds.put(R.id.iv_05, 6);
    sViewsWithIds.put(R.id.iv_06, 7);
    sViewsWithIds.put(R.id.iv_07, 8);
    sViewsWithIds.put(R.id.iv_08, 9);
    sViewsWithIds.put(R.id.iv_09, 10);
  }

  // Views that take the bound click listener: bindings[2..10].
  private final Object[] mClickViews;

  public ActivityClassifyMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sViewsWithIds));
  }

  private ActivityClassifyMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (FrameLayout) bindings[1]);
    // The end index of copyOfRange is exclusive, so the range 2 to 11 yields the nine slots 2
    // through 10. Adding or removing an icon means changing this range, the array size of 11 and
    // the id table together.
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
