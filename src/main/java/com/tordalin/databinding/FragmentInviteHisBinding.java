/*
 * Gives typed access to the fragment_invite_his layout, whose LinearLayout root holds a count
 * TextView, a RecyclerView, a LinearLayout and a SmartRefreshLayout. The inflate overloads inflate
 * the layout, attach it to a parent if asked, then hand the root to bind. bind looks up the four
 * children in a fixed order and keeps each one in a final field. A missing child stops the lookup
 * and raises a NullPointerException naming that id, so no half-filled binding is ever returned.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentInviteHisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countNum;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final LinearLayout numLin;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Stores references only; no view is changed or checked here, since bind has already made sure
   * all of them exist.
   */
  private FragmentInviteHisBinding(@NonNull LinearLayout rootView, @NonNull TextView countNum,
      @NonNull RecyclerView mRecyclerView, @NonNull LinearLayout numLin,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.countNum = countNum;
    this.mRecyclerView = mRecyclerView;
    this.numLin = numLin;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInviteHisBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root is detached and has no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInviteHisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attachToParent false; the manual addView below does the attaching,
    // which requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.fragment_invite_his, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInviteHisBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.countNum;
      TextView countNum = ViewBindings.findChildViewById(rootView, id);
      if (countNum == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.numLin;
      LinearLayout numLin = ViewBindings.findChildViewById(rootView, id);
      if (numLin == null) {
        break missingId;
      }

      // Last lookup; reaching the constructor below means all four ids were found among the root's
      // descendants.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root view is cast to LinearLayout; a root of another type throws ClassCastException
      // instead of the missing-view error.
      return new FragmentInviteHisBinding((LinearLayout) rootView, countNum, mRecyclerView, numLin,
          refreshLayout);
    }
    // id keeps the value from the failed lookup, such as R.id.numLin when only that view is
    // absent, and getResourceName turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
