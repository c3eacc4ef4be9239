/*
 * Holds typed references to the three text views of the privacy_pop layout, whose root is a
 * RelativeLayout. An instance comes from inflate, which builds the layout and passes its root to
 * bind, or from bind called directly on a view built elsewhere. bind resolves every child once
 * into final fields, so later access needs no lookups, and it either fills every field or throws.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;

public final class PrivacyPopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mCancelBtn;

  @NonNull
  public final TextView mConfirmBtn;

  @NonNull
  public final TextView mRemindTv;

  private PrivacyPopBinding(@NonNull RelativeLayout rootView, @NonNull TextView mCancelBtn,
      @NonNull TextView mConfirmBtn, @NonNull TextView mRemindTv) {
    this.rootView = rootView;
    this.mCancelBtn = mCancelBtn;
    this.mConfirmBtn = mConfirmBtn;
    this.mRemindTv = mRemindTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to resolve layout parameters from the XML root; attaching is
    // left to addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.privacy_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyPopBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.mCancelBtn;
      TextView mCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (mCancelBtn == null) {
        break missingId;
      }

      id = R.id.mConfirmBtn;
      TextView mConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (mConfirmBtn == null) {
        break missingId;
      }

      id = R.id.mRemindTv;
      TextView mRemindTv = ViewBindings.findChildViewById(rootView, id);
      if (mRemindTv == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all three lookups succeed, so a root of another
      // type fails here with ClassCastException rather than with the missing-view message.
      return new PrivacyPopBinding((RelativeLayout) rootView, mCancelBtn, mConfirmBtn, mRemindTv);
    }
    // Reached only through a break, so id still holds the ID whose lookup returned null: if
    // mCancelBtn is found but mConfirmBtn is not, the message ends with the resource name of
    // mConfirmBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
