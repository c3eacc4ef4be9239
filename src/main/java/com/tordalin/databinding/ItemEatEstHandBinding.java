/*
 * Gives typed access to the views of the item_eat_est_hand layout, whose root is a
 * ConstraintLayout holding a ShapeTextView, a ShapeImageView and a TextView. Both inflate
 * overloads inflate the layout and pass the root to bind. bind looks up each child by id and
 * builds the binding only when all of them are found; otherwise it throws, naming the missing id.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;

public final class ItemEatEstHandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView mBtnTv;

  /**
   * This is not a separate child: bind fills it with the root view cast to ConstraintLayout, so it
   * is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout mContainer;

  @NonNull
  public final ShapeImageView mImageView;

  @NonNull
  public final TextView mNameTv;

  private ItemEatEstHandBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeTextView mBtnTv,
      @NonNull ConstraintLayout mContainer, @NonNull ShapeImageView mImageView,
      @NonNull TextView mNameTv) {
    this.rootView = rootView;
    this.mBtnTv = mBtnTv;
    this.mContainer = mContainer;
    this.mImageView = mImageView;
    this.mNameTv = mNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEatEstHandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEatEstHandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so it only supplies layout params; attaching
    // happens on the next line, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_eat_est_hand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEatEstHandBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so when a lookup fails and breaks out of this block,
    // the message below names exactly that view.
    missingId: {
      id = R.id.mBtnTv;
      ShapeTextView mBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (mBtnTv == null) {
        break missingId;
      }

      // The cast runs after the mBtnTv lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException only once mBtnTv has been found.
      ConstraintLayout mContainer = (ConstraintLayout) rootView;

      id = R.id.mImageView;
      ShapeImageView mImageView = ViewBindings.findChildViewById(rootView, id);
      if (mImageView == null) {
        break missingId;
      }

      id = R.id.mNameTv;
      TextView mNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mNameTv == null) {
        break missingId;
      }

      return new ItemEatEstHandBinding((ConstraintLayout) rootView, mBtnTv, mContainer, mImageView,
          mNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
