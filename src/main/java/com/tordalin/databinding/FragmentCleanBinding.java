/*
 * Binds fragment_clean to typed fields: a LinearLayout root with a title view, a reminder text and
 * cancel and confirm text views. The inflate overloads produce the root and pass it to bind. bind
 * looks up the four children in order and builds the binding only if none is missing. Otherwise it
 * throws with the resource name of the first absent one.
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
import com.tordalin.widget.TitleViewNew;

public final class FragmentCleanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mCancelBtn;

  @NonNull
  public final TextView mConfirmBtn;

  @NonNull
  public final TextView mRemindTv;

  @NonNull
  public final TitleViewNew mTitleView;

  private FragmentCleanBinding(@NonNull LinearLayout rootView, @NonNull TextView mCancelBtn,
      @NonNull TextView mConfirmBtn, @NonNull TextView mRemindTv, @NonNull TitleViewNew mTitleView) {
    this.rootView = rootView;
    this.mCancelBtn = mCancelBtn;
    this.mConfirmBtn = mConfirmBtn;
    this.mRemindTv = mRemindTv;
    this.mTitleView = mTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCleanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent's layout params are applied without adding
    // the view. The attachToParent branch then adds it explicitly.
    View root = inflater.inflate(R.layout.fragment_clean, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCleanBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Worked case: if mRemindTv is missing, mCancelBtn and mConfirmBtn are found, id equals
    // R.id.mRemindTv at the break, and the message names mRemindTv. mTitleView is never searched
    // for.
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

      id = R.id.mTitleView;
      TitleViewNew mTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleView == null) {
        break missingId;
      }

      return new FragmentCleanBinding((LinearLayout) rootView, mCancelBtn, mConfirmBtn, mRemindTv,
          mTitleView);
    }
    // getResourceName turns the integer ID into its package:type/entry name, so the message names
    // the absent view instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
