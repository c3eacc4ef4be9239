/*
 * Wraps fragment_eat_add_food in a typed holder for a RelativeLayout root, a recycler list and a
 * SmartRefreshLayout pull-to-refresh container. inflate turns the layout into views and hands the
 * root to bind. bind resolves both children, the list first, and either returns the holder or
 * throws, naming the missing id.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentEatAddFoodBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * The pull-to-refresh container from the SmartRefreshLayout library, typed so its own methods
   * are reachable without a cast.
   */
  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  /**
   * Private; bind calls it only after both lookups succeed.
   */
  private FragmentEatAddFoodBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView mRecyclerView, @NonNull SmartRefreshLayout mRefreshLayout) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
    this.mRefreshLayout = mRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEatAddFoodBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEatAddFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is left to the next step, so bind gets the
    // layout root.
    View root = inflater.inflate(R.layout.fragment_eat_add_food, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEatAddFoodBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.mRecyclerView;
      // Looked up among all of the root's descendants, not through the refresh layout, even if the
      // list sits inside it.
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mRefreshLayout;
      SmartRefreshLayout mRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or the cast throws.
      return new FragmentEatAddFoodBinding((RelativeLayout) rootView, mRecyclerView, mRefreshLayout);
    }
    // If the list is missing, mRefreshLayout is never looked up and its id is not reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
