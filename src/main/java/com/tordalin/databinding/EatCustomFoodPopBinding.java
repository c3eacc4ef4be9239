/*
 * Binds the eat_custom_food_pop layout to typed fields. The layout's root is a ShapeLinearLayout
 * containing edit fields for a food's name, weight, heat and nutrients, two heat tab buttons,
 * cancel and confirm buttons, a camera image and a scroll view. inflate produces the tree and
 * passes it to bind. bind resolves fourteen children by id in alphabetical field order and reuses
 * the root itself for mShapeLin. A missing child stops construction with a NullPointerException
 * naming its resource, so a returned binding always has every field filled.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

public final class EatCustomFoodPopBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  /**
   * Typed as plain View, so whatever widget carries this id is accepted without a cast.
   */
  @NonNull
  public final View mBottomView;

  @NonNull
  public final ImageView mCameraImg;

  @NonNull
  public final ShapeTextView mCancelBtn;

  @NonNull
  public final EditText mCarbohydrateEt;

  @NonNull
  public final ShapeTextView mConfirmBtn;

  @NonNull
  public final EditText mFatEt;

  @NonNull
  public final EditText mHeatEt;

  @NonNull
  public final ShapeTextView mHeatTabBtn1;

  @NonNull
  public final ShapeTextView mHeatTabBtn2;

  @NonNull
  public final NestedScrollView mLine;

  @NonNull
  public final EditText mNameEt;

  @NonNull
  public final EditText mProteinEt;

  /**
   * Not a child lookup: bind assigns the root view here, so this field and getRoot return the same
   * object.
   */
  @NonNull
  public final ShapeLinearLayout mShapeLin;

  @NonNull
  public final EditText mSugarEt;

  @NonNull
  public final EditText mWeightEt;

  /**
   * Private: instances come only from bind, which guarantees every argument was found.
   */
  private EatCustomFoodPopBinding(@NonNull ShapeLinearLayout rootView, @NonNull View mBottomView,
      @NonNull ImageView mCameraImg, @NonNull ShapeTextView mCancelBtn,
      @NonNull EditText mCarbohydrateEt, @NonNull ShapeTextView mConfirmBtn,
      @NonNull EditText mFatEt, @NonNull EditText mHeatEt, @NonNull ShapeTextView mHeatTabBtn1,
      @NonNull ShapeTextView mHeatTabBtn2, @NonNull NestedScrollView mLine,
      @NonNull EditText mNameEt, @NonNull EditText mProteinEt,
      @NonNull ShapeLinearLayout mShapeLin, @NonNull EditText mSugarEt,
      @NonNull EditText mWeightEt) {
    this.rootView = rootView;
    this.mBottomView = mBottomView;
    this.mCameraImg = mCameraImg;
    this.mCancelBtn = mCancelBtn;
    this.mCarbohydrateEt = mCarbohydrateEt;
    this.mConfirmBtn = mConfirmBtn;
    this.mFatEt = mFatEt;
    this.mHeatEt = mHeatEt;
    this.mHeatTabBtn1 = mHeatTabBtn1;
    this.mHeatTabBtn2 = mHeatTabBtn2;
    this.mLine = mLine;
    this.mNameEt = mNameEt;
    this.mProteinEt = mProteinEt;
    this.mShapeLin = mShapeLin;
    this.mSugarEt = mSugarEt;
    this.mWeightEt = mWeightEt;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EatCustomFoodPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EatCustomFoodPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches (false); parent only lends layout params, and the explicit
    // addView below does the attach, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.eat_custom_food_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EatCustomFoodPopBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // Lookups follow the alphabetical order of the field names, so when several views are absent
      // the reported one is the alphabetically first, e.g. mFatEt rather than mWeightEt.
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

      id = R.id.mCarbohydrateEt;
      EditText mCarbohydrateEt = ViewBindings.findChildViewById(rootView, id);
      if (mCarbohydrateEt == null) {
        break missingId;
      }

      id = R.id.mConfirmBtn;
      ShapeTextView mConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (mConfirmBtn == null) {
        break missingId;
      }

      id = R.id.mFatEt;
      EditText mFatEt = ViewBindings.findChildViewById(rootView, id);
      if (mFatEt == null) {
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

      id = R.id.mLine;
      // The scroll view is looked up like any other child; a view with this id but another type
      // would fail at assignment with ClassCastException rather than be reported as missing.
      NestedScrollView mLine = ViewBindings.findChildViewById(rootView, id);
      if (mLine == null) {
        break missingId;
      }

      id = R.id.mNameEt;
      EditText mNameEt = ViewBindings.findChildViewById(rootView, id);
      if (mNameEt == null) {
        break missingId;
      }

      id = R.id.mProteinEt;
      EditText mProteinEt = ViewBindings.findChildViewById(rootView, id);
      if (mProteinEt == null) {
        break missingId;
      }

      // mShapeLin's slot in the alphabetical order is filled by casting the root instead of
      // searching; because the cast sits here, a root that is not a ShapeLinearLayout throws
      // ClassCastException before mSugarEt and mWeightEt are checked.
      ShapeLinearLayout rootView1 = (ShapeLinearLayout) rootView;

      id = R.id.mSugarEt;
      EditText mSugarEt = ViewBindings.findChildViewById(rootView, id);
      if (mSugarEt == null) {
        break missingId;
      }

      id = R.id.mWeightEt;
      EditText mWeightEt = ViewBindings.findChildViewById(rootView, id);
      if (mWeightEt == null) {
        break missingId;
      }

      // rootView1 and the cast root are the same object, passed both as the root and as mShapeLin.
      return new EatCustomFoodPopBinding((ShapeLinearLayout) rootView, mBottomView, mCameraImg,
          mCancelBtn, mCarbohydrateEt, mConfirmBtn, mFatEt, mHeatEt, mHeatTabBtn1, mHeatTabBtn2,
          mLine, mNameEt, mProteinEt, rootView1, mSugarEt, mWeightEt);
    }
    // id still holds the failed lookup's id, which becomes the package:type/entry name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
