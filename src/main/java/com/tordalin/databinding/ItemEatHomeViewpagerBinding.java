/*
 * Binds item_eat_home_viewpager, a LinearLayout root holding one RecyclerView, to typed fields.
 * Inflation feeds the root to bind, which checks for the list and builds the holder; the
 * RecyclerView lookup is the only one that can come back empty.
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

public final class ItemEatHomeViewpagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind casts the root into this field; mContainer and getRoot()
   * never differ.
   */
  @NonNull
  public final LinearLayout mContainer;

  @NonNull
  public final RecyclerView mRecyclerView;

  private ItemEatHomeViewpagerBinding(@NonNull LinearLayout rootView,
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
  public static ItemEatHomeViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEatHomeViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; attaching happens through addView below when asked, and
    // that path needs a non-null parent.
    View root = inflater.inflate(R.layout.item_eat_home_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEatHomeViewpagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so binding a view whose root is not a LinearLayout
      // throws ClassCastException instead of the missing-view NullPointerException.
      LinearLayout mContainer = (LinearLayout) rootView;
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      return new ItemEatHomeViewpagerBinding((LinearLayout) rootView, mContainer, mRecyclerView);
    }
    // Reached only through the break, when id holds R.id.mRecyclerView; its full resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
