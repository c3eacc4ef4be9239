/*
 * Binds the activity_run_knowledge layout, whose root must be a LinearLayoutPadding. It exposes
 * three views found under that root, and the root itself as mParent. inflate builds the tree and
 * hands it to bind. bind finds each id below the root and throws a NullPointerException naming the
 * first one it cannot find, so a returned instance has no null fields.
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
import com.tordalin.widget.LinearLayoutPadding;
import com.tordalin.widget.TitleViewRun;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityRunKnowledgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutPadding rootView;

  /**
   * Same object as rootView. bind sets both from one cast of the root.
   */
  @NonNull
  public final LinearLayoutPadding mParent;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final TitleViewRun mTitleView;

  /**
   * Private, so instances come only from bind.
   */
  private ActivityRunKnowledgeBinding(@NonNull LinearLayoutPadding rootView,
      @NonNull LinearLayoutPadding mParent, @NonNull RecyclerView mRecyclerView,
      @NonNull SmartRefreshLayout mRefreshLayout, @NonNull TitleViewRun mTitleView) {
    this.rootView = rootView;
    this.mParent = mParent;
    this.mRecyclerView = mRecyclerView;
    this.mRefreshLayout = mRefreshLayout;
    this.mTitleView = mTitleView;
  }

  @Override
  @NonNull
  public LinearLayoutPadding getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRunKnowledgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRunKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's own root comes back to be bound. The parent only
    // supplies layout params until it is added below. parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_run_knowledge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRunKnowledgeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    missingId: {
      // The root is cast before any lookup. A root of another type throws a ClassCastException
      // even if views are also missing.
      LinearLayoutPadding mParent = (LinearLayoutPadding) rootView;

      // With both mRecyclerView and mTitleView absent, the first break fires here and the message
      // names mRecyclerView.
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

      id = R.id.mTitleView;
      TitleViewRun mTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleView == null) {
        break missingId;
      }

      return new ActivityRunKnowledgeBinding((LinearLayoutPadding) rootView, mParent, mRecyclerView,
          mRefreshLayout, mTitleView);
    }
    // getResourceName turns the failed id into its full package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
