/*
 * Wraps item_assist_cal_detail, a CardView root with two TextViews and one ImageView, as typed
 * fields. inflate produces the views, and bind resolves mContentTv, mDateTv and mTagImg in that
 * order. bind builds the binding, or throws when any of the three is absent.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;

public final class ItemAssistCalDetailBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView mContentTv;

  @NonNull
  public final TextView mDateTv;

  @NonNull
  public final ImageView mTagImg;

  /**
   * Private, so instances come only from bind after all three lookups have succeeded.
   */
  private ItemAssistCalDetailBinding(@NonNull CardView rootView, @NonNull TextView mContentTv,
      @NonNull TextView mDateTv, @NonNull ImageView mTagImg) {
    this.rootView = rootView;
    this.mContentTv = mContentTv;
    this.mDateTv = mDateTv;
    this.mTagImg = mTagImg;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssistCalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The root stays detached and receives no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssistCalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_assist_cal_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssistCalDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // For example, if mContentTv and mDateTv are found but mTagImg is not, the block is left with
    // id set to R.id.mTagImg and the message names that view.
    missingId: {
      id = R.id.mContentTv;
      TextView mContentTv = ViewBindings.findChildViewById(rootView, id);
      if (mContentTv == null) {
        break missingId;
      }

      id = R.id.mDateTv;
      TextView mDateTv = ViewBindings.findChildViewById(rootView, id);
      if (mDateTv == null) {
        break missingId;
      }

      id = R.id.mTagImg;
      ImageView mTagImg = ViewBindings.findChildViewById(rootView, id);
      if (mTagImg == null) {
        break missingId;
      }

      return new ItemAssistCalDetailBinding((CardView) rootView, mContentTv, mDateTv, mTagImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
