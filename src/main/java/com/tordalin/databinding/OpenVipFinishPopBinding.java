/*
 * Binds the open_vip_finish_pop layout, whose root is a RelativeLayout, to three text views and
 * one image view. inflate creates the tree and passes its root to bind. bind looks up mCardNameTv,
 * mCardRemindTv, mConfirm and mImageView in that order. It either returns a binding with all four
 * set or throws a NullPointerException carrying the first missing ID's resource name.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;

public final class OpenVipFinishPopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mCardNameTv;

  @NonNull
  public final TextView mCardRemindTv;

  @NonNull
  public final TextView mConfirm;

  @NonNull
  public final ImageView mImageView;

  /**
   * Private so that instances come only from bind, where each argument has already been checked
   * for null.
   */
  private OpenVipFinishPopBinding(@NonNull RelativeLayout rootView, @NonNull TextView mCardNameTv,
      @NonNull TextView mCardRemindTv, @NonNull TextView mConfirm,
      @NonNull ImageView mImageView) {
    this.rootView = rootView;
    this.mCardNameTv = mCardNameTv;
    this.mCardRemindTv = mCardRemindTv;
    this.mConfirm = mConfirm;
    this.mImageView = mImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenVipFinishPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenVipFinishPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent only supplies layout params, and addView runs next
    // when attachToParent is true, so that case requires a non-null parent.
    View root = inflater.inflate(R.layout.open_vip_finish_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenVipFinishPopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search so a break leaves it on the failing view; with the first
    // two found and mConfirm absent, the message names mConfirm and mImageView is not searched
    // for.
    missingId: {
      id = R.id.mCardNameTv;
      TextView mCardNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mCardNameTv == null) {
        break missingId;
      }

      id = R.id.mCardRemindTv;
      TextView mCardRemindTv = ViewBindings.findChildViewById(rootView, id);
      if (mCardRemindTv == null) {
        break missingId;
      }

      id = R.id.mConfirm;
      TextView mConfirm = ViewBindings.findChildViewById(rootView, id);
      if (mConfirm == null) {
        break missingId;
      }

      id = R.id.mImageView;
      ImageView mImageView = ViewBindings.findChildViewById(rootView, id);
      if (mImageView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new OpenVipFinishPopBinding((RelativeLayout) rootView, mCardNameTv, mCardRemindTv,
          mConfirm, mImageView);
    }
    // Only reached after a break; converts the numeric ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
