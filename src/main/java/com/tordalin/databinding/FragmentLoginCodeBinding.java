/*
 * Gives typed access to the views of the fragment_login_code layout. Either inflate overload
 * inflates the layout and passes the root to bind. bind looks up et_code, mTitleView and
 * tv_send_code in that order and builds the binding only if all three exist. The first missing one
 * stops the search and is named in a NullPointerException. flContainer2 is the root LinearLayout
 * itself.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;
import com.tordalin.widget.TitlePublicView;
import com.tordalin.widget.separatededittext.SeparatedEditText;

public final class FragmentLoginCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeparatedEditText etCode;

  @NonNull
  public final LinearLayout flContainer2;

  @NonNull
  public final TitlePublicView mTitleView;

  @NonNull
  public final TextView tvSendCode;

  private FragmentLoginCodeBinding(@NonNull LinearLayout rootView,
      @NonNull SeparatedEditText etCode, @NonNull LinearLayout flContainer2,
      @NonNull TitlePublicView mTitleView, @NonNull TextView tvSendCode) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.flContainer2 = flContainer2;
    this.mTitleView = mTitleView;
    this.tvSendCode = tvSendCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind always receives the inflated root. The parent only shapes its
    // layout params, and attaching happens below when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_login_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_code;
      SeparatedEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      // No lookup: the root carries this view, so it is the cast root and the same object as
      // rootView.
      LinearLayout flContainer2 = (LinearLayout) rootView;

      id = R.id.mTitleView;
      TitlePublicView mTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleView == null) {
        break missingId;
      }

      id = R.id.tv_send_code;
      TextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      return new FragmentLoginCodeBinding((LinearLayout) rootView, etCode, flContainer2, mTitleView,
          tvSendCode);
    }
    // id still holds the failed lookup, e.g. R.id.mTitleView when et_code was found but the title
    // view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
