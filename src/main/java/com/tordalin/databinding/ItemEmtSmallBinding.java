/*
 * Binds the item_emt_small layout, whose RelativeLayout root also serves as mItemView, to its tab
 * container and title text. inflate creates the tree and then calls bind. bind takes the root by
 * cast, finds the LinearLayout and TextView children by id, and either constructs the binding or
 * throws an exception naming the missing id. Every reference is final, so a binding stays tied to
 * the one view tree it was built from.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;

public final class ItemEmtSmallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout mItemView;

  @NonNull
  public final LinearLayout mTabLin;

  @NonNull
  public final TextView mTitleTv;

  private ItemEmtSmallBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout mItemView,
      @NonNull LinearLayout mTabLin, @NonNull TextView mTitleTv) {
    this.rootView = rootView;
    this.mItemView = mItemView;
    this.mTabLin = mTabLin;
    this.mTitleTv = mTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmtSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmtSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent shape the layout parameters, and addView
    // then attaches on request. A null parent with true reaches addView and throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_emt_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmtSmallBinding bind(@NonNull View rootView) {
    // Breaking out of missingId leaves id set to the view that was not found.
    int id;
    missingId: {
      // The root is reused as mItemView, so a root that is not a RelativeLayout throws
      // ClassCastException here, before any child lookup.
      RelativeLayout mItemView = (RelativeLayout) rootView;

      // Lookups go in order. If mTabLin is absent, the method breaks before mTitleTv is ever
      // searched, so only the first missing id is reported.
      id = R.id.mTabLin;
      LinearLayout mTabLin = ViewBindings.findChildViewById(rootView, id);
      if (mTabLin == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      TextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      return new ItemEmtSmallBinding((RelativeLayout) rootView, mItemView, mTabLin, mTitleTv);
    }
    // id still holds whichever lookup failed. With mTabLin present and mTitleTv absent, for
    // instance, the message carries the full resource name of mTitleTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
