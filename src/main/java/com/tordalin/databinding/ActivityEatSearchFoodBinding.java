/*
 * Wraps the activity_eat_search_food layout in an object whose final fields hold its
 * RelativeLayout root and eleven required child views. Both inflate methods end in bind, and
 * callers holding an already-inflated view can call bind directly. bind looks up each view by id
 * in a fixed order. It either builds the object with all of them or throws at the first absent
 * one, so a constructed binding never holds a null view. The fields are set only in the private
 * constructor and cannot change afterwards.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;
import com.tordalin.widget.FlowLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityEatSearchFoodBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mHisClearBtn;

  @NonNull
  public final FlowLayout mHisFlow;

  @NonNull
  public final LinearLayout mHisLin;

  @NonNull
  public final FlowLayout mHotFlow;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final ShapeLinearLayout mSearchBtn;

  @NonNull
  public final ImageView mSearchDelete;

  @NonNull
  public final EditText mSearchEdit;

  @NonNull
  public final LinearLayout mSearchHisView;

  @NonNull
  public final ImageView mTitleBackImg;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ActivityEatSearchFoodBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mHisClearBtn, @NonNull FlowLayout mHisFlow,
      @NonNull LinearLayout mHisLin, @NonNull FlowLayout mHotFlow,
      @NonNull RecyclerView mRecyclerView, @NonNull SmartRefreshLayout mRefreshLayout,
      @NonNull ShapeLinearLayout mSearchBtn, @NonNull ImageView mSearchDelete,
      @NonNull EditText mSearchEdit, @NonNull LinearLayout mSearchHisView,
      @NonNull ImageView mTitleBackImg) {
    this.rootView = rootView;
    this.mHisClearBtn = mHisClearBtn;
    this.mHisFlow = mHisFlow;
    this.mHisLin = mHisLin;
    this.mHotFlow = mHotFlow;
    this.mRecyclerView = mRecyclerView;
    this.mRefreshLayout = mRefreshLayout;
    this.mSearchBtn = mSearchBtn;
    this.mSearchDelete = mSearchDelete;
    this.mSearchEdit = mSearchEdit;
    this.mSearchHisView = mSearchHisView;
    this.mTitleBackImg = mTitleBackImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEatSearchFoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEatSearchFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; LayoutInflater uses parent only to build layout params for
    // the root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_eat_search_food, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing view throws when the root is already
    // inside the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityEatSearchFoodBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; `id` then names that view.
    int id;
    missingId: {
      // Because lookups follow this order, only the first absent view is reported: if both
      // mHisFlow and mSearchEdit are missing, the message names mHisFlow.
      id = R.id.mHisClearBtn;
      // Returns null when no view below rootView has the id; a view of the wrong class under this
      // id fails with ClassCastException at this assignment instead.
      ImageView mHisClearBtn = ViewBindings.findChildViewById(rootView, id);
      if (mHisClearBtn == null) {
        break missingId;
      }

      id = R.id.mHisFlow;
      FlowLayout mHisFlow = ViewBindings.findChildViewById(rootView, id);
      if (mHisFlow == null) {
        break missingId;
      }

      id = R.id.mHisLin;
      LinearLayout mHisLin = ViewBindings.findChildViewById(rootView, id);
      if (mHisLin == null) {
        break missingId;
      }

      id = R.id.mHotFlow;
      FlowLayout mHotFlow = ViewBindings.findChildViewById(rootView, id);
      if (mHotFlow == null) {
        break missingId;
      }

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

      id = R.id.mSearchBtn;
      ShapeLinearLayout mSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (mSearchBtn == null) {
        break missingId;
      }

      id = R.id.mSearchDelete;
      ImageView mSearchDelete = ViewBindings.findChildViewById(rootView, id);
      if (mSearchDelete == null) {
        break missingId;
      }

      id = R.id.mSearchEdit;
      EditText mSearchEdit = ViewBindings.findChildViewById(rootView, id);
      if (mSearchEdit == null) {
        break missingId;
      }

      id = R.id.mSearchHisView;
      LinearLayout mSearchHisView = ViewBindings.findChildViewById(rootView, id);
      if (mSearchHisView == null) {
        break missingId;
      }

      id = R.id.mTitleBackImg;
      ImageView mTitleBackImg = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBackImg == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null.
      return new ActivityEatSearchFoodBinding((RelativeLayout) rootView, mHisClearBtn, mHisFlow,
          mHisLin, mHotFlow, mRecyclerView, mRefreshLayout, mSearchBtn, mSearchDelete, mSearchEdit,
          mSearchHisView, mTitleBackImg);
    }
    // Turns the int id into a readable name of the form package:id/mHisFlow; an id that cannot be
    // resolved raises Resources.NotFoundException here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
