/*
 * Binds the luke_result_line layout, whose RelativeLayout root has no child views looked up by id.
 * bind rejects a null view and otherwise returns a binding in which rootView and innerView are the
 * same object.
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

public final class LukeResultLineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout innerView;

  private LukeResultLineBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout innerView) {
    this.rootView = rootView;
    this.innerView = innerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LukeResultLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LukeResultLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.luke_result_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LukeResultLineBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup: innerView is the root cast to RelativeLayout, so a root of another type
    // throws ClassCastException here.
    RelativeLayout innerView = (RelativeLayout) rootView;

    return new LukeResultLineBinding((RelativeLayout) rootView, innerView);
  }
}
