/*
 * Binds the fragment_login2 layout to typed fields for a LinearLayout root and its fourteen named
 * views, among them two EditTexts, a CheckBox, two ImageViews and a TitlePublicView. Each inflate
 * overload inflates the layout, optionally attaches it to a parent, and passes the root to bind.
 * bind looks up each child by id in a fixed order; one field, flContainer2, is not looked up and
 * refers to the root itself. When any lookup fails, bind skips the rest and throws a
 * NullPointerException naming the first missing id, so a returned binding always has every field
 * set.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;
import com.tordalin.widget.TitlePublicView;

public final class FragmentLogin2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countNum;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout flContainer2;

  @NonNull
  public final LinearLayout lookBtn;

  @NonNull
  public final TextView mBtnSignIn;

  @NonNull
  public final CheckBox mCheckBox;

  @NonNull
  public final ImageView mImageView;

  @NonNull
  public final ImageView mIvWechat;

  @NonNull
  public final LinearLayout mRemindLin;

  @NonNull
  public final TextView mRemindTv;

  @NonNull
  public final TitlePublicView mTitleView;

  @NonNull
  public final TextView mTvAreaCode;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final EditText tvPassword;

  /**
   * Receives both rootView and flContainer2, which bind sets to the same LinearLayout object, so
   * the root can be reached through either the field or getRoot.
   */
  private FragmentLogin2Binding(@NonNull LinearLayout rootView, @NonNull TextView countNum,
      @NonNull EditText etPhone, @NonNull LinearLayout flContainer2, @NonNull LinearLayout lookBtn,
      @NonNull TextView mBtnSignIn, @NonNull CheckBox mCheckBox, @NonNull ImageView mImageView,
      @NonNull ImageView mIvWechat, @NonNull LinearLayout mRemindLin, @NonNull TextView mRemindTv,
      @NonNull TitlePublicView mTitleView, @NonNull TextView mTvAreaCode,
      @NonNull TextView tvForgetPassword, @NonNull EditText tvPassword) {
    this.rootView = rootView;
    this.countNum = countNum;
    this.etPhone = etPhone;
    this.flContainer2 = flContainer2;
    this.lookBtn = lookBtn;
    this.mBtnSignIn = mBtnSignIn;
    this.mCheckBox = mCheckBox;
    this.mImageView = mImageView;
    this.mIvWechat = mIvWechat;
    this.mRemindLin = mRemindLin;
    this.mRemindTv = mRemindTv;
    this.mTitleView = mTitleView;
    this.mTvAreaCode = mTvAreaCode;
    this.tvForgetPassword = tvForgetPassword;
    this.tvPassword = tvPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLogin2Binding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with no parent and false, so the root comes back detached and
    // without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLogin2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does, which makes a non-null parent a
    // precondition whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_login2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLogin2Binding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The order of these lookups sets which id the error reports when several views are absent;
      // countNum is checked first.
      id = R.id.countNum;
      TextView countNum = ViewBindings.findChildViewById(rootView, id);
      if (countNum == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      // No lookup and no null check: the root itself is used, cast to LinearLayout, so a root of
      // another type throws ClassCastException here, before the remaining child ids are even
      // checked.
      LinearLayout flContainer2 = (LinearLayout) rootView;

      id = R.id.lookBtn;
      LinearLayout lookBtn = ViewBindings.findChildViewById(rootView, id);
      if (lookBtn == null) {
        break missingId;
      }

      id = R.id.mBtnSignIn;
      TextView mBtnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSignIn == null) {
        break missingId;
      }

      id = R.id.mCheckBox;
      CheckBox mCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (mCheckBox == null) {
        break missingId;
      }

      id = R.id.mImageView;
      ImageView mImageView = ViewBindings.findChildViewById(rootView, id);
      if (mImageView == null) {
        break missingId;
      }

      id = R.id.mIvWechat;
      ImageView mIvWechat = ViewBindings.findChildViewById(rootView, id);
      if (mIvWechat == null) {
        break missingId;
      }

      id = R.id.mRemindLin;
      LinearLayout mRemindLin = ViewBindings.findChildViewById(rootView, id);
      if (mRemindLin == null) {
        break missingId;
      }

      id = R.id.mRemindTv;
      TextView mRemindTv = ViewBindings.findChildViewById(rootView, id);
      if (mRemindTv == null) {
        break missingId;
      }

      id = R.id.mTitleView;
      TitlePublicView mTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleView == null) {
        break missingId;
      }

      id = R.id.mTvAreaCode;
      TextView mTvAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (mTvAreaCode == null) {
        break missingId;
      }

      // The resource id is tv_forget_password while the field is tvForgetPassword, so a search by
      // field name will not find the id in the layout.
      id = R.id.tv_forget_password;
      TextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tvPassword;
      EditText tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      // Reached only after all thirteen child lookups succeed; rootView is passed both as the root
      // and as flContainer2.
      return new FragmentLogin2Binding((LinearLayout) rootView, countNum, etPhone, flContainer2,
          lookBtn, mBtnSignIn, mCheckBox, mImageView, mIvWechat, mRemindLin, mRemindTv, mTitleView,
          mTvAreaCode, tvForgetPassword, tvPassword);
    }
    // id is whatever the failed lookup set; if only mRemindTv is absent, id is R.id.mRemindTv and
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
