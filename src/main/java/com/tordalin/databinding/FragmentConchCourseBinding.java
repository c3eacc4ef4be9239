/*
 * Binds fragment_conch_course to typed fields: a RelativeLayout root with back and share image
 * views, a background image, a SmartRefreshLayout and a RecyclerView. The inflate overloads build
 * the root and pass it to bind. bind treats the root itself as the content layout and looks up the
 * other five children by ID, in order. It builds the binding only when all five are found and
 * otherwise reports the first missing ID.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentConchCourseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, because bind takes it from the root rather than
   * searching for a child.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView mBgImg;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentConchCourseBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull ImageView ivBack, @NonNull ImageView ivShare,
      @NonNull ImageView mBgImg, @NonNull RecyclerView mRecyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.mBgImg = mBgImg;
    this.mRecyclerView = mRecyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConchCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConchCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only contributes layout params; the branch below
    // performs the actual attachment.
    View root = inflater.inflate(R.layout.fragment_conch_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConchCourseBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // contentLayout is the root itself, cast to RelativeLayout instead of being searched for, so
      // it can never be the reported missing view. A root of another type throws a
      // ClassCastException here, before any lookup runs.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.mBgImg;
      ImageView mBgImg = ViewBindings.findChildViewById(rootView, id);
      if (mBgImg == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // rootView and contentLayout are the same object passed twice, once for the root field and
      // once for the named content field.
      return new FragmentConchCourseBinding((RelativeLayout) rootView, contentLayout, ivBack, ivShare,
          mBgImg, mRecyclerView, refreshLayout);
    }
    // For example, if ivBack, ivShare, mBgImg and mRecyclerView are found but refreshLayout is
    // not, id is R.id.refreshLayout and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
