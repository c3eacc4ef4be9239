// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), written for this app from its calls; not the library's own code.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

/** Text of an axis label at a value. */
public interface IAxisValueFormatter {
    String getFormattedValue(float value, AxisBase axis);
}
