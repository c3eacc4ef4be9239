/*
 * Holds typed references to the views of the activity_eat_add_sport layout, with a RelativeLayout
 * as the root. Its ids, field types and lookup order match ActivityEatAddFoodBinding exactly, and
 * only the inflated layout resource differs. Both inflate overloads delegate to bind, which can
 * also be called on a root that is already inflated. bind checks every required id before calling
 * the private constructor, so an instance exists only with all public fields non-null. Otherwise
 * bind throws, naming the first missing view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.tordalin.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

public final class ActivityEatAddSportBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot as the ViewBinding interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeTextView mAddBtn;

  @NonNull
  public final LinearLayout mBottomLin;

  @NonNull
  public final ShapeLinearLayout mBottomParentLin;

  @NonNull
  public final TextView mEatHeatCountTv;

  @NonNull
  public final TextView mEatTypeTv;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final ShapeLinearLayout mSearchBtn;

  @NonNull
  public final TextView mSearchEdit;

  @NonNull
  public final ShapeTextView mSelectCountTv;

  /**
   * Declared as plain View, so no class check applies here; only a missing id makes this step
   * fail.
   */
  @NonNull
  public final View mShadowView;

  @NonNull
  public final LinearLayout mTabBtn1;

  @NonNull
  public final LinearLayout mTabBtn2;

  @NonNull
  public final LinearLayout mTabBtn3;

  @NonNull
  public final ImageView mTitleBackImg;

  @NonNull
  public final TextView mTitleTv;

  @NonNull
  public final LinearLayout mTitleTvLine;

  @NonNull
  public final ViewPager2 mViewPager;

  /**
   * Private, so instances come only from bind, and only after all seventeen lookups have returned
   * views.
   */
  private ActivityEatAddSportBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeTextView mAddBtn, @NonNull LinearLayout mBottomLin,
      @NonNull ShapeLinearLayout mBottomParentLin, @NonNull TextView mEatHeatCountTv,
      @NonNull TextView mEatTypeTv, @NonNull RecyclerView mRecyclerView,
      @NonNull ShapeLinearLayout mSearchBtn, @NonNull TextView mSearchEdit,
      @NonNull ShapeTextView mSelectCountTv, @NonNull View mShadowView,
      @NonNull LinearLayout mTabBtn1, @NonNull LinearLayout mTabBtn2,
      @NonNull LinearLayout mTabBtn3, @NonNull ImageView mTitleBackImg, @NonNull TextView mTitleTv,
      @NonNull LinearLayout mTitleTvLine, @NonNull ViewPager2 mViewPager) {
    this.rootView = rootView;
    this.mAddBtn = mAddBtn;
    this.mBottomLin = mBottomLin;
    this.mBottomParentLin = mBottomParentLin;
    this.mEatHeatCountTv = mEatHeatCountTv;
    this.mEatTypeTv = mEatTypeTv;
    this.mRecyclerView = mRecyclerView;
    this.mSearchBtn = mSearchBtn;
    this.mSearchEdit = mSearchEdit;
    this.mSelectCountTv = mSelectCountTv;
    this.mShadowView = mShadowView;
    this.mTabBtn1 = mTabBtn1;
    this.mTabBtn2 = mTabBtn2;
    this.mTabBtn3 = mTabBtn3;
    this.mTitleBackImg = mTitleBackImg;
    this.mTitleTv = mTitleTv;
    this.mTitleTvLine = mTitleTvLine;
    this.mViewPager = mViewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEatAddSportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root's layout_ attributes yield no LayoutParams, and the view
    // stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEatAddSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies LayoutParams and the returned view is
    // the layout root. Attaching here would return parent instead, and parent is not the
    // RelativeLayout that bind casts.
    View root = inflater.inflate(R.layout.activity_eat_add_sport, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEatAddSportBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is assigned before each lookup, so breaking out leaves it on the first absent view. For
    // example, if every view up to mTabBtn2 is found but mTabBtn3 is missing, id is R.id.mTabBtn3,
    // and mTitleBackImg, mTitleTv, mTitleTvLine and mViewPager are never looked up.
    missingId: {
      id = R.id.mAddBtn;
      // The lookup's generic result is cast on assignment, so a view of another class under this
      // id throws ClassCastException instead of breaking out.
      ShapeTextView mAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (mAddBtn == null) {
        break missingId;
      }

      id = R.id.mBottomLin;
      LinearLayout mBottomLin = ViewBindings.findChildViewById(rootView, id);
      if (mBottomLin == null) {
        break missingId;
      }

      id = R.id.mBottomParentLin;
      ShapeLinearLayout mBottomParentLin = ViewBindings.findChildViewById(rootView, id);
      if (mBottomParentLin == null) {
        break missingId;
      }

      id = R.id.mEatHeatCountTv;
      TextView mEatHeatCountTv = ViewBindings.findChildViewById(rootView, id);
      if (mEatHeatCountTv == null) {
        break missingId;
      }

      id = R.id.mEatTypeTv;
      TextView mEatTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (mEatTypeTv == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mSearchBtn;
      ShapeLinearLayout mSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (mSearchBtn == null) {
        break missingId;
      }

      id = R.id.mSearchEdit;
      // Typed as TextView, so any TextView subclass under this id passes.
      TextView mSearchEdit = ViewBindings.findChildViewById(rootView, id);
      if (mSearchEdit == null) {
        break missingId;
      }

      id = R.id.mSelectCountTv;
      ShapeTextView mSelectCountTv = ViewBindings.findChildViewById(rootView, id);
      if (mSelectCountTv == null) {
        break missingId;
      }

      id = R.id.mShadowView;
      View mShadowView = ViewBindings.findChildViewById(rootView, id);
      if (mShadowView == null) {
        break missingId;
      }

      id = R.id.mTabBtn1;
      LinearLayout mTabBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (mTabBtn1 == null) {
        break missingId;
      }

      id = R.id.mTabBtn2;
      LinearLayout mTabBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (mTabBtn2 == null) {
        break missingId;
      }

      id = R.id.mTabBtn3;
      LinearLayout mTabBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (mTabBtn3 == null) {
        break missingId;
      }

      id = R.id.mTitleBackImg;
      ImageView mTitleBackImg = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBackImg == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      TextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      id = R.id.mTitleTvLine;
      LinearLayout mTitleTvLine = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTvLine == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager2 mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires rootView to be a
      // RelativeLayout.
      return new ActivityEatAddSportBinding((RelativeLayout) rootView, mAddBtn, mBottomLin,
          mBottomParentLin, mEatHeatCountTv, mEatTypeTv, mRecyclerView, mSearchBtn, mSearchEdit,
          mSelectCountTv, mShadowView, mTabBtn1, mTabBtn2, mTabBtn3, mTitleBackImg, mTitleTv,
          mTitleTvLine, mViewPager);
    }
    // Only a break leads here. getResourceName gives the package:type/entry name of id, which is
    // added to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
