/*
 * Binds item_eat_home_calender_viewpager, a LinearLayout root around one RecyclerView. inflate
 * creates the root, and bind casts it and finds the RecyclerView by id, throwing if it is absent.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;

public final class ItemEatHomeCalenderViewpagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root itself, so mContainer and getRoot() return the same object.
   */
  @NonNull
  public final LinearLayout mContainer;

  @NonNull
  public final RecyclerView mRecyclerView;

  private ItemEatHomeCalenderViewpagerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mContainer, @NonNull RecyclerView mRecyclerView) {
    this.rootView = rootView;
    this.mContainer = mContainer;
    this.mRecyclerView = mRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEatHomeCalenderViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEatHomeCalenderViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false here and done with addView below, so attachToParent set to
    // true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_eat_home_calender_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEatHomeCalenderViewpagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      LinearLayout mContainer = (LinearLayout) rootView;

      // This is the only lookup; if the layout has no child with this id, findChildViewById
      // returns null and the block is left, so the message names mRecyclerView.
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      return new ItemEatHomeCalenderViewpagerBinding((LinearLayout) rootView, mContainer,
          mRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
