/*
 * Holds the inflated fragment_my_buy_detail layout and direct references to twelve of its child
 * views plus the root, so callers read fields instead of looking up ids again. Instances come only
 * from the static methods. inflate builds the view tree and hands it to bind. bind looks up each
 * required view by id, stops at the first one that is absent, and otherwise calls the private
 * constructor. Every field is final and set once, so a binding always matches the single view tree
 * it was built from.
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

public final class FragmentMyBuyDetailBinding implements ViewBinding {
  /**
   * The root of the layout, kept private and exposed through getRoot. Its type is fixed by the
   * cast in bind, so the layout's root element must be a LinearLayoutPadding.
   */
  @NonNull
  private final LinearLayoutPadding rootView;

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

  @NonNull
  public final TextView mTagTv;

  @NonNull
  public final TextView mTitleTv;

  @NonNull
  public final TitleViewNew mTitleView;

  /**
   * Private, so an instance exists only after bind has found every view non-null.
   */
  private FragmentMyBuyDetailBinding(@NonNull LinearLayoutPadding rootView,
      @NonNull ImageView mCardBgImg, @NonNull TextView mContentTv,
      @NonNull TextView mDateRemindTv, @NonNull TextView mDateTv, @NonNull TextView mNameTv,
      @NonNull TextView mPayWayRemindTv, @NonNull TextView mPayWayTv,
      @NonNull TextView mPriceRemindTv, @NonNull TextView mPriceTv, @NonNull TextView mTagTv,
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
    this.mTagTv = mTagTv;
    this.mTitleTv = mTitleTv;
    this.mTitleView = mTitleView;
  }

  /**
   * Returns the same root instance on every call, typed as LinearLayoutPadding so callers need no
   * cast.
   */
  @Override
  @NonNull
  public LinearLayoutPadding getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into LayoutParams at this point.
   */
  @NonNull
  public static FragmentMyBuyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBuyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the layout root rather than the parent.
    // The parent, when given, only supplies the LayoutParams type for the root.
    View root = inflater.inflate(R.layout.fragment_my_buy_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and throws NullPointerException naming the first
   * one not found. rootView must be the root of this layout, or the cast at the end throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentMyBuyDetailBinding bind(@NonNull View rootView) {
    int id;
    // Any break out of this labeled block skips the return and falls through to the error path,
    // with id still holding the id whose lookup failed.
    missingId: {
      // Setting id before each lookup is what lets the error path name the right view. For
      // example, if mCardBgImg and mContentTv are found but mDateRemindTv is not, id is
      // R.id.mDateRemindTv at the break.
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

      // Reached only when all twelve lookups returned a view.
      return new FragmentMyBuyDetailBinding((LinearLayoutPadding) rootView, mCardBgImg, mContentTv,
          mDateRemindTv, mDateTv, mNameTv, mPayWayRemindTv, mPayWayTv, mPriceRemindTv, mPriceTv,
          mTagTv, mTitleTv, mTitleView);
    }
    // getResourceName turns the numeric id into the form package:id/entry, so in the example above
    // the message ends in id/mDateRemindTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
