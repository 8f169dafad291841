/*
 * Binds the search layout. et_search, tab_layout and viewpager are numbered 1 to 3, mapBindings
 * fills an array of 4, and the slots are cast in that same order. The click listener is only
 * stored: unlike the bindings that apply a listener, this one requests no rebind.
 */
package com.brineza.video.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.brineza.video.R;
import com.google.android.material.tabs.TabLayout;

public class ActivitySearchBindingImpl extends ActivitySearchBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.et_search, 1);
    sViewsWithIds.put(R.id.tab_layout, 2);
    sViewsWithIds.put(R.id.viewpager, 3);
  }

  public ActivitySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sViewsWithIds));
  }

  private ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (EditText) bindings[1], (TabLayout) bindings[2],
        (ViewPager2) bindings[3]);
  }

  @Override
  public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
    // Storing the value is all this does, so replacing the listener or clearing it with null has
    // no visible effect on the views.
    this.mOnClickListener = onClickListener;
  }

  // No view of this layout takes the click listener, so there is nothing to bind.
  @Override
  protected void executeBindings() {
  }
}
