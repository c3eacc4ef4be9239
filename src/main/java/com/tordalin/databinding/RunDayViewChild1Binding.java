/*
 * Wraps the run_day_view_child1 layout and exposes typed references to its root and sixteen
 * descendant views. These include a RunDayBarChartViewWeek, a CircleProgressBar, two arrow images,
 * four LinearLayouts and several text views. Inflating goes through the two inflate overloads into
 * bind, which resolves every view by id in name order. bind stops at the first absent view and
 * throws a NullPointerException that names it. The private constructor is reached only from bind,
 * so every field of an instance is non-null and fixed for its lifetime.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;
import com.tordalin.ui.run.RunDayBarChartViewWeek;
import com.tordalin.widget.progressbar.CircleProgressBar;

public final class RunDayViewChild1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mArrowLeft;

  @NonNull
  public final ImageView mArrowRight;

  @NonNull
  public final RunDayBarChartViewWeek mBarChartView;

  @NonNull
  public final TextView mCenterTv1;

  @NonNull
  public final TextView mCenterTv2;

  @NonNull
  public final TextView mDateTv;

  @NonNull
  public final LinearLayout mDistanceLin;

  @NonNull
  public final TextView mDistanceTv;

  @NonNull
  public final LinearLayout mFireLin;

  @NonNull
  public final TextView mFireTv;

  @NonNull
  public final CircleProgressBar mProgressBar1;

  /**
   * The root view itself, assigned in bind rather than found by id, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout mRefreshLayout;

  @NonNull
  public final LinearLayout mStepLin;

  @NonNull
  public final TextView mStepTv;

  @NonNull
  public final TextView mTargetTv;

  @NonNull
  public final LinearLayout mTimeLin;

  @NonNull
  public final TextView mTimeTv;

  /**
   * Takes eighteen arguments in the order bind passes them. Several share a type, so a swapped
   * pair of TextViews compiles without error and binds the wrong view.
   */
  private RunDayViewChild1Binding(@NonNull LinearLayout rootView, @NonNull ImageView mArrowLeft,
      @NonNull ImageView mArrowRight, @NonNull RunDayBarChartViewWeek mBarChartView,
      @NonNull TextView mCenterTv1, @NonNull TextView mCenterTv2, @NonNull TextView mDateTv,
      @NonNull LinearLayout mDistanceLin, @NonNull TextView mDistanceTv,
      @NonNull LinearLayout mFireLin, @NonNull TextView mFireTv,
      @NonNull CircleProgressBar mProgressBar1, @NonNull LinearLayout mRefreshLayout,
      @NonNull LinearLayout mStepLin, @NonNull TextView mStepTv, @NonNull TextView mTargetTv,
      @NonNull LinearLayout mTimeLin, @NonNull TextView mTimeTv) {
    this.rootView = rootView;
    this.mArrowLeft = mArrowLeft;
    this.mArrowRight = mArrowRight;
    this.mBarChartView = mBarChartView;
    this.mCenterTv1 = mCenterTv1;
    this.mCenterTv2 = mCenterTv2;
    this.mDateTv = mDateTv;
    this.mDistanceLin = mDistanceLin;
    this.mDistanceTv = mDistanceTv;
    this.mFireLin = mFireLin;
    this.mFireTv = mFireTv;
    this.mProgressBar1 = mProgressBar1;
    this.mRefreshLayout = mRefreshLayout;
    this.mStepLin = mStepLin;
    this.mStepTv = mStepTv;
    this.mTargetTv = mTargetTv;
    this.mTimeLin = mTimeLin;
    this.mTimeTv = mTimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RunDayViewChild1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RunDayViewChild1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here. Attaching, when asked for, is done by addView
    // below and requires parent to be non-null.
    View root = inflater.inflate(R.layout.run_day_view_child1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RunDayViewChild1Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.mArrowLeft;
      ImageView mArrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (mArrowLeft == null) {
        break missingId;
      }

      id = R.id.mArrowRight;
      ImageView mArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (mArrowRight == null) {
        break missingId;
      }

      id = R.id.mBarChartView;
      // The result type is taken from the variable. If this id names a view of another class, the
      // assignment throws ClassCastException, not the missing-view exception.
      RunDayBarChartViewWeek mBarChartView = ViewBindings.findChildViewById(rootView, id);
      if (mBarChartView == null) {
        break missingId;
      }

      id = R.id.mCenterTv1;
      TextView mCenterTv1 = ViewBindings.findChildViewById(rootView, id);
      if (mCenterTv1 == null) {
        break missingId;
      }

      id = R.id.mCenterTv2;
      TextView mCenterTv2 = ViewBindings.findChildViewById(rootView, id);
      if (mCenterTv2 == null) {
        break missingId;
      }

      id = R.id.mDateTv;
      TextView mDateTv = ViewBindings.findChildViewById(rootView, id);
      if (mDateTv == null) {
        break missingId;
      }

      id = R.id.mDistanceLin;
      LinearLayout mDistanceLin = ViewBindings.findChildViewById(rootView, id);
      if (mDistanceLin == null) {
        break missingId;
      }

      id = R.id.mDistanceTv;
      TextView mDistanceTv = ViewBindings.findChildViewById(rootView, id);
      if (mDistanceTv == null) {
        break missingId;
      }

      id = R.id.mFireLin;
      LinearLayout mFireLin = ViewBindings.findChildViewById(rootView, id);
      if (mFireLin == null) {
        break missingId;
      }

      id = R.id.mFireTv;
      TextView mFireTv = ViewBindings.findChildViewById(rootView, id);
      if (mFireTv == null) {
        break missingId;
      }

      id = R.id.mProgressBar1;
      // Same inferred cast as the other lookups; any view under R.id.mProgressBar1 that is not a
      // CircleProgressBar fails here.
      CircleProgressBar mProgressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (mProgressBar1 == null) {
        break missingId;
      }

      // No lookup happens, so id still holds R.id.mProgressBar1, but nothing can break out until
      // id is set for mStepLin. The cast requires the root to be a LinearLayout.
      LinearLayout mRefreshLayout = (LinearLayout) rootView;

      id = R.id.mStepLin;
      LinearLayout mStepLin = ViewBindings.findChildViewById(rootView, id);
      if (mStepLin == null) {
        break missingId;
      }

      id = R.id.mStepTv;
      TextView mStepTv = ViewBindings.findChildViewById(rootView, id);
      if (mStepTv == null) {
        break missingId;
      }

      id = R.id.mTargetTv;
      TextView mTargetTv = ViewBindings.findChildViewById(rootView, id);
      if (mTargetTv == null) {
        break missingId;
      }

      id = R.id.mTimeLin;
      LinearLayout mTimeLin = ViewBindings.findChildViewById(rootView, id);
      if (mTimeLin == null) {
        break missingId;
      }

      id = R.id.mTimeTv;
      TextView mTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (mTimeTv == null) {
        break missingId;
      }

      // Arguments must match the constructor parameters one to one. With this many TextView and
      // LinearLayout arguments, a swap still compiles.
      return new RunDayViewChild1Binding((LinearLayout) rootView, mArrowLeft, mArrowRight,
          mBarChartView, mCenterTv1, mCenterTv2, mDateTv, mDistanceLin, mDistanceTv, mFireLin,
          mFireTv, mProgressBar1, mRefreshLayout, mStepLin, mStepTv, mTargetTv, mTimeLin, mTimeTv);
    }
    // id is whichever lookup failed first. For example, with both mFireTv and mTimeTv missing,
    // only mFireTv is reported, because the block is left before mTimeTv is searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
