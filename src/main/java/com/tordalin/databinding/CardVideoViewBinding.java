/*
 * Binds card_video_view, whose root is a LinearLayout, to final typed references for its card,
 * images and text views. The inflate overloads build the tree and call bind, which aliases the
 * root as the content view and finds every other child by id in a fixed order. The first missing
 * child stops the search and is reported by resource name in a NullPointerException; otherwise the
 * private constructor stores all references.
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

public final class CardVideoViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mBgImg;

  @NonNull
  public final CardView mCardView;

  @NonNull
  public final LinearLayout mContentView;

  @NonNull
  public final TextView mCountTv;

  @NonNull
  public final ImageView mLockImg;

  @NonNull
  public final ImageView mNewImg;

  @NonNull
  public final TextView mTitleTv;

  @NonNull
  public final TextView mUserCountTv;

  @NonNull
  public final ImageView mVipImg;

  /**
   * Called only from bind with views already checked for null; the root is stored twice, as
   * rootView and as mContentView.
   */
  private CardVideoViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView mBgImg,
      @NonNull CardView mCardView, @NonNull LinearLayout mContentView,
      @NonNull TextView mCountTv, @NonNull ImageView mLockImg, @NonNull ImageView mNewImg,
      @NonNull TextView mTitleTv, @NonNull TextView mUserCountTv, @NonNull ImageView mVipImg) {
    this.rootView = rootView;
    this.mBgImg = mBgImg;
    this.mCardView = mCardView;
    this.mContentView = mContentView;
    this.mCountTv = mCountTv;
    this.mLockImg = mLockImg;
    this.mNewImg = mNewImg;
    this.mTitleTv = mTitleTv;
    this.mUserCountTv = mUserCountTv;
    this.mVipImg = mVipImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only serves as a source of layout params during inflation; attaching is a
    // separate addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.card_video_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardVideoViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mBgImg;
      ImageView mBgImg = ViewBindings.findChildViewById(rootView, id);
      if (mBgImg == null) {
        break missingId;
      }

      id = R.id.mCardView;
      CardView mCardView = ViewBindings.findChildViewById(rootView, id);
      if (mCardView == null) {
        break missingId;
      }

      // The root is used as the content view without a lookup, so id keeps the value of the
      // mCardView lookup. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout mContentView = (LinearLayout) rootView;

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

      id = R.id.mUserCountTv;
      // mUserCountTv and mCountTv are separate TextViews, each with its own id and its own null
      // check.
      TextView mUserCountTv = ViewBindings.findChildViewById(rootView, id);
      if (mUserCountTv == null) {
        break missingId;
      }

      id = R.id.mVipImg;
      ImageView mVipImg = ViewBindings.findChildViewById(rootView, id);
      if (mVipImg == null) {
        break missingId;
      }

      // Constructed only after all seven lookups have returned views.
      return new CardVideoViewBinding((LinearLayout) rootView, mBgImg, mCardView, mContentView,
          mCountTv, mLockImg, mNewImg, mTitleTv, mUserCountTv, mVipImg);
    }
    // Reports the first id that came back null. For example, if the layout has everything but
    // mVipImg, seven lookups pass and the message ends with mVipImg's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
