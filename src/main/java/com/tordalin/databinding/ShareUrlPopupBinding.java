/*
 * Wraps the share_url_popup layout in an object with typed fields. The layout has a RelativeLayout
 * root, a RelativeLayout child and a ShareUrlView from the app's widget package. inflate builds
 * the views and calls bind, which finds both children by id. bind returns the binding only if both
 * are present, and otherwise throws a NullPointerException naming the missing id.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;
import com.tordalin.widget.ShareUrlView;

public final class ShareUrlPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout mCancelBtn;

  @NonNull
  public final ShareUrlView mShareView;

  private ShareUrlPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mCancelBtn, @NonNull ShareUrlView mShareView) {
    this.rootView = rootView;
    this.mCancelBtn = mCancelBtn;
    this.mShareView = mShareView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareUrlPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout parameters; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareUrlPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false keeps inflate returning the layout root for bind. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.share_url_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareUrlPopupBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.mCancelBtn;
      RelativeLayout mCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (mCancelBtn == null) {
        break missingId;
      }

      id = R.id.mShareView;
      // The result is assigned as a ShareUrlView, so a view with this id of any other class fails
      // with ClassCastException, not with the missing-view message.
      ShareUrlView mShareView = ViewBindings.findChildViewById(rootView, id);
      if (mShareView == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout for this cast.
      return new ShareUrlPopupBinding((RelativeLayout) rootView, mCancelBtn, mShareView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names whichever of mCancelBtn or mShareView was looked up last before the break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
