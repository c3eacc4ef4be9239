/*
 * Inflates the eat_add_sport_pop layout and binds its ShapeLinearLayout root and ten child views
 * to final public fields. Both inflate overloads end in bind, which checks the ten children in
 * field order and throws on the first absent one, naming it. The returned object therefore never
 * holds a null view.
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
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

public final class EatAddSportPopBinding implements ViewBinding {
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
  public final ImageView mImageView;

  @NonNull
  public final TextView mNameTv;

  /**
   * Refers to the root view itself, not to a child, so it is the same object getRoot() returns.
   */
  @NonNull
  public final ShapeLinearLayout mShapeLin;

  @NonNull
  public final TextView mUnitTv;

  private EatAddSportPopBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView mCancelBtn, @NonNull ImageView mClearBtn,
      @NonNull ImageView mCollectBtn, @NonNull ShapeTextView mConfirmBtn,
      @NonNull TextView mContentTv, @NonNull LinearLayout mEditLin, @NonNull EditText mEditText,
      @NonNull ImageView mImageView, @NonNull TextView mNameTv,
      @NonNull ShapeLinearLayout mShapeLin, @NonNull TextView mUnitTv) {
    this.rootView = rootView;
    this.mCancelBtn = mCancelBtn;
    this.mClearBtn = mClearBtn;
    this.mCollectBtn = mCollectBtn;
    this.mConfirmBtn = mConfirmBtn;
    this.mContentTv = mContentTv;
    this.mEditLin = mEditLin;
    this.mEditText = mEditText;
    this.mImageView = mImageView;
    this.mNameTv = mNameTv;
    this.mShapeLin = mShapeLin;
    this.mUnitTv = mUnitTv;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    // Returns the inflated root, typed as ShapeLinearLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static EatAddSportPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is created detached and gets no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EatAddSportPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView, so the binding is built the same way either way; with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.eat_add_sport_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EatAddSportPopBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A null lookup breaks out of this labelled block to the throw below, with id still set to the
    // view that failed. For example, a missing mNameTv stops the search before mUnitTv, and the
    // message names mNameTv.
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

      // The root is cast instead of looked up, so id keeps R.id.mNameTv. A root of another type
      // throws ClassCastException here rather than the missing-view error.
      ShapeLinearLayout mShapeLin = (ShapeLinearLayout) rootView;

      id = R.id.mUnitTv;
      TextView mUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (mUnitTv == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null.
      return new EatAddSportPopBinding((ShapeLinearLayout) rootView, mCancelBtn, mClearBtn,
          mCollectBtn, mConfirmBtn, mContentTv, mEditLin, mEditText, mImageView, mNameTv,
          mShapeLin, mUnitTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the resource name from getResourceName, in
    // package:type/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
