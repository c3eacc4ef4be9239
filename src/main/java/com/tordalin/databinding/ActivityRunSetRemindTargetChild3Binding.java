/*
 * Binds the activity_run_set_remind_target_child3 layout to one final field per required view,
 * plus the RelativeLayout root. Control always ends in bind. Both inflate overloads reach it after
 * inflating, and it either returns a fully populated instance or throws. The lookups in bind run
 * in a fixed order, and the id of the first view that is not found goes into the exception
 * message. Callers then reach the views through the public fields or through getRoot.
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

public final class ActivityRunSetRemindTargetChild3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mFinishBtn;

  /**
   * mParent holds the root view itself, obtained by a cast in bind, so it and getRoot return the
   * same object.
   */
  @NonNull
  public final RelativeLayout mParent;

  @NonNull
  public final RecyclerView mRecyclerView3;

  @NonNull
  public final TitleViewRun mTitleView;

  @NonNull
  public final TextView mTopTv;

  @NonNull
  public final TextView mUnitTv;

  /**
   * The constructor is private, so an instance exists only after bind has checked that every view
   * is present.
   */
  private ActivityRunSetRemindTargetChild3Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView mFinishBtn, @NonNull RelativeLayout mParent,
      @NonNull RecyclerView mRecyclerView3, @NonNull TitleViewRun mTitleView,
      @NonNull TextView mTopTv, @NonNull TextView mUnitTv) {
    this.rootView = rootView;
    this.mFinishBtn = mFinishBtn;
    this.mParent = mParent;
    this.mRecyclerView3 = mRecyclerView3;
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
  public static ActivityRunSetRemindTargetChild3Binding inflate(@NonNull LayoutInflater inflater) {
    // This overload attaches nothing and uses no parent, so the caller must add getRoot to a
    // container or set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRunSetRemindTargetChild3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here on purpose, so that addView below is the only place
    // attaching happens. A true flag with a null parent throws a NullPointerException in addView.
    View root = inflater.inflate(R.layout.activity_run_set_remind_target_child3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRunSetRemindTargetChild3Binding bind(@NonNull View rootView) {
    // The last looked-up id is kept so a missing child view can be reported by name.
    int id;
    missingId: {
      id = R.id.mFinishBtn;
      TextView mFinishBtn = ViewBindings.findChildViewById(rootView, id);
      if (mFinishBtn == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException, not with the
      // missing-view exception.
      RelativeLayout mParent = (RelativeLayout) rootView;

      // The lookups stop at the first null. If both mRecyclerView3 and mUnitTv are absent, only
      // mRecyclerView3 is reported.
      id = R.id.mRecyclerView3;
      RecyclerView mRecyclerView3 = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView3 == null) {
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

      return new ActivityRunSetRemindTargetChild3Binding((RelativeLayout) rootView, mFinishBtn,
          mParent, mRecyclerView3, mTitleView, mTopTv, mUnitTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message reads, for example, "Missing required view with ID:
    // com.tordalin:id/mRecyclerView3".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
