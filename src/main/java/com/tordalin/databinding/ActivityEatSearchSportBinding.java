/*
 * Binds the activity_eat_search_sport layout to a RelativeLayout root and eleven typed child
 * views. The ids and view classes are the same as in the food search binding; only the inflated
 * layout differs. inflate creates the view hierarchy and hands it to bind. bind either returns a
 * binding with every view present or throws, naming the first id it could not find. Instances are
 * immutable once built.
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

public final class ActivityEatSearchSportBinding implements ViewBinding {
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
   * Only bind calls this, after checking all eleven views, so every field is non-null for the
   * binding's lifetime.
   */
  private ActivityEatSearchSportBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityEatSearchSportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEatSearchSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take layout params suited to that parent without
    // being added yet.
    View root = inflater.inflate(R.layout.activity_eat_search_sport, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEatSearchSportBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; `id` then names that view.
    int id;
    missingId: {
      // id is updated before each lookup so that, after a break, it still holds the id that
      // failed.
      id = R.id.mHisClearBtn;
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
      // A SmartRefreshLayout found under this id is returned as is; a view of another class under
      // this id throws ClassCastException at this assignment.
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

      return new ActivityEatSearchSportBinding((RelativeLayout) rootView, mHisClearBtn, mHisFlow,
          mHisLin, mHotFlow, mRecyclerView, mRefreshLayout, mSearchBtn, mSearchDelete, mSearchEdit,
          mSearchHisView, mTitleBackImg);
    }
    // Resolves the failed int id to its resource name for the message; an id unknown to these
    // resources throws Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that no longer matches the expected views, as an unchecked exception thrown
    // at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
