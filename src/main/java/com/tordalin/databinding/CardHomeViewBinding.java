/*
 * Provides field access to the views of the card_home_view layout, whose root is a LinearLayout,
 * so that callers avoid repeated id lookups. Both inflate overloads load the layout and call bind,
 * which also accepts an already inflated tree. bind resolves each required id in order and
 * constructs the holder only when all are found. Otherwise it throws a NullPointerException naming
 * the first id that did not resolve.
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

public final class CardHomeViewBinding implements ViewBinding {
  /**
   * The same LinearLayout that mContentView holds; bind passes the root into both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mBgImg;

  @NonNull
  public final CardView mCardView;

  /**
   * Filled by casting the root rather than by id search, so it is always identical to getRoot().
   */
  @NonNull
  public final LinearLayout mContentView;

  @NonNull
  public final TextView mCountTv;

  @NonNull
  public final ImageView mLockImg;

  @NonNull
  public final ImageView mNewImg;

  @NonNull
  public final ImageView mTagImg;

  @NonNull
  public final TextView mTitleTv;

  @NonNull
  public final TextView mUserCountTv;

  @NonNull
  public final ImageView mVipImg;

  /**
   * Private so that instances come only from bind, after every view has been confirmed.
   */
  private CardHomeViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView mBgImg,
      @NonNull CardView mCardView, @NonNull LinearLayout mContentView, @NonNull TextView mCountTv,
      @NonNull ImageView mLockImg, @NonNull ImageView mNewImg, @NonNull ImageView mTagImg,
      @NonNull TextView mTitleTv, @NonNull TextView mUserCountTv, @NonNull ImageView mVipImg) {
    this.rootView = rootView;
    this.mBgImg = mBgImg;
    this.mCardView = mCardView;
    this.mContentView = mContentView;
    this.mCountTv = mCountTv;
    this.mLockImg = mLockImg;
    this.mNewImg = mNewImg;
    this.mTagImg = mTagImg;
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
  public static CardHomeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates parentless and detached; layout_ attributes on the root yield no params until the
    // view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardHomeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root for bind.
    // The parent only selects the layout-param type.
    View root = inflater.inflate(R.layout.card_home_view, parent, false);
    // With attachToParent true, a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardHomeViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so a break leaves id at the missing view's id. If
    // mLockImg and mVipImg are both absent, mLockImg is the one reported, because it is checked
    // first.
    missingId: {
      id = R.id.mBgImg;
      // Null means no view under the root has this id. A view with the id but not an ImageView
      // throws ClassCastException on assignment.
      ImageView mBgImg = ViewBindings.findChildViewById(rootView, id);
      if (mBgImg == null) {
        break missingId;
      }

      id = R.id.mCardView;
      CardView mCardView = ViewBindings.findChildViewById(rootView, id);
      if (mCardView == null) {
        break missingId;
      }

      // The root's own id is not required. A root that is not a LinearLayout throws
      // ClassCastException here, before the later ids are checked.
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

      id = R.id.mTagImg;
      ImageView mTagImg = ViewBindings.findChildViewById(rootView, id);
      if (mTagImg == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      TextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      id = R.id.mUserCountTv;
      TextView mUserCountTv = ViewBindings.findChildViewById(rootView, id);
      if (mUserCountTv == null) {
        break missingId;
      }

      id = R.id.mVipImg;
      ImageView mVipImg = ViewBindings.findChildViewById(rootView, id);
      if (mVipImg == null) {
        break missingId;
      }

      // Reached only if every search above succeeded.
      return new CardHomeViewBinding((LinearLayout) rootView, mBgImg, mCardView, mContentView,
          mCountTv, mLockImg, mNewImg, mTagImg, mTitleTv, mUserCountTv, mVipImg);
    }
    // Converts the leftover numeric id into its resource name so that the message names the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the absent view at bind time, rather than as a null field access later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
