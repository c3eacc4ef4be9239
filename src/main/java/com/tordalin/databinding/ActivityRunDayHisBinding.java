/*
 * Binds the activity_run_day_his layout, whose root is a LinearLayoutPadding holding a refresh
 * layout, a list, and a title bar with a back image and text. inflate creates the tree and passes
 * its root to bind; bind requires all four views by id, in the order declared, and builds the
 * binding only when every one is found. getRoot hands back the root under its own type.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;
import com.tordalin.widget.LinearLayoutPadding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityRunDayHisBinding implements ViewBinding {
  /**
   * Kept as LinearLayoutPadding so getRoot can return that type and callers need no cast.
   */
  @NonNull
  private final LinearLayoutPadding rootView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final ImageView mTitleBackImg;

  @NonNull
  public final TextView mTitleTv;

  /**
   * Private, so a binding exists only after bind has found every view.
   */
  private ActivityRunDayHisBinding(@NonNull LinearLayoutPadding rootView,
      @NonNull RecyclerView mRecyclerView, @NonNull SmartRefreshLayout mRefreshLayout,
      @NonNull ImageView mTitleBackImg, @NonNull TextView mTitleTv) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
    this.mRefreshLayout = mRefreshLayout;
    this.mTitleBackImg = mTitleBackImg;
    this.mTitleTv = mTitleTv;
  }

  @Override
  @NonNull
  public LinearLayoutPadding getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRunDayHisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRunDayHisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout's own root; a non-null parent only supplies layout params until the
    // explicit addView below.
    View root = inflater.inflate(R.layout.activity_run_day_his, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if only mTitleTv is absent, the first three lookups pass, id is set to R.id.mTitleTv,
   * the break fires, and the exception names mTitleTv.
   */
  @NonNull
  public static ActivityRunDayHisBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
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

      id = R.id.mTitleBackImg;
      ImageView mTitleBackImg = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBackImg == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      TextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a LinearLayoutPadding.
      return new ActivityRunDayHisBinding((LinearLayoutPadding) rootView, mRecyclerView,
          mRefreshLayout, mTitleBackImg, mTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
