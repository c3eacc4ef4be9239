/*
 * Inflates or wraps item_home_recent and keeps typed references to its LinearLayout root plus an
 * ImageView, a BetterRecyclerView and a TextView, each found by id. inflate creates the tree
 * detached, adds it to the parent only on request, then defers to bind. bind checks the three ids
 * in a fixed order and builds the binding only when all three are found.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;
import com.tordalin.widget.BetterRecyclerView;

public final class ItemHomeRecentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final BetterRecyclerView recyclerView;

  @NonNull
  public final TextView tvTag;

  private ItemHomeRecentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTag,
      @NonNull BetterRecyclerView recyclerView, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.ivTag = ivTag;
    this.recyclerView = recyclerView;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeRecentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent while passing false lets it derive layout params without
    // attaching; the view is added at most once, by the explicit addView below.
    View root = inflater.inflate(R.layout.item_home_recent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeRecentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run ivTag, recyclerView, tvTag. If both ivTag and tvTag are missing, the block is
      // left while id still holds R.id.ivTag, so only that first name is reported.
      id = R.id.ivTag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      BetterRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // This is reached only when all three lookups found a view; the cast assumes the layout's
      // top element is a LinearLayout.
      return new ItemHomeRecentBinding((LinearLayout) rootView, ivTag, recyclerView, tvTag);
    }
    // getResourceName turns the saved int id into its readable resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
