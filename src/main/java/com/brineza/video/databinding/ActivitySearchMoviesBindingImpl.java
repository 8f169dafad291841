/*
 * Binds the movie search layout. et_search, recycler and tv_warn are numbered 1 to 3, mapBindings
 * fills an array of 4, and the slots are cast in the same order into the fields. The listener
 * setter only stores its argument and requests no rebind.
 */
package com.brineza.video.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.brineza.video.R;

public class ActivitySearchMoviesBindingImpl extends ActivitySearchMoviesBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.et_search, 1);
    sViewsWithIds.put(R.id.recycler, 2);
    sViewsWithIds.put(R.id.tv_warn, 3);
  }

  public ActivitySearchMoviesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sViewsWithIds));
  }

  private ActivitySearchMoviesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (EditText) bindings[1], (RecyclerView) bindings[2],
        (TextView) bindings[3]);
  }

  @Override
  public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
    // Replacing the listener or clearing it changes no view.
    this.mOnClickListener = onClickListener;
  }

  // No view of this layout takes the click listener, so there is nothing to bind.
  @Override
  protected void executeBindings() {
  }
}
