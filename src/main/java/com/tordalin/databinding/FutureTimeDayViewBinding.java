/*
 * Binds the future_time_day_view layout, a LinearLayout root holding three SWheelView2 children
 * with ids dayView, hourView and minView. inflate creates the tree and calls bind, which finds the
 * children in that order, casts the root and builds the holder. The first child not found stops
 * the search and causes a NullPointerException naming its id.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;
import com.tordalin.widget.SWheelView2;

public final class FutureTimeDayViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SWheelView2 dayView;

  @NonNull
  public final SWheelView2 hourView;

  @NonNull
  public final SWheelView2 minView;

  private FutureTimeDayViewBinding(@NonNull LinearLayout rootView, @NonNull SWheelView2 dayView,
      @NonNull SWheelView2 hourView, @NonNull SWheelView2 minView) {
    this.rootView = rootView;
    this.dayView = dayView;
    this.hourView = hourView;
    this.minView = minView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FutureTimeDayViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FutureTimeDayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.future_time_day_view, parent, false);
    // A true attachToParent requires a non-null parent; the view is added after inflation so the
    // inflater still returns this layout's root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FutureTimeDayViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.dayView;
      SWheelView2 dayView = ViewBindings.findChildViewById(rootView, id);
      if (dayView == null) {
        break missingId;
      }

      // Reached only when dayView was found. If hourView is missing, id stays R.id.hourView and
      // minView is never looked up.
      id = R.id.hourView;
      SWheelView2 hourView = ViewBindings.findChildViewById(rootView, id);
      if (hourView == null) {
        break missingId;
      }

      id = R.id.minView;
      SWheelView2 minView = ViewBindings.findChildViewById(rootView, id);
      if (minView == null) {
        break missingId;
      }

      // The cast runs after all three lookups, so a root that is not a LinearLayout raises
      // ClassCastException instead of the missing-view error.
      return new FutureTimeDayViewBinding((LinearLayout) rootView, dayView, hourView, minView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
