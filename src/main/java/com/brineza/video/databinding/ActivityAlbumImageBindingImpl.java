/*
 * Binds the album image layout. The id table numbers its views 1 to 4, mapBindings fills an array
 * of 5 by those numbers, and the constructor casts the slots into the typed fields. Setting the
 * click listener stores it and schedules a rebind, and the rebind applies it to the name text and
 * the home icon.
 */
package com.brineza.video.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.brineza.video.R;

import java.util.Arrays;

public class ActivityAlbumImageBindingImpl extends ActivityAlbumImageBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.recycler_image, 1);
    sViewsWithIds.put(R.id.tv_warn, 2);
    sViewsWithIds.put(R.id.tv_name, 3);
    sViewsWithIds.put(R.id.iv_home, 4);
  }

  // Views that take the bound click listener: bindings[3..4].
  private final Object[] mClickViews;

  public ActivityAlbumImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sViewsWithIds));
  }

  private ActivityAlbumImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // tvName comes from slot 3 and tvWarn from slot 2, which follows the id table rather than the
    // argument order.
    super(bindingComponent, root, 0, (RecyclerView) bindings[1], (TextView) bindings[3],
        (TextView) bindings[2]);
    // Taking slots 3 and 4 makes tv_name both a typed field and a click target, while iv_home has
    // no field of its own.
    mClickViews = Arrays.copyOfRange(bindings, 3, 5);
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
