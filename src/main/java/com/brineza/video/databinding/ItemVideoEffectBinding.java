/*
 * Binds the item_video_effect layout, whose FrameLayout root holds an image view and a text view.
 * inflate builds the layout and passes it to bind, which finds the two children by ID and wraps
 * them together with the root.
 */
package com.brineza.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brineza.video.R;

public final class ItemVideoEffectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same FrameLayout object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final FrameLayout itemVideoEffect;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tv;

  private ItemVideoEffectBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout itemVideoEffect, @NonNull ImageView iv, @NonNull TextView tv) {
    this.rootView = rootView;
    this.itemVideoEffect = itemVideoEffect;
    this.iv = iv;
    this.tv = tv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_video_effect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoEffectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The root needs no ID lookup, so it is taken by casting. A root of another type fails here
      // with ClassCastException before any child is searched.
      FrameLayout itemVideoEffect = (FrameLayout) rootView;

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      // Reaching this lookup means iv was found. If tv is missing, id is left as R.id.tv and the
      // message after the block names it.
      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      return new ItemVideoEffectBinding((FrameLayout) rootView, itemVideoEffect, iv, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
