/*
 * Wraps the activity_eat_info layout, whose root is a RelativeLayout, and exposes its 11 child
 * views as final fields. inflate builds the tree and passes it to bind. bind looks up each child
 * and constructs the binding only if none is missing, so no field of a live instance is null;
 * otherwise it throws naming the first missing id.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;
import com.hjq.shape.view.ShapeTextView;

public final class ActivityEatInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The three EditText fields give direct access to the input views; the binding adds no parsing
   * or checks of their text.
   */
  @NonNull
  public final EditText mBirthdayEdt;

  @NonNull
  public final ShapeTextView mConfirmBtn;

  @NonNull
  public final EditText mHeightEdt;

  @NonNull
  public final LinearLayout mManChild;

  @NonNull
  public final LinearLayout mManLin;

  @NonNull
  public final ImageView mTitleBackImg;

  @NonNull
  public final TextView mTitleTv1;

  @NonNull
  public final TextView mTitleTv2;

  @NonNull
  public final EditText mWeightEdt;

  @NonNull
  public final LinearLayout mWomanChild;

  @NonNull
  public final LinearLayout mWomanLin;

  /**
   * Only bind calls this. Parameters of the same type, such as the two TextViews, the three
   * EditTexts and the four LinearLayouts, must stay in the order bind passes them, since a swap
   * would still compile but wire the wrong view.
   */
  private ActivityEatInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText mBirthdayEdt, @NonNull ShapeTextView mConfirmBtn,
      @NonNull EditText mHeightEdt, @NonNull LinearLayout mManChild,
      @NonNull LinearLayout mManLin, @NonNull ImageView mTitleBackImg,
      @NonNull TextView mTitleTv1, @NonNull TextView mTitleTv2, @NonNull EditText mWeightEdt,
      @NonNull LinearLayout mWomanChild, @NonNull LinearLayout mWomanLin) {
    this.rootView = rootView;
    this.mBirthdayEdt = mBirthdayEdt;
    this.mConfirmBtn = mConfirmBtn;
    this.mHeightEdt = mHeightEdt;
    this.mManChild = mManChild;
    this.mManLin = mManLin;
    this.mTitleBackImg = mTitleBackImg;
    this.mTitleTv1 = mTitleTv1;
    this.mTitleTv2 = mTitleTv2;
    this.mWeightEdt = mWeightEdt;
    this.mWomanChild = mWomanChild;
    this.mWomanLin = mWomanLin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEatInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent. The inflater itself never attaches, so the root
   * handed to bind is the layout's own RelativeLayout and not parent.
   */
  @NonNull
  public static ActivityEatInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_eat_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in alphabetical field order, mBirthdayEdt first and mWomanLin last; the first null
   * decides the reported id. A child of the wrong class throws ClassCastException at its
   * assignment.
   */
  @NonNull
  public static ActivityEatInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.mBirthdayEdt;
      EditText mBirthdayEdt = ViewBindings.findChildViewById(rootView, id);
      if (mBirthdayEdt == null) {
        break missingId;
      }

      id = R.id.mConfirmBtn;
      ShapeTextView mConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (mConfirmBtn == null) {
        break missingId;
      }

      id = R.id.mHeightEdt;
      EditText mHeightEdt = ViewBindings.findChildViewById(rootView, id);
      if (mHeightEdt == null) {
        break missingId;
      }

      id = R.id.mManChild;
      LinearLayout mManChild = ViewBindings.findChildViewById(rootView, id);
      if (mManChild == null) {
        break missingId;
      }

      id = R.id.mManLin;
      LinearLayout mManLin = ViewBindings.findChildViewById(rootView, id);
      if (mManLin == null) {
        break missingId;
      }

      id = R.id.mTitleBackImg;
      ImageView mTitleBackImg = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBackImg == null) {
        break missingId;
      }

      id = R.id.mTitleTv1;
      TextView mTitleTv1 = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv1 == null) {
        break missingId;
      }

      id = R.id.mTitleTv2;
      TextView mTitleTv2 = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv2 == null) {
        break missingId;
      }

      id = R.id.mWeightEdt;
      EditText mWeightEdt = ViewBindings.findChildViewById(rootView, id);
      if (mWeightEdt == null) {
        break missingId;
      }

      id = R.id.mWomanChild;
      LinearLayout mWomanChild = ViewBindings.findChildViewById(rootView, id);
      if (mWomanChild == null) {
        break missingId;
      }

      id = R.id.mWomanLin;
      LinearLayout mWomanLin = ViewBindings.findChildViewById(rootView, id);
      if (mWomanLin == null) {
        break missingId;
      }

      // The root is cast only after all 11 children are found, so a layout with a different root
      // class still reports missing children first.
      return new ActivityEatInfoBinding((RelativeLayout) rootView, mBirthdayEdt, mConfirmBtn,
          mHeightEdt, mManChild, mManLin, mTitleBackImg, mTitleTv1, mTitleTv2, mWeightEdt,
          mWomanChild, mWomanLin);
    }
    // For example, with mHeightEdt absent, id holds R.id.mHeightEdt when the break happens, and
    // its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
