package com.tordalin.widget.progressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * A ring that fills clockwise from twelve o'clock with the progress (0–100; more than 100 shows a
 * full ring). The filled part runs from the start colour to the end colour, spread by the shader
 * type: 0 linear, 1 radial, 2 sweep along the ring. The indicator is a dot at the head of the
 * filled part. Written in Java because callers use both progress and setProgress().
 */
public class CircleProgressBar extends View {

    public static final int LINEAR = 0;
    public static final int RADIAL = 1;
    public static final int SWEEP = 2;

    private static final int MAX = 100;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ringRect = new RectF();

    private int progress;
    private int startColor = Color.WHITE;
    private int endColor = Color.WHITE;
    private int shaderType = LINEAR;
    private boolean indicatorVisible;
    private final float strokeWidth;

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(strokeWidth);
        trackPaint.setColor(Color.parseColor("#33FFFFFF"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        indicatorPaint.setColor(Color.WHITE);
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, progress);
        invalidate();
    }

    public void setProgressStartColor(int color) {
        startColor = color;
        updateShader();
        invalidate();
    }

    public void setProgressEndColor(int color) {
        endColor = color;
        updateShader();
        invalidate();
    }

    public void setShader(int type) {
        shaderType = type;
        updateShader();
        invalidate();
    }

    public void setIndicatorVisible(boolean visible) {
        indicatorVisible = visible;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float half = strokeWidth / 2;
        float size = Math.min(w - getPaddingLeft() - getPaddingRight(), h - getPaddingTop() - getPaddingBottom());
        float cx = getPaddingLeft() + (w - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (h - getPaddingTop() - getPaddingBottom()) / 2f;
        ringRect.set(cx - size / 2 + half, cy - size / 2 + half, cx + size / 2 - half, cy + size / 2 - half);
        updateShader();
    }

    private void updateShader() {
        if (ringRect.isEmpty()) return;
        Shader shader;
        switch (shaderType) {
            case LINEAR:
                shader = new LinearGradient(ringRect.left, ringRect.top, ringRect.left, ringRect.bottom,
                        startColor, endColor, Shader.TileMode.CLAMP);
                break;
            case RADIAL:
                shader = new RadialGradient(ringRect.centerX(), ringRect.centerY(),
                        Math.max(1f, ringRect.width() / 2 + strokeWidth), startColor, endColor, Shader.TileMode.CLAMP);
                break;
            case SWEEP:
                // The sweep starts at three o'clock, so it is turned to start at twelve like the arc.
                SweepGradient sweep = new SweepGradient(ringRect.centerX(), ringRect.centerY(),
                        new int[]{startColor, endColor}, null);
                android.graphics.Matrix matrix = new android.graphics.Matrix();
                matrix.setRotate(-90, ringRect.centerX(), ringRect.centerY());
                sweep.setLocalMatrix(matrix);
                shader = sweep;
                break;
            default:
                shader = null;
                progressPaint.setColor(startColor);
        }
        progressPaint.setShader(shader);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (ringRect.isEmpty()) return;
        canvas.drawArc(ringRect, 0, 360, false, trackPaint);
        float sweepAngle = 360f * Math.min(progress, MAX) / MAX;
        if (sweepAngle > 0) {
            canvas.drawArc(ringRect, -90, sweepAngle, false, progressPaint);
        }
        if (indicatorVisible) {
            double angle = Math.toRadians(sweepAngle - 90);
            float r = ringRect.width() / 2;
            float x = (float) (ringRect.centerX() + r * Math.cos(angle));
            float y = (float) (ringRect.centerY() + r * Math.sin(angle));
            canvas.drawCircle(x, y, strokeWidth * 0.8f, indicatorPaint);
        }
    }
}
