// Stand-in for jaaksi pickerview (org.jaaksi.pickerview), written for this app from its calls; not the library's own code.
package org.jaaksi.pickerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/** Marks the selected row with a line above and below it. */
public class DefaultCenterDecoration implements PickerView.CenterDecoration {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DefaultCenterDecoration(Context context) {
        paint.setColor(Color.rgb(0xe0, 0xe0, 0xe0));
        paint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void drawIndicator(PickerView<?> pickerView, Canvas canvas, int left, int top, int right, int bottom) {
        canvas.drawLine(left, top, right, top, paint);
        canvas.drawLine(left, bottom, right, bottom, paint);
    }
}
