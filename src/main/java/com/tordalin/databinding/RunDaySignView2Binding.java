/*
 * Wraps the run_day_sign_view2 layout in an object that holds typed references to its root and
 * four descendant views. Both inflate overloads build the tree from that layout and pass it to
 * bind. bind resolves each view by id in a fixed order and throws a NullPointerException naming
 * the first id it cannot find. Every reference is final and set once by the private constructor,
 * which only bind calls.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;

public final class RunDaySignView2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mPenImg;

  @NonNull
  public final RecyclerView mRecyclerView1;

  @NonNull
  public final RecyclerView mRecyclerView2;

  /**
   * Refers to the same object as the root, not to a separate child; bind assigns it from the cast
   * root.
   */
  @NonNull
  public final LinearLayout mRefreshLayout;

  @NonNull
  public final LinearLayout mTargetLin;

  private RunDaySignView2Binding(@NonNull LinearLayout rootView, @NonNull ImageView mPenImg,
      @NonNull RecyclerView mRecyclerView1, @NonNull RecyclerView mRecyclerView2,
      @NonNull LinearLayout mRefreshLayout, @NonNull LinearLayout mTargetLin) {
    this.rootView = rootView;
    this.mPenImg = mPenImg;
    this.mRecyclerView1 = mRecyclerView1;
    this.mRecyclerView2 = mRecyclerView2;
    this.mRefreshLayout = mRefreshLayout;
    this.mTargetLin = mTargetLin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RunDaySignView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RunDaySignView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater derive layout params from it without
    // adding the view. The manual addView below therefore needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.run_day_sign_view2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RunDaySignView2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.mPenImg;
      ImageView mPenImg = ViewBindings.findChildViewById(rootView, id);
      if (mPenImg == null) {
        break missingId;
      }

      id = R.id.mRecyclerView1;
      RecyclerView mRecyclerView1 = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView1 == null) {
        break missingId;
      }

      id = R.id.mRecyclerView2;
      RecyclerView mRecyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView2 == null) {
        break missingId;
      }

      // No lookup happens here, so id is left unchanged. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      LinearLayout mRefreshLayout = (LinearLayout) rootView;

      id = R.id.mTargetLin;
      LinearLayout mTargetLin = ViewBindings.findChildViewById(rootView, id);
      if (mTargetLin == null) {
        break missingId;
      }

      return new RunDaySignView2Binding((LinearLayout) rootView, mPenImg, mRecyclerView1,
          mRecyclerView2, mRefreshLayout, mTargetLin);
    }
    // Reached only by a break, with id holding the lookup that failed. If mRecyclerView1 is
    // absent, mRecyclerView2 and mTargetLin are never searched and the message names
    // mRecyclerView1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
