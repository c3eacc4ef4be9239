/*
 * Binds the fragment_assist_future_upload layout: a LinearLayout root with a RecyclerView, a
 * TitleViewNew and a SmartRefreshLayout somewhere beneath it. inflate creates the layout,
 * optionally adds it to a parent, and always passes the root to bind. bind finds the three
 * children by id in order and builds the instance, or throws an exception naming the first id not
 * found.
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
import com.tordalin.widget.TitleViewNew;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentAssistFutureUploadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TitleViewNew mTitleView;

  /**
   * Unlike the item binding, the refresh layout here is a child found by id, not the root.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentAssistFutureUploadBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mRecyclerView, @NonNull TitleViewNew mTitleView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
    this.mTitleView = mTitleView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssistFutureUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no container, so no parent builds layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssistFutureUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false only gives the root layout params; addView below
    // attaches it, and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_assist_future_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssistFutureUploadBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Checks run in this order and stop at the first absent id, so if both mTitleView and
      // refreshLayout are missing, only R.id.mTitleView is reported.
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mTitleView;
      TitleViewNew mTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached only when all three views were found; the cast needs the layout root to be a
      // LinearLayout.
      return new FragmentAssistFutureUploadBinding((LinearLayout) rootView, mRecyclerView,
          mTitleView, refreshLayout);
    }
    // getResourceName gives the readable name of the id that failed, for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
