/*
 * Wraps one inflated item_conch_detail layout and keeps direct references to its named child
 * views, so callers avoid repeated lookups. Either inflate overload inflates the layout,
 * optionally attaches it, and hands the root to bind. bind resolves every required child and
 * builds the object through the private constructor. It throws as soon as a child is missing, so a
 * returned binding has every field set.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;

public final class ItemConchDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout object as rootView, because bind casts the root itself rather
   * than looking up a child for it.
   */
  @NonNull
  public final LinearLayout innerView;

  @NonNull
  public final LinearLayout mBottomView;

  @NonNull
  public final TextView mCountTv;

  @NonNull
  public final ImageView mImageView;

  @NonNull
  public final TextView mTagNew;

  @NonNull
  public final TextView mTagTv;

  @NonNull
  public final TextView mTimeTv;

  @NonNull
  public final TextView mTitleTv;

  private ItemConchDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout innerView,
      @NonNull LinearLayout mBottomView, @NonNull TextView mCountTv, @NonNull ImageView mImageView,
      @NonNull TextView mTagNew, @NonNull TextView mTagTv, @NonNull TextView mTimeTv,
      @NonNull TextView mTitleTv) {
    this.rootView = rootView;
    this.innerView = innerView;
    this.mBottomView = mBottomView;
    this.mCountTv = mCountTv;
    this.mImageView = mImageView;
    this.mTagNew = mTagNew;
    this.mTagTv = mTagTv;
    this.mTimeTv = mTimeTv;
    this.mTitleTv = mTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ItemConchDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root instead of the parent, which
    // bind needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.item_conch_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConchDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The cast throws ClassCastException if the root is not a LinearLayout, before any child is
      // searched.
      LinearLayout innerView = (LinearLayout) rootView;

      // Each id is stored before its lookup, so on a break id still names the view that failed;
      // lookups run in this order, so if both mCountTv and mTitleTv are absent the message names
      // mCountTv.
      id = R.id.mBottomView;
      LinearLayout mBottomView = ViewBindings.findChildViewById(rootView, id);
      if (mBottomView == null) {
        break missingId;
      }

      id = R.id.mCountTv;
      TextView mCountTv = ViewBindings.findChildViewById(rootView, id);
      if (mCountTv == null) {
        break missingId;
      }

      id = R.id.mImageView;
      ImageView mImageView = ViewBindings.findChildViewById(rootView, id);
      if (mImageView == null) {
        break missingId;
      }

      id = R.id.mTagNew;
      TextView mTagNew = ViewBindings.findChildViewById(rootView, id);
      if (mTagNew == null) {
        break missingId;
      }

      id = R.id.mTagTv;
      TextView mTagTv = ViewBindings.findChildViewById(rootView, id);
      if (mTagTv == null) {
        break missingId;
      }

      id = R.id.mTimeTv;
      TextView mTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (mTimeTv == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      TextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      return new ItemConchDetailBinding((LinearLayout) rootView, innerView, mBottomView, mCountTv,
          mImageView, mTagNew, mTagTv, mTimeTv, mTitleTv);
    }
    // getResourceName turns the numeric id into its package:type/name form, which makes the error
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
