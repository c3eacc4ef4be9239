/*
 * Binds the fragment_achieve_breath_count_item layout: a count text, a RecyclerView and a
 * SmartRefreshLayout under a plain LinearLayout root. inflate produces the root and bind resolves
 * the three ids in that order. The first id not found makes bind throw, so no binding exists with
 * a null field.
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

public final class FragmentAchieveBreathCountItemBinding implements ViewBinding {
  /**
   * A plain LinearLayout, unlike the LinearLayoutPadding roots of the other achieve layouts.
   * getRoot returns it with this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mCountTv;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  /**
   * Private, and reached only from bind after all three views have been found.
   */
  private FragmentAchieveBreathCountItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mCountTv, @NonNull RecyclerView mRecyclerView,
      @NonNull SmartRefreshLayout mRefreshLayout) {
    this.rootView = rootView;
    this.mCountTv = mCountTv;
    this.mRecyclerView = mRecyclerView;
    this.mRefreshLayout = mRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAchieveBreathCountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAchieveBreathCountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_achieve_breath_count_item, parent, false);
    // Adds the root only after inflate has returned it unattached. A true flag with a null parent
    // throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAchieveBreathCountItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Checked first, so when several ids are absent, the error names mCountTv before the list or
      // refresh layout.
      id = R.id.mCountTv;
      TextView mCountTv = ViewBindings.findChildViewById(rootView, id);
      if (mCountTv == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      // findChildViewById returns null when no descendant of the root has this id, which takes the
      // break below.
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mRefreshLayout;
      SmartRefreshLayout mRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout or a subclass of it, otherwise this cast throws
      // ClassCastException.
      return new FragmentAchieveBreathCountItemBinding((LinearLayout) rootView, mCountTv,
          mRecyclerView, mRefreshLayout);
    }
    // id is the one whose lookup failed. For example, it is R.id.mRefreshLayout when only that
    // view is absent, since the earlier two were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
