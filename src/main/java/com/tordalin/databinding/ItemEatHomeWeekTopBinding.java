/*
 * Binds item_eat_home_week_top, a LinearLayout root with a single TextView, to typed fields.
 * inflate creates the tree, and bind checks that the one required child exists before building the
 * holder; the root doubles as mContainer.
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

public final class ItemEatHomeWeekTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mContainer;

  @NonNull
  public final TextView mWeekTv;

  private ItemEatHomeWeekTopBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mContainer, @NonNull TextView mWeekTv) {
    this.rootView = rootView;
    this.mContainer = mContainer;
    // Only stores references; every check has already happened in bind before this runs.
    this.mWeekTv = mWeekTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEatHomeWeekTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEatHomeWeekTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params, while the false flag keeps attaching under the
    // addView check below.
    View root = inflater.inflate(R.layout.item_eat_home_week_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEatHomeWeekTopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Casting here, before the lookup, means a wrong root type is reported ahead of a missing
      // child.
      LinearLayout mContainer = (LinearLayout) rootView;
      id = R.id.mWeekTv;
      TextView mWeekTv = ViewBindings.findChildViewById(rootView, id);
      if (mWeekTv == null) {
        break missingId;
      }

      return new ItemEatHomeWeekTopBinding((LinearLayout) rootView, mContainer, mWeekTv);
    }
    // Runs only when mWeekTv was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
