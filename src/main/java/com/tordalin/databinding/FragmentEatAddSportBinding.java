/*
 * Wraps fragment_eat_add_sport in a typed holder whose root is a RelativeLayout and whose fields
 * are a recycler list and a SmartRefreshLayout container. Both inflate overloads end in bind,
 * which resolves the list and then the refresh layout by id. It returns a holder only when both
 * exist and otherwise throws, naming the id it failed on.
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

public final class FragmentEatAddSportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * The refresh container from the SmartRefreshLayout library, exposed typed so its own API is
   * available without a cast.
   */
  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  /**
   * Private; bind is the only caller, after both lookups succeed.
   */
  private FragmentEatAddSportBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentEatAddSportBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEatAddSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params here; the next step attaches, so bind gets the
    // layout root.
    View root = inflater.inflate(R.layout.fragment_eat_add_sport, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEatAddSportBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mRefreshLayout;
      SmartRefreshLayout mRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws.
      return new FragmentEatAddSportBinding((RelativeLayout) rootView, mRecyclerView, mRefreshLayout);
    }
    // Example: the list is found but the refresh layout is missing, so id is R.id.mRefreshLayout
    // and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
