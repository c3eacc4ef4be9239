/*
 * Binds the activity_sugar_search layout to a holder of eleven typed child views plus the root.
 * Each inflate method inflates R.layout.activity_sugar_search, may add the root to a parent, and
 * hands it to bind. bind finds the eleven ids in a fixed order and builds the holder only if none
 * is missing, otherwise it throws with the first missing id's name. The holder is immutable: each
 * field is final and set once in the private constructor.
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

public final class ActivitySugarSearchBinding implements ViewBinding {
  /**
   * Returned by getRoot; callers use it as the screen content.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mHisClearBtn;

  /**
   * mHisFlow and mHotFlow share the FlowLayout type, but bind finds them by separate ids.
   */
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
   * Only bind calls this, so every argument has already passed a null check.
   */
  private ActivitySugarSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mHisClearBtn, @NonNull FlowLayout mHisFlow, @NonNull LinearLayout mHisLin,
      @NonNull FlowLayout mHotFlow, @NonNull RecyclerView mRecyclerView,
      @NonNull SmartRefreshLayout mRefreshLayout, @NonNull ShapeLinearLayout mSearchBtn,
      @NonNull ImageView mSearchDelete, @NonNull EditText mSearchEdit,
      @NonNull LinearLayout mSearchHisView, @NonNull ImageView mTitleBackImg) {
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
  public static ActivitySugarSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySugarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when a parent is given; the add below is what attaches, so
    // the root passed to bind is always the inflated layout root.
    View root = inflater.inflate(R.layout.activity_sugar_search, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySugarSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Each id is stored before its lookup so that the code after the block can name the view
      // that failed.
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
      // Any view that is not a RecyclerView under this id makes the assignment throw
      // ClassCastException rather than break out.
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
      // Lookups stop at the first miss. For example, if mSearchEdit and mTitleBackImg are both
      // absent, the break happens here with id set to R.id.mSearchEdit, so only that name appears
      // in the error.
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

      // Throws ClassCastException if the bound root is not a RelativeLayout.
      return new ActivitySugarSearchBinding((RelativeLayout) rootView, mHisClearBtn, mHisFlow,
          mHisLin, mHotFlow, mRecyclerView, mRefreshLayout, mSearchBtn, mSearchDelete, mSearchEdit,
          mSearchHisView, mTitleBackImg);
    }
    // getResourceName gives the package:type/entry form and throws Resources.NotFoundException for
    // an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
