/*
 * Gives typed access to the views of the fragment_login layout. Both inflate overloads build the
 * view tree and pass its root to bind. bind looks up each required child by id in a fixed order
 * and creates the binding only once every lookup has succeeded. The first id that cannot be found
 * stops the lookups and is reported by its resource name in a NullPointerException. flContainer2
 * and the private root are the same LinearLayout object.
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

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countNum;

  @NonNull
  public final EditText etPhone;

  /**
   * Same object as rootView: bind fills it by casting the root, not by a child lookup.
   */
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

  /**
   * Private, so instances come only from bind, after every required view has been found.
   */
  private FragmentLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView countNum,
      @NonNull EditText etPhone, @NonNull LinearLayout flContainer2, @NonNull LinearLayout lookBtn,
      @NonNull TextView mBtnSignIn, @NonNull CheckBox mCheckBox, @NonNull ImageView mImageView,
      @NonNull ImageView mIvWechat, @NonNull LinearLayout mRemindLin, @NonNull TextView mRemindTv,
      @NonNull TitlePublicView mTitleView, @NonNull TextView mTvAreaCode,
      @NonNull TextView tvForgetPassword) {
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
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes become layout params. Attaching is
    // always false here and is done below on request, so the same root object reaches bind either
    // way.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    // A true attachToParent needs a non-null parent; with null, addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // Each break leaves this block for the error path below; reaching the return inside means
    // every view was found.
    missingId: {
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

      // findChildViewById searches only below the root, so the root's own id is taken by casting
      // the root. A root that is not a LinearLayout throws ClassCastException here.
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

      id = R.id.tv_forget_password;
      TextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      return new FragmentLoginBinding((LinearLayout) rootView, countNum, etPhone, flContainer2,
          lookBtn, mBtnSignIn, mCheckBox, mImageView, mIvWechat, mRemindLin, mRemindTv, mTitleView,
          mTvAreaCode, tvForgetPassword);
    }
    // Example: countNum is found but etPhone is not, so id is R.id.etPhone. getResourceName then
    // yields a name of the form package:id/etPhone, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
