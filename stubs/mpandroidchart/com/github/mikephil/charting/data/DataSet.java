// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), written for this app from its calls; not the library's own code.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.content.res.Resources;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.IValueFormatter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/** A labelled list of entries with the colours and value-text settings used to draw them. */
public abstract class DataSet<T extends Entry> {
    protected List<T> mEntries;
    private final String mLabel;
    private List<Integer> mColors = new ArrayList<>();
    private IValueFormatter mValueFormatter;
    private int mValueTextColor = Color.BLACK;
    private float mValueTextSize = 17f;
    private boolean mHighlightEnabled = true;
    private boolean mDrawValues = true;
    private YAxis.AxisDependency mAxisDependency = YAxis.AxisDependency.LEFT;
    protected float mYMin;
    protected float mYMax;
    protected float mXMin;
    protected float mXMax;

    public DataSet(List<T> entries, String label) {
        mEntries = entries != null ? entries : new ArrayList<>();
        mLabel = label;
        mColors.add(Color.rgb(140, 234, 255));
        calcMinMax();
    }

    public void calcMinMax() {
        mYMin = Float.MAX_VALUE;
        mYMax = -Float.MAX_VALUE;
        mXMin = Float.MAX_VALUE;
        mXMax = -Float.MAX_VALUE;
        for (T e : mEntries) {
            mYMin = Math.min(mYMin, e.getY());
            mYMax = Math.max(mYMax, e.getY());
            mXMin = Math.min(mXMin, e.getX());
            mXMax = Math.max(mXMax, e.getX());
        }
    }

    public String getLabel() {
        return mLabel;
    }

    public int getEntryCount() {
        return mEntries.size();
    }

    public T getEntryForIndex(int index) {
        return mEntries.get(index);
    }

    public float getYMin() {
        return mYMin;
    }

    public float getYMax() {
        return mYMax;
    }

    public float getXMin() {
        return mXMin;
    }

    public float getXMax() {
        return mXMax;
    }

    public List<Integer> getColors() {
        return mColors;
    }

    public void setColors(List<Integer> colors) {
        mColors = colors;
    }

    /** The colour of entry {@code index}; the colour list repeats. */
    public int getColor(int index) {
        // An empty or null colour list gives black in this stub. In the library, getColor takes
        // the index modulo the list size, so an empty list throws.
        if (mColors == null || mColors.isEmpty()) return Color.BLACK;
        return mColors.get(index % mColors.size());
    }

    public IValueFormatter getValueFormatter() {
        if (mValueFormatter == null) {
            DecimalFormat format = new DecimalFormat("###,###,##0.0");
            mValueFormatter = (value, entry, dataSetIndex, viewPortHandler) -> format.format(value);
        }
        return mValueFormatter;
    }

    public void setValueFormatter(IValueFormatter formatter) {
        mValueFormatter = formatter;
    }

    public int getValueTextColor() {
        return mValueTextColor;
    }

    public void setValueTextColor(int color) {
        mValueTextColor = color;
    }

    /** Text size in pixels. */
    public float getValueTextSize() {
        return mValueTextSize;
    }

    /** Text size in dp. */
    public void setValueTextSize(float size) {
        mValueTextSize = size * Resources.getSystem().getDisplayMetrics().density;
    }

    public boolean isHighlightEnabled() {
        return mHighlightEnabled;
    }

    public void setHighlightEnabled(boolean enabled) {
        mHighlightEnabled = enabled;
    }

    public boolean isDrawValuesEnabled() {
        return mDrawValues;
    }

    public YAxis.AxisDependency getAxisDependency() {
        return mAxisDependency;
    }

    public void setAxisDependency(YAxis.AxisDependency dependency) {
        mAxisDependency = dependency;
    }
}
