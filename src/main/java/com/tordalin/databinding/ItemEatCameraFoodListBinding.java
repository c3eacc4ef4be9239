/*
 * Binds one item_eat_camera_food_list row: a RelativeLayout root, also exposed as mContainer, with
 * a delete image and two ShapeEditText fields for a food name and a weight. The inflate overloads
 * feed bind a freshly inflated root. bind resolves the three children by id and throws with the
 * first absent id.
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
import com.hjq.shape.view.ShapeEditText;

public final class ItemEatCameraFoodListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the root; bind fills it by casting rootView.
   */
  @NonNull
  public final RelativeLayout mContainer;

  @NonNull
  public final ImageView mDeleteBtn;

  /**
   * If the view with this id is of another class, the typed assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ShapeEditText mFoodNameEdit;

  @NonNull
  public final ShapeEditText mFoodWeightEdit;

  private ItemEatCameraFoodListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mContainer, @NonNull ImageView mDeleteBtn,
      @NonNull ShapeEditText mFoodNameEdit, @NonNull ShapeEditText mFoodWeightEdit) {
    this.rootView = rootView;
    this.mContainer = mContainer;
    this.mDeleteBtn = mDeleteBtn;
    this.mFoodNameEdit = mFoodNameEdit;
    this.mFoodWeightEdit = mFoodWeightEdit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEatCameraFoodListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEatCameraFoodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; until the optional addView below,
    // the parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.item_eat_camera_food_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEatCameraFoodListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout mContainer = (RelativeLayout) rootView;

      id = R.id.mDeleteBtn;
      ImageView mDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (mDeleteBtn == null) {
        break missingId;
      }

      id = R.id.mFoodNameEdit;
      ShapeEditText mFoodNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (mFoodNameEdit == null) {
        break missingId;
      }

      id = R.id.mFoodWeightEdit;
      ShapeEditText mFoodWeightEdit = ViewBindings.findChildViewById(rootView, id);
      if (mFoodWeightEdit == null) {
        break missingId;
      }

      return new ItemEatCameraFoodListBinding((RelativeLayout) rootView, mContainer, mDeleteBtn,
          mFoodNameEdit, mFoodWeightEdit);
    }
    // Only reached after a break; id then holds the first absent id in the order mDeleteBtn,
    // mFoodNameEdit, mFoodWeightEdit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
