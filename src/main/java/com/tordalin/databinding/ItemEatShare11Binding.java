/*
 * Binds item_eat_share11, a LinearLayout row with an image, a name and a ShapeTextView, to typed
 * fields. inflate creates the tree and hands the root to bind, which finds the three children in
 * field order and builds the holder. The root has no named field of its own and is reached only
 * through getRoot.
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
import com.hjq.shape.view.ShapeTextView;

public final class ItemEatShare11Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mImageView;

  @NonNull
  public final TextView mNameTv;

  @NonNull
  public final ShapeTextView mWeightTv;

  private ItemEatShare11Binding(@NonNull LinearLayout rootView, @NonNull ImageView mImageView,
      @NonNull TextView mNameTv, @NonNull ShapeTextView mWeightTv) {
    this.rootView = rootView;
    this.mImageView = mImageView;
    this.mNameTv = mNameTv;
    this.mWeightTv = mWeightTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEatShare11Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is detached and has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEatShare11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, the call fails at addView after inflation has
    // already run.
    View root = inflater.inflate(R.layout.item_eat_share11, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEatShare11Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The order of the checks decides which id is reported: with mImageView and mWeightTv both
      // absent, the message names mImageView.
      id = R.id.mImageView;
      ImageView mImageView = ViewBindings.findChildViewById(rootView, id);
      if (mImageView == null) {
        break missingId;
      }

      id = R.id.mNameTv;
      TextView mNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mNameTv == null) {
        break missingId;
      }

      id = R.id.mWeightTv;
      ShapeTextView mWeightTv = ViewBindings.findChildViewById(rootView, id);
      if (mWeightTv == null) {
        break missingId;
      }

      // The root cast is deferred to this point, after all three children have been found.
      return new ItemEatShare11Binding((LinearLayout) rootView, mImageView, mNameTv, mWeightTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
