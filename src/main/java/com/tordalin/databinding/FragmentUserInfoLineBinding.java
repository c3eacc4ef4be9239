/*
 * Wraps the root LinearLayout of the fragment_user_info_line layout, the only view it exposes.
 * inflate builds the tree and passes it to bind, which checks for null and casts. getRoot returns
 * that root.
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

public final class FragmentUserInfoLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentUserInfoLineBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserInfoLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserInfoLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.fragment_user_info_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserInfoLineBinding bind(@NonNull View rootView) {
    // bind checks no child ids. Its only failures are a null root, reported here, and a root that
    // is not a LinearLayout, which fails at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentUserInfoLineBinding((LinearLayout) rootView);
  }
}
