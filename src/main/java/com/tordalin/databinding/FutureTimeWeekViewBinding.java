/*
 * Binds the future_time_week_view layout, a LinearLayout root with four SWheelView2 children:
 * dayView, hourView, minView and textView. The inflate overloads pass the new tree to bind, which
 * checks those ids in order and calls the private constructor once all four are found. Any missing
 * child ends the checks with a NullPointerException naming the first absent id, so no holder is
 * ever built with a null field.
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

public final class FutureTimeWeekViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SWheelView2 dayView;

  @NonNull
  public final SWheelView2 hourView;

  @NonNull
  public final SWheelView2 minView;

  @NonNull
  public final SWheelView2 textView;

  private FutureTimeWeekViewBinding(@NonNull LinearLayout rootView, @NonNull SWheelView2 dayView,
      @NonNull SWheelView2 hourView, @NonNull SWheelView2 minView, @NonNull SWheelView2 textView) {
    this.rootView = rootView;
    this.dayView = dayView;
    this.hourView = hourView;
    this.minView = minView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FutureTimeWeekViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FutureTimeWeekViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView, so this layout's root is what reaches bind.
    // Requesting attach with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.future_time_week_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FutureTimeWeekViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id changes before each lookup. With dayView and hourView found but minView missing, the
      // break leaves id at R.id.minView.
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

      id = R.id.textView;
      SWheelView2 textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root cast comes last, so a root of another type fails with ClassCastException only
      // after all lookups pass.
      return new FutureTimeWeekViewBinding((LinearLayout) rootView, dayView, hourView, minView,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
