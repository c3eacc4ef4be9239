/*
 * Binds the emt_baby_title layout, a LinearLayout root holding two TextViews and two ImageViews.
 * bind searches for the four children in a fixed order and takes mTitleLayout from the root by
 * cast, so the title layout and getRoot refer to one object. Any absent child ends binding with a
 * NullPointerException naming that child's ID.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;

public final class EmtBabyTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mCountTimeTv;

  /**
   * Not a child: this is the root LinearLayout, set by cast in bind.
   */
  @NonNull
  public final LinearLayout mTitleLayout;

  @NonNull
  public final ImageView toolbarBackImg;

  @NonNull
  public final ImageView toolbarRightImg;

  @NonNull
  public final TextView toolbarTitle;

  private EmtBabyTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView mCountTimeTv,
      @NonNull LinearLayout mTitleLayout, @NonNull ImageView toolbarBackImg,
      @NonNull ImageView toolbarRightImg, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.mCountTimeTv = mCountTimeTv;
    this.mTitleLayout = mTitleLayout;
    this.toolbarBackImg = toolbarBackImg;
    this.toolbarRightImg = toolbarRightImg;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmtBabyTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmtBabyTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed for layout params only; inflate with false returns the root LinearLayout
    // that bind casts.
    View root = inflater.inflate(R.layout.emt_baby_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmtBabyTitleBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported below.
    int id;
    missingId: {
      id = R.id.mCountTimeTv;
      TextView mCountTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (mCountTimeTv == null) {
        break missingId;
      }

      // Set between lookups but never a failure point, since it needs no ID; id still holds
      // R.id.mCountTimeTv at this step.
      LinearLayout mTitleLayout = (LinearLayout) rootView;

      id = R.id.toolbarBackImg;
      ImageView toolbarBackImg = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackImg == null) {
        break missingId;
      }

      id = R.id.toolbarRightImg;
      ImageView toolbarRightImg = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRightImg == null) {
        break missingId;
      }

      // Example: if toolbarTitle is missing but the other three exist, id is R.id.toolbarTitle
      // when the break fires, so the message names it.
      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new EmtBabyTitleBinding((LinearLayout) rootView, mCountTimeTv, mTitleLayout,
          toolbarBackImg, toolbarRightImg, toolbarTitle);
    }
    // Reached only via break; getResourceName gives the full package:type/entry name of the ID
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
