/*
 * Binds the item_eat_est_left layout, whose root is itself the single ShapeTextView, so bind needs
 * no child lookup and only casts the root.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordalin.R;
import com.hjq.shape.view.ShapeTextView;

public final class ItemEatEstLeftBinding implements ViewBinding {
  @NonNull
  private final ShapeTextView rootView;

  /**
   * Holds the same object as the root returned by getRoot, not a separate child.
   */
  @NonNull
  public final ShapeTextView mTextTv;

  private ItemEatEstLeftBinding(@NonNull ShapeTextView rootView, @NonNull ShapeTextView mTextTv) {
    this.rootView = rootView;
    this.mTextTv = mTextTv;
  }

  @Override
  @NonNull
  public ShapeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEatEstLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEatEstLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_eat_est_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEatEstLeftBinding bind(@NonNull View rootView) {
    // This bind has no lookups that could fail, so this null check is its only explicit failure; a
    // root that is not a ShapeTextView fails on the cast instead, with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ShapeTextView mTextTv = (ShapeTextView) rootView;

    return new ItemEatEstLeftBinding((ShapeTextView) rootView, mTextTv);
  }
}
