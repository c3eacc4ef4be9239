/*
 * Draws each x-axis label as two horizontally centred text lines in place of the library's default
 * label. The label text holds both lines joined by a newline; drawLabel splits it and paints the
 * first line with the 12sp paint and the second with the 13sp paint, both set up in init.
 */
package com.tordalin.ui.run.bar

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.jalsalin.ktx.context.sp2px
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.renderer.XAxisRenderer
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler

class CustomXAxisRenderer(viewPortHandler: ViewPortHandler?, xAxis: XAxis?, trans: Transformer?) : XAxisRenderer(viewPortHandler, xAxis, trans) {
    private val mFirstLinePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val mSecondLinePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        //第一行属性设置
        mFirstLinePaint.textSize = 12f.sp2px
        mFirstLinePaint.color = Color.parseColor("#CCffffff") // 设置颜色
        //第二行属性设置
        mSecondLinePaint.textSize = 13f.sp2px
        mSecondLinePaint.color = Color.parseColor("#CCffffff") // 设置颜色
    }

    override fun drawLabel(c: Canvas, formattedLabel: String, x: Float, y: Float, anchor: MPPointF, angleDegrees: Float) {
        // Trailing empty parts are dropped, so "a\n" yields one part; parts past the second are
        // never drawn.
        val splits = formattedLabel.split("\n".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

        // Single-line labels draw nothing, and anchor and angleDegrees are ignored in every case.
        if(splits.size < 2){
            return
        }
        val posY = y + (mFirstLinePaint.textSize + mSecondLinePaint.textSize) / 2
        //绘制第一行
        val txtWidth = mFirstLinePaint.measureText(splits[0])
        c.drawText(splits[0], x - (txtWidth / 2), posY, mFirstLinePaint)

        //绘制第二行
        val txtWidth2 = mSecondLinePaint.measureText(splits[1])
        // The second baseline sits one first-line text size plus 10 pixels below the first.
        c.drawText(splits[1], x - (txtWidth2 / 2), posY + mFirstLinePaint.textSize + 10, mSecondLinePaint)
    }
}
