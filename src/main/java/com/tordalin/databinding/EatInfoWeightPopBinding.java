/*
 * Binds the eat_info_weight_pop layout, whose ShapeLinearLayout root contains a confirm button and
 * two PickerViews. inflate builds the tree, attaches it to a parent only on request, and hands the
 * root to bind. bind finds the confirm button, then mPickerView1, then mPickerView2, so when
 * several are absent the message names whichever comes first in that order.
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

public final class EatInfoWeightPopBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView mConfirmBtn;

  @NonNull
  public final PickerView mPickerView1;

  @NonNull
  public final PickerView mPickerView2;

  @NonNull
  public final ShapeLinearLayout mShapeLin;

  private EatInfoWeightPopBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView mConfirmBtn, @NonNull PickerView mPickerView1,
      @NonNull PickerView mPickerView2, @NonNull ShapeLinearLayout mShapeLin) {
    this.rootView = rootView;
    this.mConfirmBtn = mConfirmBtn;
    this.mPickerView1 = mPickerView1;
    this.mPickerView2 = mPickerView2;
    this.mShapeLin = mShapeLin;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EatInfoWeightPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent, so the root gets no parent-specific layout params and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EatInfoWeightPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.eat_info_weight_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EatInfoWeightPopBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported below.
    int id;
    missingId: {
      id = R.id.mConfirmBtn;
      ShapeTextView mConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (mConfirmBtn == null) {
        break missingId;
      }

      id = R.id.mPickerView1;
      PickerView mPickerView1 = ViewBindings.findChildViewById(rootView, id);
      if (mPickerView1 == null) {
        break missingId;
      }

      // Example: a layout with mConfirmBtn and mPickerView1 but no mPickerView2 gets here with
      // both earlier locals set, finds null, and the exception reports R.id.mPickerView2.
      id = R.id.mPickerView2;
      PickerView mPickerView2 = ViewBindings.findChildViewById(rootView, id);
      if (mPickerView2 == null) {
        break missingId;
      }

      // The root doubles as mShapeLin; getRoot and this field return one object.
      ShapeLinearLayout mShapeLin = (ShapeLinearLayout) rootView;

      return new EatInfoWeightPopBinding((ShapeLinearLayout) rootView, mConfirmBtn, mPickerView1,
          mPickerView2, mShapeLin);
    }
    // Only reached through a break, so id is always assigned here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
