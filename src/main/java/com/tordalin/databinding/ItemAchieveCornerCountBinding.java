/*
 * Wraps the item_achieve_corner_count layout so its LinearLayout root and three child views (two
 * TextViews and one ImageView) can be reached as typed fields. Both inflate overloads turn the
 * layout resource into views and hand the root to bind. bind looks up each child by id and either
 * builds the binding or throws. Because the constructor is private, bind is the only way to get an
 * instance, so every field is non-null once one exists.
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

public final class ItemAchieveCornerCountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mCountTv;

  @NonNull
  public final ImageView mImageView;

  @NonNull
  public final TextView mNameTv;

  /**
   * Only called from bind after every lookup has succeeded, so no argument is null here.
   */
  private ItemAchieveCornerCountBinding(@NonNull LinearLayout rootView, @NonNull TextView mCountTv,
      @NonNull ImageView mImageView, @NonNull TextView mNameTv) {
    this.rootView = rootView;
    this.mCountTv = mCountTv;
    this.mImageView = mImageView;
    this.mNameTv = mNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAchieveCornerCountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root is left unattached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAchieveCornerCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_achieve_corner_count, parent, false);
    if (attachToParent) {
      // The inflater was told not to attach, so attaching happens here; parent must be non-null
      // whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAchieveCornerCountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.mCountTv;
      TextView mCountTv = ViewBindings.findChildViewById(rootView, id);
      if (mCountTv == null) {
        break missingId;
      }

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

      return new ItemAchieveCornerCountBinding((LinearLayout) rootView, mCountTv, mImageView,
          mNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
