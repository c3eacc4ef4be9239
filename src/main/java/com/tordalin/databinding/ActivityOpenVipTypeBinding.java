/*
 * Wraps the activity_open_vip_type layout in an object whose final fields hold its views, so
 * callers reach each view without repeated id lookups. Both inflate methods build the view tree
 * and hand its root to bind, which finds every required view by id and then calls the private
 * constructor. If any required view is absent, bind throws instead of returning a partly filled
 * object, so each field of a returned binding is non-null. The root also serves as mParent, so
 * both names refer to the same RelativeLayout.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;
import com.tordalin.widget.TitleViewNew;

public final class ActivityOpenVipTypeBinding implements ViewBinding {
  /**
   * Top of the inflated tree; getRoot returns it, and bind stores the same object in mParent as
   * well.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bgImg;

  @NonNull
  public final ImageView mCardBgImg;

  @NonNull
  public final ImageView mHeadImg;

  @NonNull
  public final TextView mNameTv;

  @NonNull
  public final TextView mOpenBtn;

  @NonNull
  public final CardView mOpenCardView;

  @NonNull
  public final LinearLayout mOpenCardViewParent;

  @NonNull
  public final TextView mOpenTag;

  /**
   * Not found by id: bind casts the root view itself into this field, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout mParent;

  @NonNull
  public final TextView mPowerTitleTv;

  @NonNull
  public final RecyclerView mRecyclerViewBottom;

  @NonNull
  public final TextView mRemindTv;

  @NonNull
  public final TextView mRemindTv2;

  @NonNull
  public final TitleViewNew mTitleView;

  @NonNull
  public final LinearLayout mVipLayout;

  @NonNull
  public final TextView mVipWeb;

  @NonNull
  public final RelativeLayout mWuLayout;

  /**
   * Private, so instances come only from bind, which has already checked each of these views for
   * null.
   */
  private ActivityOpenVipTypeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bgImg,
      @NonNull ImageView mCardBgImg, @NonNull ImageView mHeadImg, @NonNull TextView mNameTv,
      @NonNull TextView mOpenBtn, @NonNull CardView mOpenCardView,
      @NonNull LinearLayout mOpenCardViewParent, @NonNull TextView mOpenTag,
      @NonNull RelativeLayout mParent, @NonNull TextView mPowerTitleTv,
      @NonNull RecyclerView mRecyclerViewBottom, @NonNull TextView mRemindTv,
      @NonNull TextView mRemindTv2, @NonNull TitleViewNew mTitleView,
      @NonNull LinearLayout mVipLayout, @NonNull TextView mVipWeb,
      @NonNull RelativeLayout mWuLayout) {
    this.rootView = rootView;
    this.bgImg = bgImg;
    this.mCardBgImg = mCardBgImg;
    this.mHeadImg = mHeadImg;
    this.mNameTv = mNameTv;
    this.mOpenBtn = mOpenBtn;
    this.mOpenCardView = mOpenCardView;
    this.mOpenCardViewParent = mOpenCardViewParent;
    this.mOpenTag = mOpenTag;
    this.mParent = mParent;
    this.mPowerTitleTv = mPowerTitleTv;
    this.mRecyclerViewBottom = mRecyclerViewBottom;
    this.mRemindTv = mRemindTv;
    this.mRemindTv2 = mRemindTv2;
    this.mTitleView = mTitleView;
    this.mVipLayout = mVipLayout;
    this.mVipWeb = mVipWeb;
    this.mWuLayout = mWuLayout;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use the root as one
   * without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached anywhere and gets no layout params from a
   * container; the caller adds it to the screen itself.
   */
  @NonNull
  public static ActivityOpenVipTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenVipTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than parent, while a
    // non-null parent still supplies layout params; attaching happens by hand below.
    View root = inflater.inflate(R.layout.activity_open_vip_type, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws while the root is already inside
    // parent.
    return bind(root);
  }

  /**
   * Checks run in a fixed order and stop at the first view not found: if both mHeadImg and mVipWeb
   * were absent, id would hold R.id.mHeadImg at the break and only that name would be reported.
   */
  @NonNull
  public static ActivityOpenVipTypeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.bgImg;
      ImageView bgImg = ViewBindings.findChildViewById(rootView, id);
      if (bgImg == null) {
        break missingId;
      }

      id = R.id.mCardBgImg;
      ImageView mCardBgImg = ViewBindings.findChildViewById(rootView, id);
      if (mCardBgImg == null) {
        break missingId;
      }

      id = R.id.mHeadImg;
      ImageView mHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (mHeadImg == null) {
        break missingId;
      }

      id = R.id.mNameTv;
      TextView mNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mNameTv == null) {
        break missingId;
      }

      id = R.id.mOpenBtn;
      TextView mOpenBtn = ViewBindings.findChildViewById(rootView, id);
      if (mOpenBtn == null) {
        break missingId;
      }

      id = R.id.mOpenCardView;
      CardView mOpenCardView = ViewBindings.findChildViewById(rootView, id);
      if (mOpenCardView == null) {
        break missingId;
      }

      id = R.id.mOpenCardViewParent;
      LinearLayout mOpenCardViewParent = ViewBindings.findChildViewById(rootView, id);
      if (mOpenCardViewParent == null) {
        break missingId;
      }

      id = R.id.mOpenTag;
      TextView mOpenTag = ViewBindings.findChildViewById(rootView, id);
      if (mOpenTag == null) {
        break missingId;
      }

      // The root itself fills mParent, so it needs no lookup and cannot be missing; the cast
      // throws ClassCastException if rootView is not a RelativeLayout, and it only runs after the
      // eight lookups above have passed.
      RelativeLayout mParent = (RelativeLayout) rootView;

      id = R.id.mPowerTitleTv;
      TextView mPowerTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mPowerTitleTv == null) {
        break missingId;
      }

      id = R.id.mRecyclerViewBottom;
      RecyclerView mRecyclerViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerViewBottom == null) {
        break missingId;
      }

      id = R.id.mRemindTv;
      TextView mRemindTv = ViewBindings.findChildViewById(rootView, id);
      if (mRemindTv == null) {
        break missingId;
      }

      id = R.id.mRemindTv2;
      TextView mRemindTv2 = ViewBindings.findChildViewById(rootView, id);
      if (mRemindTv2 == null) {
        break missingId;
      }

      id = R.id.mTitleView;
      TitleViewNew mTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleView == null) {
        break missingId;
      }

      id = R.id.mVipLayout;
      LinearLayout mVipLayout = ViewBindings.findChildViewById(rootView, id);
      if (mVipLayout == null) {
        break missingId;
      }

      id = R.id.mVipWeb;
      TextView mVipWeb = ViewBindings.findChildViewById(rootView, id);
      if (mVipWeb == null) {
        break missingId;
      }

      id = R.id.mWuLayout;
      RelativeLayout mWuLayout = ViewBindings.findChildViewById(rootView, id);
      if (mWuLayout == null) {
        break missingId;
      }

      // This second cast of the same root cannot fail, because the mParent cast above already
      // succeeded.
      return new ActivityOpenVipTypeBinding((RelativeLayout) rootView, bgImg, mCardBgImg, mHeadImg,
          mNameTv, mOpenBtn, mOpenCardView, mOpenCardViewParent, mOpenTag, mParent, mPowerTitleTv,
          mRecyclerViewBottom, mRemindTv, mRemindTv2, mTitleView, mVipLayout, mVipWeb, mWuLayout);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception
    // message names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
