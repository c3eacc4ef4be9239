// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), written for this app from its calls; not the library's own code.
package com.github.mikephil.charting.data;

import android.content.res.Resources;

import java.util.List;

/** Pie slices, with the gap between them and how far a selected slice moves out. */
public class PieDataSet extends DataSet<PieEntry> {
    public enum ValuePosition { INSIDE_SLICE, OUTSIDE_SLICE }

    private float mSliceSpace = 0f;
    private float mSelectionShift = 18f * Resources.getSystem().getDisplayMetrics().density;
    private ValuePosition mYValuePosition = ValuePosition.INSIDE_SLICE;

    public PieDataSet(List<PieEntry> entries, String label) {
        super(entries, label);
    }

    /** Gap between slices in pixels. */
    public float getSliceSpace() {
        return mSliceSpace;
    }

    /** Gap between slices in dp (at most 20). */
    public void setSliceSpace(float spaceDp) {
        mSliceSpace = Math.max(0f, Math.min(spaceDp, 20f)) * Resources.getSystem().getDisplayMetrics().density;
    }

    /** How far a highlighted slice reaches out, in pixels. */
    public float getSelectionShift() {
        return mSelectionShift;
    }

    /** How far a highlighted slice reaches out, in dp. */
    public void setSelectionShift(float shiftDp) {
        mSelectionShift = shiftDp * Resources.getSystem().getDisplayMetrics().density;
    }

    public ValuePosition getYValuePosition() {
        return mYValuePosition;
    }

    public void setYValuePosition(ValuePosition position) {
        mYValuePosition = position;
    }
}
