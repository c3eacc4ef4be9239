/*
 * Binds the fragment_assist_future_item layout, whose root is a SmartRefreshLayout wrapping one
 * RecyclerView. inflate creates the layout and hands it to bind, which looks up the RecyclerView
 * by id and throws, naming the id, if it is absent. The root is stored both as the private
 * rootView and as the public mRefreshLayout, so both refer to the same object.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentAssistFutureItemBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * The only child found by id; bind fails if it is missing.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Same object as the root, since bind passes the root in for both parameters.
   */
  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  private FragmentAssistFutureItemBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView mRecyclerView, @NonNull SmartRefreshLayout mRefreshLayout) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
    this.mRefreshLayout = mRefreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssistFutureItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssistFutureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params, and addView below attaches the
    // root when asked.
    View root = inflater.inflate(R.layout.fragment_assist_future_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssistFutureItemBinding bind(@NonNull View rootView) {
    // The first and only lookup sets id, so a failure always names R.id.mRecyclerView.
    int id;
    missingId: {
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      // The root view itself is the refresh layout.
      SmartRefreshLayout mRefreshLayout = (SmartRefreshLayout) rootView;

      // The same cast root fills both the root slot and mRefreshLayout.
      return new FragmentAssistFutureItemBinding(mRefreshLayout, mRecyclerView,
          mRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
