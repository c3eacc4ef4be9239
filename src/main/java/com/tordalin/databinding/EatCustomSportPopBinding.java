/*
 * Binds the eat_custom_sport_pop layout, whose root is a ShapeLinearLayout with name, weight and
 * heat edit fields, two heat tab buttons, cancel and confirm buttons, a camera image and a bottom
 * view. inflate builds the tree and passes it to bind. bind resolves nine children by id in
 * alphabetical field order, takes the root itself for mShapeLin, and throws NullPointerException
 * naming the first missing id. A returned binding therefore has every field non-null, with
 * mShapeLin and getRoot referring to one view.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

public final class EatCustomSportPopBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  /**
   * Plain View type: any widget with this id satisfies the lookup.
   */
  @NonNull
  public final View mBottomView;

  @NonNull
  public final ImageView mCameraImg;

  @NonNull
  public final ShapeTextView mCancelBtn;

  @NonNull
  public final ShapeTextView mConfirmBtn;

  @NonNull
  public final EditText mHeatEt;

  @NonNull
  public final ShapeTextView mHeatTabBtn1;

  @NonNull
  public final ShapeTextView mHeatTabBtn2;

  @NonNull
  public final EditText mNameEt;

  /**
   * Holds the root view itself, assigned in bind without a child lookup.
   */
  @NonNull
  public final ShapeLinearLayout mShapeLin;

  @NonNull
  public final EditText mWeightEt;

  /**
   * Only bind calls this, after every child has been found.
   */
  private EatCustomSportPopBinding(@NonNull ShapeLinearLayout rootView, @NonNull View mBottomView,
      @NonNull ImageView mCameraImg, @NonNull ShapeTextView mCancelBtn,
      @NonNull ShapeTextView mConfirmBtn, @NonNull EditText mHeatEt,
      @NonNull ShapeTextView mHeatTabBtn1, @NonNull ShapeTextView mHeatTabBtn2,
      @NonNull EditText mNameEt, @NonNull ShapeLinearLayout mShapeLin,
      @NonNull EditText mWeightEt) {
    this.rootView = rootView;
    this.mBottomView = mBottomView;
    this.mCameraImg = mCameraImg;
    this.mCancelBtn = mCancelBtn;
    this.mConfirmBtn = mConfirmBtn;
    this.mHeatEt = mHeatEt;
    this.mHeatTabBtn1 = mHeatTabBtn1;
    this.mHeatTabBtn2 = mHeatTabBtn2;
    this.mNameEt = mNameEt;
    this.mShapeLin = mShapeLin;
    this.mWeightEt = mWeightEt;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EatCustomSportPopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; layout_* attributes on the root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EatCustomSportPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent supplies layout params only, and
    // attachToParent true requires a non-null parent because addView is called on it directly.
    View root = inflater.inflate(R.layout.eat_custom_sport_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EatCustomSportPopBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // Lookups are alphabetical by field name, so with both mHeatEt and mNameEt absent, mHeatEt
      // is the one reported.
      id = R.id.mBottomView;
      View mBottomView = ViewBindings.findChildViewById(rootView, id);
      if (mBottomView == null) {
        break missingId;
      }

      id = R.id.mCameraImg;
      ImageView mCameraImg = ViewBindings.findChildViewById(rootView, id);
      if (mCameraImg == null) {
        break missingId;
      }

      id = R.id.mCancelBtn;
      ShapeTextView mCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (mCancelBtn == null) {
        break missingId;
      }

      id = R.id.mConfirmBtn;
      ShapeTextView mConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (mConfirmBtn == null) {
        break missingId;
      }

      id = R.id.mHeatEt;
      EditText mHeatEt = ViewBindings.findChildViewById(rootView, id);
      if (mHeatEt == null) {
        break missingId;
      }

      id = R.id.mHeatTabBtn1;
      ShapeTextView mHeatTabBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (mHeatTabBtn1 == null) {
        break missingId;
      }

      id = R.id.mHeatTabBtn2;
      ShapeTextView mHeatTabBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (mHeatTabBtn2 == null) {
        break missingId;
      }

      id = R.id.mNameEt;
      EditText mNameEt = ViewBindings.findChildViewById(rootView, id);
      if (mNameEt == null) {
        break missingId;
      }

      // Takes mShapeLin's alphabetical slot by casting the root rather than searching; a root of
      // another type throws ClassCastException here, before mWeightEt is checked.
      ShapeLinearLayout rootView1 = (ShapeLinearLayout) rootView;

      id = R.id.mWeightEt;
      EditText mWeightEt = ViewBindings.findChildViewById(rootView, id);
      if (mWeightEt == null) {
        break missingId;
      }

      // The same root object is passed twice, once as the root and once as mShapeLin.
      return new EatCustomSportPopBinding((ShapeLinearLayout) rootView, mBottomView, mCameraImg,
          mCancelBtn, mConfirmBtn, mHeatEt, mHeatTabBtn1, mHeatTabBtn2, mNameEt, rootView1,
          mWeightEt);
    }
    // Converts the last attempted id into its resource name so the exception says which view is
    // absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
