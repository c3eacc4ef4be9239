/*
 * Binds fragment_my_gift_card_agent_detail_give to seventeen child views under a
 * LinearLayoutPadding root: thirteen TextViews, two ImageViews, a LinearLayout and a TitleViewNew.
 * inflate creates the view tree and hands it to bind. bind looks up each view by id in declaration
 * order and calls the private constructor only when all seventeen exist. All fields are final and
 * set once, and they refer to views inside the tree returned by getRoot.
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
import com.tordalin.widget.LinearLayoutPadding;
import com.tordalin.widget.TitleViewNew;

public final class FragmentMyGiftCardAgentDetailGiveBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot. The cast in bind fixes its type, so the layout's root
   * element must be a LinearLayoutPadding.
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
  public final TextView mGivenDate;

  @NonNull
  public final ImageView mHeadImg;

  @NonNull
  public final TextView mNameTv;

  @NonNull
  public final TextView mOrderIdRemindTv;

  @NonNull
  public final TextView mOrderIdTv;

  @NonNull
  public final LinearLayout mRemarkLin;

  @NonNull
  public final TextView mRemarkRemindTv;

  @NonNull
  public final TextView mRemarkTv;

  @NonNull
  public final TextView mStatusRemindTv;

  @NonNull
  public final TextView mStatusTv;

  @NonNull
  public final TextView mTitleTv;

  @NonNull
  public final TitleViewNew mTitleView;

  @NonNull
  public final TextView mUserNameTv;

  /**
   * Takes the views in the same order bind finds them. Most parameters share the type TextView, so
   * swapping two of them would still compile but bind each field to the wrong view.
   */
  private FragmentMyGiftCardAgentDetailGiveBinding(@NonNull LinearLayoutPadding rootView,
      @NonNull ImageView mCardBgImg, @NonNull TextView mContentTv, @NonNull TextView mDateRemindTv,
      @NonNull TextView mDateTv, @NonNull TextView mGivenDate, @NonNull ImageView mHeadImg,
      @NonNull TextView mNameTv, @NonNull TextView mOrderIdRemindTv, @NonNull TextView mOrderIdTv,
      @NonNull LinearLayout mRemarkLin, @NonNull TextView mRemarkRemindTv,
      @NonNull TextView mRemarkTv, @NonNull TextView mStatusRemindTv, @NonNull TextView mStatusTv,
      @NonNull TextView mTitleTv, @NonNull TitleViewNew mTitleView, @NonNull TextView mUserNameTv) {
    this.rootView = rootView;
    this.mCardBgImg = mCardBgImg;
    this.mContentTv = mContentTv;
    this.mDateRemindTv = mDateRemindTv;
    this.mDateTv = mDateTv;
    this.mGivenDate = mGivenDate;
    this.mHeadImg = mHeadImg;
    this.mNameTv = mNameTv;
    this.mOrderIdRemindTv = mOrderIdRemindTv;
    this.mOrderIdTv = mOrderIdTv;
    this.mRemarkLin = mRemarkLin;
    this.mRemarkRemindTv = mRemarkRemindTv;
    this.mRemarkTv = mRemarkTv;
    this.mStatusRemindTv = mStatusRemindTv;
    this.mStatusTv = mStatusTv;
    this.mTitleTv = mTitleTv;
    this.mTitleView = mTitleView;
    this.mUserNameTv = mUserNameTv;
  }

  /**
   * Returns the same root instance each call, narrowed so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayoutPadding getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's layout_ attributes are not turned into LayoutParams here, and
   * nothing is attached.
   */
  @NonNull
  public static FragmentMyGiftCardAgentDetailGiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. Attaching, if requested, happens only after inflation and
   * before binding.
   */
  @NonNull
  public static FragmentMyGiftCardAgentDetailGiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the layout root itself; parent, when non-null, only
    // shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_my_gift_card_agent_detail_give, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up all seventeen views in a fixed order and throws NullPointerException naming the first
   * id not found. The cast before the return needs rootView to be the LinearLayoutPadding root of
   * this layout.
   */
  @NonNull
  public static FragmentMyGiftCardAgentDetailGiveBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the return and runs the error path below, with id left
    // at the failing view's id.
    missingId: {
      // id is assigned before every lookup so the error path can report which view failed.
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

      id = R.id.mGivenDate;
      TextView mGivenDate = ViewBindings.findChildViewById(rootView, id);
      if (mGivenDate == null) {
        break missingId;
      }

      id = R.id.mHeadImg;
      ImageView mHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (mHeadImg == null) {
        break missingId;
      }

      id = R.id.mNameTv;
      TextView mNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mNameTv == null) {
        break missingId;
      }

      id = R.id.mOrderIdRemindTv;
      TextView mOrderIdRemindTv = ViewBindings.findChildViewById(rootView, id);
      if (mOrderIdRemindTv == null) {
        break missingId;
      }

      id = R.id.mOrderIdTv;
      TextView mOrderIdTv = ViewBindings.findChildViewById(rootView, id);
      if (mOrderIdTv == null) {
        break missingId;
      }

      // findChildViewById returns its generic type unchecked. If the view with this id is not a
      // LinearLayout, this assignment throws ClassCastException rather than taking the null path.
      id = R.id.mRemarkLin;
      LinearLayout mRemarkLin = ViewBindings.findChildViewById(rootView, id);
      if (mRemarkLin == null) {
        break missingId;
      }

      id = R.id.mRemarkRemindTv;
      TextView mRemarkRemindTv = ViewBindings.findChildViewById(rootView, id);
      if (mRemarkRemindTv == null) {
        break missingId;
      }

      id = R.id.mRemarkTv;
      TextView mRemarkTv = ViewBindings.findChildViewById(rootView, id);
      if (mRemarkTv == null) {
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

      id = R.id.mUserNameTv;
      TextView mUserNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mUserNameTv == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. For example, if mRemarkTv were absent,
      // the twelfth check would break out first and this line would never run.
      return new FragmentMyGiftCardAgentDetailGiveBinding((LinearLayoutPadding) rootView, mCardBgImg,
          mContentTv, mDateRemindTv, mDateTv, mGivenDate, mHeadImg, mNameTv, mOrderIdRemindTv,
          mOrderIdTv, mRemarkLin, mRemarkRemindTv, mRemarkTv, mStatusRemindTv, mStatusTv, mTitleTv,
          mTitleView, mUserNameTv);
    }
    // getResourceName gives the form package:id/entry; in the example above the message would end
    // in id/mRemarkTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
