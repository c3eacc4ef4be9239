/*
 * Binds item_eat_home_calenter_week_top, a LinearLayout root with one TextView mWeekTv. inflate
 * builds the view tree, and bind casts the root and finds mWeekTv, throwing a NullPointerException
 * with its resource name when it is absent.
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

public final class ItemEatHomeCalenterWeekTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root, set from the cast in bind.
   */
  @NonNull
  public final LinearLayout mContainer;

  @NonNull
  public final TextView mWeekTv;

  private ItemEatHomeCalenterWeekTopBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mContainer, @NonNull TextView mWeekTv) {
    this.rootView = rootView;
    this.mContainer = mContainer;
    this.mWeekTv = mWeekTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEatHomeCalenterWeekTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEatHomeCalenterWeekTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView below attaches the root when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_eat_home_calenter_week_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEatHomeCalenterWeekTopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root that is not a LinearLayout fails here with ClassCastException, before the lookup.
      LinearLayout mContainer = (LinearLayout) rootView;

      id = R.id.mWeekTv;
      TextView mWeekTv = ViewBindings.findChildViewById(rootView, id);
      if (mWeekTv == null) {
        break missingId;
      }

      return new ItemEatHomeCalenterWeekTopBinding((LinearLayout) rootView, mContainer, mWeekTv);
    }
    // Runs only when the lookup broke out of the block; id still holds R.id.mWeekTv, the only id
    // tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
