/*
 * Binds the card_lin_view layout to typed, final references for its image, text and card views, so
 * callers use fields instead of repeated id lookups. Either inflate overload builds the view tree
 * and passes it to bind. bind can also be called on a tree inflated elsewhere. It resolves each
 * child by id, stops at the first one that is absent, and otherwise hands them all to the private
 * constructor.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;

public final class CardLinViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mBackgroundImg;

  @NonNull
  public final CardView mCardView;

  @NonNull
  public final RelativeLayout mContentView;

  @NonNull
  public final TextView mCountTv;

  @NonNull
  public final ImageView mCoverImg;

  @NonNull
  public final ImageView mLockImg;

  @NonNull
  public final TextView mTitleTv;

  /**
   * Private, so bind is the only way to get an instance, and it passes only non-null views; here
   * rootView and mContentView are the same RelativeLayout object.
   */
  private CardLinViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mBackgroundImg,
      @NonNull CardView mCardView, @NonNull RelativeLayout mContentView,
      @NonNull TextView mCountTv, @NonNull ImageView mCoverImg, @NonNull ImageView mLockImg,
      @NonNull TextView mTitleTv) {
    this.rootView = rootView;
    this.mBackgroundImg = mBackgroundImg;
    this.mCardView = mCardView;
    this.mContentView = mContentView;
    this.mCountTv = mCountTv;
    this.mCoverImg = mCoverImg;
    this.mLockImg = mLockImg;
    this.mTitleTv = mTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardLinViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build layout params from, so the returned
    // root carries none until a parent assigns them when it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardLinViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachment is always false, so the inflater only uses the parent to
    // generate layout params. Attaching is done by hand below, which means attachToParent set to
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.card_lin_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardLinViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mBackgroundImg;
      ImageView mBackgroundImg = ViewBindings.findChildViewById(rootView, id);
      if (mBackgroundImg == null) {
        break missingId;
      }

      id = R.id.mCardView;
      CardView mCardView = ViewBindings.findChildViewById(rootView, id);
      if (mCardView == null) {
        break missingId;
      }

      // The content view is the root itself, so there is no lookup and id is not updated. A root
      // that is not a RelativeLayout throws ClassCastException here, before the remaining children
      // are searched.
      RelativeLayout mContentView = (RelativeLayout) rootView;

      id = R.id.mCountTv;
      TextView mCountTv = ViewBindings.findChildViewById(rootView, id);
      if (mCountTv == null) {
        break missingId;
      }

      id = R.id.mCoverImg;
      ImageView mCoverImg = ViewBindings.findChildViewById(rootView, id);
      if (mCoverImg == null) {
        break missingId;
      }

      id = R.id.mLockImg;
      ImageView mLockImg = ViewBindings.findChildViewById(rootView, id);
      if (mLockImg == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      TextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      return new CardLinViewBinding((RelativeLayout) rootView, mBackgroundImg, mCardView,
          mContentView, mCountTv, mCoverImg, mLockImg, mTitleTv);
    }
    // Reached only through a break, with id holding the lookup that returned null. For example, if
    // mBackgroundImg, mCardView and mCountTv are found but mCoverImg is not, the message ends with
    // mCoverImg's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
