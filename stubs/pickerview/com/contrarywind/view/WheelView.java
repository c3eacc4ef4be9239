// Stand-in for contrarywind WheelView (com.contrarywind), written for this app from its calls; not the library's own code.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * A vertical wheel of text items. Dragging or flinging scrolls it; when it comes to rest it snaps
 * to the nearest item, which becomes the current item, and the listener is told its index. The
 * current item is drawn between two divider lines in the centre colour, the others in the outer
 * colour (fading towards the edges with the alpha gradient). A cyclic wheel repeats its items.
 */
public class WheelView extends View {
    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Scroller scroller;
    private VelocityTracker velocityTracker;
    private final int touchSlop;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;

    /** Position in items: the item at the centre, plus how far the wheel is between two items. */
    private float position;
    private boolean cyclic = true;
    private int itemsVisibleCount = 7;
    private boolean alphaGradient;
    private float textSizeSp = 20f;
    private int textColorCenter = Color.rgb(42, 42, 42);
    private int textColorOut = Color.rgb(168, 168, 168);
    private int dividerColor = Color.rgb(210, 210, 210);
    private static final float LINE_SPACING = 1.8f;

    private float downY;
    private float lastY;
    private boolean dragging;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        ViewConfiguration vc = ViewConfiguration.get(context);
        touchSlop = vc.getScaledTouchSlop();
        minFlingVelocity = vc.getScaledMinimumFlingVelocity();
        maxFlingVelocity = vc.getScaledMaximumFlingVelocity();
        textPaint.setTextAlign(Paint.Align.CENTER);
        dividerPaint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
        applyTextSize();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        scroller.forceFinished(true);
        position = clampIndex(Math.round(position));
        requestLayout();
        invalidate();
    }

    public int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    /** Index of the item at the centre. */
    public int getCurrentItem() {
        int count = getItemsCount();
        if (count == 0) return 0;
        int index = Math.round(position);
        if (cyclic) return ((index % count) + count) % count;
        return Math.max(0, Math.min(index, count - 1));
    }

    /** Moves the wheel to {@code currentItem} without telling the listener. */
    public void setCurrentItem(int currentItem) {
        scroller.forceFinished(true);
        position = clampIndex(currentItem);
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        position = clampIndex(Math.round(position));
        invalidate();
    }

    /** How many items show at once (made odd so one sits in the centre). */
    public void setItemsVisibleCount(int count) {
        if (count % 2 == 0) count += 1;
        itemsVisibleCount = Math.max(3, count);
        requestLayout();
        invalidate();
    }

    public void setAlphaGradient(boolean alphaGradient) {
        this.alphaGradient = alphaGradient;
        invalidate();
    }

    /** Thickness of the divider lines in pixels. */
    public void setDividerWidth(int width) {
        dividerPaint.setStrokeWidth(width);
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerColor = color;
        invalidate();
    }

    public void setTextColorCenter(int color) {
        textColorCenter = color;
        invalidate();
    }

    public void setTextColorOut(int color) {
        textColorOut = color;
        invalidate();
    }

    /** Text size in sp. */
    public float getTextSize() {
        return textSizeSp;
    }

    /** Text size in sp. */
    public void setTextSize(float size) {
        if (size <= 0f) return;
        textSizeSp = size;
        applyTextSize();
        requestLayout();
        invalidate();
    }

    private void applyTextSize() {
        // The size is converted as sp, so the user's font scale changes the drawn text; the
        // library's setTextSize multiplies the size by the display density only, treating it as
        // dp, so the two match only at a font scale of 1.
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp,
                getResources().getDisplayMetrics()));
    }

    /** Height of one row: the line height (about 1.2 times the text size) times the line spacing. */
    private float itemHeight() {
        return textPaint.getTextSize() * 1.2f * LINE_SPACING;
    }

    private float clampIndex(float index) {
        int count = getItemsCount();
        if (cyclic || count == 0) return index;
        return Math.max(0, Math.min(index, count - 1));
    }

    private String textAt(int index) {
        int count = getItemsCount();
        if (count == 0) return "";
        if (cyclic) index = ((index % count) + count) % count;
        else if (index < 0 || index >= count) return null;
        Object item = adapter.getItem(index);
        if (item instanceof IPickerViewData) return ((IPickerViewData) item).getPickerViewText();
        return item == null ? "" : item.toString();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) Math.ceil(itemHeight() * itemsVisibleCount) + getPaddingTop() + getPaddingBottom();
        float textWidth = 0f;
        for (int i = 0; i < getItemsCount(); i++) {
            String text = textAt(i);
            if (text != null) textWidth = Math.max(textWidth, textPaint.measureText(text));
        }
        int width = (int) Math.ceil(textWidth) + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float baselineShift = -(fm.ascent + fm.descent) / 2f;
        int half = itemsVisibleCount / 2 + 1;
        int base = (int) Math.floor(position);
        for (int k = -half; k <= half + 1; k++) {
            int index = base + k;
            String text = textAt(index);
            if (text == null) continue;
            float y = centerY + (index - position) * itemHeight;
            float distance = Math.abs(y - centerY);
            boolean center = distance < itemHeight / 2f;
            textPaint.setColor(center ? textColorCenter : textColorOut);
            if (alphaGradient && !center) {
                float fade = 1f - Math.min(1f, distance / (itemHeight * (half + 0.5f)));
                textPaint.setAlpha((int) (Color.alpha(textColorOut) * fade));
            }
            canvas.drawText(text, centerX, y + baselineShift, textPaint);
        }
        dividerPaint.setColor(dividerColor);
        float top = centerY - itemHeight / 2f;
        float bottom = centerY + itemHeight / 2f;
        canvas.drawLine(0, top, getWidth(), top, dividerPaint);
        canvas.drawLine(0, bottom, getWidth(), bottom, dividerPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getItemsCount() == 0) return false;
        if (velocityTracker == null) velocityTracker = VelocityTracker.obtain();
        velocityTracker.addMovement(event);
        float itemHeight = itemHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                downY = lastY = event.getY();
                dragging = false;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE: {
                float y = event.getY();
                if (!dragging && Math.abs(y - downY) > touchSlop) dragging = true;
                if (dragging) {
                    position = clampIndex(position - (y - lastY) / itemHeight);
                    invalidate();
                }
                lastY = y;
                return true;
            }
            case MotionEvent.ACTION_UP: {
                if (dragging) {
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    float velocity = velocityTracker.getYVelocity();
                    if (Math.abs(velocity) > minFlingVelocity) fling(-velocity);
                    else settle();
                } else {
                    // A tap above or below the centre moves to the tapped item.
                    int steps = Math.round((event.getY() - getHeight() / 2f) / itemHeight);
                    smoothScrollTo(clampIndex(Math.round(position) + steps));
                }
                recycleTracker();
                return true;
            }
            case MotionEvent.ACTION_CANCEL:
                settle();
                recycleTracker();
                return true;
            default:
                return true;
        }
    }

    private void recycleTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    private void fling(float velocityY) {
        float itemHeight = itemHeight();
        int start = (int) (position * itemHeight);
        int min = cyclic ? Integer.MIN_VALUE / 2 : 0;
        int max = cyclic ? Integer.MAX_VALUE / 2 : (int) ((getItemsCount() - 1) * itemHeight);
        scroller.fling(0, start, 0, (int) velocityY, 0, 0, min, max);
        // Land exactly on an item.
        float end = Math.round(scroller.getFinalY() / itemHeight) * itemHeight;
        scroller.setFinalY((int) end);
        postInvalidateOnAnimation();
    }

    private void settle() {
        smoothScrollTo(clampIndex(Math.round(position)));
    }

    private void smoothScrollTo(float index) {
        float itemHeight = itemHeight();
        int start = (int) (position * itemHeight);
        int end = (int) (index * itemHeight);
        scroller.forceFinished(true);
        if (start == end) {
            position = index;
            invalidate();
            reportSelection();
            return;
        }
        scroller.startScroll(0, start, 0, end - start, 250);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (scroller.isFinished()) return;
        if (scroller.computeScrollOffset()) {
            position = clampIndex(scroller.getCurrY() / itemHeight());
            if (scroller.isFinished()) {
                position = clampIndex(Math.round(position));
                reportSelection();
            }
            postInvalidateOnAnimation();
        }
    }

    private void reportSelection() {
        int current = getCurrentItem();
        if (onItemSelectedListener != null) {
            post(() -> onItemSelectedListener.onItemSelected(current));
        }
    }
}
