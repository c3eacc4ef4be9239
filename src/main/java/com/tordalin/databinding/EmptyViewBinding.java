/*
 * Binds the empty_view layout, a LinearLayout root with no looked-up children; the root is exposed
 * both through getRoot and as the public mView field.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordalin.R;

public final class EmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, obtained by casting rather than by an ID search.
   */
  @NonNull
  public final LinearLayout mView;

  private EmptyViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mView) {
    this.rootView = rootView;
    this.mView = mView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyViewBinding bind(@NonNull View rootView) {
    // With no child IDs to search, this explicit check is the only guard against a null argument;
    // without it the casts below would let null through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout mView = (LinearLayout) rootView;

    return new EmptyViewBinding((LinearLayout) rootView, mView);
  }
}
