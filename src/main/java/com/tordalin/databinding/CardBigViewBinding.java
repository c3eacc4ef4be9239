/*
 * Gives typed access to the views of the card_big_view layout through final fields, filled once by
 * the private constructor. inflate creates the tree from the layout resource and delegates to
 * bind, which can also be called on a tree inflated elsewhere. bind checks the required ids one
 * after another in a fixed sequence. It returns a holder only when all of them are present, and
 * otherwise throws with the resource name of the first absent one.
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

public final class CardBigViewBinding implements ViewBinding {
  /**
   * Backs getRoot(); bind passes the same root object here and as mContentView.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView clockImg;

  @NonNull
  public final ImageView mBgImg;

  @NonNull
  public final LinearLayout mBottomView;

  @NonNull
  public final CardView mCardView;

  @NonNull
  public final TextView mContentTv;

  /**
   * Filled from the root view by cast, not by id search, so it is identical to getRoot().
   */
  @NonNull
  public final RelativeLayout mContentView;

  @NonNull
  public final TextView mCountTv;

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
   * Only bind calls this, after confirming every view exists.
   */
  private CardBigViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView clockImg,
      @NonNull ImageView mBgImg, @NonNull LinearLayout mBottomView, @NonNull CardView mCardView,
      @NonNull TextView mContentTv, @NonNull RelativeLayout mContentView,
      @NonNull TextView mCountTv, @NonNull CardView mMultView, @NonNull ImageView mNewImg,
      @NonNull TextView mRemindTv, @NonNull TextView mTitleTv, @NonNull ImageView mVipImg) {
    this.rootView = rootView;
    this.clockImg = clockImg;
    this.mBgImg = mBgImg;
    this.mBottomView = mBottomView;
    this.mCardView = mCardView;
    this.mContentTv = mContentTv;
    this.mContentView = mContentView;
    this.mCountTv = mCountTv;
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

  /**
   * Shorthand for inflating detached and parentless; the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static CardBigViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardBigViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false whatever the caller asks, so that the root is always returned
    // and can be passed to bind. The parent only supplies the layout-param type.
    View root = inflater.inflate(R.layout.card_big_view, parent, false);
    // A true flag with a null parent fails on the next line, so callers that attach must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardBigViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup shares id: on a failed step, break leaves the block with id naming the culprit.
    // For example, if clockImg is present but mBgImg is absent, id equals R.id.mBgImg when the
    // throw below runs.
    missingId: {
      id = R.id.clockImg;
      // A null result means no view under the root carries this id; a view with the id but of
      // another class throws ClassCastException here instead.
      ImageView clockImg = ViewBindings.findChildViewById(rootView, id);
      if (clockImg == null) {
        break missingId;
      }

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

      // The root's own id is never searched for. A root other than a RelativeLayout fails this
      // cast with ClassCastException, before the remaining ids are checked.
      RelativeLayout mContentView = (RelativeLayout) rootView;

      id = R.id.mCountTv;
      TextView mCountTv = ViewBindings.findChildViewById(rootView, id);
      if (mCountTv == null) {
        break missingId;
      }

      id = R.id.mMultView;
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

      // The root is cast again for the rootView slot; this is the same instance already held as
      // mContentView.
      return new CardBigViewBinding((RelativeLayout) rootView, clockImg, mBgImg, mBottomView,
          mCardView, mContentTv, mContentView, mCountTv, mMultView, mNewImg, mRemindTv, mTitleTv,
          mVipImg);
    }
    // getResourceName maps the saved numeric id back to its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a layout lacking a required id fails as soon as it is
    // bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
