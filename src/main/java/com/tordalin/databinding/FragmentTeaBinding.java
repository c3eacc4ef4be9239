/*
 * Binds the fragment_tea layout, whose root is a LinearLayout, to three typed fields: a
 * RecyclerView, a title view and a SmartRefreshLayout. The inflate overloads build the layout and
 * delegate to bind. bind resolves the ids in order and builds an instance only when all three are
 * present, otherwise it throws with the first missing id's name.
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
import com.tordalin.widget.TitlePublicView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentTeaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TitlePublicView mTitleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentTeaBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mRecyclerView, @NonNull TitlePublicView mTitleView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
    this.mTitleView = mTitleView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeaBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches. A true attachToParent relies on parent being non-null for
    // the addView call.
    View root = inflater.inflate(R.layout.fragment_tea, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null result breaks out of this block with id still holding the failed lookup. If
    // mRecyclerView is present but mTitleView is missing, the message names mTitleView, and
    // refreshLayout is never looked up.
    missingId: {
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mTitleView;
      TitlePublicView mTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws before any instance exists.
      return new FragmentTeaBinding((LinearLayout) rootView, mRecyclerView, mTitleView,
          refreshLayout);
    }
    // The failing numeric id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
