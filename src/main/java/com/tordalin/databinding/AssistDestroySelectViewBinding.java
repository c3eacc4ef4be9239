/*
 * Binds the assist_destroy_select_view layout, a LinearLayout whose single required child is an
 * SWheelView; with only one child to check, bind throws directly instead of using a labeled block.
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

public final class AssistDestroySelectViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SWheelView dayView;

  private AssistDestroySelectViewBinding(@NonNull LinearLayout rootView,
      @NonNull SWheelView dayView) {
    this.rootView = rootView;
    this.dayView = dayView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssistDestroySelectViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssistDestroySelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters; attaching is left to addView, which throws
    // if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.assist_destroy_select_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssistDestroySelectViewBinding bind(@NonNull View rootView) {
    int id = R.id.dayView;
    SWheelView dayView = ViewBindings.findChildViewById(rootView, id);
    if (dayView == null) {
      // Name of the missing id in package:type/entry form, such as package:id/dayView, used only
      // for the exception message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Casting assumes the root is a LinearLayout; a differently typed root passed to bind fails
    // here with ClassCastException.
    return new AssistDestroySelectViewBinding((LinearLayout) rootView, dayView);
  }
}
