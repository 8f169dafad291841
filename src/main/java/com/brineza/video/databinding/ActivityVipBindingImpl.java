/*
 * Binds the VIP layout. rv_content is numbered 1, and mapBindings fills an array of 2 whose slot 1
 * is cast to the list. Nothing is bound from variables, so executeBindings is empty.
 */
package com.brineza.video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.brineza.video.R;

public class ActivityVipBindingImpl extends ActivityVipBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.rv_content, 1);
  }

  public ActivityVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sViewsWithIds));
  }

  private ActivityVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // If the view with that id is not a RecyclerView, this cast fails while the binding is being
    // built.
    super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
  }

  @Override
  protected void executeBindings() {
  }
}
