/*
 * Binds R.layout.fragment_gift_card_code to typed references to three required child views.
 * inflate creates the tree, and bind looks up each ID and either builds the object or throws,
 * naming the first ID not found. The root must be a LinearLayout for the final cast to succeed.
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

public final class FragmentGiftCardCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mConfirmBtn;

  @NonNull
  public final EditText mEditText;

  @NonNull
  public final TitlePublicView mTitleView;

  private FragmentGiftCardCodeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mConfirmBtn, @NonNull EditText mEditText,
      @NonNull TitlePublicView mTitleView) {
    this.rootView = rootView;
    this.mConfirmBtn = mConfirmBtn;
    this.mEditText = mEditText;
    this.mTitleView = mTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftCardCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftCardCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, but uses parent for the root's layout params; parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_gift_card_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftCardCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // If mEditText is absent, the second check breaks out with id equal to R.id.mEditText, and
    // that is the name reported below; mTitleView is then never looked up.
    missingId: {
      id = R.id.mConfirmBtn;
      TextView mConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (mConfirmBtn == null) {
        break missingId;
      }

      id = R.id.mEditText;
      EditText mEditText = ViewBindings.findChildViewById(rootView, id);
      if (mEditText == null) {
        break missingId;
      }

      id = R.id.mTitleView;
      TitlePublicView mTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleView == null) {
        break missingId;
      }

      return new FragmentGiftCardCodeBinding((LinearLayout) rootView, mConfirmBtn, mEditText,
          mTitleView);
    }
    // getResourceName gives the package:type/entry form, so the message ends in id/ plus the
    // missing view's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
