/*
 * Binds the views of layout fragment_my_gift_card_detail_wait to typed final fields, giving
 * callers fourteen child views plus the root without lookups of their own. Both inflate overloads
 * create the tree and defer to bind. bind resolves each id in declaration order and stops at the
 * first one it cannot find. The private constructor only stores what bind has already verified, so
 * a constructed binding holds no null view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;
import com.tordalin.widget.TitleViewNew;

public final class FragmentMyGiftCardDetailWaitBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the layout's root to that class; getRoot hands back
   * this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mCardBgImg;

  @NonNull
  public final TextView mContentTv;

  @NonNull
  public final TextView mDateRemindTv;

  @NonNull
  public final TextView mDateTv;

  @NonNull
  public final TextView mNameTv;

  @NonNull
  public final TextView mPayWayRemindTv;

  @NonNull
  public final TextView mPayWayTv;

  @NonNull
  public final TextView mPriceRemindTv;

  @NonNull
  public final TextView mPriceTv;

  /**
   * Looked up and stored as a TextView, so code using this field sees only TextView methods,
   * whatever the XML tag is.
   */
  @NonNull
  public final TextView mShareBtn;

  @NonNull
  public final TextView mStatusRemindTv;

  @NonNull
  public final TextView mStatusTv;

  @NonNull
  public final TextView mTitleTv;

  @NonNull
  public final TitleViewNew mTitleView;

  /**
   * Argument order must match the call in bind, because most parameters share the TextView type
   * and swapping two would still compile.
   */
  private FragmentMyGiftCardDetailWaitBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mCardBgImg, @NonNull TextView mContentTv, @NonNull TextView mDateRemindTv,
      @NonNull TextView mDateTv, @NonNull TextView mNameTv, @NonNull TextView mPayWayRemindTv,
      @NonNull TextView mPayWayTv, @NonNull TextView mPriceRemindTv, @NonNull TextView mPriceTv,
      @NonNull TextView mShareBtn, @NonNull TextView mStatusRemindTv, @NonNull TextView mStatusTv,
      @NonNull TextView mTitleTv, @NonNull TitleViewNew mTitleView) {
    this.rootView = rootView;
    this.mCardBgImg = mCardBgImg;
    this.mContentTv = mContentTv;
    this.mDateRemindTv = mDateRemindTv;
    this.mDateTv = mDateTv;
    this.mNameTv = mNameTv;
    this.mPayWayRemindTv = mPayWayRemindTv;
    this.mPayWayTv = mPayWayTv;
    this.mPriceRemindTv = mPriceRemindTv;
    this.mPriceTv = mPriceTv;
    this.mShareBtn = mShareBtn;
    this.mStatusRemindTv = mStatusRemindTv;
    this.mStatusTv = mStatusTv;
    this.mTitleTv = mTitleTv;
    this.mTitleView = mTitleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyGiftCardDetailWaitBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree; the caller is responsible for adding getRoot() to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyGiftCardDetailWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root's layout params for that parent
    // without adding it; the addView below does the attaching. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my_gift_card_detail_wait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyGiftCardDetailWaitBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // All fourteen lookups run inside this labeled block, and a null result breaks out past the
    // return. Only the first missing id in this order ends up in the exception, so fixing it may
    // reveal another one on the next run.
    missingId: {
      id = R.id.mCardBgImg;
      ImageView mCardBgImg = ViewBindings.findChildViewById(rootView, id);
      if (mCardBgImg == null) {
        break missingId;
      }

      id = R.id.mContentTv;
      TextView mContentTv = ViewBindings.findChildViewById(rootView, id);
      if (mContentTv == null) {
        break missingId;
      }

      id = R.id.mDateRemindTv;
      TextView mDateRemindTv = ViewBindings.findChildViewById(rootView, id);
      if (mDateRemindTv == null) {
        break missingId;
      }

      id = R.id.mDateTv;
      TextView mDateTv = ViewBindings.findChildViewById(rootView, id);
      if (mDateTv == null) {
        break missingId;
      }

      id = R.id.mNameTv;
      TextView mNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mNameTv == null) {
        break missingId;
      }

      id = R.id.mPayWayRemindTv;
      TextView mPayWayRemindTv = ViewBindings.findChildViewById(rootView, id);
      if (mPayWayRemindTv == null) {
        break missingId;
      }

      id = R.id.mPayWayTv;
      TextView mPayWayTv = ViewBindings.findChildViewById(rootView, id);
      if (mPayWayTv == null) {
        break missingId;
      }

      id = R.id.mPriceRemindTv;
      TextView mPriceRemindTv = ViewBindings.findChildViewById(rootView, id);
      if (mPriceRemindTv == null) {
        break missingId;
      }

      id = R.id.mPriceTv;
      TextView mPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (mPriceTv == null) {
        break missingId;
      }

      id = R.id.mShareBtn;
      TextView mShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (mShareBtn == null) {
        break missingId;
      }

      id = R.id.mStatusRemindTv;
      TextView mStatusRemindTv = ViewBindings.findChildViewById(rootView, id);
      if (mStatusRemindTv == null) {
        break missingId;
      }

      id = R.id.mStatusTv;
      TextView mStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (mStatusTv == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      TextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      id = R.id.mTitleView;
      TitleViewNew mTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleView == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw a ClassCastException instead of
      // the missing-view exception.
      return new FragmentMyGiftCardDetailWaitBinding((RelativeLayout) rootView, mCardBgImg,
          mContentTv, mDateRemindTv, mDateTv, mNameTv, mPayWayRemindTv, mPayWayTv, mPriceRemindTv,
          mPriceTv, mShareBtn, mStatusRemindTv, mStatusTv, mTitleTv, mTitleView);
    }
    // Reached only through a break, with id still set to the lookup that failed; getResourceName
    // gives its package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
