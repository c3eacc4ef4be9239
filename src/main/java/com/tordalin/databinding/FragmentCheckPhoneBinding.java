/*
 * Binds fragment_check_phone to typed fields. Its LinearLayout root holds a title view, phone and
 * area-code text views, a code input, a send-code view, a nested verification-code layout and a
 * submit view. Either inflate overload ends by handing the root to bind. bind resolves the seven
 * children in a fixed order and calls the constructor only once all of them are present. Every
 * field is final and set once, so a binding keeps pointing at the views found when it was created.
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

public final class FragmentCheckPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentSubmit;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final TextView etPhone;

  @NonNull
  public final TitlePublicView mTitleView;

  @NonNull
  public final TextView mTvAreaCode;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final LinearLayout verificationCodeLayout;

  private FragmentCheckPhoneBinding(@NonNull LinearLayout rootView, @NonNull TextView commentSubmit,
      @NonNull EditText etCode, @NonNull TextView etPhone, @NonNull TitlePublicView mTitleView,
      @NonNull TextView mTvAreaCode, @NonNull TextView tvSendCode,
      @NonNull LinearLayout verificationCodeLayout) {
    this.rootView = rootView;
    this.commentSubmit = commentSubmit;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.mTitleView = mTitleView;
    this.mTvAreaCode = mTvAreaCode;
    this.tvSendCode = tvSendCode;
    this.verificationCodeLayout = verificationCodeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params during inflation because attachToRoot is false.
    // Attaching happens separately below, and passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_check_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckPhoneBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The label lets any failed lookup skip the constructor call. id still holds the ID that
    // failed, because each step assigns it before searching. For example, if both etCode and
    // tvSendCode are absent, the search stops at etCode, so only that name appears in the message
    // and tvSendCode is never looked up.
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
      TextView etPhone = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tvSendCode;
      TextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      id = R.id.verificationCodeLayout;
      // Found by searching below the root like every other child, so this is a separate view from
      // the LinearLayout root, even though both have the same class.
      LinearLayout verificationCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeLayout == null) {
        break missingId;
      }

      // The root is cast here, after every lookup has succeeded, so a root of the wrong type
      // surfaces as a ClassCastException only when all seven children exist.
      return new FragmentCheckPhoneBinding((LinearLayout) rootView, commentSubmit, etCode, etPhone,
          mTitleView, mTvAreaCode, tvSendCode, verificationCodeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
