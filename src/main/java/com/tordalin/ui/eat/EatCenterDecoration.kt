package com.tordalin.ui.eat

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import org.jaaksi.pickerview.widget.PickerView

/**
 * Marks the selected row of the eat pickers with a soft rounded light band instead of lines, to
 * sit on the pops' coloured backgrounds.
 */
class EatCenterDecoration(context: Context) : PickerView.CenterDecoration {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#1AFFFFFF") }
    private val radius = 8 * context.resources.displayMetrics.density
    private val rect = RectF()

    override fun drawIndicator(pickerView: PickerView<*>, canvas: Canvas, left: Int, top: Int, right: Int, bottom: Int) {
        rect.set(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat())
        canvas.drawRoundRect(rect, radius, radius, paint)
    }
}
