/*
 * Holds the LinearLayout root of the eat_home_tab_empty_view1 layout, with no child views to look
 * up. Both inflate overloads build the view tree and pass it to bind, which is also the entry
 * point for a view inflated elsewhere.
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

public final class EatHomeTabEmptyView1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private EatHomeTabEmptyView1Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EatHomeTabEmptyView1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EatHomeTabEmptyView1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params for that parent but still returns the
    // layout root, not the parent, so bind receives the right view.
    View root = inflater.inflate(R.layout.eat_home_tab_empty_view1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EatHomeTabEmptyView1Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EatHomeTabEmptyView1Binding((LinearLayout) rootView);
  }
}
