/*
 * Binds the fragment_yehua_detail layout to public final fields. Its LinearLayout root holds three
 * TextViews, a RecyclerView, a SmartRefreshLayout and a TitlePublicView. inflate attaches the root
 * only on request and then calls bind. bind looks up the six children in a fixed order and passes
 * them, with the cast root, to the private constructor. If any lookup returns null, the remaining
 * ones are skipped and a NullPointerException names the missing id.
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

public final class FragmentYehuaDetailBinding implements ViewBinding {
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

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitlePublicView titleView;

  private FragmentYehuaDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mCourseCount, @NonNull RecyclerView mRecyclerView,
      @NonNull TextView mTitle, @NonNull TextView mViewCount,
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
  public static FragmentYehuaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, no layout parameters are created for the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYehuaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the inflater return this layout's root, which bind
    // requires. Attaching afterwards by hand keeps that true even when the caller asks to attach.
    View root = inflater.inflate(R.layout.fragment_yehua_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYehuaDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step records the id before its lookup. If mCourseCount and mRecyclerView are found
      // but mTitle is not, the break leaves id at R.id.mTitle and the later lookups never run.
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

      // The LinearLayout cast happens last, so a mismatched root surfaces as ClassCastException
      // only once every child has been found.
      return new FragmentYehuaDetailBinding((LinearLayout) rootView, mCourseCount, mRecyclerView,
          mTitle, mViewCount, refreshLayout, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
