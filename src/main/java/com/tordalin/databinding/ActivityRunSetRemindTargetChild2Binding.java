/*
 * Binds the views of the activity_run_set_remind_target_child2 layout, whose root is a
 * RelativeLayout, to typed public fields. Either inflate overload inflates the layout and passes
 * the root to bind. bind looks up each required child by id and then builds the instance through
 * the private constructor. bind can also be called directly on a view that was inflated elsewhere.
 * Every field is final and set once, so an instance stays tied to one inflated view tree.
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

public final class ActivityRunSetRemindTargetChild2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mFinishBtn;

  /**
   * This is the same object as rootView, because bind gets it by casting the root rather than by
   * looking up an id.
   */
  @NonNull
  public final RelativeLayout mParent;

  @NonNull
  public final RecyclerView mRecyclerView2;

  @NonNull
  public final TitleViewRun mTitleView;

  @NonNull
  public final TextView mTopTv;

  @NonNull
  public final TextView mUnitTv;

  /**
   * The constructor is private, so instances come only from bind, and only after every required
   * view has been found.
   */
  private ActivityRunSetRemindTargetChild2Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView mFinishBtn, @NonNull RelativeLayout mParent,
      @NonNull RecyclerView mRecyclerView2, @NonNull TitleViewRun mTitleView,
      @NonNull TextView mTopTv, @NonNull TextView mUnitTv) {
    this.rootView = rootView;
    this.mFinishBtn = mFinishBtn;
    this.mParent = mParent;
    this.mRecyclerView2 = mRecyclerView2;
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
  public static ActivityRunSetRemindTargetChild2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout_ attributes on the layout's root are not turned into
    // layout params, and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRunSetRemindTargetChild2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params and
    // attaching is done by hand below. When attachToParent is true, parent must be non-null, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_run_set_remind_target_child2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRunSetRemindTargetChild2Binding bind(@NonNull View rootView) {
    // The last looked-up id is kept so a missing child view can be reported by name.
    int id;
    missingId: {
      id = R.id.mFinishBtn;
      TextView mFinishBtn = ViewBindings.findChildViewById(rootView, id);
      if (mFinishBtn == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a RelativeLayout, because no id
      // check guards it. It runs only after mFinishBtn has been found.
      RelativeLayout mParent = (RelativeLayout) rootView;

      // If mFinishBtn is present but this lookup returns null, id still holds R.id.mRecyclerView2
      // at the break, so the exception names mRecyclerView2.
      id = R.id.mRecyclerView2;
      RecyclerView mRecyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView2 == null) {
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

      return new ActivityRunSetRemindTargetChild2Binding((RelativeLayout) rootView, mFinishBtn,
          mParent, mRecyclerView2, mTitleView, mTopTv, mUnitTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message reads, for example, "Missing required view with ID:
    // com.tordalin:id/mUnitTv".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
