/*
 * Binds the views of layout fragment_my_gift_card_detail_receive to typed final fields, so callers
 * reach its ten child views without looking each one up. Both inflate overloads build the view
 * tree and hand it to bind. bind looks up every id in a fixed order and passes the results to the
 * private constructor. bind can also be called directly on a tree inflated elsewhere. Fields are
 * assigned once, so an instance stays tied to the one tree it was built from.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;
import com.tordalin.widget.LinearLayoutPadding;
import com.tordalin.widget.TitleViewNew;

public final class FragmentMyGiftCardDetailReceiveBinding implements ViewBinding {
  /**
   * The layout's top view, typed as LinearLayoutPadding because bind casts the root to that class;
   * getRoot returns this same object.
   */
  @NonNull
  private final LinearLayoutPadding rootView;

  @NonNull
  public final ImageView mCardBgImg;

  @NonNull
  public final TextView mContentTv;

  @NonNull
  public final TextView mNameTv;

  @NonNull
  public final TextView mReceiveRemindTv;

  @NonNull
  public final TextView mReceiveTv;

  @NonNull
  public final TextView mTagTv;

  @NonNull
  public final TextView mTitleTv;

  @NonNull
  public final TitleViewNew mTitleView;

  @NonNull
  public final TextView mVipRemindTv;

  @NonNull
  public final TextView mVipTv;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private FragmentMyGiftCardDetailReceiveBinding(@NonNull LinearLayoutPadding rootView,
      @NonNull ImageView mCardBgImg, @NonNull TextView mContentTv, @NonNull TextView mNameTv,
      @NonNull TextView mReceiveRemindTv, @NonNull TextView mReceiveTv, @NonNull TextView mTagTv,
      @NonNull TextView mTitleTv, @NonNull TitleViewNew mTitleView, @NonNull TextView mVipRemindTv,
      @NonNull TextView mVipTv) {
    this.rootView = rootView;
    this.mCardBgImg = mCardBgImg;
    this.mContentTv = mContentTv;
    this.mNameTv = mNameTv;
    this.mReceiveRemindTv = mReceiveRemindTv;
    this.mReceiveTv = mReceiveTv;
    this.mTagTv = mTagTv;
    this.mTitleTv = mTitleTv;
    this.mTitleView = mTitleView;
    this.mVipRemindTv = mVipRemindTv;
    this.mVipTv = mVipTv;
  }

  @Override
  @NonNull
  public LinearLayoutPadding getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyGiftCardDetailReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is not attached anywhere, and the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyGiftCardDetailReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout params that suit it;
    // attaching is left to addView below. When attachToParent is true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_my_gift_card_detail_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyGiftCardDetailReceiveBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // A failed lookup breaks out of this labeled block and skips the return, so the throw below
    // runs only when a view is missing. If mNameTv and mTagTv are both absent, only mNameTv is
    // reported, because it is checked first.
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

      id = R.id.mNameTv;
      TextView mNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mNameTv == null) {
        break missingId;
      }

      id = R.id.mReceiveRemindTv;
      TextView mReceiveRemindTv = ViewBindings.findChildViewById(rootView, id);
      if (mReceiveRemindTv == null) {
        break missingId;
      }

      id = R.id.mReceiveTv;
      TextView mReceiveTv = ViewBindings.findChildViewById(rootView, id);
      if (mReceiveTv == null) {
        break missingId;
      }

      id = R.id.mTagTv;
      TextView mTagTv = ViewBindings.findChildViewById(rootView, id);
      if (mTagTv == null) {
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

      id = R.id.mVipRemindTv;
      TextView mVipRemindTv = ViewBindings.findChildViewById(rootView, id);
      if (mVipRemindTv == null) {
        break missingId;
      }

      id = R.id.mVipTv;
      TextView mVipTv = ViewBindings.findChildViewById(rootView, id);
      if (mVipTv == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayoutPadding; any other root type makes this cast
      // throw a ClassCastException.
      return new FragmentMyGiftCardDetailReceiveBinding((LinearLayoutPadding) rootView, mCardBgImg,
          mContentTv, mNameTv, mReceiveRemindTv, mReceiveTv, mTagTv, mTitleTv, mTitleView,
          mVipRemindTv, mVipTv);
    }
    // id still holds the id of the lookup that failed, and getResourceName turns it into its full
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
