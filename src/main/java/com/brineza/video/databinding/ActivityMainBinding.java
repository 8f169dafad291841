/*
 * Typed holder for the main screen's ViewPager and JPTabBar, both fixed at construction.
 */
package com.brineza.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.jpeng.jptabbar.JPTabBar;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final JPTabBar jpTabBar;

  @NonNull
  public final ViewPager viewPage;

  /**
   * The arguments go straight into the fields of the same name, in alphabetical order.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      JPTabBar jpTabBar, ViewPager viewPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jpTabBar = jpTabBar;
    this.viewPage = viewPage;
  }
}
