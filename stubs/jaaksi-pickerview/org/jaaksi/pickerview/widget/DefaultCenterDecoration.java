// Stand-in for jaaksi pickerview (org.jaaksi.pickerview), written for this app from its calls; not the library's own code.
package org.jaaksi.pickerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

/** Marks the selected row with a line above and below it, over an optional background drawable. */
public class DefaultCenterDecoration implements PickerView.CenterDecoration {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Drawable drawable;

    public DefaultCenterDecoration(Context context) {
        paint.setColor(Color.rgb(0xe0, 0xe0, 0xe0));
        paint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
    }

    public DefaultCenterDecoration setLineColor(int color) {
        paint.setColor(color);
        return this;
    }

    /** Line thickness in pixels; 0 draws no lines. */
    public DefaultCenterDecoration setLineWidth(float width) {
        paint.setStrokeWidth(width);
        return this;
    }

    public DefaultCenterDecoration setDrawable(Drawable drawable) {
        this.drawable = drawable;
        return this;
    }

    @Override
    public void drawIndicator(PickerView<?> pickerView, Canvas canvas, int left, int top, int right, int bottom) {
        if (drawable != null) {
            drawable.setBounds(left, top, right, bottom);
            drawable.draw(canvas);
        }
        if (paint.getStrokeWidth() > 0f) {
            canvas.drawLine(left, top, right, top, paint);
            canvas.drawLine(left, bottom, right, bottom, paint);
        }
    }
}
