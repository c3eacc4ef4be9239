/*
 * Binds the item_eat_est_right layout: a ShapeLinearLayout root holding five children
 * (mDiameterTv, mImageView, mLongTv, mNameTv, mWidthTv). Either inflate overload inflates the
 * layout without attaching it, optionally adds it to the parent, and then calls bind. bind
 * resolves the five children by id in a fixed order and throws on the first one that is absent.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

public final class ItemEatEstRightBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  /**
   * Same object as the root: bind sets it from the cast root view, not from a child lookup.
   */
  @NonNull
  public final ShapeLinearLayout mContainer;

  @NonNull
  public final TextView mDiameterTv;

  @NonNull
  public final ImageView mImageView;

  @NonNull
  public final TextView mLongTv;

  /**
   * Declared as ShapeTextView, so the view with id mNameTv in this layout must be of that class;
   * findChildViewById returns it through an unchecked generic cast, and a different class throws
   * ClassCastException at the assignment in bind.
   */
  @NonNull
  public final ShapeTextView mNameTv;

  @NonNull
  public final TextView mWidthTv;

  private ItemEatEstRightBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeLinearLayout mContainer, @NonNull TextView mDiameterTv,
      @NonNull ImageView mImageView, @NonNull TextView mLongTv, @NonNull ShapeTextView mNameTv,
      @NonNull TextView mWidthTv) {
    this.rootView = rootView;
    this.mContainer = mContainer;
    this.mDiameterTv = mDiameterTv;
    this.mImageView = mImageView;
    this.mLongTv = mLongTv;
    this.mNameTv = mNameTv;
    this.mWidthTv = mWidthTv;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEatEstRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes from the XML are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEatEstRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_eat_est_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEatEstRightBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of another type fails with
      // ClassCastException before any missing-id check runs.
      ShapeLinearLayout mContainer = (ShapeLinearLayout) rootView;

      id = R.id.mDiameterTv;
      TextView mDiameterTv = ViewBindings.findChildViewById(rootView, id);
      if (mDiameterTv == null) {
        break missingId;
      }

      id = R.id.mImageView;
      ImageView mImageView = ViewBindings.findChildViewById(rootView, id);
      if (mImageView == null) {
        break missingId;
      }

      id = R.id.mLongTv;
      TextView mLongTv = ViewBindings.findChildViewById(rootView, id);
      if (mLongTv == null) {
        break missingId;
      }

      id = R.id.mNameTv;
      ShapeTextView mNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mNameTv == null) {
        break missingId;
      }

      id = R.id.mWidthTv;
      TextView mWidthTv = ViewBindings.findChildViewById(rootView, id);
      if (mWidthTv == null) {
        break missingId;
      }

      return new ItemEatEstRightBinding((ShapeLinearLayout) rootView, mContainer, mDiameterTv,
          mImageView, mLongTv, mNameTv, mWidthTv);
    }
    // getResourceName turns the numeric id into its full resource name for the message; this line
    // runs only after a break, so id is the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
