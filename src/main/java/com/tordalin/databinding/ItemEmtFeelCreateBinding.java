/*
 * Binds item_emt_feel_create, a RelativeLayout root holding an ImageView and a CardView, to typed
 * fields. inflate builds the tree, and bind finds both children by id and then builds the holder.
 * Here mItemView is a child card found by lookup, not the root.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;

public final class ItemEmtFeelCreateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mImageView;

  @NonNull
  public final CardView mItemView;

  private ItemEmtFeelCreateBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mImageView, @NonNull CardView mItemView) {
    this.rootView = rootView;
    this.mImageView = mImageView;
    this.mItemView = mItemView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmtFeelCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmtFeelCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_emt_feel_create, parent, false);
    if (attachToParent) {
      // Adds the root that was already built; parent must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmtFeelCreateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.mImageView;
      ImageView mImageView = ViewBindings.findChildViewById(rootView, id);
      if (mImageView == null) {
        break missingId;
      }

      id = R.id.mItemView;
      // Checked after mImageView, so a layout missing both views reports mImageView.
      CardView mItemView = ViewBindings.findChildViewById(rootView, id);
      if (mItemView == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root cast here throws ClassCastException if
      // the root is not a RelativeLayout.
      return new ItemEmtFeelCreateBinding((RelativeLayout) rootView, mImageView, mItemView);
    }
    // Runs only after a break, with id naming the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
