/*
 * Wraps the run_day_view_child2 layout with typed references to its root and ten descendant views:
 * two arrow images, a RunDayBarChartViewMonth and seven text views. The inflate overloads funnel
 * into bind, which looks the views up by id in name order. bind throws a NullPointerException
 * naming the first view that is absent. Otherwise it builds the binding through the private
 * constructor, so every field of an instance is non-null and never reassigned.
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
import com.tordalin.ui.run.RunDayBarChartViewMonth;

public final class RunDayViewChild2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mArrowLeft;

  @NonNull
  public final ImageView mArrowRight;

  @NonNull
  public final RunDayBarChartViewMonth mBarChartView;

  @NonNull
  public final TextView mDateTv;

  @NonNull
  public final TextView mDistanceTv;

  @NonNull
  public final TextView mFireTv;

  /**
   * The root view itself, cast in bind, not a separate child.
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
   * Reached only from bind. Arguments are positional and seven are TextViews, so an out-of-order
   * call still compiles.
   */
  private RunDayViewChild2Binding(@NonNull LinearLayout rootView, @NonNull ImageView mArrowLeft,
      @NonNull ImageView mArrowRight, @NonNull RunDayBarChartViewMonth mBarChartView,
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
  public static RunDayViewChild2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-derived layout params and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RunDayViewChild2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater call. A true attachToParent triggers addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.run_day_view_child2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RunDayViewChild2Binding bind(@NonNull View rootView) {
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
      // The lookup's type is inferred from this variable, so a different view class under
      // R.id.mBarChartView fails with ClassCastException rather than the missing-view message.
      RunDayBarChartViewMonth mBarChartView = ViewBindings.findChildViewById(rootView, id);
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

      // Placed between lookups without touching id, which still holds R.id.mFireTv; the next
      // assignment to id comes before any further break. The cast throws ClassCastException if the
      // root is not a LinearLayout.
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

      // Argument order mirrors the constructor parameters. For example, mStepTv and mTimesTv could
      // be swapped without a compile error.
      return new RunDayViewChild2Binding((LinearLayout) rootView, mArrowLeft, mArrowRight,
          mBarChartView, mDateTv, mDistanceTv, mFireTv, mRefreshLayout, mStepTv, mTimesTv,
          mTopRemindTv, mTopTv);
    }
    // Only a break gets here. With mTopRemindTv absent, id is R.id.mTopRemindTv and mTopTv is
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
