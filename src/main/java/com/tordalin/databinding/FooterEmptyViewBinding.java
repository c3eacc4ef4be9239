/*
 * Binds the footer_empty_view layout, which has no looked-up children; its single public field
 * mView is the root itself, inflate builds the tree and bind wraps it.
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

public final class FooterEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mView;

  private FooterEmptyViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mView) {
    this.rootView = rootView;
    this.mView = mView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.footer_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterEmptyViewBinding bind(@NonNull View rootView) {
    // Without any child lookups, this check is the only null guard; it throws NullPointerException
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // mView is the same object that getRoot() returns, so changes made through either reference
    // affect one view. A root of another type throws ClassCastException here.
    LinearLayout mView = (LinearLayout) rootView;

    return new FooterEmptyViewBinding((LinearLayout) rootView, mView);
  }
}
