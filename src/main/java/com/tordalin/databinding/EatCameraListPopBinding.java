/*
 * Inflates the eat_camera_list_pop layout and binds its ShapeLinearLayout root, an add image,
 * three ShapeTextViews and a RecyclerView to final fields. inflate passes the new view to bind,
 * and bind can also wrap a view already inflated from this layout. Lookups run in field order and
 * stop at the first missing child, whose resource name is put into the exception.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

public final class EatCameraListPopBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView mAddBtn;

  @NonNull
  public final ShapeTextView mCancelBtn;

  @NonNull
  public final ShapeTextView mConfirmBtn;

  @NonNull
  public final ShapeTextView mHowToMeasure;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Aliases the root: bind assigns rootView here, so it is the same view getRoot() returns.
   */
  @NonNull
  public final ShapeLinearLayout mShapeLin;

  private EatCameraListPopBinding(@NonNull ShapeLinearLayout rootView, @NonNull ImageView mAddBtn,
      @NonNull ShapeTextView mCancelBtn, @NonNull ShapeTextView mConfirmBtn,
      @NonNull ShapeTextView mHowToMeasure, @NonNull RecyclerView mRecyclerView,
      @NonNull ShapeLinearLayout mShapeLin) {
    this.rootView = rootView;
    this.mAddBtn = mAddBtn;
    this.mCancelBtn = mCancelBtn;
    this.mConfirmBtn = mConfirmBtn;
    this.mHowToMeasure = mHowToMeasure;
    this.mRecyclerView = mRecyclerView;
    this.mShapeLin = mShapeLin;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EatCameraListPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; no parent supplies layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EatCameraListPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the addView below does that and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.eat_camera_list_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EatCameraListPopBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A null lookup breaks out with id on that view. For example, a missing mConfirmBtn skips
    // mHowToMeasure and mRecyclerView, and the message names mConfirmBtn.
    missingId: {
      id = R.id.mAddBtn;
      ImageView mAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (mAddBtn == null) {
        break missingId;
      }

      id = R.id.mCancelBtn;
      ShapeTextView mCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (mCancelBtn == null) {
        break missingId;
      }

      id = R.id.mConfirmBtn;
      ShapeTextView mConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (mConfirmBtn == null) {
        break missingId;
      }

      id = R.id.mHowToMeasure;
      ShapeTextView mHowToMeasure = ViewBindings.findChildViewById(rootView, id);
      if (mHowToMeasure == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      // Taken from the root by cast after all five lookups pass. No lookup follows, so a root that
      // is not a ShapeLinearLayout fails here with ClassCastException.
      ShapeLinearLayout mShapeLin = (ShapeLinearLayout) rootView;

      return new EatCameraListPopBinding((ShapeLinearLayout) rootView, mAddBtn, mCancelBtn,
          mConfirmBtn, mHowToMeasure, mRecyclerView, mShapeLin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is built with concat from the name getResourceName returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
