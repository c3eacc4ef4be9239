/*
 * Gives typed access to the view_home_search layout, whose LinearLayout root holds a history area
 * with a FlowLayout and a delete icon, plus a SmartRefreshLayout and a RecyclerView for results.
 * inflate builds the tree and passes its root to bind. bind checks five children by ID and wraps
 * them, or throws a NullPointerException naming the first ID it could not find. The field content
 * is not a separate child: it is the root itself, so content and getRoot() return the same object.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;
import com.tordalin.widget.FlowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ViewHomeSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final FlowLayout historyFlow;

  @NonNull
  public final LinearLayout historyLayout;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RecyclerView mSearchRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * content and rootView receive the same LinearLayout from bind, so changes made through either
   * one affect a single view.
   */
  private ViewHomeSearchBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content,
      @NonNull FlowLayout historyFlow, @NonNull LinearLayout historyLayout,
      @NonNull ImageView ivDelete, @NonNull RecyclerView mSearchRecyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.content = content;
    this.historyFlow = historyFlow;
    this.historyLayout = historyLayout;
    this.ivDelete = ivDelete;
    this.mSearchRecyclerView = mSearchRecyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; the root is attached by hand when
    // attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.view_home_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // content comes straight from a cast of the root, with no ID lookup, so it can never be
      // reported as missing. A root that is not a LinearLayout throws ClassCastException here,
      // before any child is checked.
      LinearLayout content = (LinearLayout) rootView;

      // Lookups stop at the first null, leaving id set to that view's ID for the error message
      // after the block.
      id = R.id.historyFlow;
      FlowLayout historyFlow = ViewBindings.findChildViewById(rootView, id);
      if (historyFlow == null) {
        break missingId;
      }

      id = R.id.historyLayout;
      LinearLayout historyLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyLayout == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.mSearchRecyclerView;
      RecyclerView mSearchRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mSearchRecyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new ViewHomeSearchBinding((LinearLayout) rootView, content, historyFlow,
          historyLayout, ivDelete, mSearchRecyclerView, refreshLayout);
    }
    // Turns the missing numeric ID into its readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
