// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), written for this app from its calls; not the library's own code.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Draws the x axis line, its grid lines and its labels (one drawLabel call per label). */
public class XAxisRenderer {
    protected ViewPortHandler mViewPortHandler;
    protected XAxis mXAxis;
    protected Transformer mTrans;
    protected Paint mAxisLabelPaint;
    protected Paint mAxisLinePaint;
    protected Paint mGridPaint;

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        mViewPortHandler = viewPortHandler;
        mXAxis = xAxis;
        mTrans = trans;
        mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mAxisLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mAxisLinePaint.setStrokeWidth(1f);
        mGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // These widths stay at 1 px here. The library takes the axis line and grid line widths
        // from the axis settings.
        mGridPaint.setStrokeWidth(1f);
    }

    /** Height in pixels the labels need (every line of a multi-line label counts). */
    public float getLabelHeight() {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled()) return 0f;
        mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
        int lines = 1;
        for (int i = 0; i < mXAxis.mEntries.length; i++) {
            lines = Math.max(lines, mXAxis.getFormattedLabel(i).split("\n").length);
        }
        Paint.FontMetrics fm = mAxisLabelPaint.getFontMetrics();
        return lines * (fm.descent - fm.ascent);
    }

    public void renderAxisLine(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawAxisLineEnabled()) return;
        mAxisLinePaint.setColor(mXAxis.getAxisLineColor());
        float y = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM
                ? mViewPortHandler.contentBottom() : mViewPortHandler.contentTop();
        c.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mAxisLinePaint);
    }

    public void renderGridLines(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawGridLinesEnabled()) return;
        mGridPaint.setColor(mXAxis.getGridColor());
        for (float value : mXAxis.mEntries) {
            float x = mTrans.pixelForX(value);
            c.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mGridPaint);
        }
    }

    public void renderAxisLabels(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled()) return;
        mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
        mAxisLabelPaint.setColor(mXAxis.getTextColor());
        boolean bottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        MPPointF anchor = bottom ? MPPointF.getInstance(0.5f, 0f) : MPPointF.getInstance(0.5f, 1f);
        // The gap is a fixed 4 px here, where the library uses the axis's y offset.
        float y = bottom ? mViewPortHandler.contentBottom() + 4f : mViewPortHandler.contentTop() - 4f;
        for (int i = 0; i < mXAxis.mEntries.length; i++) {
            float x = mTrans.pixelForX(mXAxis.mEntries[i]);
            if (!mViewPortHandler.isInBoundsLeft(x) || !mViewPortHandler.isInBoundsRight(x)) continue;
            drawLabel(c, mXAxis.getFormattedLabel(i), x, y, anchor, 0f);
        }
    }

    /** Draws one label; anchor.x / anchor.y give which point of the text sits at (x, y). */
    protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
        Paint.FontMetrics fm = mAxisLabelPaint.getFontMetrics();
        float lineHeight = fm.descent - fm.ascent;
        // This stub ignores angleDegrees and starts a new line at each newline. The library
        // rotates the label by that angle and draws it as one line.
        String[] lines = formattedLabel.split("\n");
        float top = y - anchor.y * lineHeight * lines.length;
        for (int i = 0; i < lines.length; i++) {
            float width = mAxisLabelPaint.measureText(lines[i]);
            c.drawText(lines[i], x - anchor.x * width, top - fm.ascent + i * lineHeight, mAxisLabelPaint);
        }
    }
}
