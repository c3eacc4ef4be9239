/*
 * Gives typed access to the nine child views of the fragment_login_forget_phone layout. Either
 * inflate overload inflates it and hands the root to bind. bind looks up each child by id in the
 * order the fields are declared and constructs the binding only after all nine are found. The
 * first missing id stops the lookups and its resource name goes into a NullPointerException, so
 * the error reports one missing view even if several are absent.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;
import com.tordalin.widget.TitlePublicView;

public final class FragmentLoginForgetPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentSubmit;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TitlePublicView mTitleView;

  @NonNull
  public final TextView mTvAreaCode;

  @NonNull
  public final EditText passWord1;

  @NonNull
  public final EditText passWord2;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final LinearLayout verificationCodeLayout;

  private FragmentLoginForgetPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commentSubmit, @NonNull EditText etCode, @NonNull EditText etPhone,
      @NonNull TitlePublicView mTitleView, @NonNull TextView mTvAreaCode,
      @NonNull EditText passWord1, @NonNull EditText passWord2, @NonNull TextView tvSendCode,
      @NonNull LinearLayout verificationCodeLayout) {
    this.rootView = rootView;
    this.commentSubmit = commentSubmit;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.mTitleView = mTitleView;
    this.mTvAreaCode = mTvAreaCode;
    this.passWord1 = passWord1;
    this.passWord2 = passWord2;
    this.tvSendCode = tvSendCode;
    this.verificationCodeLayout = verificationCodeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginForgetPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginForgetPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root rather than the parent, which
    // bind depends on.
    View root = inflater.inflate(R.layout.fragment_login_forget_phone, parent, false);
    // A true flag with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginForgetPhoneBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a break jumps past the return to the error path, with id still set to the
    // lookup that failed.
    missingId: {
      id = R.id.comment_submit;
      TextView commentSubmit = ViewBindings.findChildViewById(rootView, id);
      if (commentSubmit == null) {
        break missingId;
      }

      id = R.id.etCode;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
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

      id = R.id.passWord1;
      EditText passWord1 = ViewBindings.findChildViewById(rootView, id);
      if (passWord1 == null) {
        break missingId;
      }

      id = R.id.passWord2;
      EditText passWord2 = ViewBindings.findChildViewById(rootView, id);
      if (passWord2 == null) {
        break missingId;
      }

      id = R.id.tvSendCode;
      TextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      id = R.id.verificationCodeLayout;
      LinearLayout verificationCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeLayout == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The root cast throws ClassCastException
      // if the layout root is not a LinearLayout.
      return new FragmentLoginForgetPhoneBinding((LinearLayout) rootView, commentSubmit, etCode,
          etPhone, mTitleView, mTvAreaCode, passWord1, passWord2, tvSendCode, verificationCodeLayout);
    }
    // Example: every view up to passWord1 is found but passWord2 is missing, so id is
    // R.id.passWord2 and the message ends with the resource name for passWord2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
