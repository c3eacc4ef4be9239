/*
 * Wraps an inflated item_eat_add_bottom row: a LinearLayout root, exposed both by getRoot and as
 * mContainer, holding a content text, a delete image, an image, a divider view and a name text.
 * inflate builds the tree, optionally attaches it, and calls bind. bind resolves the five children
 * by id and throws naming the first that is absent.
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

public final class ItemEatAddBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind sets it by casting the root.
   */
  @NonNull
  public final LinearLayout mContainer;

  @NonNull
  public final TextView mContentTv;

  @NonNull
  public final ImageView mDeleteBtn;

  @NonNull
  public final ImageView mImageView;

  @NonNull
  public final View mLine;

  @NonNull
  public final TextView mNameTv;

  /**
   * Private; only bind constructs instances, after every lookup has returned non-null.
   */
  private ItemEatAddBottomBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mContainer,
      @NonNull TextView mContentTv, @NonNull ImageView mDeleteBtn, @NonNull ImageView mImageView,
      @NonNull View mLine, @NonNull TextView mNameTv) {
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
  public static ItemEatAddBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must place getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEatAddBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate with false returns the layout root itself rather than the parent, which bind
    // requires.
    View root = inflater.inflate(R.layout.item_eat_add_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEatAddBottomBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Throws ClassCastException here if the root is not a LinearLayout; no child has been
      // searched yet.
      LinearLayout mContainer = (LinearLayout) rootView;

      // id always names the lookup in progress, so a break leaves the throw below with the failing
      // view's id.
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

      return new ItemEatAddBottomBinding((LinearLayout) rootView, mContainer, mContentTv,
          mDeleteBtn, mImageView, mLine, mNameTv);
    }
    // Converts the numeric id to its resource name for the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
