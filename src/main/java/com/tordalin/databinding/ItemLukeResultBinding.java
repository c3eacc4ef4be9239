/*
 * Binds the item_luke_result layout: a LinearLayout root holding one ImageView, mCloseBtn, and ten
 * required TextViews. Both inflate overloads produce the view tree and hand it to bind. bind finds
 * each child by ID in a fixed order and gives them all to the private constructor. mInnerView is
 * not a separate child but the root itself, so it and getRoot() are one object. Every field is set
 * once in the constructor and never reassigned.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;

public final class ItemLukeResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mCloseBtn;

  /**
   * Same object as rootView; bind assigns it by casting, not by an ID lookup.
   */
  @NonNull
  public final LinearLayout mInnerView;

  @NonNull
  public final TextView mLunarYearTv;

  @NonNull
  public final TextView mNameTvBottom;

  @NonNull
  public final TextView mNameTvTop;

  @NonNull
  public final TextView mRightTextBottom1;

  @NonNull
  public final TextView mRightTextBottom2;

  @NonNull
  public final TextView mRightTextBottom3;

  @NonNull
  public final TextView mRightTextTop1;

  @NonNull
  public final TextView mRightTextTop2;

  @NonNull
  public final TextView mRightTextTop3;

  @NonNull
  public final TextView mSolarYearTv;

  private ItemLukeResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView mCloseBtn,
      @NonNull LinearLayout mInnerView, @NonNull TextView mLunarYearTv,
      @NonNull TextView mNameTvBottom, @NonNull TextView mNameTvTop,
      @NonNull TextView mRightTextBottom1, @NonNull TextView mRightTextBottom2,
      @NonNull TextView mRightTextBottom3, @NonNull TextView mRightTextTop1,
      @NonNull TextView mRightTextTop2, @NonNull TextView mRightTextTop3,
      @NonNull TextView mSolarYearTv) {
    this.rootView = rootView;
    this.mCloseBtn = mCloseBtn;
    this.mInnerView = mInnerView;
    this.mLunarYearTv = mLunarYearTv;
    this.mNameTvBottom = mNameTvBottom;
    this.mNameTvTop = mNameTvTop;
    this.mRightTextBottom1 = mRightTextBottom1;
    this.mRightTextBottom2 = mRightTextBottom2;
    this.mRightTextBottom3 = mRightTextBottom3;
    this.mRightTextTop1 = mRightTextTop1;
    this.mRightTextTop2 = mRightTextTop2;
    this.mRightTextTop3 = mRightTextTop3;
    this.mSolarYearTv = mSolarYearTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLukeResultBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes yield no LayoutParams until the view is
    // added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLukeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, because attaching here would make the inflater return the parent
    // instead of the layout root. parent still provides LayoutParams. With attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_luke_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLukeResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID of the lookup in progress, so a break lands at the throw naming the
    // first view not found. For example, with mLunarYearTv present and mNameTvBottom absent, the
    // message ends in id/mNameTvBottom and the later views are never searched.
    missingId: {
      id = R.id.mCloseBtn;
      ImageView mCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (mCloseBtn == null) {
        break missingId;
      }

      // No ID check here: a root that is not a LinearLayout throws ClassCastException, after
      // mCloseBtn was found and before any TextView is searched.
      LinearLayout mInnerView = (LinearLayout) rootView;

      id = R.id.mLunarYearTv;
      TextView mLunarYearTv = ViewBindings.findChildViewById(rootView, id);
      if (mLunarYearTv == null) {
        break missingId;
      }

      id = R.id.mNameTvBottom;
      TextView mNameTvBottom = ViewBindings.findChildViewById(rootView, id);
      if (mNameTvBottom == null) {
        break missingId;
      }

      id = R.id.mNameTvTop;
      TextView mNameTvTop = ViewBindings.findChildViewById(rootView, id);
      if (mNameTvTop == null) {
        break missingId;
      }

      id = R.id.mRightTextBottom1;
      TextView mRightTextBottom1 = ViewBindings.findChildViewById(rootView, id);
      if (mRightTextBottom1 == null) {
        break missingId;
      }

      id = R.id.mRightTextBottom2;
      TextView mRightTextBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (mRightTextBottom2 == null) {
        break missingId;
      }

      id = R.id.mRightTextBottom3;
      TextView mRightTextBottom3 = ViewBindings.findChildViewById(rootView, id);
      if (mRightTextBottom3 == null) {
        break missingId;
      }

      id = R.id.mRightTextTop1;
      TextView mRightTextTop1 = ViewBindings.findChildViewById(rootView, id);
      if (mRightTextTop1 == null) {
        break missingId;
      }

      id = R.id.mRightTextTop2;
      TextView mRightTextTop2 = ViewBindings.findChildViewById(rootView, id);
      if (mRightTextTop2 == null) {
        break missingId;
      }

      id = R.id.mRightTextTop3;
      TextView mRightTextTop3 = ViewBindings.findChildViewById(rootView, id);
      if (mRightTextTop3 == null) {
        break missingId;
      }

      id = R.id.mSolarYearTv;
      TextView mSolarYearTv = ViewBindings.findChildViewById(rootView, id);
      if (mSolarYearTv == null) {
        break missingId;
      }

      return new ItemLukeResultBinding((LinearLayout) rootView, mCloseBtn, mInnerView, mLunarYearTv,
          mNameTvBottom, mNameTvTop, mRightTextBottom1, mRightTextBottom2, mRightTextBottom3,
          mRightTextTop1, mRightTextTop2, mRightTextTop3, mSolarYearTv);
    }
    // Only reached through a break; getResourceName converts the stored int ID into a
    // package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
