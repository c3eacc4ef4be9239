/*
 * Holds typed references to item_sugar_food_search: the root LinearLayout, offered again as
 * mContainer, plus two text views, an image view and a plain View named mLine. bind builds the
 * holder from any inflated instance of the layout, and both inflate methods end in it.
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

public final class ItemSugarFoodSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mContainer;

  @NonNull
  public final TextView mContentTv;

  @NonNull
  public final ImageView mImageView;

  /**
   * Typed only as View, so only base View methods apply here without a cast.
   */
  @NonNull
  public final View mLine;

  @NonNull
  public final TextView mNameTv;

  private ItemSugarFoodSearchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mContainer, @NonNull TextView mContentTv,
      @NonNull ImageView mImageView, @NonNull View mLine, @NonNull TextView mNameTv) {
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
  public static ItemSugarFoodSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSugarFoodSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sugar_food_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSugarFoodSearchBinding bind(@NonNull View rootView) {
    // mContainer is the root itself, not a separate lookup, so mContainer and getRoot() refer to
    // one view.
    LinearLayout mContainer = (LinearLayout) rootView;

    int id;
    // The four lookups run mContentTv, mImageView, mLine, mNameTv. id tracks the current one so
    // that a break reports the first missing ID.
    missingId: {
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

      return new ItemSugarFoodSearchBinding((LinearLayout) rootView, mContainer, mContentTv,
          mImageView, mLine, mNameTv);
    }
    // For instance, a layout with every view but mNameTv clears three checks and lands here with
    // id set to R.id.mNameTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
