/*
 * Binds the eat_info_birthday_pop layout, a ShapeLinearLayout holding a confirm button and three
 * PickerViews. bind checks the four children in a fixed order and stops at the first absent one,
 * so a layout that drops or renames one of these IDs fails here rather than at first use.
 * mShapeLin is not searched for: it is the root itself, so it and getRoot return the same object.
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

public final class EatInfoBirthdayPopBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView mConfirmBtn;

  @NonNull
  public final PickerView mPickerViewDay;

  @NonNull
  public final PickerView mPickerViewMonth;

  @NonNull
  public final PickerView mPickerViewYear;

  /**
   * Same instance as rootView, exposed as a public field alongside the children.
   */
  @NonNull
  public final ShapeLinearLayout mShapeLin;

  private EatInfoBirthdayPopBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView mConfirmBtn, @NonNull PickerView mPickerViewDay,
      @NonNull PickerView mPickerViewMonth, @NonNull PickerView mPickerViewYear,
      @NonNull ShapeLinearLayout mShapeLin) {
    this.rootView = rootView;
    this.mConfirmBtn = mConfirmBtn;
    this.mPickerViewDay = mPickerViewDay;
    this.mPickerViewMonth = mPickerViewMonth;
    this.mPickerViewYear = mPickerViewYear;
    this.mShapeLin = mShapeLin;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EatInfoBirthdayPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EatInfoBirthdayPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.eat_info_birthday_pop, parent, false);
    // The root is added only here because the inflate call above never attaches it; a true flag
    // with a null parent throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EatInfoBirthdayPopBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported below.
    int id;
    missingId: {
      id = R.id.mConfirmBtn;
      ShapeTextView mConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (mConfirmBtn == null) {
        break missingId;
      }

      id = R.id.mPickerViewDay;
      PickerView mPickerViewDay = ViewBindings.findChildViewById(rootView, id);
      if (mPickerViewDay == null) {
        break missingId;
      }

      // Example: if only the month picker is missing, the confirm button and day picker lookups
      // succeed, id is set to R.id.mPickerViewMonth, and the break carries that value to the
      // message below.
      id = R.id.mPickerViewMonth;
      PickerView mPickerViewMonth = ViewBindings.findChildViewById(rootView, id);
      if (mPickerViewMonth == null) {
        break missingId;
      }

      id = R.id.mPickerViewYear;
      PickerView mPickerViewYear = ViewBindings.findChildViewById(rootView, id);
      if (mPickerViewYear == null) {
        break missingId;
      }

      // The child search does not match the root itself, so this view comes from a cast; a root of
      // another type throws ClassCastException.
      ShapeLinearLayout mShapeLin = (ShapeLinearLayout) rootView;

      return new EatInfoBirthdayPopBinding((ShapeLinearLayout) rootView, mConfirmBtn,
          mPickerViewDay, mPickerViewMonth, mPickerViewYear, mShapeLin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
