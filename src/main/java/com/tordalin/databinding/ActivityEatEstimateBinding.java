/*
 * Wraps the view tree of the activity_eat_estimate layout: a RelativeLayout root holding a
 * LinearLayout, two RecyclerViews and title views. inflate creates the tree and passes it to bind,
 * which finds the five children in a fixed order. bind returns an instance only when all five are
 * present, and otherwise throws NullPointerException with the name of the first one it could not
 * find.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;

public final class ActivityEatEstimateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout mEstBtn;

  /**
   * Both RecyclerViews are separate required views with their own ids. This binding attaches no
   * adapter or layout manager to them.
   */
  @NonNull
  public final RecyclerView mRecyclerViewLeft;

  @NonNull
  public final RecyclerView mRecyclerViewRight;

  @NonNull
  public final ImageView mTitleBackImg;

  @NonNull
  public final TextView mTitleTv;

  private ActivityEatEstimateBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout mEstBtn, @NonNull RecyclerView mRecyclerViewLeft,
      @NonNull RecyclerView mRecyclerViewRight, @NonNull ImageView mTitleBackImg,
      @NonNull TextView mTitleTv) {
    // Reached only from bind, so every argument has already been checked for null.
    this.rootView = rootView;
    this.mEstBtn = mEstBtn;
    this.mRecyclerViewLeft = mRecyclerViewLeft;
    this.mRecyclerViewRight = mRecyclerViewRight;
    this.mTitleBackImg = mTitleBackImg;
    this.mTitleTv = mTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEatEstimateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the returned root has no parent yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEatEstimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the parent only supplies layout params and the root is returned itself. That is
    // why addView below attaches it and bind searches it.
    View root = inflater.inflate(R.layout.activity_eat_estimate, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEatEstimateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is stored before its lookup so that a break leaves it naming the view that failed.
      // If both mEstBtn and mTitleTv are missing, only mEstBtn is reported.
      id = R.id.mEstBtn;
      LinearLayout mEstBtn = ViewBindings.findChildViewById(rootView, id);
      if (mEstBtn == null) {
        break missingId;
      }

      id = R.id.mRecyclerViewLeft;
      RecyclerView mRecyclerViewLeft = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerViewLeft == null) {
        break missingId;
      }

      id = R.id.mRecyclerViewRight;
      RecyclerView mRecyclerViewRight = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerViewRight == null) {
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

      // The cast fails with ClassCastException if the root given to bind is not a RelativeLayout.
      return new ActivityEatEstimateBinding((RelativeLayout) rootView, mEstBtn, mRecyclerViewLeft,
          mRecyclerViewRight, mTitleBackImg, mTitleTv);
    }
    // Resolves the int id to its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
