/*
 * Binds the run_permission_pop layout: inflate builds the tree, and bind finds six required
 * children by id. The children are two ImageViews, three TextViews and a LinearLayout, and they
 * are kept with the RelativeLayout root in final public fields. Bind checks each lookup in turn
 * and throws on the first one that fails, so an instance exists only when every view was found.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;

public final class RunPermissionPopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mBtn;

  @NonNull
  public final ImageView mCancelImg;

  @NonNull
  public final TextView mContentTv;

  @NonNull
  public final LinearLayout mLayout;

  @NonNull
  public final TextView mTitleTv;

  @NonNull
  public final ImageView mTypeImg;

  /**
   * The constructor is private and reachable only from bind, which has already null-checked every
   * argument it passes.
   */
  private RunPermissionPopBinding(@NonNull RelativeLayout rootView, @NonNull TextView mBtn,
      @NonNull ImageView mCancelImg, @NonNull TextView mContentTv, @NonNull LinearLayout mLayout,
      @NonNull TextView mTitleTv, @NonNull ImageView mTypeImg) {
    this.rootView = rootView;
    this.mBtn = mBtn;
    this.mCancelImg = mCancelImg;
    this.mContentTv = mContentTv;
    this.mLayout = mLayout;
    this.mTitleTv = mTitleTv;
    this.mTypeImg = mTypeImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RunPermissionPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RunPermissionPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the root is returned rather than the parent, and bind then
    // receives the layout's own root. The attaching, when requested, follows below.
    View root = inflater.inflate(R.layout.run_permission_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RunPermissionPopBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order matters only for the error. If mBtn and mTitleTv are both missing, mBtn is checked
      // first, so only its id is reported.
      id = R.id.mBtn;
      TextView mBtn = ViewBindings.findChildViewById(rootView, id);
      if (mBtn == null) {
        break missingId;
      }

      id = R.id.mCancelImg;
      ImageView mCancelImg = ViewBindings.findChildViewById(rootView, id);
      if (mCancelImg == null) {
        break missingId;
      }

      id = R.id.mContentTv;
      TextView mContentTv = ViewBindings.findChildViewById(rootView, id);
      if (mContentTv == null) {
        break missingId;
      }

      id = R.id.mLayout;
      LinearLayout mLayout = ViewBindings.findChildViewById(rootView, id);
      if (mLayout == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      TextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      id = R.id.mTypeImg;
      ImageView mTypeImg = ViewBindings.findChildViewById(rootView, id);
      if (mTypeImg == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise this cast throws ClassCastException instead
      // of the missing-view exception.
      return new RunPermissionPopBinding((RelativeLayout) rootView, mBtn, mCancelImg, mContentTv,
          mLayout, mTitleTv, mTypeImg);
    }
    // The message is the fixed prefix followed by the resource name of the id held at the break,
    // for example one ending in id/mCancelImg when that view is the first missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
