/*
 * Binds the assist calendar-detail fragment layout, with a LinearLayoutPadding root over a
 * RecyclerView, a SmartRefreshLayout and a TitleViewNew, to final typed fields. inflate creates
 * the view tree and defers to bind. bind searches the tree by ID, in field order, and either
 * builds the binding through the private constructor or throws for the first absent view.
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

public final class FragmentAssistCalDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutPadding rootView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final TitleViewNew mTitleView;

  private FragmentAssistCalDetailBinding(@NonNull LinearLayoutPadding rootView,
      @NonNull RecyclerView mRecyclerView, @NonNull SmartRefreshLayout mRefreshLayout,
      @NonNull TitleViewNew mTitleView) {
    this.rootView = rootView;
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
  public static FragmentAssistCalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent cannot be null, because addView is then called on it.
   */
  @NonNull
  public static FragmentAssistCalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root for bind, while parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_assist_cal_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssistCalDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // Worked case: if mRefreshLayout is missing, mRecyclerView has been found and id holds
    // R.id.mRefreshLayout at the break. mTitleView is then never searched for.
    missingId: {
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
      TitleViewNew mTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleView == null) {
        break missingId;
      }

      return new FragmentAssistCalDetailBinding((LinearLayoutPadding) rootView, mRecyclerView,
          mRefreshLayout, mTitleView);
    }
    // getResources maps the int ID back to its resource name for the message, and getResourceName
    // throws Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
