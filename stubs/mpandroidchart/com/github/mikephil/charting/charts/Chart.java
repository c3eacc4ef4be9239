// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), written for this app from its calls; not the library's own code.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the chart views: holds the data, the selection (highlights) and the parts drawn around
 * the data (legend, description). A tap selects the value under it and tells the listener.
 */
public abstract class Chart<T extends ChartData<? extends DataSet<? extends Entry>>> extends View {
    protected T mData;
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected final ChartAnimator mAnimator = new ChartAnimator();
    protected final Description mDescription = new Description();
    protected final Legend mLegend = new Legend();
    protected DataRenderer mRenderer;
    protected OnChartValueSelectedListener mSelectionListener;
    protected Highlight[] mIndicesToHighlight = new Highlight[0];
    protected String mNoDataText = "No chart data available.";
    protected boolean mHighlightPerTapEnabled = true;
    protected boolean mDragDecelerationEnabled = true;
    protected boolean mDrawMarkers = true;
    protected final Paint mInfoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mDescPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mLegendPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector mGestureDetector;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mInfoPaint.setColor(Color.rgb(247, 189, 51));
        mInfoPaint.setTextAlign(Paint.Align.CENTER);
        mInfoPaint.setTextSize(12 * context.getResources().getDisplayMetrics().density);
        mDescPaint.setTextAlign(Paint.Align.RIGHT);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                onTapped(e.getX(), e.getY());
                return true;
            }
        });
    }

    public T getData() {
        return mData;
    }

    public void setData(T data) {
        mData = data;
        mIndicesToHighlight = new Highlight[0];
        if (data != null) data.calcMinMax();
        notifyDataSetChanged();
    }

    /** Call after changing the data: recomputes ranges and buffers. */
    public void notifyDataSetChanged() {
        if (mData != null) mData.notifyDataChanged();
        if (mRenderer != null) mRenderer.initBuffers();
        invalidate();
    }

    public DataRenderer getRenderer() {
        return mRenderer;
    }

    public void setRenderer(DataRenderer renderer) {
        mRenderer = renderer;
        if (renderer != null) renderer.initBuffers();
        invalidate();
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public ChartAnimator getAnimator() {
        return mAnimator;
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    /**
     * The flag is only stored in this stub and nothing here reads it; in the library it lets a
     * chart keep scrolling for a moment after the finger lifts at the end of a drag.
     */
    public void setDragDecelerationEnabled(boolean enabled) {
        mDragDecelerationEnabled = enabled;
    }

    /**
     * This stub only stores the flag and draws no marker; in the library the flag decides whether
     * a marker view, if one is set, is drawn at the highlighted value.
     */
    public void setDrawMarkers(boolean enabled) {
        mDrawMarkers = enabled;
    }

    public boolean isHighlightPerTapEnabled() {
        return mHighlightPerTapEnabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        mHighlightPerTapEnabled = enabled;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        mSelectionListener = listener;
    }

    public boolean valuesToHighlight() {
        return mIndicesToHighlight.length > 0;
    }

    /** Selects the value of {@code high} (null clears the selection); with callListener the listener is told. */
    public void highlightValue(Highlight high, boolean callListener) {
        Entry e = high == null || mData == null ? null : mData.getEntryForHighlight(high);
        if (e == null) {
            mIndicesToHighlight = new Highlight[0];
            if (callListener && mSelectionListener != null) mSelectionListener.onNothingSelected();
        } else {
            mIndicesToHighlight = new Highlight[]{high};
            if (callListener && mSelectionListener != null) mSelectionListener.onValueSelected(e, high);
        }
        invalidate();
    }

    /** The value under a touch point, or null. */
    protected abstract Highlight getHighlightByTouchPoint(float x, float y);

    private void onTapped(float x, float y) {
        if (!mHighlightPerTapEnabled || mData == null) return;
        Highlight h = getHighlightByTouchPoint(x, y);
        Highlight current = mIndicesToHighlight.length > 0 ? mIndicesToHighlight[0] : null;
        if (h == null || (current != null && current.getX() == h.getX()
                && current.getDataSetIndex() == h.getDataSetIndex())) {
            highlightValue(null, true);
        } else {
            highlightValue(h, true);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mGestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mViewPortHandler.setChartDimens(w, h);
    }

    /** Draws the no-data text; returns true when there is nothing else to draw. */
    protected boolean drawNoData(Canvas canvas) {
        if (mData != null) return false;
        if (mNoDataText != null && !mNoDataText.isEmpty()) {
            canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mInfoPaint);
        }
        return true;
    }

    protected void drawDescription(Canvas canvas) {
        if (!mDescription.isEnabled() || mDescription.getText() == null) return;
        mDescPaint.setTextSize(mDescription.getTextSize());
        mDescPaint.setColor(mDescription.getTextColor());
        canvas.drawText(mDescription.getText(), getWidth() - 8f, getHeight() - 8f, mDescPaint);
    }

    /** The legend's lines: the custom list, or one per data set. */
    protected List<LegendEntry> legendEntries() {
        if (mLegend.isLegendCustom()) return mLegend.getCustom();
        List<LegendEntry> entries = new ArrayList<>();
        if (mData == null) return entries;
        // This stub gives one legend line per data set, coloured with that set's first colour,
        // whereas the library's legend for a pie chart lists each slice with its own colour and
        // entry label.
        for (DataSet<? extends Entry> set : mData.getDataSets()) {
            entries.add(new LegendEntry(set.getLabel(), set.getColor(0)));
        }
        return entries;
    }

    /** Height in pixels the legend takes outside the data area. */
    protected float legendHeight() {
        if (!mLegend.isEnabled() || mLegend.isDrawInsideEnabled()) return 0f;
        int count = legendEntries().size();
        if (count == 0) return 0f;
        mLegendPaint.setTextSize(mLegend.getTextSize());
        Paint.FontMetrics fm = mLegendPaint.getFontMetrics();
        int lines = mLegend.getOrientation() == Legend.LegendOrientation.VERTICAL ? count : 1;
        return lines * (fm.descent - fm.ascent) + 8f;
    }

    /** Colour squares with labels, in a row or a column at the legend's alignment. */
    protected void drawLegend(Canvas canvas) {
        if (!mLegend.isEnabled()) return;
        List<LegendEntry> entries = legendEntries();
        if (entries.isEmpty()) return;
        mLegendPaint.setTextSize(mLegend.getTextSize());
        Paint.FontMetrics fm = mLegendPaint.getFontMetrics();
        float lineHeight = fm.descent - fm.ascent;
        // The colour square is sized from the text height here, whereas the library draws legend
        // forms at the legend's form size, which is 8 dp unless changed.
        float square = lineHeight * 0.6f;
        boolean vertical = mLegend.getOrientation() == Legend.LegendOrientation.VERTICAL;
        float width = 0f;
        for (LegendEntry e : entries) {
            float w = square + 6f + (e.label == null ? 0f : mLegendPaint.measureText(e.label)) + 12f;
            width = vertical ? Math.max(width, w) : width + w;
        }
        float height = (vertical ? entries.size() : 1) * lineHeight;
        float x;
        switch (mLegend.getHorizontalAlignment()) {
            case RIGHT: x = getWidth() - width - 4f; break;
            case CENTER: x = (getWidth() - width) / 2f; break;
            default: x = 4f;
        }
        float y;
        switch (mLegend.getVerticalAlignment()) {
            case TOP: y = 4f; break;
            case CENTER: y = (getHeight() - height) / 2f; break;
            default: y = getHeight() - height - 4f;
        }
        float cx = x;
        float cy = y;
        for (LegendEntry e : entries) {
            mLegendPaint.setColor(e.formColor);
            float top = cy + (lineHeight - square) / 2f;
            canvas.drawRect(cx, top, cx + square, top + square, mLegendPaint);
            mLegendPaint.setColor(mLegend.getTextColor());
            if (e.label != null) canvas.drawText(e.label, cx + square + 6f, cy - fm.ascent, mLegendPaint);
            float w = square + 6f + (e.label == null ? 0f : mLegendPaint.measureText(e.label)) + 12f;
            if (vertical) cy += lineHeight;
            else cx += w;
        }
    }
}
