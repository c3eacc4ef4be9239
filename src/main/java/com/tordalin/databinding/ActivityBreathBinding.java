/*
 * The binding exposes only the RelativeLayout root of the activity_breath layout, so bind does no
 * child lookups.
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

public final class ActivityBreathBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActivityBreathBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBreathBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBreathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only gives the root its layout params. Attaching is done below, so a true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_breath, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBreathBinding bind(@NonNull View rootView) {
    // With no children to look up, the only check is a null root, reported as a
    // NullPointerException naming rootView. A root that is not a RelativeLayout throws
    // ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityBreathBinding((RelativeLayout) rootView);
  }
}
