/*
 * Maps the fragment_achieve_breath_item layout onto typed fields: a LinearLayout root with three
 * CardViews, a PieChart, seven TextViews and a SmartRefreshLayout. Callers obtain an instance from
 * one of the inflate overloads, which delegate to bind, or by calling bind on an already inflated
 * root. bind checks twelve ids in a fixed order and throws a NullPointerException naming the first
 * one that is missing. Only a complete set reaches the private constructor, so no public field of
 * a returned instance is ever null, and none can be reassigned.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.tordalin.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentAchieveBreathItemBinding implements ViewBinding {
  /**
   * Root view of this layout; getRoot hands it out typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView mCardFeel;

  @NonNull
  public final CardView mCardHis;

  @NonNull
  public final CardView mCardRecord;

  /**
   * Declared as a PieChart, so the view under the id mChartView must be that chart class.
   * Otherwise the implicit cast on the generic lookup result in bind throws ClassCastException.
   */
  @NonNull
  public final PieChart mChartView;

  @NonNull
  public final TextView mCheckBtn;

  @NonNull
  public final TextView mCountDayTv;

  @NonNull
  public final TextView mCountFeelTv;

  @NonNull
  public final TextView mCountTv;

  @NonNull
  public final TextView mNameTv;

  @NonNull
  public final TextView mPercentTv;

  @NonNull
  public final TextView mRecordTv;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  private FragmentAchieveBreathItemBinding(@NonNull LinearLayout rootView,
      @NonNull CardView mCardFeel, @NonNull CardView mCardHis, @NonNull CardView mCardRecord,
      @NonNull PieChart mChartView, @NonNull TextView mCheckBtn, @NonNull TextView mCountDayTv,
      @NonNull TextView mCountFeelTv, @NonNull TextView mCountTv, @NonNull TextView mNameTv,
      @NonNull TextView mPercentTv, @NonNull TextView mRecordTv,
      @NonNull SmartRefreshLayout mRefreshLayout) {
    this.rootView = rootView;
    this.mCardFeel = mCardFeel;
    this.mCardHis = mCardHis;
    this.mCardRecord = mCardRecord;
    this.mChartView = mChartView;
    this.mCheckBtn = mCheckBtn;
    this.mCountDayTv = mCountDayTv;
    this.mCountFeelTv = mCountFeelTv;
    this.mCountTv = mCountTv;
    this.mNameTv = mNameTv;
    this.mPercentTv = mPercentTv;
    this.mRecordTv = mRecordTv;
    this.mRefreshLayout = mRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the result must be added to a container by
   * the caller if it is to be shown.
   */
  @NonNull
  public static FragmentAchieveBreathItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment is turned off in the inflater call and done afterwards with addView. This lets a
   * non-null parent provide layout params while bind still gets the layout root. Passing true
   * together with a null parent fails at addView.
   */
  @NonNull
  public static FragmentAchieveBreathItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_achieve_breath_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are tried in the order the fields are declared, from mCardFeel through mRefreshLayout.
   * Because the block is left at the first null, a layout lacking both mPercentTv and mRecordTv
   * reports only mPercentTv.
   */
  @NonNull
  public static FragmentAchieveBreathItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mCardFeel;
      CardView mCardFeel = ViewBindings.findChildViewById(rootView, id);
      if (mCardFeel == null) {
        break missingId;
      }

      id = R.id.mCardHis;
      CardView mCardHis = ViewBindings.findChildViewById(rootView, id);
      if (mCardHis == null) {
        break missingId;
      }

      id = R.id.mCardRecord;
      CardView mCardRecord = ViewBindings.findChildViewById(rootView, id);
      if (mCardRecord == null) {
        break missingId;
      }

      id = R.id.mChartView;
      // The PieChart variable receives the unchecked generic result here, so a wrong view type
      // surfaces at this assignment rather than later.
      PieChart mChartView = ViewBindings.findChildViewById(rootView, id);
      if (mChartView == null) {
        break missingId;
      }

      id = R.id.mCheckBtn;
      TextView mCheckBtn = ViewBindings.findChildViewById(rootView, id);
      if (mCheckBtn == null) {
        break missingId;
      }

      id = R.id.mCountDayTv;
      TextView mCountDayTv = ViewBindings.findChildViewById(rootView, id);
      if (mCountDayTv == null) {
        break missingId;
      }

      id = R.id.mCountFeelTv;
      TextView mCountFeelTv = ViewBindings.findChildViewById(rootView, id);
      if (mCountFeelTv == null) {
        break missingId;
      }

      id = R.id.mCountTv;
      TextView mCountTv = ViewBindings.findChildViewById(rootView, id);
      if (mCountTv == null) {
        break missingId;
      }

      id = R.id.mNameTv;
      TextView mNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mNameTv == null) {
        break missingId;
      }

      id = R.id.mPercentTv;
      TextView mPercentTv = ViewBindings.findChildViewById(rootView, id);
      if (mPercentTv == null) {
        break missingId;
      }

      id = R.id.mRecordTv;
      TextView mRecordTv = ViewBindings.findChildViewById(rootView, id);
      if (mRecordTv == null) {
        break missingId;
      }

      id = R.id.mRefreshLayout;
      SmartRefreshLayout mRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other root type throws ClassCastException
      // here, after all twelve children were found.
      return new FragmentAchieveBreathItemBinding((LinearLayout) rootView, mCardFeel, mCardHis,
          mCardRecord, mChartView, mCheckBtn, mCountDayTv, mCountFeelTv, mCountTv, mNameTv,
          mPercentTv, mRecordTv, mRefreshLayout);
    }
    // Converts the failing int id to its package:id/entry name so the exception message identifies
    // the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
