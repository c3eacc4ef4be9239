/*
 * Gives typed fields for the fragment_achieve_corner_count_item layout: a LinearLayout root with a
 * count TextView, a LinearLayout data container, an AchieveEmptyView, a RecyclerView and a
 * SmartRefreshLayout. The inflate overloads produce the view tree and hand it to bind, which looks
 * up the five ids in declaration order. bind throws a NullPointerException naming the first absent
 * id, or passes all five to the private constructor. A returned instance therefore always holds
 * non-null, final references to every child.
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
import com.tordalin.widget.AchieveEmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentAchieveCornerCountItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mCountTv;

  /**
   * Typed only as LinearLayout, so code using it gets the LinearLayout API and no subclass
   * methods.
   */
  @NonNull
  public final LinearLayout mDataView;

  /**
   * Must be an AchieveEmptyView in the layout, since the lookup result is cast to that class when
   * assigned in bind.
   */
  @NonNull
  public final AchieveEmptyView mEmptyView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  /**
   * Only bind calls this, and only with all five lookups non-null.
   */
  private FragmentAchieveCornerCountItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mCountTv, @NonNull LinearLayout mDataView,
      @NonNull AchieveEmptyView mEmptyView, @NonNull RecyclerView mRecyclerView,
      @NonNull SmartRefreshLayout mRefreshLayout) {
    this.rootView = rootView;
    this.mCountTv = mCountTv;
    this.mDataView = mDataView;
    this.mEmptyView = mEmptyView;
    this.mRecyclerView = mRecyclerView;
    this.mRefreshLayout = mRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout params from XML are not resolved against a container
   * and the view is returned unattached.
   */
  @NonNull
  public static FragmentAchieveCornerCountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself; when attachToParent is true the root is added with
   * addView, which requires parent to be non-null.
   */
  @NonNull
  public static FragmentAchieveCornerCountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_achieve_corner_count_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run mCountTv, mDataView, mEmptyView, mRecyclerView, mRefreshLayout. If, for example,
   * both the empty view and the recycler view are absent, only mEmptyView appears in the message.
   */
  @NonNull
  public static FragmentAchieveCornerCountItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mCountTv;
      TextView mCountTv = ViewBindings.findChildViewById(rootView, id);
      if (mCountTv == null) {
        break missingId;
      }

      id = R.id.mDataView;
      LinearLayout mDataView = ViewBindings.findChildViewById(rootView, id);
      if (mDataView == null) {
        break missingId;
      }

      id = R.id.mEmptyView;
      AchieveEmptyView mEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (mEmptyView == null) {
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

      // The root is cast to LinearLayout, so a root of another class throws ClassCastException
      // once all children are found.
      return new FragmentAchieveCornerCountItemBinding((LinearLayout) rootView, mCountTv,
          mDataView, mEmptyView, mRecyclerView, mRefreshLayout);
    }
    // The id left in id is the one that failed; getResourceName renders it as package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
