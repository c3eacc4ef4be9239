/*
 * Inflates the eat_add_food_pop layout, whose root is a ShapeLinearLayout, and exposes its
 * buttons, text fields, images and the EatColorProgressView as final public fields. Callers go
 * through inflate, which hands the new view to bind, or call bind directly on a view from the same
 * layout. bind looks up each child by id in field order, stops at the first one missing and
 * reports it by resource name, so a returned binding always has every reference set.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;
import com.tordalin.ui.eat.EatColorProgressView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

public final class EatAddFoodPopBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView mCancelBtn;

  @NonNull
  public final ImageView mClearBtn;

  @NonNull
  public final ImageView mCollectBtn;

  @NonNull
  public final ShapeTextView mConfirmBtn;

  @NonNull
  public final TextView mContentTv;

  @NonNull
  public final LinearLayout mEditLin;

  @NonNull
  public final EditText mEditText;

  @NonNull
  public final ShapeTextView mHowToMeasure;

  @NonNull
  public final ImageView mImageView;

  @NonNull
  public final TextView mNameTv;

  @NonNull
  public final EatColorProgressView mProgressBar;

  /**
   * Not a child lookup: bind stores the root itself here, so mShapeLin and getRoot() return the
   * same view.
   */
  @NonNull
  public final ShapeLinearLayout mShapeLin;

  @NonNull
  public final TextView mUnitTv;

  private EatAddFoodPopBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView mCancelBtn, @NonNull ImageView mClearBtn,
      @NonNull ImageView mCollectBtn, @NonNull ShapeTextView mConfirmBtn,
      @NonNull TextView mContentTv, @NonNull LinearLayout mEditLin, @NonNull EditText mEditText,
      @NonNull ShapeTextView mHowToMeasure, @NonNull ImageView mImageView,
      @NonNull TextView mNameTv, @NonNull EatColorProgressView mProgressBar,
      @NonNull ShapeLinearLayout mShapeLin, @NonNull TextView mUnitTv) {
    this.rootView = rootView;
    this.mCancelBtn = mCancelBtn;
    this.mClearBtn = mClearBtn;
    this.mCollectBtn = mCollectBtn;
    this.mConfirmBtn = mConfirmBtn;
    this.mContentTv = mContentTv;
    this.mEditLin = mEditLin;
    this.mEditText = mEditText;
    this.mHowToMeasure = mHowToMeasure;
    this.mImageView = mImageView;
    this.mNameTv = mNameTv;
    this.mProgressBar = mProgressBar;
    this.mShapeLin = mShapeLin;
    this.mUnitTv = mUnitTv;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EatAddFoodPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent container and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EatAddFoodPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, though a non-null parent is still used for
    // layout params. The manual addView below requires parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.eat_add_food_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EatAddFoodPopBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block and skips the rest, and id still holds that
    // view's id. For example, if mEditText is missing, the lookups for mHowToMeasure onward never
    // run and the message names mEditText.
    missingId: {
      id = R.id.mCancelBtn;
      ShapeTextView mCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (mCancelBtn == null) {
        break missingId;
      }

      id = R.id.mClearBtn;
      ImageView mClearBtn = ViewBindings.findChildViewById(rootView, id);
      if (mClearBtn == null) {
        break missingId;
      }

      id = R.id.mCollectBtn;
      ImageView mCollectBtn = ViewBindings.findChildViewById(rootView, id);
      if (mCollectBtn == null) {
        break missingId;
      }

      id = R.id.mConfirmBtn;
      ShapeTextView mConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (mConfirmBtn == null) {
        break missingId;
      }

      id = R.id.mContentTv;
      TextView mContentTv = ViewBindings.findChildViewById(rootView, id);
      if (mContentTv == null) {
        break missingId;
      }

      id = R.id.mEditLin;
      LinearLayout mEditLin = ViewBindings.findChildViewById(rootView, id);
      if (mEditLin == null) {
        break missingId;
      }

      id = R.id.mEditText;
      EditText mEditText = ViewBindings.findChildViewById(rootView, id);
      if (mEditText == null) {
        break missingId;
      }

      id = R.id.mHowToMeasure;
      ShapeTextView mHowToMeasure = ViewBindings.findChildViewById(rootView, id);
      if (mHowToMeasure == null) {
        break missingId;
      }

      id = R.id.mImageView;
      ImageView mImageView = ViewBindings.findChildViewById(rootView, id);
      if (mImageView == null) {
        break missingId;
      }

      id = R.id.mNameTv;
      TextView mNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mNameTv == null) {
        break missingId;
      }

      id = R.id.mProgressBar;
      EatColorProgressView mProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mProgressBar == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so id is not changed. A root of another type
      // throws a ClassCastException here, before mUnitTv is checked.
      ShapeLinearLayout mShapeLin = (ShapeLinearLayout) rootView;

      id = R.id.mUnitTv;
      TextView mUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (mUnitTv == null) {
        break missingId;
      }

      // Every argument has passed its null check by now, matching the constructor's NonNull
      // parameters; rootView is cast a second time for the root field.
      return new EatAddFoodPopBinding((ShapeLinearLayout) rootView, mCancelBtn, mClearBtn,
          mCollectBtn, mConfirmBtn, mContentTv, mEditLin, mEditText, mHowToMeasure, mImageView,
          mNameTv, mProgressBar, mShapeLin, mUnitTv);
    }
    // getResourceName turns the numeric id into its package:type/entry form, which is what the
    // exception message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
