/*
 * Binds the fragment_run_home3 layout, whose root is a plain RelativeLayout holding fifteen
 * required views. Either inflate overload builds the root and delegates to bind. bind looks up
 * each view by id and stops at the first one not found with a NullPointerException naming it.
 * Otherwise it hands all fifteen to the private constructor. No public field refers to the root,
 * so getRoot is the only way to reach it.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;

/**
 * Constructed only by bind. All sixteen final fields, the root included, are set once and never
 * reassigned.
 */
public final class FragmentRunHome3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mArrowLeft;

  @NonNull
  public final ImageView mArrowRight;

  @NonNull
  public final ImageView mBgImg;

  @NonNull
  public final LinearLayout mBtnLin;

  @NonNull
  public final TextView mChangeBtn;

  /**
   * Typed as ImageView here, while FragmentRunHome1Binding and FragmentRunHome2Binding declare a
   * field of this name as CardView. Code that handles more than one of these bindings cannot treat
   * it as a single type.
   */
  @NonNull
  public final ImageView mGoBtn;

  @NonNull
  public final TextView mLeftRemindTv;

  @NonNull
  public final ImageView mMusicSetBtn;

  @NonNull
  public final ImageView mSettingBtn;

  @NonNull
  public final LinearLayout mSettingLayout;

  @NonNull
  public final LinearLayout mTargetSetLayout;

  @NonNull
  public final TextView mTimeTv;

  @NonNull
  public final TextView mTimeTv2;

  @NonNull
  public final TextView mTypeTv;

  @NonNull
  public final LinearLayout mVipLayout1;

  private FragmentRunHome3Binding(@NonNull RelativeLayout rootView, @NonNull ImageView mArrowLeft,
      @NonNull ImageView mArrowRight, @NonNull ImageView mBgImg, @NonNull LinearLayout mBtnLin,
      @NonNull TextView mChangeBtn, @NonNull ImageView mGoBtn, @NonNull TextView mLeftRemindTv,
      @NonNull ImageView mMusicSetBtn, @NonNull ImageView mSettingBtn,
      @NonNull LinearLayout mSettingLayout, @NonNull LinearLayout mTargetSetLayout,
      @NonNull TextView mTimeTv, @NonNull TextView mTimeTv2, @NonNull TextView mTypeTv,
      @NonNull LinearLayout mVipLayout1) {
    this.rootView = rootView;
    this.mArrowLeft = mArrowLeft;
    this.mArrowRight = mArrowRight;
    this.mBgImg = mBgImg;
    this.mBtnLin = mBtnLin;
    this.mChangeBtn = mChangeBtn;
    this.mGoBtn = mGoBtn;
    this.mLeftRemindTv = mLeftRemindTv;
    this.mMusicSetBtn = mMusicSetBtn;
    this.mSettingBtn = mSettingBtn;
    this.mSettingLayout = mSettingLayout;
    this.mTargetSetLayout = mTargetSetLayout;
    this.mTimeTv = mTimeTv;
    this.mTimeTv2 = mTimeTv2;
    this.mTypeTv = mTypeTv;
    this.mVipLayout1 = mVipLayout1;
  }

  /**
   * Narrows the return type to RelativeLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRunHome3Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout parameters are generated for the root, so its XML layout_
    // attributes wait for whatever container it is later added to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRunHome3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself. The addView call below, which
    // needs a non-null parent, is the only place the root gets attached.
    View root = inflater.inflate(R.layout.fragment_run_home3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRunHome3Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    // Lookups run in field order. Reaching the constructor call means all fifteen were found, and
    // when views are missing, the first one in this order is the one reported.
    missingId: {
      id = R.id.mArrowLeft;
      ImageView mArrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (mArrowLeft == null) {
        break missingId;
      }

      id = R.id.mArrowRight;
      ImageView mArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (mArrowRight == null) {
        break missingId;
      }

      // If mBgImg and mVipLayout1 are both absent, the break happens here and the message names
      // mBgImg. mVipLayout1 is never searched.
      id = R.id.mBgImg;
      ImageView mBgImg = ViewBindings.findChildViewById(rootView, id);
      if (mBgImg == null) {
        break missingId;
      }

      id = R.id.mBtnLin;
      LinearLayout mBtnLin = ViewBindings.findChildViewById(rootView, id);
      if (mBtnLin == null) {
        break missingId;
      }

      id = R.id.mChangeBtn;
      TextView mChangeBtn = ViewBindings.findChildViewById(rootView, id);
      if (mChangeBtn == null) {
        break missingId;
      }

      // Assigning the result to an ImageView checks the found view's class, so a view with this id
      // of another type throws ClassCastException rather than the missing-view error.
      id = R.id.mGoBtn;
      ImageView mGoBtn = ViewBindings.findChildViewById(rootView, id);
      if (mGoBtn == null) {
        break missingId;
      }

      id = R.id.mLeftRemindTv;
      TextView mLeftRemindTv = ViewBindings.findChildViewById(rootView, id);
      if (mLeftRemindTv == null) {
        break missingId;
      }

      id = R.id.mMusicSetBtn;
      ImageView mMusicSetBtn = ViewBindings.findChildViewById(rootView, id);
      if (mMusicSetBtn == null) {
        break missingId;
      }

      id = R.id.mSettingBtn;
      ImageView mSettingBtn = ViewBindings.findChildViewById(rootView, id);
      if (mSettingBtn == null) {
        break missingId;
      }

      id = R.id.mSettingLayout;
      LinearLayout mSettingLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSettingLayout == null) {
        break missingId;
      }

      id = R.id.mTargetSetLayout;
      LinearLayout mTargetSetLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTargetSetLayout == null) {
        break missingId;
      }

      id = R.id.mTimeTv;
      TextView mTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (mTimeTv == null) {
        break missingId;
      }

      id = R.id.mTimeTv2;
      TextView mTimeTv2 = ViewBindings.findChildViewById(rootView, id);
      if (mTimeTv2 == null) {
        break missingId;
      }

      id = R.id.mTypeTv;
      TextView mTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (mTypeTv == null) {
        break missingId;
      }

      id = R.id.mVipLayout1;
      LinearLayout mVipLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (mVipLayout1 == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup. So a root that is not a RelativeLayout
      // throws ClassCastException only when all fifteen views are present; otherwise the
      // missing-view error comes first.
      return new FragmentRunHome3Binding((RelativeLayout) rootView, mArrowLeft, mArrowRight, mBgImg,
          mBtnLin, mChangeBtn, mGoBtn, mLeftRemindTv, mMusicSetBtn, mSettingBtn, mSettingLayout,
          mTargetSetLayout, mTimeTv, mTimeTv2, mTypeTv, mVipLayout1);
    }
    // Reached only through break. For a missing last view the message ends in
    // "com.tordalin:id/mVipLayout1".
    String missingId = rootView.getResources().getResourceName(id);
    // No state is kept between calls, because bind is static and stores nothing. A later bind on
    // the same root searches the tree again.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
