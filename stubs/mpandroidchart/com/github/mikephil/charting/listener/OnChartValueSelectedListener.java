// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), written for this app from its calls; not the library's own code.
// Java on purpose: the app implements it with both Entry/Highlight and Entry?/Highlight?.
package com.github.mikephil.charting.listener;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

/** Told when a tap or highlightValue(h, true) selects a value, or when the selection is cleared. */
public interface OnChartValueSelectedListener {
    void onValueSelected(Entry e, Highlight h);

    void onNothingSelected();
}
