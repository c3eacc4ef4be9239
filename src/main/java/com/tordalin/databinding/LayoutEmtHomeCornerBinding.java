/*
 * Binds the layout_emt_home_corner layout: a LinearLayout root containing a LinearLayout,
 * mBtnView, that must be present. inflate builds the layout and passes it to bind, and bind can
 * also wrap an existing tree.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;

public final class LayoutEmtHomeCornerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mBtnView;

  private LayoutEmtHomeCornerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mBtnView) {
    this.rootView = rootView;
    this.mBtnView = mBtnView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmtHomeCornerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmtHomeCornerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_emt_home_corner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmtHomeCornerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup searches beneath rootView for mBtnView; if it is not found, the break leaves the
    // labelled block and the error names mBtnView's resource.
    missingId: {
      id = R.id.mBtnView;
      LinearLayout mBtnView = ViewBindings.findChildViewById(rootView, id);
      if (mBtnView == null) {
        break missingId;
      }

      // Requires the root itself to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LayoutEmtHomeCornerBinding((LinearLayout) rootView, mBtnView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
