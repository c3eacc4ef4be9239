/*
 * Connects the activity_luck_edit layout to two typed fields, a back image and a LuckTopView,
 * under a RelativeLayout root. inflate builds the tree and hands it to bind, which requires both
 * children and names the first missing one in a NullPointerException.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;
import com.tordalin.ui.luck.LuckTopView;

public final class ActivityLuckEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mTitleViewBackImg;

  @NonNull
  public final LuckTopView mTopView;

  private ActivityLuckEditBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mTitleViewBackImg, @NonNull LuckTopView mTopView) {
    this.rootView = rootView;
    this.mTitleViewBackImg = mTitleViewBackImg;
    this.mTopView = mTopView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLuckEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLuckEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so parent only shapes the root's layout
    // params. A true flag with a null parent ends in a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_luck_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLuckEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.mTitleViewBackImg;
      // The same R.id.mTitleViewBackImg constant is used by other layouts' bindings, so an id only
      // has to be unique within one inflated tree; this lookup stays inside rootView's subtree.
      ImageView mTitleViewBackImg = ViewBindings.findChildViewById(rootView, id);
      if (mTitleViewBackImg == null) {
        break missingId;
      }

      id = R.id.mTopView;
      // If the view with this id is not a LuckTopView, the assignment fails with
      // ClassCastException instead of taking the missing-view path.
      LuckTopView mTopView = ViewBindings.findChildViewById(rootView, id);
      if (mTopView == null) {
        break missingId;
      }

      return new ActivityLuckEditBinding((RelativeLayout) rootView, mTitleViewBackImg, mTopView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
