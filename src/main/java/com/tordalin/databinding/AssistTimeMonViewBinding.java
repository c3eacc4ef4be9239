/*
 * Wraps the layout assist_time_mon_view: a LinearLayout root with four SWheelView2 children under
 * dayView, hourView, minView and textView. Every inflate path ends in bind, and bind is the sole
 * caller of the private constructor. So each binding holds all four wheels, or it is never
 * created.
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

public final class AssistTimeMonViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SWheelView2 dayView;

  @NonNull
  public final SWheelView2 hourView;

  @NonNull
  public final SWheelView2 minView;

  /**
   * Holds an SWheelView2. A view of another class under the textView id makes bind throw
   * ClassCastException when it is assigned.
   */
  @NonNull
  public final SWheelView2 textView;

  private AssistTimeMonViewBinding(@NonNull LinearLayout rootView, @NonNull SWheelView2 dayView,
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
  public static AssistTimeMonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssistTimeMonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters during inflation. Attaching happens
    // through the explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.assist_time_mon_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssistTimeMonViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups go dayView, hourView, minView, textView, and a break leaves id at the one that
    // failed.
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

      id = R.id.textView;
      SWheelView2 textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new AssistTimeMonViewBinding((LinearLayout) rootView, dayView, hourView, minView,
          textView);
    }
    // Example: if textView alone is missing, the first three lookups succeed, id ends as
    // R.id.textView, and the thrown message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
