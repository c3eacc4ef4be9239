/*
 * Binds the run_day_bar_chart_view_week layout, a LinearLayout holding a BarChart from the
 * imported charting library, an empty-state container and a unit text. inflate builds the layout
 * and passes its root to bind, which can also wrap an existing view. bind looks up the three
 * children in a fixed order and either returns a binding with every field set or throws, naming
 * the first absent ID.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.tordalin.R;

public final class RunDayBarChartViewWeekBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarChart barChart;

  @NonNull
  public final LinearLayout emptyHint;

  @NonNull
  public final TextView mUnitView;

  private RunDayBarChartViewWeekBinding(@NonNull LinearLayout rootView,
      @NonNull BarChart barChart, @NonNull LinearLayout emptyHint, @NonNull TextView mUnitView) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.emptyHint = emptyHint;
    this.mUnitView = mUnitView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RunDayBarChartViewWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RunDayBarChartViewWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout parameters; addView below attaches it and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.run_day_bar_chart_view_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RunDayBarChartViewWeekBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.barChart;
      BarChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.emptyHint;
      LinearLayout emptyHint = ViewBindings.findChildViewById(rootView, id);
      if (emptyHint == null) {
        break missingId;
      }

      id = R.id.mUnitView;
      TextView mUnitView = ViewBindings.findChildViewById(rootView, id);
      if (mUnitView == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all three children are found, so a root of another
      // type throws ClassCastException here instead of the missing-view error.
      return new RunDayBarChartViewWeekBinding((LinearLayout) rootView, barChart, emptyHint,
          mUnitView);
    }
    // The break leaves id at the failing lookup: with barChart found and emptyHint absent, the
    // message names emptyHint's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
