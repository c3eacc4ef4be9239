/*
 * Binds the achieve_empty_view layout, a LinearLayout root with one TextView, emptyRemind; inflate
 * builds the view and bind checks that the text view is present before wrapping both.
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

public final class AchieveEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyRemind;

  private AchieveEmptyViewBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyRemind) {
    this.rootView = rootView;
    this.emptyRemind = emptyRemind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AchieveEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AchieveEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params from its layout
    // attributes. addView below does the attach, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.achieve_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AchieveEmptyViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.emptyRemind;
      TextView emptyRemind = ViewBindings.findChildViewById(rootView, id);
      if (emptyRemind == null) {
        break missingId;
      }

      return new AchieveEmptyViewBinding((LinearLayout) rootView, emptyRemind);
    }
    // Reached only when the lookup failed; the resource name, in package:type/entry form, makes
    // the NullPointerException name the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
