/*
 * Binds the assist calendar fragment layout to final fields: two RecyclerViews, month and week, a
 * SmartRefreshLayout and a TitleViewNew, all under a LinearLayoutPadding root. inflate produces
 * the view tree and calls bind. bind looks the four children up by ID in declaration order and
 * passes them to the private constructor. A missing child ends bind with a NullPointerException
 * naming it.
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
import com.tordalin.widget.TitleViewNew;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentAssistCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutPadding rootView;

  @NonNull
  public final RecyclerView mMonthRecyclerView;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final TitleViewNew mTitleView;

  @NonNull
  public final RecyclerView mWeekRecyclerView;

  /**
   * mMonthRecyclerView and mWeekRecyclerView share the type RecyclerView, so swapping them in the
   * call below would still compile. Argument order there must match this parameter list.
   */
  private FragmentAssistCalendarBinding(@NonNull LinearLayoutPadding rootView,
      @NonNull RecyclerView mMonthRecyclerView, @NonNull SmartRefreshLayout mRefreshLayout,
      @NonNull TitleViewNew mTitleView, @NonNull RecyclerView mWeekRecyclerView) {
    this.rootView = rootView;
    this.mMonthRecyclerView = mMonthRecyclerView;
    this.mRefreshLayout = mRefreshLayout;
    this.mTitleView = mTitleView;
    this.mWeekRecyclerView = mWeekRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayoutPadding getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssistCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssistCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives correct layout params and returns the root
    // view, not parent.
    View root = inflater.inflate(R.layout.fragment_assist_calendar, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssistCalendarBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.mMonthRecyclerView;
      RecyclerView mMonthRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mMonthRecyclerView == null) {
        break missingId;
      }

      id = R.id.mRefreshLayout;
      SmartRefreshLayout mRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      id = R.id.mTitleView;
      TitleViewNew mTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleView == null) {
        break missingId;
      }

      // Reaching this lookup means the first three views were found, so a break here reports
      // R.id.mWeekRecyclerView.
      id = R.id.mWeekRecyclerView;
      RecyclerView mWeekRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mWeekRecyclerView == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayoutPadding, or ClassCastException is
      // thrown.
      return new FragmentAssistCalendarBinding((LinearLayoutPadding) rootView, mMonthRecyclerView,
          mRefreshLayout, mTitleView, mWeekRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
