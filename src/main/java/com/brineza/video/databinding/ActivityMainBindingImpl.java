/*
 * Binds the main layout. viewPage is numbered 1 and jpTabBar 2 in an array of 3, and the
 * constructor casts both slots into fields. executeBindings is empty because nothing is bound from
 * variables.
 */
package com.brineza.video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.brineza.video.R;
import com.jpeng.jptabbar.JPTabBar;

public class ActivityMainBindingImpl extends ActivityMainBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.viewPage, 1);
    sViewsWithIds.put(R.id.jpTabBar, 2);
  }

  public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sViewsWithIds));
  }

  private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The tab bar is passed first even though it comes from slot 2.
    super(bindingComponent, root, 0, (JPTabBar) bindings[2], (ViewPager) bindings[1]);
  }

  @Override
  protected void executeBindings() {
  }
}
