/*
 * Binds the item_eat_add layout, whose LinearLayout root holds a content text, an image, a divider
 * view and a name text. bind exposes the root twice, as rootView through getRoot and as
 * mContainer. It then looks up the four children and throws with the first missing id.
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

public final class ItemEatAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root: bind assigns it by casting rootView, not by a child lookup.
   */
  @NonNull
  public final LinearLayout mContainer;

  @NonNull
  public final TextView mContentTv;

  @NonNull
  public final ImageView mImageView;

  /**
   * Typed as plain View, so only generic View calls apply through this field.
   */
  @NonNull
  public final View mLine;

  @NonNull
  public final TextView mNameTv;

  private ItemEatAddBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mContainer,
      @NonNull TextView mContentTv, @NonNull ImageView mImageView, @NonNull View mLine,
      @NonNull TextView mNameTv) {
    this.rootView = rootView;
    this.mContainer = mContainer;
    this.mContentTv = mContentTv;
    this.mImageView = mImageView;
    this.mLine = mLine;
    this.mNameTv = mNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEatAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEatAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the return value; the optional attach follows
    // separately.
    View root = inflater.inflate(R.layout.item_eat_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEatAddBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // A root that is not a LinearLayout throws ClassCastException here, before any lookup.
      LinearLayout mContainer = (LinearLayout) rootView;

      // Checks run in the order mContentTv, mImageView, mLine, mNameTv; if mImageView and mNameTv
      // are both absent, the message names mImageView.
      id = R.id.mContentTv;
      TextView mContentTv = ViewBindings.findChildViewById(rootView, id);
      if (mContentTv == null) {
        break missingId;
      }

      id = R.id.mImageView;
      ImageView mImageView = ViewBindings.findChildViewById(rootView, id);
      if (mImageView == null) {
        break missingId;
      }

      id = R.id.mLine;
      View mLine = ViewBindings.findChildViewById(rootView, id);
      if (mLine == null) {
        break missingId;
      }

      id = R.id.mNameTv;
      TextView mNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mNameTv == null) {
        break missingId;
      }

      return new ItemEatAddBinding((LinearLayout) rootView, mContainer, mContentTv, mImageView,
          mLine, mNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
