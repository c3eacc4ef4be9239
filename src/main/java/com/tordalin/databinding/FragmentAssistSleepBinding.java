/*
 * Binds the fragment_assist_sleep layout: a LinearLayoutPadding root holding a LinearLayout, an
 * AssistEmptyView, a RecyclerView, a SmartRefreshLayout, a TitleViewNew and an AssistHisHeadView.
 * Inflation goes through bind, which finds each child by id in that order and throws on the first
 * absent one. The binding itself sets no visibility, adapter or listener; it only exposes the
 * views.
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
import com.tordalin.widget.AssistEmptyView;
import com.tordalin.widget.AssistHisHeadView;
import com.tordalin.widget.LinearLayoutPadding;
import com.tordalin.widget.TitleViewNew;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentAssistSleepBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutPadding rootView;

  @NonNull
  public final LinearLayout mDataView;

  @NonNull
  public final AssistEmptyView mEmptyView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final TitleViewNew mTitleView;

  @NonNull
  public final AssistHisHeadView mTopView;

  /**
   * Private; reached only from bind once all six lookups have succeeded.
   */
  private FragmentAssistSleepBinding(@NonNull LinearLayoutPadding rootView,
      @NonNull LinearLayout mDataView, @NonNull AssistEmptyView mEmptyView,
      @NonNull RecyclerView mRecyclerView, @NonNull SmartRefreshLayout mRefreshLayout,
      @NonNull TitleViewNew mTitleView, @NonNull AssistHisHeadView mTopView) {
    this.rootView = rootView;
    this.mDataView = mDataView;
    this.mEmptyView = mEmptyView;
    this.mRecyclerView = mRecyclerView;
    this.mRefreshLayout = mRefreshLayout;
    this.mTitleView = mTitleView;
    this.mTopView = mTopView;
  }

  @Override
  @NonNull
  public LinearLayoutPadding getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssistSleepBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes are not applied against a container,
    // and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssistSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so the inflater returns the layout root, not parent. Manual
    // addView then attaches it when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_assist_sleep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssistSleepBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure message can name the missing view.
    int id;
    missingId: {
      // Lookups run in field order. If mDataView and mEmptyView exist but mRecyclerView does not,
      // id is R.id.mRecyclerView at the break, and that name appears in the exception.
      id = R.id.mDataView;
      LinearLayout mDataView = ViewBindings.findChildViewById(rootView, id);
      if (mDataView == null) {
        break missingId;
      }

      id = R.id.mEmptyView;
      AssistEmptyView mEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (mEmptyView == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mRefreshLayout;
      // SmartRefreshLayout and RecyclerView are looked up independently by id; nesting between
      // them in the layout does not affect binding.
      SmartRefreshLayout mRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      id = R.id.mTitleView;
      TitleViewNew mTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleView == null) {
        break missingId;
      }

      id = R.id.mTopView;
      AssistHisHeadView mTopView = ViewBindings.findChildViewById(rootView, id);
      if (mTopView == null) {
        break missingId;
      }

      // The cast assumes a LinearLayoutPadding root; another root type fails with
      // ClassCastException here.
      return new FragmentAssistSleepBinding((LinearLayoutPadding) rootView, mDataView, mEmptyView,
          mRecyclerView, mRefreshLayout, mTitleView, mTopView);
    }
    // id is left at the first failed lookup, so exactly one missing view is named per failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
