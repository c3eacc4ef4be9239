/*
 * Inflates the activity_run_set_remind_target_child1 layout and keeps typed references to its root
 * RelativeLayout and to a RecyclerView, a TitleViewRun and three TextViews inside it. Both inflate
 * overloads hand the view to bind, which finds each child by ID in a fixed order and throws a
 * NullPointerException naming the first ID that is absent. The root is also exposed as mParent, so
 * getRoot and mParent give the same view.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;
import com.tordalin.widget.TitleViewRun;

/**
 * Only bind calls the private constructor, so every instance has all six public views found and
 * set.
 */
public final class ActivityRunSetRemindTargetChild1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mFinishBtn;

  @NonNull
  public final RelativeLayout mParent;

  @NonNull
  public final RecyclerView mRecyclerView1;

  @NonNull
  public final TitleViewRun mTitleView;

  @NonNull
  public final TextView mTopTv;

  @NonNull
  public final TextView mUnitTv;

  private ActivityRunSetRemindTargetChild1Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView mFinishBtn, @NonNull RelativeLayout mParent,
      @NonNull RecyclerView mRecyclerView1, @NonNull TitleViewRun mTitleView,
      @NonNull TextView mTopTv, @NonNull TextView mUnitTv) {
    this.rootView = rootView;
    this.mFinishBtn = mFinishBtn;
    this.mParent = mParent;
    this.mRecyclerView1 = mRecyclerView1;
    this.mTitleView = mTitleView;
    this.mTopTv = mTopTv;
    this.mUnitTv = mUnitTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRunSetRemindTargetChild1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent applies no container LayoutParams to the root and leaves it
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRunSetRemindTargetChild1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only informs LayoutParams, and addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_run_set_remind_target_child1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRunSetRemindTargetChild1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so that a break reports the first missing view; for example, if
    // mTopTv is absent, the views already found are dropped, mUnitTv is never checked, and the
    // message names mTopTv.
    missingId: {
      id = R.id.mFinishBtn;
      TextView mFinishBtn = ViewBindings.findChildViewById(rootView, id);
      if (mFinishBtn == null) {
        break missingId;
      }

      // mParent is the root itself rather than a lookup result, so id is not changed and this step
      // cannot produce a missing-ID error; a root that is not a RelativeLayout throws a
      // ClassCastException here.
      RelativeLayout mParent = (RelativeLayout) rootView;

      id = R.id.mRecyclerView1;
      RecyclerView mRecyclerView1 = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView1 == null) {
        break missingId;
      }

      id = R.id.mTitleView;
      TitleViewRun mTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleView == null) {
        break missingId;
      }

      id = R.id.mTopTv;
      TextView mTopTv = ViewBindings.findChildViewById(rootView, id);
      if (mTopTv == null) {
        break missingId;
      }

      id = R.id.mUnitTv;
      TextView mUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (mUnitTv == null) {
        break missingId;
      }

      // The root field and mParent end up holding the same view.
      return new ActivityRunSetRemindTargetChild1Binding((RelativeLayout) rootView, mFinishBtn,
          mParent, mRecyclerView1, mTitleView, mTopTv, mUnitTv);
    }
    // Only a break reaches here, so id holds the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
