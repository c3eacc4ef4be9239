/*
 * Maps the luck_top_view layout, rooted in a ConstraintLayout, to typed fields: two EditTexts,
 * three TextViews, an ImageView and two LinearLayouts. inflate builds the tree and calls bind.
 * bind finds all eight children by id in a fixed order and throws on the first one missing. Unlike
 * the LinearLayout-rooted bindings here, getRoot returns a ConstraintLayout, and no field aliases
 * the root.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;

public final class LuckTopViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed EditText. bind assigns the lookup result to an EditText variable, so the view at
   * R.id.mBirthTv must be an EditText, or a ClassCastException is thrown.
   */
  @NonNull
  public final EditText mBirthTv;

  @NonNull
  public final ImageView mConfirmBtn;

  @NonNull
  public final LinearLayout mConfirmLin;

  @NonNull
  public final EditText mNameEt;

  @NonNull
  public final TextView mSexManBtn;

  @NonNull
  public final TextView mSexWomanBtn;

  @NonNull
  public final TextView mTimeTv;

  @NonNull
  public final LinearLayout mTopLin;

  private LuckTopViewBinding(@NonNull ConstraintLayout rootView, @NonNull EditText mBirthTv,
      @NonNull ImageView mConfirmBtn, @NonNull LinearLayout mConfirmLin,
      @NonNull EditText mNameEt, @NonNull TextView mSexManBtn, @NonNull TextView mSexWomanBtn,
      @NonNull TextView mTimeTv, @NonNull LinearLayout mTopLin) {
    this.rootView = rootView;
    this.mBirthTv = mBirthTv;
    this.mConfirmBtn = mConfirmBtn;
    this.mConfirmLin = mConfirmLin;
    this.mNameEt = mNameEt;
    this.mSexManBtn = mSexManBtn;
    this.mSexWomanBtn = mSexWomanBtn;
    this.mTimeTv = mTimeTv;
    this.mTopLin = mTopLin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LuckTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LuckTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. If attachToParent is true, parent
    // must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.luck_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LuckTopViewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Eight lookups run, mBirthTv first and mTopLin last, and only the first absent one is
    // reported. For example, with mNameEt and mTimeTv both missing, the message names mNameEt.
    missingId: {
      id = R.id.mBirthTv;
      EditText mBirthTv = ViewBindings.findChildViewById(rootView, id);
      if (mBirthTv == null) {
        break missingId;
      }

      id = R.id.mConfirmBtn;
      ImageView mConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (mConfirmBtn == null) {
        break missingId;
      }

      id = R.id.mConfirmLin;
      LinearLayout mConfirmLin = ViewBindings.findChildViewById(rootView, id);
      if (mConfirmLin == null) {
        break missingId;
      }

      id = R.id.mNameEt;
      EditText mNameEt = ViewBindings.findChildViewById(rootView, id);
      if (mNameEt == null) {
        break missingId;
      }

      id = R.id.mSexManBtn;
      TextView mSexManBtn = ViewBindings.findChildViewById(rootView, id);
      if (mSexManBtn == null) {
        break missingId;
      }

      id = R.id.mSexWomanBtn;
      TextView mSexWomanBtn = ViewBindings.findChildViewById(rootView, id);
      if (mSexWomanBtn == null) {
        break missingId;
      }

      id = R.id.mTimeTv;
      TextView mTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (mTimeTv == null) {
        break missingId;
      }

      id = R.id.mTopLin;
      LinearLayout mTopLin = ViewBindings.findChildViewById(rootView, id);
      if (mTopLin == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes last, after every child is found, so a root of another
      // type fails here with ClassCastException.
      return new LuckTopViewBinding((ConstraintLayout) rootView, mBirthTv, mConfirmBtn,
          mConfirmLin, mNameEt, mSexManBtn, mSexWomanBtn, mTimeTv, mTopLin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
