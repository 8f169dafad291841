/*
 * Binds the launcher layout without an id table. mapBindings is asked for one slot, which holds
 * the root, and that root is cast to FrameLayout for container, so the layout's root view has to
 * be a FrameLayout or construction fails.
 */
package com.brineza.video.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivityLauncherBindingImpl extends ActivityLauncherBinding {
  // The root itself is the container: no other view is bound.
  public ActivityLauncherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null));
  }

  private ActivityLauncherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (FrameLayout) bindings[0]);
  }

  @Override
  protected void executeBindings() {
  }
}
