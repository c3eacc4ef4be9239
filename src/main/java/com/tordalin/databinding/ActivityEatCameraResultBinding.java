/*
 * Wraps the view tree of the activity_eat_camera_result layout: a RelativeLayout root with eight
 * required children, two of them ShapeLinearLayouts and one an EatColorProgressView. inflate
 * builds the tree without attaching it, optionally adds it to a parent, and hands it to bind. bind
 * either returns an instance with all fields set or throws NullPointerException naming the first
 * view it could not find.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;
import com.tordalin.ui.eat.EatColorProgressView;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class ActivityEatCameraResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field shares R.id.mConfirmBtn with the ImageView in ActivityEatCameraBinding. The id is
   * the same in both layouts, so the view's type depends on which layout's tree is bound.
   */
  @NonNull
  public final ShapeLinearLayout mConfirmBtn;

  @NonNull
  public final FrameLayout mEatDragLayout;

  @NonNull
  public final ShapeLinearLayout mEditBtn;

  @NonNull
  public final ImageView mImageView;

  @NonNull
  public final EatColorProgressView mProgressBar;

  @NonNull
  public final ImageView mTitleBackImg;

  @NonNull
  public final TextView mTitleTv;

  @NonNull
  public final LinearLayout mTitleTvLine;

  /**
   * Only bind calls this, and it passes views it has already checked for null.
   */
  private ActivityEatCameraResultBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeLinearLayout mConfirmBtn, @NonNull FrameLayout mEatDragLayout,
      @NonNull ShapeLinearLayout mEditBtn, @NonNull ImageView mImageView,
      @NonNull EatColorProgressView mProgressBar, @NonNull ImageView mTitleBackImg,
      @NonNull TextView mTitleTv, @NonNull LinearLayout mTitleTvLine) {
    this.rootView = rootView;
    this.mConfirmBtn = mConfirmBtn;
    this.mEatDragLayout = mEatDragLayout;
    this.mEditBtn = mEditBtn;
    this.mImageView = mImageView;
    this.mProgressBar = mProgressBar;
    this.mTitleBackImg = mTitleBackImg;
    this.mTitleTv = mTitleTv;
    this.mTitleTvLine = mTitleTvLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEatCameraResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, and the caller is responsible for attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEatCameraResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens below through addView, so bind
    // always receives the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.activity_eat_camera_result, parent, false);
    // A true flag with a null parent fails in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEatCameraResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The first null result leaves the block with id still naming that view. For example, if
      // mEditBtn is missing, the later five lookups never run.
      id = R.id.mConfirmBtn;
      ShapeLinearLayout mConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (mConfirmBtn == null) {
        break missingId;
      }

      id = R.id.mEatDragLayout;
      FrameLayout mEatDragLayout = ViewBindings.findChildViewById(rootView, id);
      if (mEatDragLayout == null) {
        break missingId;
      }

      id = R.id.mEditBtn;
      ShapeLinearLayout mEditBtn = ViewBindings.findChildViewById(rootView, id);
      if (mEditBtn == null) {
        break missingId;
      }

      id = R.id.mImageView;
      ImageView mImageView = ViewBindings.findChildViewById(rootView, id);
      if (mImageView == null) {
        break missingId;
      }

      id = R.id.mProgressBar;
      EatColorProgressView mProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mProgressBar == null) {
        break missingId;
      }

      id = R.id.mTitleBackImg;
      ImageView mTitleBackImg = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBackImg == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      TextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      id = R.id.mTitleTvLine;
      LinearLayout mTitleTvLine = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTvLine == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root handed to bind is a RelativeLayout.
      return new ActivityEatCameraResultBinding((RelativeLayout) rootView, mConfirmBtn, mEatDragLayout,
          mEditBtn, mImageView, mProgressBar, mTitleBackImg, mTitleTv, mTitleTvLine);
    }
    // The resource name, for example package:id/mEditBtn, makes the failure point to the exact
    // view that is missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
