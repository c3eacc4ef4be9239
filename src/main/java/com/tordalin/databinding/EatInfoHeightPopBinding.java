/*
 * Binds the eat_info_height_pop layout: a ShapeLinearLayout root with one confirm button and one
 * PickerView. Both inflate overloads funnel into bind, which resolves the two children by ID in
 * that order and throws a NullPointerException naming the first one not found.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

import org.jaaksi.pickerview.widget.PickerView;

public final class EatInfoHeightPopBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView mConfirmBtn;

  @NonNull
  public final PickerView mPickerView;

  /**
   * Refers to the root view itself, not to a child.
   */
  @NonNull
  public final ShapeLinearLayout mShapeLin;

  private EatInfoHeightPopBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView mConfirmBtn, @NonNull PickerView mPickerView,
      @NonNull ShapeLinearLayout mShapeLin) {
    this.rootView = rootView;
    this.mConfirmBtn = mConfirmBtn;
    this.mPickerView = mPickerView;
    this.mShapeLin = mShapeLin;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EatInfoHeightPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EatInfoHeightPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With parent given but attachment deferred, layout params come from parent while the returned
    // view stays the layout root that bind expects.
    View root = inflater.inflate(R.layout.eat_info_height_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EatInfoHeightPopBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported below.
    int id;
    missingId: {
      id = R.id.mConfirmBtn;
      ShapeTextView mConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (mConfirmBtn == null) {
        break missingId;
      }

      id = R.id.mPickerView;
      PickerView mPickerView = ViewBindings.findChildViewById(rootView, id);
      // Reached only after mConfirmBtn was found, so a failure here always names R.id.mPickerView.
      if (mPickerView == null) {
        break missingId;
      }

      // Taken by casting the root, so it needs no lookup and cannot trigger the missing-ID branch.
      ShapeLinearLayout mShapeLin = (ShapeLinearLayout) rootView;

      return new EatInfoHeightPopBinding((ShapeLinearLayout) rootView, mConfirmBtn, mPickerView,
          mShapeLin);
    }
    // id keeps the last ID tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
