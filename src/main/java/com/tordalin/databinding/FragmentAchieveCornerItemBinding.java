/*
 * Binds the fragment_achieve_corner_item layout to typed fields: a LinearLayout root holding two
 * CardViews, a PieChart, seven TextViews and a SmartRefreshLayout. Callers reach bind either
 * through an inflate overload or directly with a prepared root view. bind looks up the eleven ids
 * one after another and throws a NullPointerException naming the first that is absent. Only when
 * every one is found does it call the private constructor, so every public field of a returned
 * instance is non-null and final.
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

public final class FragmentAchieveCornerItemBinding implements ViewBinding {
  /**
   * The layout root; getRoot returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView mCardFeel;

  @NonNull
  public final CardView mCardRecord;

  /**
   * Has to be a PieChart in the layout, because the generic lookup result is cast to that type
   * when assigned in bind.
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

  /**
   * Invoked solely by bind with eleven non-null children, which is what makes the field
   * annotations hold.
   */
  private FragmentAchieveCornerItemBinding(@NonNull LinearLayout rootView,
      @NonNull CardView mCardFeel, @NonNull CardView mCardRecord, @NonNull PieChart mChartView,
      @NonNull TextView mCheckBtn, @NonNull TextView mCountDayTv, @NonNull TextView mCountFeelTv,
      @NonNull TextView mCountTv, @NonNull TextView mNameTv, @NonNull TextView mPercentTv,
      @NonNull TextView mRecordTv, @NonNull SmartRefreshLayout mRefreshLayout) {
    this.rootView = rootView;
    this.mCardFeel = mCardFeel;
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
   * Inflates with no parent and does not attach, so the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static FragmentAchieveCornerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment is kept out of the inflater call and done with addView afterwards. A supplied
   * parent still yields layout params, and bind always sees the layout root. Passing true without
   * a parent fails at addView.
   */
  @NonNull
  public static FragmentAchieveCornerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_achieve_corner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow field order from mCardFeel to mRefreshLayout. The block exits at the first
   * null, so if mCountDayTv and mNameTv are both absent, the exception reports mCountDayTv.
   */
  @NonNull
  public static FragmentAchieveCornerItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mCardFeel;
      CardView mCardFeel = ViewBindings.findChildViewById(rootView, id);
      if (mCardFeel == null) {
        break missingId;
      }

      id = R.id.mCardRecord;
      CardView mCardRecord = ViewBindings.findChildViewById(rootView, id);
      if (mCardRecord == null) {
        break missingId;
      }

      id = R.id.mChartView;
      // A view of another class under this id fails the cast here with ClassCastException, not
      // with the missing-view exception.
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

      // Requires the root to be a LinearLayout; any other root type throws ClassCastException
      // after all lookups pass.
      return new FragmentAchieveCornerItemBinding((LinearLayout) rootView, mCardFeel, mCardRecord,
          mChartView, mCheckBtn, mCountDayTv, mCountFeelTv, mCountTv, mNameTv, mPercentTv,
          mRecordTv, mRefreshLayout);
    }
    // Gives the message the readable package:id/entry name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
