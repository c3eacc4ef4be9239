/*
 * Inflates the eat_camera_food_edit_pop layout, rooted in a ShapeRelativeLayout, and exposes its
 * two ShapeEditText inputs, three ShapeTextViews and a close image. inflate builds the view and
 * hands it to bind. bind can also be called on a view from the same layout; it looks up the six
 * children by id in field order and throws on the first one missing.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;

public final class EatCameraFoodEditPopBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final ShapeTextView mCancelBtn;

  @NonNull
  public final ImageView mCloseImg;

  @NonNull
  public final ShapeTextView mConfirmBtn;

  @NonNull
  public final ShapeTextView mHowToMeasure;

  @NonNull
  public final ShapeEditText mNameEt;

  /**
   * Holds the root view itself, the same object as getRoot().
   */
  @NonNull
  public final ShapeRelativeLayout mShapeLin;

  @NonNull
  public final ShapeEditText mWeightEt;

  private EatCameraFoodEditPopBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull ShapeTextView mCancelBtn, @NonNull ImageView mCloseImg,
      @NonNull ShapeTextView mConfirmBtn, @NonNull ShapeTextView mHowToMeasure,
      @NonNull ShapeEditText mNameEt, @NonNull ShapeRelativeLayout mShapeLin,
      @NonNull ShapeEditText mWeightEt) {
    this.rootView = rootView;
    this.mCancelBtn = mCancelBtn;
    this.mCloseImg = mCloseImg;
    this.mConfirmBtn = mConfirmBtn;
    this.mHowToMeasure = mHowToMeasure;
    this.mNameEt = mNameEt;
    this.mShapeLin = mShapeLin;
    this.mWeightEt = mWeightEt;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EatCameraFoodEditPopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is inflated detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EatCameraFoodEditPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does that, and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.eat_camera_food_edit_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EatCameraFoodEditPopBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // On a null result the block is left with id naming the missing view. For example, a missing
    // mNameEt ends the search before mWeightEt is checked.
    missingId: {
      id = R.id.mCancelBtn;
      ShapeTextView mCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (mCancelBtn == null) {
        break missingId;
      }

      id = R.id.mCloseImg;
      ImageView mCloseImg = ViewBindings.findChildViewById(rootView, id);
      if (mCloseImg == null) {
        break missingId;
      }

      id = R.id.mConfirmBtn;
      ShapeTextView mConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (mConfirmBtn == null) {
        break missingId;
      }

      id = R.id.mHowToMeasure;
      ShapeTextView mHowToMeasure = ViewBindings.findChildViewById(rootView, id);
      if (mHowToMeasure == null) {
        break missingId;
      }

      id = R.id.mNameEt;
      ShapeEditText mNameEt = ViewBindings.findChildViewById(rootView, id);
      if (mNameEt == null) {
        break missingId;
      }

      // The root is cast, not searched, so a root that is not a ShapeRelativeLayout throws
      // ClassCastException here.
      ShapeRelativeLayout mShapeLin = (ShapeRelativeLayout) rootView;

      id = R.id.mWeightEt;
      ShapeEditText mWeightEt = ViewBindings.findChildViewById(rootView, id);
      if (mWeightEt == null) {
        break missingId;
      }

      // All six children are non-null here; the root goes in twice, as rootView and as mShapeLin.
      return new EatCameraFoodEditPopBinding((ShapeRelativeLayout) rootView, mCancelBtn, mCloseImg,
          mConfirmBtn, mHowToMeasure, mNameEt, mShapeLin, mWeightEt);
    }
    // Turns the id into its full resource name for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
