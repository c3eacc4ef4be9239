/*
 * Binds the fragment_assist_destroy_item layout, whose root is a SmartRefreshLayout wrapping a
 * RecyclerView. Only the RecyclerView is found by id. The refresh layout field is the root itself,
 * so rootView and mRefreshLayout refer to the same object.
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

public final class FragmentAssistDestroyItemBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * The same instance as rootView, exposed publicly so callers can reach the refresh layout
   * without calling getRoot.
   */
  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  private FragmentAssistDestroyItemBinding(@NonNull SmartRefreshLayout rootView,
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
  public static FragmentAssistDestroyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssistDestroyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout parameters; attaching happens below via addView only when requested, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_assist_destroy_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssistDestroyItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The only break comes from the RecyclerView lookup, so the exception can only ever name
    // R.id.mRecyclerView.
    missingId: {
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      // The root is taken by cast instead of an id lookup, so this field needs no null check; a
      // root of another type throws ClassCastException here.
      SmartRefreshLayout mRefreshLayout = (SmartRefreshLayout) rootView;

      // The first and last arguments are the same cast root, giving both rootView and
      // mRefreshLayout one object.
      return new FragmentAssistDestroyItemBinding((SmartRefreshLayout) rootView, mRecyclerView,
          mRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
