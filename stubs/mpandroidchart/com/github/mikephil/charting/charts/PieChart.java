// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), written for this app from its calls; not the library's own code.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * Slices around a circle, clockwise from the top, each as large as its share of the sum. With the
 * hole enabled the slices form a ring around a hole of holeRadius percent of the radius; a
 * highlighted slice reaches out by the data set's selection shift. Tapping a slice selects it.
 */
public class PieChart extends Chart<PieData> {
    /** Slices start at the top. */
    private static final float ROTATION_ANGLE = 270f;
    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint holePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF circleBox = new RectF();
    private float centerX;
    private float centerY;
    private float radius;

    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    private float holeRadiusPercent = 50f;
    private int transparentCircleColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    private float transparentCircleRadiusPercent = 55f;
    /** Kept only: this stand-in draws no centre text. */
    private boolean drawCenterText = true;
    /** Kept only: entries carry no labels here. */
    private boolean drawEntryLabels = true;
    private boolean rotationEnabled = true;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    /** Hole radius in percent of the pie's radius. */
    public float getHoleRadius() {
        return holeRadiusPercent;
    }

    public void setHoleRadius(float percent) {
        holeRadiusPercent = percent;
    }

    public void setTransparentCircleColor(int color) {
        transparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        transparentCircleAlpha = alpha;
    }

    /** Radius of the see-through ring around the hole, in percent of the pie's radius. */
    public float getTransparentCircleRadius() {
        return transparentCircleRadiusPercent;
    }

    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadiusPercent = percent;
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
    }

    public boolean isRotationEnabled() {
        return rotationEnabled;
    }

    /** Kept only: this stand-in does not rotate the pie by touch. */
    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    private boolean isHighlighted(int index) {
        for (Highlight h : mIndicesToHighlight) {
            if ((int) h.getX() == index) return true;
        }
        return false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (drawNoData(canvas)) return;
        PieDataSet set = mData.getDataSet();
        float sum = mData.getYValueSum();

        float legend = legendHeight();
        float top = mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP ? legend : 0f;
        float bottom = mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP ? 0f : legend;
        float shift = set == null ? 0f : set.getSelectionShift();
        float width = getWidth();
        float height = getHeight() - top - bottom;
        radius = Math.max(0f, Math.min(width, height) / 2f - shift);
        centerX = width / 2f;
        centerY = top + height / 2f;
        float holeRadius = drawHole ? radius * holeRadiusPercent / 100f : 0f;

        if (set != null && sum > 0f) {
            float angle = ROTATION_ANGLE;
            float phase = mAnimator.getPhaseY();
            for (int i = 0; i < set.getEntryCount(); i++) {
                PieEntry e = set.getEntryForIndex(i);
                float sweep = Math.abs(e.getY()) / sum * 360f * phase;
                if (sweep <= 0f) continue;
                float outer = radius + (isHighlighted(i) ? shift : 0f);
                float gap = outer > 0f ? (float) Math.toDegrees(set.getSliceSpace() / outer) : 0f;
                float start = angle + gap / 2f;
                float drawSweep = Math.max(0f, sweep - gap);
                slicePaint.setColor(set.getColor(i));
                canvas.drawPath(slicePath(start, drawSweep, outer, holeRadius), slicePaint);
                angle += sweep;
            }
            drawValues(canvas, set, sum, holeRadius);
        }

        if (drawHole) {
            float ring = radius * transparentCircleRadiusPercent / 100f;
            if (ring > holeRadius) {
                holePaint.setColor(transparentCircleColor);
                holePaint.setAlpha(transparentCircleAlpha);
                Path path = new Path();
                path.setFillType(Path.FillType.EVEN_ODD);
                path.addCircle(centerX, centerY, ring, Path.Direction.CW);
                path.addCircle(centerX, centerY, holeRadius, Path.Direction.CW);
                canvas.drawPath(path, holePaint);
            }
            if (Color.alpha(holeColor) > 0) {
                holePaint.setColor(holeColor);
                canvas.drawCircle(centerX, centerY, holeRadius, holePaint);
            }
        }
        // A pie has a single data set, so this stub's legend shows one line for the whole chart,
        // while the library's pie legend shows a line for each slice.
        drawLegend(canvas);
        drawDescription(canvas);
    }

    private Path slicePath(float start, float sweep, float outer, float inner) {
        Path path = new Path();
        circleBox.set(centerX - outer, centerY - outer, centerX + outer, centerY + outer);
        if (sweep >= 360f) {
            path.setFillType(Path.FillType.EVEN_ODD);
            path.addCircle(centerX, centerY, outer, Path.Direction.CW);
            if (inner > 0f) path.addCircle(centerX, centerY, inner, Path.Direction.CW);
            return path;
        }
        path.arcTo(circleBox, start, sweep, true);
        if (inner > 0f) {
            RectF innerBox = new RectF(centerX - inner, centerY - inner, centerX + inner, centerY + inner);
            path.arcTo(innerBox, start + sweep, -sweep);
        } else {
            path.lineTo(centerX, centerY);
        }
        path.close();
        return path;
    }

    /** Writes each slice's formatted value (and its label if entry labels are on) in the middle of the slice. */
    private void drawValues(Canvas canvas, PieDataSet set, float sum, float holeRadius) {
        if (!set.isDrawValuesEnabled() || Color.alpha(set.getValueTextColor()) == 0) return;
        valuePaint.setColor(set.getValueTextColor());
        valuePaint.setTextSize(set.getValueTextSize());
        valuePaint.setTextAlign(Paint.Align.CENTER);
        boolean outside = set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
        float textRadius = outside ? radius * 1.1f : (radius + holeRadius) / 2f;
        float angle = ROTATION_ANGLE;
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = Math.abs(e.getY()) / sum * 360f * mAnimator.getPhaseY();
            double mid = Math.toRadians(angle + sweep / 2f);
            float x = centerX + (float) Math.cos(mid) * textRadius;
            float y = centerY + (float) Math.sin(mid) * textRadius;
            String text = set.getValueFormatter().getFormattedValue(e.getY(), e, 0, mViewPortHandler);
            canvas.drawText(text, x, y, valuePaint);
            angle += sweep;
        }
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null || mData.getDataSet() == null) return null;
        float dx = x - centerX;
        float dy = y - centerY;
        float distance = (float) Math.sqrt(dx * dx + dy * dy);
        float inner = drawHole ? radius * holeRadiusPercent / 100f : 0f;
        if (distance > radius + mData.getDataSet().getSelectionShift() || distance < inner) return null;
        float touchAngle = (float) Math.toDegrees(Math.atan2(dy, dx));
        float relative = ((touchAngle - ROTATION_ANGLE) % 360f + 360f) % 360f;
        float sum = mData.getYValueSum();
        if (sum <= 0f) return null;
        PieDataSet set = mData.getDataSet();
        float angle = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            angle += Math.abs(set.getEntryForIndex(i).getY()) / sum * 360f;
            if (relative < angle) return new Highlight(i, 0, -1);
        }
        return null;
    }
}
