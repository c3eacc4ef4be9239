/*
 * Binds the item_fitness layout, a LinearLayout root with an image and a title, to typed
 * references. inflate builds the tree and passes it to bind. bind looks up the two children by id,
 * image first, and either constructs the binding or throws an exception naming the first id not
 * found.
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

public final class ItemFitnessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mImageView;

  @NonNull
  public final TextView mTitleTv;

  private ItemFitnessBinding(@NonNull LinearLayout rootView, @NonNull ImageView mImageView,
      @NonNull TextView mTitleTv) {
    this.rootView = rootView;
    this.mImageView = mImageView;
    this.mTitleTv = mTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFitnessBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created without a parent, so it is detached and has no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFitnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout parameters. addView attaches the root afterwards,
    // and it throws NullPointerException if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.item_fitness, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFitnessBinding bind(@NonNull View rootView) {
    // Breaking out of missingId leaves id set to the view that was not found.
    int id;
    missingId: {
      // Image first, then title. If both are missing, only R.id.mImageView is reported, because
      // the break skips the title lookup.
      id = R.id.mImageView;
      ImageView mImageView = ViewBindings.findChildViewById(rootView, id);
      if (mImageView == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      TextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      // The root cast runs only after both lookups succeed, and it throws ClassCastException for a
      // root that is not a LinearLayout.
      return new ItemFitnessBinding((LinearLayout) rootView, mImageView, mTitleTv);
    }
    // For example, with mImageView present and mTitleTv absent, id equals R.id.mTitleTv and its
    // full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
