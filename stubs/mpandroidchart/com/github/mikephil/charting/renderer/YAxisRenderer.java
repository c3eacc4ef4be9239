// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), written for this app from its calls; not the library's own code.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Draws a y axis line, its grid lines and its labels beside the content area. */
public class YAxisRenderer {
    protected ViewPortHandler mViewPortHandler;
    protected YAxis mYAxis;
    protected Transformer mTrans;
    protected Paint mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mAxisLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public YAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        mViewPortHandler = viewPortHandler;
        mYAxis = yAxis;
        mTrans = trans;
    }

    /** Width in pixels the labels need beside the content area. */
    public float getLabelWidth() {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawLabelsEnabled()
                || mYAxis.getLabelPosition() == YAxis.YAxisLabelPosition.INSIDE_CHART) return 0f;
        mAxisLabelPaint.setTextSize(mYAxis.getTextSize());
        float width = 0f;
        for (int i = 0; i < mYAxis.mEntries.length; i++) {
            width = Math.max(width, mAxisLabelPaint.measureText(mYAxis.getFormattedLabel(i)));
        }
        return width + 8f;
    }

    public void renderAxisLine(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawAxisLineEnabled()) return;
        // Only the axis line's colour is set here, so the line is drawn at whatever stroke width
        // the paint already has; the library also applies the axis's line width and dash settings.
        mAxisLinePaint.setColor(mYAxis.getAxisLineColor());
        float x = mYAxis.getAxisDependency() == YAxis.AxisDependency.LEFT
                ? mViewPortHandler.contentLeft() : mViewPortHandler.contentRight();
        c.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mAxisLinePaint);
    }

    public void renderGridLines(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawGridLinesEnabled()) return;
        mGridPaint.setColor(mYAxis.getGridColor());
        for (float value : mYAxis.mEntries) {
            float y = mTrans.pixelForY(value);
            c.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mGridPaint);
        }
    }

    public void renderAxisLabels(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawLabelsEnabled()) return;
        mAxisLabelPaint.setTextSize(mYAxis.getTextSize());
        mAxisLabelPaint.setColor(mYAxis.getTextColor());
        boolean left = mYAxis.getAxisDependency() == YAxis.AxisDependency.LEFT;
        boolean outside = mYAxis.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART;
        boolean alignRight = left == outside;
        mAxisLabelPaint.setTextAlign(alignRight ? Paint.Align.RIGHT : Paint.Align.LEFT);
        float x = left ? mViewPortHandler.contentLeft() : mViewPortHandler.contentRight();
        // This stub always leaves a fixed 4 px gap between the labels and the content edge; the
        // library takes that gap from the axis's x offset setting.
        x += alignRight ? -4f : 4f;
        Paint.FontMetrics fm = mAxisLabelPaint.getFontMetrics();
        for (int i = 0; i < mYAxis.mEntries.length; i++) {
            float y = mTrans.pixelForY(mYAxis.mEntries[i]);
            c.drawText(mYAxis.getFormattedLabel(i), x, y - (fm.ascent + fm.descent) / 2f, mAxisLabelPaint);
        }
    }
}
