// Stand-in for FontResizeView (com.ljx.view), written for this app from its calls; not the library's own code.
package com.ljx.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * A font-size slider: a line with evenly spaced grades (a small "A" at the left end, a large one
 * at the right) and a round thumb on the selected grade. Touching or dragging moves the thumb to
 * the nearest grade.
 */
public class FontResizeView extends View {
    private static final int GRADES = 6;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private int grade = 1;

    public FontResizeView(Context context) {
        this(context, null);
    }

    public FontResizeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        linePaint.setColor(Color.GRAY);
        linePaint.setStrokeWidth(density);
        thumbPaint.setColor(Color.WHITE);
        thumbPaint.setShadowLayer(2 * density, 0, density, 0x40000000);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** Puts the thumb on {@code grade} (1 is the smallest). */
    public void setSliderGrade(int grade) {
        this.grade = Math.max(1, Math.min(GRADES, grade));
        invalidate();
    }

    private float lineLeft() {
        return getPaddingLeft() + 32 * density;
    }

    private float lineRight() {
        return getWidth() - getPaddingRight() - 32 * density;
    }

    private float gradeX(int g) {
        return lineLeft() + (lineRight() - lineLeft()) * (g - 1) / (GRADES - 1);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (80 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() * 0.65f;
        canvas.drawLine(lineLeft(), y, lineRight(), y, linePaint);
        for (int g = 1; g <= GRADES; g++) {
            float x = gradeX(g);
            canvas.drawLine(x, y - 5 * density, x, y + 5 * density, linePaint);
        }
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
        canvas.drawText("A", gradeX(1), y - 16 * density, textPaint);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 22, getResources().getDisplayMetrics()));
        canvas.drawText("A", gradeX(GRADES), y - 16 * density, textPaint);
        canvas.drawCircle(gradeX(grade), y, 12 * density, thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE && action != MotionEvent.ACTION_UP) {
            return true;
        }
        float step = (lineRight() - lineLeft()) / (GRADES - 1);
        int g = step <= 0 ? grade : Math.round((event.getX() - lineLeft()) / step) + 1;
        g = Math.max(1, Math.min(GRADES, g));
        if (g != grade) {
            grade = g;
            invalidate();
        }
        return true;
    }
}
