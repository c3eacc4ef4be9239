/*
 * Binds item_eat_home_calender_week, whose LinearLayout root holds a TextView mNumTv and a
 * ShapeTextView mPoint. inflate produces the root view, and bind resolves both children in that
 * order, so if both are missing the error names mNumTv.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;
import com.hjq.shape.view.ShapeTextView;

public final class ItemEatHomeCalenderWeekBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout mContainer;

  @NonNull
  public final TextView mNumTv;

  /**
   * Must be a ShapeTextView in the layout; findChildViewById returns it unchecked, so a different
   * class fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final ShapeTextView mPoint;

  private ItemEatHomeCalenderWeekBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mContainer, @NonNull TextView mNumTv,
      @NonNull ShapeTextView mPoint) {
    this.rootView = rootView;
    this.mContainer = mContainer;
    this.mNumTv = mNumTv;
    this.mPoint = mPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEatHomeCalenderWeekBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the returned root is detached and its XML layout params
    // are not applied against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEatHomeCalenderWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_eat_home_calender_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEatHomeCalenderWeekBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      LinearLayout mContainer = (LinearLayout) rootView;

      id = R.id.mNumTv;
      TextView mNumTv = ViewBindings.findChildViewById(rootView, id);
      if (mNumTv == null) {
        break missingId;
      }

      // Checked only after mNumTv was found; the id variable is overwritten here, so a failure now
      // reports mPoint.
      id = R.id.mPoint;
      ShapeTextView mPoint = ViewBindings.findChildViewById(rootView, id);
      if (mPoint == null) {
        break missingId;
      }

      return new ItemEatHomeCalenderWeekBinding((LinearLayout) rootView, mContainer, mNumTv,
          mPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
