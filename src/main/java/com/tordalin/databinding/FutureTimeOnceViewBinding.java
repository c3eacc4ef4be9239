/*
 * Binds the future_time_once_view layout, a LinearLayout root with five SWheelView children. Both
 * inflate overloads end in bind, which looks up dayView, hourView, minView, monView and yearView
 * in that order. It builds the holder only when all five are present. The first id not found ends
 * the search and becomes a NullPointerException carrying that id's resource name.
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

public final class FutureTimeOnceViewBinding implements ViewBinding {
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

  private FutureTimeOnceViewBinding(@NonNull LinearLayout rootView, @NonNull SWheelView dayView,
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
  public static FutureTimeOnceViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root is returned unattached, and no layout parameters
    // are created for it from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FutureTimeOnceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater returning this layout's root rather than the parent. Attaching
    // happens in the next step and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.future_time_once_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FutureTimeOnceViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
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

      // Lookups run in alphabetical id order rather than year to minute. If monView is absent, id
      // holds R.id.monView and yearView is never searched.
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

      return new FutureTimeOnceViewBinding((LinearLayout) rootView, dayView, hourView, minView,
          monView, yearView);
    }
    // Reached only by a break, after which id names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
