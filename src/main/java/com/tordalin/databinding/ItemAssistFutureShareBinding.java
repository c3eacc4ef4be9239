/*
 * Wraps item_assist_future_share, a LinearLayout root with two ImageViews, as typed fields. Both
 * inflate overloads create the views and pass the root to bind. bind requires mImageView and then
 * mLoadView, and otherwise throws naming the first one missing.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;

public final class ItemAssistFutureShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mImageView;

  @NonNull
  public final ImageView mLoadView;

  /**
   * Reached only from bind once both images were found.
   */
  private ItemAssistFutureShareBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mImageView, @NonNull ImageView mLoadView) {
    this.rootView = rootView;
    this.mImageView = mImageView;
    this.mLoadView = mLoadView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssistFutureShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached; with no parent, the root element's layout_ attributes are not
    // turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssistFutureShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_assist_future_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssistFutureShareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // If mImageView is missing, mLoadView is never searched, and the message names mImageView even
    // when both are absent.
    missingId: {
      id = R.id.mImageView;
      ImageView mImageView = ViewBindings.findChildViewById(rootView, id);
      if (mImageView == null) {
        break missingId;
      }

      id = R.id.mLoadView;
      ImageView mLoadView = ViewBindings.findChildViewById(rootView, id);
      if (mLoadView == null) {
        break missingId;
      }

      // The LinearLayout cast covers the root only; it fails with ClassCastException if the
      // layout's root is another type.
      return new ItemAssistFutureShareBinding((LinearLayout) rootView, mImageView, mLoadView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
