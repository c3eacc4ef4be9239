/*
 * Holds typed references to the views of item_assist_share: a LinearLayout root and two
 * ImageViews, mImageView and mLoadView. The inflate overloads create the view tree and pass its
 * root to bind. bind resolves the two ids in that order and throws, naming the first missing id,
 * if either is absent. Both children share the type ImageView, so bind checks nothing about them
 * beyond presence and type.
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

public final class ItemAssistShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mImageView;

  @NonNull
  public final ImageView mLoadView;

  private ItemAssistShareBinding(@NonNull LinearLayout rootView, @NonNull ImageView mImageView,
      @NonNull ImageView mLoadView) {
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
  public static ItemAssistShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssistShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachment is done by addView below, which requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_assist_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssistShareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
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

      return new ItemAssistShareBinding((LinearLayout) rootView, mImageView, mLoadView);
    }
    // Only reached by a break: id names the ImageView that was not found, with mImageView checked
    // before mLoadView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
