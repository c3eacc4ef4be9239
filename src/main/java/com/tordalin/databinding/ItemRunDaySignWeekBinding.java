/*
 * Wraps the item_run_day_sign_week layout, whose LinearLayout root holds one required TextView.
 * Callers either inflate the layout through this class or pass an already inflated view to bind.
 * Both routes end in bind, which looks up the TextView and fails at once if it is absent.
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

public final class ItemRunDaySignWeekBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mWeekTv;

  private ItemRunDaySignWeekBinding(@NonNull LinearLayout rootView, @NonNull TextView mWeekTv) {
    this.rootView = rootView;
    this.mWeekTv = mWeekTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRunDaySignWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRunDaySignWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, so parent only supplies layout parameters.
    // Attaching is done by addView below, and parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_run_day_sign_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRunDaySignWeekBinding bind(@NonNull View rootView) {
    TextView mWeekTv = ViewBindings.findChildViewById(rootView, R.id.mWeekTv);
    // A null result means the layout has no view with this id, so the binding cannot be built.
    if (mWeekTv == null) {
      String missingId = rootView.getResources().getResourceName(R.id.mWeekTv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemRunDaySignWeekBinding((LinearLayout) rootView, mWeekTv);
  }
}
