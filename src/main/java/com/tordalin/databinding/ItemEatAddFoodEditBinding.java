/*
 * Holds references into one item_eat_add_food_edit row: a LinearLayout root, which also serves as
 * mContainer, plus a content text, a delete image, an image, a divider view and a name text.
 * Callers inflate through either overload, which passes the new root to bind. bind finds the five
 * children by id and either returns a complete binding or throws naming the first missing view.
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

public final class ItemEatAddFoodEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a child: bind sets it to the root itself, so this field and getRoot() return the same
   * view.
   */
  @NonNull
  public final LinearLayout mContainer;

  @NonNull
  public final TextView mContentTv;

  @NonNull
  public final ImageView mDeleteBtn;

  @NonNull
  public final ImageView mImageView;

  /**
   * Typed as plain View, so only generic View methods apply through this field.
   */
  @NonNull
  public final View mLine;

  @NonNull
  public final TextView mNameTv;

  private ItemEatAddFoodEditBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mContainer, @NonNull TextView mContentTv,
      @NonNull ImageView mDeleteBtn, @NonNull ImageView mImageView, @NonNull View mLine,
      @NonNull TextView mNameTv) {
    this.rootView = rootView;
    this.mContainer = mContainer;
    this.mContentTv = mContentTv;
    this.mDeleteBtn = mDeleteBtn;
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
  public static ItemEatAddFoodEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEatAddFoodEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the new root rather than the parent; attaching is
    // done afterwards.
    View root = inflater.inflate(R.layout.item_eat_add_food_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEatAddFoodEditBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups follow the order mContentTv, mDeleteBtn, mImageView, mLine, mNameTv; the first null
    // breaks out with id left on that view.
    missingId: {
      LinearLayout mContainer = (LinearLayout) rootView;

      id = R.id.mContentTv;
      TextView mContentTv = ViewBindings.findChildViewById(rootView, id);
      if (mContentTv == null) {
        break missingId;
      }

      id = R.id.mDeleteBtn;
      ImageView mDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (mDeleteBtn == null) {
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

      // Reached only when all five lookups succeeded.
      return new ItemEatAddFoodEditBinding((LinearLayout) rootView, mContainer, mContentTv,
          mDeleteBtn, mImageView, mLine, mNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
