/*
 * Binds the fragment_bind_new_phone layout to a typed object. inflate builds the tree, optionally
 * adds it to a parent, then calls bind. bind resolves four required children in a fixed order and
 * passes them to the private constructor. Any failed lookup ends the chain with an exception, so
 * callers never receive a partly filled binding.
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

public final class FragmentBindNewPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentSubmit;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TitlePublicView mTitleView;

  @NonNull
  public final TextView mTvAreaCode;

  private FragmentBindNewPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commentSubmit, @NonNull EditText etPhone,
      @NonNull TitlePublicView mTitleView, @NonNull TextView mTvAreaCode) {
    this.rootView = rootView;
    this.commentSubmit = commentSubmit;
    this.etPhone = etPhone;
    this.mTitleView = mTitleView;
    this.mTvAreaCode = mTvAreaCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBindNewPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload for callers without a container; the result is detached and has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBindNewPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done below instead of by the inflater, so root is always the layout's root and
    // never parent.
    View root = inflater.inflate(R.layout.fragment_bind_new_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBindNewPhoneBinding bind(@NonNull View rootView) {
    // Lookups run comment_submit, etPhone, mTitleView, mTvAreaCode; the first null skips the
    // return and reaches the throw with id still holding that lookup's id.
    int id;
    missingId: {
      id = R.id.comment_submit;
      TextView commentSubmit = ViewBindings.findChildViewById(rootView, id);
      if (commentSubmit == null) {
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

      // The cast assumes the layout's root element is a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentBindNewPhoneBinding((LinearLayout) rootView, commentSubmit, etPhone,
          mTitleView, mTvAreaCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
