/*
 * Wraps the layout assist_time_day_view, a LinearLayout holding three SWheelView2 children under
 * the ids dayView, hourView and minView. The inflate methods create the tree and pass it to bind.
 * bind finds each child and either builds the binding or throws, naming the first missing id.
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

public final class AssistTimeDayViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SWheelView2 dayView;

  @NonNull
  public final SWheelView2 hourView;

  @NonNull
  public final SWheelView2 minView;

  private AssistTimeDayViewBinding(@NonNull LinearLayout rootView, @NonNull SWheelView2 dayView,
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
  public static AssistTimeDayViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssistTimeDayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.assist_time_day_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssistTimeDayViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in the order dayView, hourView, minView, and the first null result ends the
    // search.
    missingId: {
      id = R.id.dayView;
      SWheelView2 dayView = ViewBindings.findChildViewById(rootView, id);
      if (dayView == null) {
        break missingId;
      }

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

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new AssistTimeDayViewBinding((LinearLayout) rootView, dayView, hourView, minView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
