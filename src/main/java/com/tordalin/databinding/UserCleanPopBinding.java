/*
 * Gives typed access to the user_clean_pop layout, which has a RelativeLayout root and three text
 * views: a cancel view, a confirm view and a message view. The inflate overloads inflate the
 * layout and pass the result to bind. bind checks that all three children exist before it builds
 * the holder, so any layout missing one of these ids fails at once with the missing id's name.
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

public final class UserCleanPopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mCancelBtn;

  @NonNull
  public final TextView mConfirmBtn;

  @NonNull
  public final TextView mRemindTv;

  private UserCleanPopBinding(@NonNull RelativeLayout rootView, @NonNull TextView mCancelBtn,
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
  public static UserCleanPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent layout params. The caller must place it, for example as
    // the content of a popup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserCleanPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. The root is attached through addView
    // below, and that call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.user_clean_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserCleanPopBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; on a miss the block is left and that id is reported.
    int id;
    missingId: {
      id = R.id.mCancelBtn;
      // Lookups run cancel, confirm, then remind. If mCancelBtn is found but mConfirmBtn is not,
      // the exception names mConfirmBtn, and mRemindTv is never checked.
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

      // The cast requires the layout's root to be a RelativeLayout; any other root throws
      // ClassCastException.
      return new UserCleanPopBinding((RelativeLayout) rootView, mCancelBtn, mConfirmBtn, mRemindTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
