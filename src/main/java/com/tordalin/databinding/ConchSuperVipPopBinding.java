/*
 * Binds the conch_super_vip_pop layout: a RelativeLayout root plus a close ImageView and four
 * TextViews. inflate creates the tree and passes it to bind, which looks up each id in turn and
 * either builds the binding or throws, naming the first id it could not find.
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

public final class ConchSuperVipPopBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as RelativeLayout, so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  /**
   * mPayBtn is held as a plain TextView; the binding attaches no listeners, so any click handling
   * must be set by the caller.
   */
  @NonNull
  public final TextView mPayBtn;

  @NonNull
  public final TextView mPriceCountTv;

  @NonNull
  public final TextView mPriceCourseTv;

  @NonNull
  public final TextView mPriceSuperVipTv;

  private ConchSuperVipPopBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeBtn,
      @NonNull TextView mPayBtn, @NonNull TextView mPriceCountTv, @NonNull TextView mPriceCourseTv,
      @NonNull TextView mPriceSuperVipTv) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.mPayBtn = mPayBtn;
    this.mPriceCountTv = mPriceCountTv;
    this.mPriceCourseTv = mPriceCourseTv;
    this.mPriceSuperVipTv = mPriceSuperVipTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConchSuperVipPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConchSuperVipPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is left to addView so that bind gets the
    // inflated root, not parent.
    View root = inflater.inflate(R.layout.conch_super_vip_pop, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConchSuperVipPopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run closeBtn, mPayBtn, then the three price texts; a layout missing both mPayBtn and
    // mPriceCourseTv reports only mPayBtn.
    missingId: {
      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.mPayBtn;
      TextView mPayBtn = ViewBindings.findChildViewById(rootView, id);
      if (mPayBtn == null) {
        break missingId;
      }

      id = R.id.mPriceCountTv;
      TextView mPriceCountTv = ViewBindings.findChildViewById(rootView, id);
      if (mPriceCountTv == null) {
        break missingId;
      }

      id = R.id.mPriceCourseTv;
      TextView mPriceCourseTv = ViewBindings.findChildViewById(rootView, id);
      if (mPriceCourseTv == null) {
        break missingId;
      }

      id = R.id.mPriceSuperVipTv;
      TextView mPriceSuperVipTv = ViewBindings.findChildViewById(rootView, id);
      if (mPriceSuperVipTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a RelativeLayout.
      return new ConchSuperVipPopBinding((RelativeLayout) rootView, closeBtn, mPayBtn,
          mPriceCountTv, mPriceCourseTv, mPriceSuperVipTv);
    }
    // Reached only through a break, while id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
