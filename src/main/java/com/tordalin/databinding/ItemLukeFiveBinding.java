/*
 * Inflates or wraps item_luke_five, a RelativeLayout root with a TextView and a
 * ShapeRelativeLayout child found by id. The root is also exposed as innerView. inflate builds the
 * tree detached, adds it to the parent only when attachToParent is true, and then calls bind. bind
 * checks the two ids in order and either returns a binding with non-null fields or throws naming
 * the first missing one.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;
import com.hjq.shape.layout.ShapeRelativeLayout;

public final class ItemLukeFiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * innerView is the root view itself, so it always equals getRoot().
   */
  @NonNull
  public final RelativeLayout innerView;

  @NonNull
  public final TextView mNameTv;

  @NonNull
  public final ShapeRelativeLayout mShadowView;

  private ItemLukeFiveBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout innerView, @NonNull TextView mNameTv,
      @NonNull ShapeRelativeLayout mShadowView) {
    this.rootView = rootView;
    this.innerView = innerView;
    this.mNameTv = mNameTv;
    this.mShadowView = mShadowView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLukeFiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLukeFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attach lets the parent only set layout params; the view is attached at
    // most once, by the addView below.
    View root = inflater.inflate(R.layout.item_luke_five, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLukeFiveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs before any lookup and sets no id, so a root that is not a RelativeLayout
      // fails with ClassCastException before either child is searched.
      RelativeLayout innerView = (RelativeLayout) rootView;

      id = R.id.mNameTv;
      TextView mNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mNameTv == null) {
        break missingId;
      }

      // mShadowView is typed as ShapeRelativeLayout; a view with this id of another type makes the
      // assignment throw ClassCastException rather than break out of the block.
      id = R.id.mShadowView;
      ShapeRelativeLayout mShadowView = ViewBindings.findChildViewById(rootView, id);
      if (mShadowView == null) {
        break missingId;
      }

      // Reached only when both lookups found a view; the root is passed both as rootView and as
      // innerView.
      return new ItemLukeFiveBinding((RelativeLayout) rootView, innerView, mNameTv, mShadowView);
    }
    // If both children are missing, id still holds R.id.mNameTv, so only that first name appears
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
