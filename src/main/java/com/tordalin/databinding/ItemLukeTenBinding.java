/*
 * Binds the item_luke_ten layout: a RelativeLayout root with one required ImageView child. inflate
 * builds the tree and calls bind, which reuses the root as innerView, finds mImageView by ID and
 * builds the binding, or throws when the image view is absent.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;

public final class ItemLukeTenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Marked nullable, yet bind always passes the root here, so in bindings built by bind it equals
   * rootView.
   */
  @Nullable
  public final RelativeLayout innerView;

  @NonNull
  public final ImageView mImageView;

  private ItemLukeTenBinding(@NonNull RelativeLayout rootView, @Nullable RelativeLayout innerView,
      @NonNull ImageView mImageView) {
    this.rootView = rootView;
    this.innerView = innerView;
    this.mImageView = mImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLukeTenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLukeTenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only informs layout params, and it must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_luke_ten, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLukeTenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root must be a RelativeLayout or this cast throws ClassCastException.
      RelativeLayout innerView = (RelativeLayout) rootView;

      id = R.id.mImageView;
      ImageView mImageView = ViewBindings.findChildViewById(rootView, id);
      if (mImageView == null) {
        break missingId;
      }

      return new ItemLukeTenBinding((RelativeLayout) rootView, innerView, mImageView);
    }
    // Only reached when mImageView was not found, since id is set by that single lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
