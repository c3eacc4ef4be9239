/*
 * Wraps the sugar_edit_pop layout, whose root is a ShapeLinearLayout, in an object with typed
 * fields. The fields cover two ShapeTextViews, an ImageView, a LinearLayout, an EditText and a
 * TextView. inflate builds the views and calls bind. bind looks up each child in order and returns
 * the binding only when all are found; otherwise it throws naming the first missing id. Unlike the
 * other fields, mShapeLin is not looked up at all: it is the root view itself.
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

public final class SugarEditPopBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView mCancelBtn;

  @NonNull
  public final ImageView mClearBtn;

  @NonNull
  public final ShapeTextView mConfirmBtn;

  @NonNull
  public final LinearLayout mEditLin;

  @NonNull
  public final EditText mEditText;

  /**
   * This refers to the same object as rootView and getRoot(), since bind fills it by casting the
   * root.
   */
  @NonNull
  public final ShapeLinearLayout mShapeLin;

  @NonNull
  public final TextView mUnitTv;

  private SugarEditPopBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView mCancelBtn, @NonNull ImageView mClearBtn,
      @NonNull ShapeTextView mConfirmBtn, @NonNull LinearLayout mEditLin,
      @NonNull EditText mEditText, @NonNull ShapeLinearLayout mShapeLin,
      @NonNull TextView mUnitTv) {
    this.rootView = rootView;
    this.mCancelBtn = mCancelBtn;
    this.mClearBtn = mClearBtn;
    this.mConfirmBtn = mConfirmBtn;
    this.mEditLin = mEditLin;
    this.mEditText = mEditText;
    this.mShapeLin = mShapeLin;
    this.mUnitTv = mUnitTv;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SugarEditPopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must place getRoot() in a hierarchy and supply its
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SugarEditPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false makes inflate return the layout root, which bind needs to search for the children.
    // The optional attach that follows requires parent to be non-null.
    View root = inflater.inflate(R.layout.sugar_edit_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SugarEditPopBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookups run in declaration order, and id holds the one in progress. For example, if
      // mCancelBtn and mClearBtn are found but mConfirmBtn is not, the message names mConfirmBtn,
      // and mEditLin, mEditText and mUnitTv are never looked up.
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

      id = R.id.mConfirmBtn;
      ShapeTextView mConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (mConfirmBtn == null) {
        break missingId;
      }

      id = R.id.mEditLin;
      LinearLayout mEditLin = ViewBindings.findChildViewById(rootView, id);
      if (mEditLin == null) {
        break missingId;
      }

      id = R.id.mEditText;
      // Each result is assigned to its declared type, so a view with this id that is not an
      // EditText throws ClassCastException, not the missing-view error.
      EditText mEditText = ViewBindings.findChildViewById(rootView, id);
      if (mEditText == null) {
        break missingId;
      }

      // The child lookup searches only below the root, so the root itself cannot be found by id.
      // It is taken by casting instead, and that cast throws ClassCastException if the root is not
      // a ShapeLinearLayout.
      ShapeLinearLayout mShapeLin = (ShapeLinearLayout) rootView;

      id = R.id.mUnitTv;
      TextView mUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (mUnitTv == null) {
        break missingId;
      }

      // rootView and mShapeLin are passed the same object.
      return new SugarEditPopBinding((ShapeLinearLayout) rootView, mCancelBtn, mClearBtn,
          mConfirmBtn, mEditLin, mEditText, mShapeLin, mUnitTv);
    }
    // Reached only through a break, with id holding the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
