/*
 * Wraps the layout assist_time_once_view: a LinearLayout root with five SWheelView children under
 * dayView, hourView, minView, monView and yearView. The inflate methods build the tree and forward
 * it to bind. bind finds each child and then calls the private constructor, so a binding exists
 * only when all five were found. Unlike the other time bindings here, these fields use SWheelView
 * rather than SWheelView2.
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
import com.tordalin.widget.SWheelView;

public final class AssistTimeOnceViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SWheelView dayView;

  @NonNull
  public final SWheelView hourView;

  @NonNull
  public final SWheelView minView;

  @NonNull
  public final SWheelView monView;

  @NonNull
  public final SWheelView yearView;

  private AssistTimeOnceViewBinding(@NonNull LinearLayout rootView, @NonNull SWheelView dayView,
      @NonNull SWheelView hourView, @NonNull SWheelView minView, @NonNull SWheelView monView,
      @NonNull SWheelView yearView) {
    this.rootView = rootView;
    this.dayView = dayView;
    this.hourView = hourView;
    this.minView = minView;
    this.monView = monView;
    this.yearView = yearView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssistTimeOnceViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller still has to add the returned root
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssistTimeOnceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.assist_time_once_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssistTimeOnceViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run alphabetically by id: dayView, hourView, minView, monView, yearView. So if both
    // monView and yearView are missing, the error names monView.
    missingId: {
      id = R.id.dayView;
      SWheelView dayView = ViewBindings.findChildViewById(rootView, id);
      if (dayView == null) {
        break missingId;
      }

      id = R.id.hourView;
      SWheelView hourView = ViewBindings.findChildViewById(rootView, id);
      if (hourView == null) {
        break missingId;
      }

      id = R.id.minView;
      SWheelView minView = ViewBindings.findChildViewById(rootView, id);
      if (minView == null) {
        break missingId;
      }

      id = R.id.monView;
      SWheelView monView = ViewBindings.findChildViewById(rootView, id);
      if (monView == null) {
        break missingId;
      }

      id = R.id.yearView;
      SWheelView yearView = ViewBindings.findChildViewById(rootView, id);
      if (yearView == null) {
        break missingId;
      }

      // ClassCastException is thrown here if the root passed to bind is not a LinearLayout.
      return new AssistTimeOnceViewBinding((LinearLayout) rootView, dayView, hourView, minView,
          monView, yearView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
