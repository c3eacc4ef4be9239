/*
 * Binds the item_emt_tab layout to typed references for an image, a tab LinearLayout, and a title,
 * with the RelativeLayout root also exposed as mItemView. inflate builds the tree and passes it to
 * bind. bind looks up children by id in a fixed order, with the root cast placed between the
 * lookups, and either constructs the binding or throws an exception naming the first absent id.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;

public final class ItemEmtTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mImageView;

  /**
   * Same object as rootView. bind derives it from a root cast rather than an id lookup.
   */
  @NonNull
  public final RelativeLayout mItemView;

  @NonNull
  public final LinearLayout mTabLin;

  @NonNull
  public final TextView mTitleTv;

  private ItemEmtTabBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mImageView,
      @NonNull RelativeLayout mItemView, @NonNull LinearLayout mTabLin,
      @NonNull TextView mTitleTv) {
    this.rootView = rootView;
    this.mImageView = mImageView;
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
  public static ItemEmtTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is created detached and with no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmtTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows parent for layout parameters. Attachment happens through the
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_emt_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmtTabBinding bind(@NonNull View rootView) {
    // Breaking out of missingId leaves id set to the view that was not found.
    int id;
    missingId: {
      // mImageView is resolved before the root cast below. If it is missing, a
      // NullPointerException naming it is thrown even when the root is not a RelativeLayout.
      id = R.id.mImageView;
      ImageView mImageView = ViewBindings.findChildViewById(rootView, id);
      if (mImageView == null) {
        break missingId;
      }

      // Cast after the first lookup. A wrong root type that still has an mImageView child fails
      // here with ClassCastException.
      RelativeLayout mItemView = (RelativeLayout) rootView;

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

      return new ItemEmtTabBinding((RelativeLayout) rootView, mImageView, mItemView, mTabLin,
          mTitleTv);
    }
    // For example, if mImageView and mTabLin are present but mTitleTv is absent, id equals
    // R.id.mTitleTv and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
