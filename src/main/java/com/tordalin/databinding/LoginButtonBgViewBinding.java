/*
 * Wraps the login_button_bg_view layout, whose only bound view is its RelativeLayout root. That
 * root is exposed both through getRoot and as mContentView. No child lookup happens, so binding
 * cannot fail on a missing id.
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

public final class LoginButtonBgViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout mContentView;

  private LoginButtonBgViewBinding(@NonNull RelativeLayout rootView,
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
  public static LoginButtonBgViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginButtonBgViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true the root is added to parent, which must
    // then be non-null.
    View root = inflater.inflate(R.layout.login_button_bg_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginButtonBgViewBinding bind(@NonNull View rootView) {
    // Fails fast, before the cast, with a NullPointerException whose message is just "rootView"
    // when called with null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RelativeLayout mContentView = (RelativeLayout) rootView;

    return new LoginButtonBgViewBinding((RelativeLayout) rootView, mContentView);
  }
}
