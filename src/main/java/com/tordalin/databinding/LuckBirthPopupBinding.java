/*
 * Binds the views of the luck_birth_popup layout to typed final fields, so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands it to bind.
 * bind looks up each required child by id in a fixed order and stops at the first one that is
 * absent, throwing with that id's resource name. The root must be a LinearLayout. It is kept as
 * rootView and also exposed as mShapeLin, so both fields hold the same object. Instances come only
 * from bind, because the constructor is private.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;

public final class LuckBirthPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mCancelBtn;

  @NonNull
  public final TextView mConfirmBtn;

  @NonNull
  public final RelativeLayout mDayLayout;

  @NonNull
  public final TextView mDayTv;

  @NonNull
  public final View mDayTvLine;

  @NonNull
  public final TextView mLunarBtn;

  @NonNull
  public final RelativeLayout mMonthLayout;

  @NonNull
  public final TextView mMonthTv;

  @NonNull
  public final View mMonthTvLine;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and getRoot()
   * return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout mShapeLin;

  @NonNull
  public final TextView mSolarBtn;

  @NonNull
  public final RelativeLayout mYearLayout;

  @NonNull
  public final TextView mYearTv;

  @NonNull
  public final View mYearTvLine;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument was
   * found. The constructor only stores references and does no checks of its own.
   */
  private LuckBirthPopupBinding(@NonNull LinearLayout rootView, @NonNull TextView mCancelBtn,
      @NonNull TextView mConfirmBtn, @NonNull RelativeLayout mDayLayout,
      @NonNull TextView mDayTv, @NonNull View mDayTvLine, @NonNull TextView mLunarBtn,
      @NonNull RelativeLayout mMonthLayout, @NonNull TextView mMonthTv,
      @NonNull View mMonthTvLine, @NonNull RecyclerView mRecyclerView,
      @NonNull LinearLayout mShapeLin, @NonNull TextView mSolarBtn,
      @NonNull RelativeLayout mYearLayout, @NonNull TextView mYearTv, @NonNull View mYearTvLine) {
    this.rootView = rootView;
    this.mCancelBtn = mCancelBtn;
    this.mConfirmBtn = mConfirmBtn;
    this.mDayLayout = mDayLayout;
    this.mDayTv = mDayTv;
    this.mDayTvLine = mDayTvLine;
    this.mLunarBtn = mLunarBtn;
    this.mMonthLayout = mMonthLayout;
    this.mMonthTv = mMonthTv;
    this.mMonthTvLine = mMonthTvLine;
    this.mRecyclerView = mRecyclerView;
    this.mShapeLin = mShapeLin;
    this.mSolarBtn = mSolarBtn;
    this.mYearLayout = mYearLayout;
    this.mYearTv = mYearTv;
    this.mYearTvLine = mYearTvLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LuckBirthPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached; the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LuckBirthPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that match its type.
    // Attachment is always false here and is done by the addView below when asked. If
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.luck_birth_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LuckBirthPopupBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Checks run in field order. If mCancelBtn exists but mConfirmBtn does not, the second break
    // leaves id equal to R.id.mConfirmBtn, and the message names that view rather than any later
    // missing one.
    missingId: {
      id = R.id.mCancelBtn;
      TextView mCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (mCancelBtn == null) {
        break missingId;
      }

      id = R.id.mConfirmBtn;
      TextView mConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (mConfirmBtn == null) {
        break missingId;
      }

      id = R.id.mDayLayout;
      RelativeLayout mDayLayout = ViewBindings.findChildViewById(rootView, id);
      if (mDayLayout == null) {
        break missingId;
      }

      id = R.id.mDayTv;
      TextView mDayTv = ViewBindings.findChildViewById(rootView, id);
      if (mDayTv == null) {
        break missingId;
      }

      id = R.id.mDayTvLine;
      View mDayTvLine = ViewBindings.findChildViewById(rootView, id);
      if (mDayTvLine == null) {
        break missingId;
      }

      id = R.id.mLunarBtn;
      TextView mLunarBtn = ViewBindings.findChildViewById(rootView, id);
      if (mLunarBtn == null) {
        break missingId;
      }

      id = R.id.mMonthLayout;
      RelativeLayout mMonthLayout = ViewBindings.findChildViewById(rootView, id);
      if (mMonthLayout == null) {
        break missingId;
      }

      id = R.id.mMonthTv;
      TextView mMonthTv = ViewBindings.findChildViewById(rootView, id);
      if (mMonthTv == null) {
        break missingId;
      }

      id = R.id.mMonthTvLine;
      View mMonthTvLine = ViewBindings.findChildViewById(rootView, id);
      if (mMonthTvLine == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      // The root doubles as mShapeLin. If the layout's root is not a LinearLayout, this cast
      // throws ClassCastException rather than the missing-view error, and it does so before
      // mSolarBtn is checked.
      LinearLayout mShapeLin = (LinearLayout) rootView;

      id = R.id.mSolarBtn;
      TextView mSolarBtn = ViewBindings.findChildViewById(rootView, id);
      if (mSolarBtn == null) {
        break missingId;
      }

      id = R.id.mYearLayout;
      RelativeLayout mYearLayout = ViewBindings.findChildViewById(rootView, id);
      if (mYearLayout == null) {
        break missingId;
      }

      id = R.id.mYearTv;
      TextView mYearTv = ViewBindings.findChildViewById(rootView, id);
      if (mYearTv == null) {
        break missingId;
      }

      id = R.id.mYearTvLine;
      View mYearTvLine = ViewBindings.findChildViewById(rootView, id);
      if (mYearTvLine == null) {
        break missingId;
      }

      // Every argument is non-null at this point, because each lookup above breaks out on null.
      // The root is cast again here, repeating the cast made for mShapeLin.
      return new LuckBirthPopupBinding((LinearLayout) rootView, mCancelBtn, mConfirmBtn,
          mDayLayout, mDayTv, mDayTvLine, mLunarBtn, mMonthLayout, mMonthTv, mMonthTvLine,
          mRecyclerView, mShapeLin, mSolarBtn, mYearLayout, mYearTv, mYearTvLine);
    }
    // Reached only after a break. getResourceName turns the numeric id into its full
    // package:type/name form, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
