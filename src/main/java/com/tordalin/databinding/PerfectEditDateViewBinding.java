/*
 * Gives typed access to the five wheel views of the perfect_edit_date_view layout, rooted at a
 * LinearLayout. Both inflate overloads end in bind, and bind can also be called on a tree inflated
 * elsewhere. bind resolves each child by id and builds an instance only when all five are found,
 * so every public field is non-null and fixed for the binding's lifetime.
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

public final class PerfectEditDateViewBinding implements ViewBinding {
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

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private PerfectEditDateViewBinding(@NonNull LinearLayout rootView,
      @NonNull SWheelView dayView, @NonNull SWheelView hourView, @NonNull SWheelView minView,
      @NonNull SWheelView monView, @NonNull SWheelView yearView) {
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
  public static PerfectEditDateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout params for that container while attachToRoot
   * stays false; addView then does the attaching, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static PerfectEditDateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.perfect_edit_date_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PerfectEditDateViewBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // A break skips the return and lands on the exception with id still set to the failed lookup;
    // if dayView and hourView are found but minView is not, the message names minView.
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

      return new PerfectEditDateViewBinding((LinearLayout) rootView, dayView, hourView, minView,
          monView, yearView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
