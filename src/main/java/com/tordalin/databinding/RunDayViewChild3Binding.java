/*
 * Binds the run_day_view_child3 layout by inflating it or taking an existing root, then finding
 * ten required child views by id and keeping them in final public fields. Both inflate overloads
 * end in bind, so every instance goes through the same lookup. If a child is absent, construction
 * stops with an exception rather than leaving a null field. The root LinearLayout also serves as
 * mRefreshLayout, so getRoot and that field return one object.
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
import com.tordalin.ui.run.RunDayBarChartViewYear;

public final class RunDayViewChild3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mArrowLeft;

  @NonNull
  public final ImageView mArrowRight;

  @NonNull
  public final RunDayBarChartViewYear mBarChartView;

  @NonNull
  public final TextView mDateTv;

  @NonNull
  public final TextView mDistanceTv;

  @NonNull
  public final TextView mFireTv;

  /**
   * This is not found by a child lookup. It is the root view itself, cast in bind, so it is always
   * the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout mRefreshLayout;

  @NonNull
  public final TextView mStepTv;

  @NonNull
  public final TextView mTimesTv;

  @NonNull
  public final TextView mTopRemindTv;

  @NonNull
  public final TextView mTopTv;

  /**
   * The constructor is private, so instances come only from bind. It stores the views exactly as
   * given and does no checks of its own.
   */
  private RunDayViewChild3Binding(@NonNull LinearLayout rootView, @NonNull ImageView mArrowLeft,
      @NonNull ImageView mArrowRight, @NonNull RunDayBarChartViewYear mBarChartView,
      @NonNull TextView mDateTv, @NonNull TextView mDistanceTv, @NonNull TextView mFireTv,
      @NonNull LinearLayout mRefreshLayout, @NonNull TextView mStepTv, @NonNull TextView mTimesTv,
      @NonNull TextView mTopRemindTv, @NonNull TextView mTopTv) {
    this.rootView = rootView;
    this.mArrowLeft = mArrowLeft;
    this.mArrowRight = mArrowRight;
    this.mBarChartView = mBarChartView;
    this.mDateTv = mDateTv;
    this.mDistanceTv = mDistanceTv;
    this.mFireTv = mFireTv;
    this.mRefreshLayout = mRefreshLayout;
    this.mStepTv = mStepTv;
    this.mTimesTv = mTimesTv;
    this.mTopRemindTv = mTopRemindTv;
    this.mTopTv = mTopTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RunDayViewChild3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RunDayViewChild3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout params are built for it, and attaching happens
    // separately below. Passing attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.run_day_view_child3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RunDayViewChild3Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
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
      RunDayBarChartViewYear mBarChartView = ViewBindings.findChildViewById(rootView, id);
      if (mBarChartView == null) {
        break missingId;
      }

      id = R.id.mDateTv;
      TextView mDateTv = ViewBindings.findChildViewById(rootView, id);
      if (mDateTv == null) {
        break missingId;
      }

      id = R.id.mDistanceTv;
      TextView mDistanceTv = ViewBindings.findChildViewById(rootView, id);
      if (mDistanceTv == null) {
        break missingId;
      }

      id = R.id.mFireTv;
      TextView mFireTv = ViewBindings.findChildViewById(rootView, id);
      if (mFireTv == null) {
        break missingId;
      }

      // The root is cast directly rather than looked up, because findChildViewById searches only
      // views under the root. A root that is not a LinearLayout fails here with
      // ClassCastException.
      LinearLayout mRefreshLayout = (LinearLayout) rootView;

      id = R.id.mStepTv;
      TextView mStepTv = ViewBindings.findChildViewById(rootView, id);
      if (mStepTv == null) {
        break missingId;
      }

      id = R.id.mTimesTv;
      TextView mTimesTv = ViewBindings.findChildViewById(rootView, id);
      if (mTimesTv == null) {
        break missingId;
      }

      id = R.id.mTopRemindTv;
      TextView mTopRemindTv = ViewBindings.findChildViewById(rootView, id);
      if (mTopRemindTv == null) {
        break missingId;
      }

      id = R.id.mTopTv;
      TextView mTopTv = ViewBindings.findChildViewById(rootView, id);
      if (mTopTv == null) {
        break missingId;
      }

      return new RunDayViewChild3Binding((LinearLayout) rootView, mArrowLeft, mArrowRight,
          mBarChartView, mDateTv, mDistanceTv, mFireTv, mRefreshLayout, mStepTv, mTimesTv,
          mTopRemindTv, mTopTv);
    }
    // Example: if only mStepTv is absent, id still holds R.id.mStepTv when the break happens. Its
    // resource name, in package:type/entry form ending in id/mStepTv, is then appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
