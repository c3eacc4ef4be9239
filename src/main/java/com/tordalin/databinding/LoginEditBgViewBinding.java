/*
 * Binds the login_edit_bg_view layout, which exposes no children: mContentView and getRoot both
 * return the RelativeLayout root. Because nothing is looked up by id, bind needs only a non-null
 * RelativeLayout.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordalin.R;

public final class LoginEditBgViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout mContentView;

  private LoginEditBgViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mContentView) {
    this.rootView = rootView;
    this.mContentView = mContentView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginEditBgViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginEditBgViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout parameters only. addView below attaches the root when
    // attachToParent is true and fails on a null parent.
    View root = inflater.inflate(R.layout.login_edit_bg_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginEditBgViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the root is not a RelativeLayout; a null root was
    // already rejected just above.
    RelativeLayout mContentView = (RelativeLayout) rootView;

    return new LoginEditBgViewBinding((RelativeLayout) rootView, mContentView);
  }
}
