/*
 * Binds item_eat_food_search: a LinearLayout root whose children include two text views, an image
 * view and a plain View with id mLine. inflate handles inflation and the optional attach. bind
 * resolves the four children by id in order and throws a NullPointerException naming the first id
 * not found.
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

public final class ItemEatFoodSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind assigns it from the cast root.
   */
  @NonNull
  public final LinearLayout mContainer;

  @NonNull
  public final TextView mContentTv;

  @NonNull
  public final ImageView mImageView;

  /**
   * Typed as a plain View, so a view of any class with id mLine satisfies the lookup.
   */
  @NonNull
  public final View mLine;

  @NonNull
  public final TextView mNameTv;

  private ItemEatFoodSearchBinding(@NonNull LinearLayout rootView,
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
  public static ItemEatFoodSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, returning a detached root that the caller must
    // add itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEatFoodSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_eat_food_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEatFoodSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casts before the lookups, so a wrong root type surfaces as ClassCastException rather than
      // as the missing-view message.
      LinearLayout mContainer = (LinearLayout) rootView;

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

      // Reached only when all four lookups returned non-null, which is what lets every field be
      // @NonNull.
      return new ItemEatFoodSearchBinding((LinearLayout) rootView, mContainer, mContentTv,
          mImageView, mLine, mNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
