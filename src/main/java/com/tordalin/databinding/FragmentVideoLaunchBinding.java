/*
 * Gives typed access to six required views of the fragment_video_launch layout: three text views,
 * a RecyclerView, a SmartRefreshLayout and a TitlePublicView. Either inflate creates the tree and
 * forwards it to bind, or a caller binds a tree it inflated itself. bind resolves each id in turn
 * and stops at the first one that is missing, throwing a NullPointerException that names it. An
 * instance therefore exists only when all six views were found.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;
import com.tordalin.widget.TitlePublicView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentVideoLaunchBinding implements ViewBinding {
  /**
   * Root LinearLayout that getRoot returns. Each public field is a view found beneath it by bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mCourseCount;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView mTitle;

  @NonNull
  public final TextView mViewCount;

  /**
   * Typed as the library's SmartRefreshLayout, so the view carrying this id must be of that class
   * or a subclass, or bind fails with ClassCastException on assignment.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitlePublicView titleView;

  private FragmentVideoLaunchBinding(@NonNull LinearLayout rootView, @NonNull TextView mCourseCount,
      @NonNull RecyclerView mRecyclerView, @NonNull TextView mTitle, @NonNull TextView mViewCount,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TitlePublicView titleView) {
    this.rootView = rootView;
    this.mCourseCount = mCourseCount;
    this.mRecyclerView = mRecyclerView;
    this.mTitle = mTitle;
    this.mViewCount = mViewCount;
    this.refreshLayout = refreshLayout;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it provide layout params while the inflater
    // still returns the new root, which bind needs.
    View root = inflater.inflate(R.layout.fragment_video_launch, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoLaunchBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // Only a break can leave this block without returning, so the code after it always has id set
    // to the view that was not found.
    missingId: {
      id = R.id.mCourseCount;
      TextView mCourseCount = ViewBindings.findChildViewById(rootView, id);
      if (mCourseCount == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mTitle;
      TextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      id = R.id.mViewCount;
      TextView mViewCount = ViewBindings.findChildViewById(rootView, id);
      if (mViewCount == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitlePublicView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root's type is not checked before this cast, so a non-LinearLayout root throws
      // ClassCastException after all lookups have succeeded.
      return new FragmentVideoLaunchBinding((LinearLayout) rootView, mCourseCount, mRecyclerView,
          mTitle, mViewCount, refreshLayout, titleView);
    }
    // Example: with mCourseCount, mRecyclerView, mTitle and mViewCount present but refreshLayout
    // absent, id holds the refreshLayout id, and the message names it while titleView is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
