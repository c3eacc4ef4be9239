/*
 * Wraps the card_small_view layout, a RelativeLayout root holding two CardView containers plus
 * image and text views, in a binding of final, typed fields. The inflate overloads produce the
 * tree and call bind. bind finds each child by id in alphabetical field order, aliases the root as
 * mContentView, and either builds the binding or throws naming the first absent child. The
 * instance does nothing after construction beyond exposing these references and the root through
 * getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;

public final class CardSmallViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mBgImg;

  @NonNull
  public final LinearLayout mBottomView;

  @NonNull
  public final CardView mCardView;

  @NonNull
  public final TextView mContentTv;

  @NonNull
  public final RelativeLayout mContentView;

  @NonNull
  public final TextView mCountTv;

  @NonNull
  public final ImageView mLockImg;

  @NonNull
  public final CardView mMultView;

  @NonNull
  public final ImageView mNewImg;

  @NonNull
  public final TextView mRemindTv;

  @NonNull
  public final TextView mTitleTv;

  @NonNull
  public final ImageView mVipImg;

  /**
   * Private and reached only from bind, which supplies checked, non-null views; mContentView
   * receives the same object as rootView.
   */
  private CardSmallViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mBgImg,
      @NonNull LinearLayout mBottomView, @NonNull CardView mCardView,
      @NonNull TextView mContentTv, @NonNull RelativeLayout mContentView,
      @NonNull TextView mCountTv, @NonNull ImageView mLockImg,
      @NonNull CardView mMultView, @NonNull ImageView mNewImg,
      @NonNull TextView mRemindTv, @NonNull TextView mTitleTv,
      @NonNull ImageView mVipImg) {
    this.rootView = rootView;
    this.mBgImg = mBgImg;
    this.mBottomView = mBottomView;
    this.mCardView = mCardView;
    this.mContentTv = mContentTv;
    this.mContentView = mContentView;
    this.mCountTv = mCountTv;
    this.mLockImg = mLockImg;
    this.mMultView = mMultView;
    this.mNewImg = mNewImg;
    this.mRemindTv = mRemindTv;
    this.mTitleTv = mTitleTv;
    this.mVipImg = mVipImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardSmallViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, giving a detached root that has no layout
    // params from the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardSmallViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching manually afterwards keeps the parent's role limited to
    // supplying layout params. A caller that asks for attachment must pass a non-null parent, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.card_small_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardSmallViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mBgImg;
      // ViewBindings.findChildViewById searches the root's descendants and returns null when the
      // id is absent; each null ends the labeled block with id still set to the id that failed.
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

      // The root doubles as the content view, so it needs no lookup and id is left unchanged. The
      // cast throws ClassCastException if the layout's root is not a RelativeLayout, and that
      // happens before mCountTv and the later ids are searched.
      RelativeLayout mContentView = (RelativeLayout) rootView;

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

      id = R.id.mMultView;
      // mMultView is looked up separately from mCardView; both are CardViews, so the distinct ids
      // are what keep them apart.
      CardView mMultView = ViewBindings.findChildViewById(rootView, id);
      if (mMultView == null) {
        break missingId;
      }

      id = R.id.mNewImg;
      ImageView mNewImg = ViewBindings.findChildViewById(rootView, id);
      if (mNewImg == null) {
        break missingId;
      }

      id = R.id.mRemindTv;
      TextView mRemindTv = ViewBindings.findChildViewById(rootView, id);
      if (mRemindTv == null) {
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

      // Every required child was found; the same root reference is passed both as rootView and,
      // through mContentView, as the content view.
      return new CardSmallViewBinding((RelativeLayout) rootView, mBgImg, mBottomView, mCardView,
          mContentTv, mContentView, mCountTv, mLockImg, mMultView, mNewImg, mRemindTv, mTitleTv,
          mVipImg);
    }
    // Uses the id left by the last lookup attempted. For example, if mRemindTv is absent, the
    // eight lookups before it pass, mTitleTv and mVipImg are skipped, and the message ends with
    // mRemindTv's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
