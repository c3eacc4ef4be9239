/*
 * Holds final, typed references to the views of card_self_small_view, whose root is a
 * LinearLayout. The inflate overloads create the tree and defer to bind, which looks up each named
 * child below the root in a fixed order. bind aborts with a NullPointerException naming the first
 * child it cannot find, and otherwise builds the binding through the private constructor. Unlike
 * the RelativeLayout cards, no field aliases the root, so every public view here comes from a
 * lookup.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;

public final class CardSelfSmallViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mBgImg;

  @NonNull
  public final LinearLayout mBottomView;

  @NonNull
  public final CardView mCardView;

  @NonNull
  public final TextView mContentTv;

  @NonNull
  public final TextView mCountTv;

  @NonNull
  public final ImageView mLockImg;

  @NonNull
  public final ImageView mNewImg;

  @NonNull
  public final TextView mTitleTv;

  @NonNull
  public final ImageView mVipImg;

  /**
   * Only bind calls this, after each argument has been checked for null, so every field can be
   * read without a null test for the life of the binding.
   */
  private CardSelfSmallViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView mBgImg,
      @NonNull LinearLayout mBottomView, @NonNull CardView mCardView,
      @NonNull TextView mContentTv, @NonNull TextView mCountTv, @NonNull ImageView mLockImg,
      @NonNull ImageView mNewImg, @NonNull TextView mTitleTv, @NonNull ImageView mVipImg) {
    this.rootView = rootView;
    this.mBgImg = mBgImg;
    this.mBottomView = mBottomView;
    this.mCardView = mCardView;
    this.mContentTv = mContentTv;
    this.mCountTv = mCountTv;
    this.mLockImg = mLockImg;
    this.mNewImg = mNewImg;
    this.mTitleTv = mTitleTv;
    this.mVipImg = mVipImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardSelfSmallViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root is returned detached and without
    // inflater-generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardSelfSmallViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflate call and done with addView afterwards, so the view is
    // inflated the same way either way; attachToParent set to true with a null parent throws on
    // addView.
    View root = inflater.inflate(R.layout.card_self_small_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardSelfSmallViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this fixed order, and the first null ends the block, so later ids are never
      // searched once one is missing.
      id = R.id.mBgImg;
      ImageView mBgImg = ViewBindings.findChildViewById(rootView, id);
      if (mBgImg == null) {
        break missingId;
      }

      id = R.id.mBottomView;
      LinearLayout mBottomView = ViewBindings.findChildViewById(rootView, id);
      if (mBottomView == null) {
        break missingId;
      }

      id = R.id.mCardView;
      CardView mCardView = ViewBindings.findChildViewById(rootView, id);
      if (mCardView == null) {
        break missingId;
      }

      id = R.id.mContentTv;
      TextView mContentTv = ViewBindings.findChildViewById(rootView, id);
      if (mContentTv == null) {
        break missingId;
      }

      id = R.id.mCountTv;
      TextView mCountTv = ViewBindings.findChildViewById(rootView, id);
      if (mCountTv == null) {
        break missingId;
      }

      id = R.id.mLockImg;
      ImageView mLockImg = ViewBindings.findChildViewById(rootView, id);
      if (mLockImg == null) {
        break missingId;
      }

      id = R.id.mNewImg;
      ImageView mNewImg = ViewBindings.findChildViewById(rootView, id);
      if (mNewImg == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      TextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      id = R.id.mVipImg;
      ImageView mVipImg = ViewBindings.findChildViewById(rootView, id);
      if (mVipImg == null) {
        break missingId;
      }

      // The root is cast only after all of the lookups succeed; a root of any other type than
      // LinearLayout throws ClassCastException here instead of the missing-view error.
      return new CardSelfSmallViewBinding((LinearLayout) rootView, mBgImg, mBottomView, mCardView,
          mContentTv, mCountTv, mLockImg, mNewImg, mTitleTv, mVipImg);
    }
    // id still names the failed lookup. For example, if only mNewImg is absent, the six earlier
    // lookups pass and the message ends with mNewImg's resource name, so mTitleTv and mVipImg are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
