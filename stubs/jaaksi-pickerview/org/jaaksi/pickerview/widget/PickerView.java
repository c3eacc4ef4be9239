// Stand-in for jaaksi pickerview (org.jaaksi.pickerview), written for this app from its calls; not the library's own code.
package org.jaaksi.pickerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import org.jaaksi.pickerview.adapter.WheelAdapter;

/**
 * A vertical wheel of items from a {@link WheelAdapter}. Dragging or flinging scrolls it; at rest
 * it snaps to the nearest item, which becomes the selected position, and the listener is told.
 * The selected row is marked by the centre decoration; fading shadows cover the top and bottom.
 */
public class PickerView<T> extends View {
    /** Draws the mark of the selected row, whose bounds are given. */
    public interface CenterDecoration {
        void drawIndicator(PickerView<?> pickerView, Canvas canvas, int left, int top, int right, int bottom);
    }

    /** Told the position the picker came to rest on. */
    public interface OnSelectedListener {
        void onSelected(PickerView<?> pickerView, int position);
    }

    private WheelAdapter<? extends T> adapter;
    private OnSelectedListener onSelectedListener;
    private CenterDecoration centerDecoration;
    private int[] shadowsColors = {0xefffffff, 0xcfffffff, 0x3fffffff};
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadowPaint = new Paint();
    private final Scroller scroller;
    private VelocityTracker velocityTracker;
    private final int touchSlop;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    private final float itemHeight;
    /**
     * In this stub the visible item count and item height are fixed and have no setters, unlike
     * the library's picker, where both can be set.
     */
    private int visibleItemCount = 5;
    private int selectedColor = Color.BLACK;
    private int outColor = Color.GRAY;

    /** Position in items: the item at the centre, plus how far the picker is between two items. */
    private float position;
    private float downY;
    private float lastY;
    private boolean dragging;

    public PickerView(Context context) {
        this(context, null);
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        ViewConfiguration vc = ViewConfiguration.get(context);
        touchSlop = vc.getScaledTouchSlop();
        minFlingVelocity = vc.getScaledMinimumFlingVelocity();
        maxFlingVelocity = vc.getScaledMaximumFlingVelocity();
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics()));
        itemHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 45, getResources().getDisplayMetrics());
    }

    public WheelAdapter<? extends T> getAdapter() {
        return adapter;
    }

    public void setAdapter(WheelAdapter<? extends T> adapter) {
        this.adapter = adapter;
        scroller.forceFinished(true);
        position = clamp(Math.round(position));
        requestLayout();
        invalidate();
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemCount();
    }

    public int getSelectedPosition() {
        int count = count();
        if (count == 0) return 0;
        return Math.max(0, Math.min(Math.round(position), count - 1));
    }

    /** Moves to {@code selectedPosition} without telling the listener. */
    public void setSelectedPosition(int selectedPosition) {
        scroller.forceFinished(true);
        position = clamp(selectedPosition);
        invalidate();
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        onSelectedListener = listener;
    }

    public CenterDecoration getCenterDecoration() {
        return centerDecoration;
    }

    public void setCenterDecoration(CenterDecoration centerDecoration) {
        this.centerDecoration = centerDecoration;
        invalidate();
    }

    public int[] getShadowsColors() {
        return shadowsColors;
    }

    /** Colours of the fading shadows, from the edge inwards; null draws none. */
    public void setShadowsColors(int[] colors) {
        shadowsColors = colors;
        invalidate();
    }

    private float clamp(float index) {
        int count = count();
        if (count == 0) return 0f;
        return Math.max(0f, Math.min(index, count - 1));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight * visibleItemCount) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getHeight() / 2f;
        int top = (int) (centerY - itemHeight / 2f);
        int bottom = (int) (centerY + itemHeight / 2f);
        if (centerDecoration != null) centerDecoration.drawIndicator(this, canvas, 0, top, getWidth(), bottom);

        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float baselineShift = -(fm.ascent + fm.descent) / 2f;
        int count = count();
        int half = visibleItemCount / 2 + 1;
        int base = (int) Math.floor(position);
        for (int index = base - half; index <= base + half + 1; index++) {
            if (index < 0 || index >= count) continue;
            float y = centerY + (index - position) * itemHeight;
            textPaint.setColor(Math.abs(y - centerY) < itemHeight / 2f ? selectedColor : outColor);
            Object item = adapter.getItem(index);
            canvas.drawText(item == null ? "" : item.toString(), getWidth() / 2f, y + baselineShift, textPaint);
        }

        if (shadowsColors != null && shadowsColors.length > 0 && top > 0) {
            int[] upColors = shadowsColors;
            int[] downColors = new int[shadowsColors.length];
            for (int i = 0; i < shadowsColors.length; i++) downColors[i] = shadowsColors[shadowsColors.length - 1 - i];
            shadowPaint.setShader(new LinearGradient(0, 0, 0, top, upColors.length > 1 ? upColors : new int[]{upColors[0], upColors[0]}, null, Shader.TileMode.CLAMP));
            canvas.drawRect(0, 0, getWidth(), top, shadowPaint);
            shadowPaint.setShader(new LinearGradient(0, bottom, 0, getHeight(), downColors.length > 1 ? downColors : new int[]{downColors[0], downColors[0]}, null, Shader.TileMode.CLAMP));
            canvas.drawRect(0, bottom, getWidth(), getHeight(), shadowPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (count() == 0) return false;
        if (velocityTracker == null) velocityTracker = VelocityTracker.obtain();
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                downY = lastY = event.getY();
                dragging = false;
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE: {
                float y = event.getY();
                if (!dragging && Math.abs(y - downY) > touchSlop) dragging = true;
                if (dragging) {
                    position = clamp(position - (y - lastY) / itemHeight);
                    invalidate();
                }
                lastY = y;
                return true;
            }
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    float velocity = velocityTracker.getYVelocity();
                    if (Math.abs(velocity) > minFlingVelocity) fling(-velocity);
                    else scrollToItem(Math.round(position));
                } else {
                    scrollToItem(Math.round(position) + Math.round((event.getY() - getHeight() / 2f) / itemHeight));
                }
                recycleTracker();
                return true;
            case MotionEvent.ACTION_CANCEL:
                scrollToItem(Math.round(position));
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
        int start = (int) (position * itemHeight);
        scroller.fling(0, start, 0, (int) velocityY, 0, 0, 0, (int) ((count() - 1) * itemHeight));
        scroller.setFinalY((int) (Math.round(scroller.getFinalY() / itemHeight) * itemHeight));
        postInvalidateOnAnimation();
    }

    private void scrollToItem(int index) {
        float target = clamp(index);
        int start = (int) (position * itemHeight);
        int end = (int) (target * itemHeight);
        scroller.forceFinished(true);
        if (start == end) {
            position = target;
            invalidate();
            notifySelected();
            return;
        }
        scroller.startScroll(0, start, 0, end - start, 250);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (scroller.isFinished()) return;
        if (scroller.computeScrollOffset()) {
            position = clamp(scroller.getCurrY() / itemHeight);
            if (scroller.isFinished()) {
                position = clamp(Math.round(position));
                notifySelected();
            }
            postInvalidateOnAnimation();
        }
    }

    private void notifySelected() {
        int selected = getSelectedPosition();
        if (onSelectedListener != null) post(() -> onSelectedListener.onSelected(this, selected));
    }
}
