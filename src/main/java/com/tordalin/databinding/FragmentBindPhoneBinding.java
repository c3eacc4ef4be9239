/*
 * Wraps the fragment_bind_phone layout, which has seven required children, among them two EditText
 * fields and a nested LinearLayout. inflate creates the tree and may attach it, then hands the
 * root to bind. bind checks each child in a fixed order and either builds the binding with all
 * seven or throws an exception naming the first absent id. The binding holds nothing but view
 * references, so each bind call returns a new object over whatever tree it was given.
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

public final class FragmentBindPhoneBinding implements ViewBinding {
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
  public final TextView tvSendCode;

  /**
   * A LinearLayout inside the root, separate from rootView itself; bind finds it by id like any
   * other child.
   */
  @NonNull
  public final LinearLayout verificationCodeLayout;

  private FragmentBindPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commentSubmit, @NonNull EditText etCode, @NonNull EditText etPhone,
      @NonNull TitlePublicView mTitleView, @NonNull TextView mTvAreaCode,
      @NonNull TextView tvSendCode, @NonNull LinearLayout verificationCodeLayout) {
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
  public static FragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies layout params here; attaching is left to the explicit addView
    // so the returned view is the layout root.
    View root = inflater.inflate(R.layout.fragment_bind_phone, parent, false);
    // parent must be non-null whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBindPhoneBinding bind(@NonNull View rootView) {
    // With seven lookups, id is reassigned before each one; if the first five succeed and
    // tvSendCode is null, the break leaves id at R.id.tvSendCode and verificationCodeLayout is
    // never searched.
    int id;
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

      // Reached only when all seven lookups returned views; the cast requires a LinearLayout root.
      return new FragmentBindPhoneBinding((LinearLayout) rootView, commentSubmit, etCode, etPhone,
          mTitleView, mTvAreaCode, tvSendCode, verificationCodeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message carries the resource
    // name, not the numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
