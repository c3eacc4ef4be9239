/*
 * Draws a pill-shaped horizontal bar split into four coloured segments whose widths come from the
 * fractions in percentages. setPercentages turns four raw values into fractions of their sum, and
 * setColors replaces the palette; both call invalidate so that onDraw repaints. onDraw clips the
 * canvas to a rounded rectangle and fills the segments from left to right, so only the outer ends
 * appear rounded.
 */
package com.tordalin.ui.eat

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * 彩色进度条组件
 * 用于显示营养成分比例，支持四种颜色的进度展示
 */
class EatColorProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Fractions of the full width, one per segment; all start at zero, so nothing is painted until
     * setPercentages is called.
     */
    private var percentages = floatArrayOf(0f, 0f, 0f, 0f)
    private var colors = intArrayOf(
        0xFFFF6E5F.toInt(),  // 珊瑚红
        0xFFA4D3FD.toInt(),  // 浅蓝色
        0xFFFCE297.toInt(),  // 浅黄色
        0xFFFBAAA9.toInt()   // 浅粉色
    )
    private val path = Path()

    /**
     * 设置四个部分的百分比
     * @param percentage1 第一部分百分比
     * @param percentage2 第二部分百分比
     * @param percentage3 第三部分百分比
     * @param percentage4 第四部分百分比
     */
    fun setPercentages(percentage1: Float, percentage2: Float, percentage3: Float, percentage4: Float) {
        // Dividing by the sum makes the input scale-free: both 10, 20, 30, 40 and 1, 2, 3, 4
        // become 0.1, 0.2, 0.3, 0.4.
        val sum = percentage1 + percentage2 + percentage3 + percentage4
        percentages = floatArrayOf(
            percentage1 / sum,
            percentage2 / sum,
            percentage3 / sum,
            percentage4 / sum
        )
        invalidate()
    }

    /**
     * 设置自定义颜色
     * @param color1 第一部分颜色
     * @param color2 第二部分颜色
     * @param color3 第三部分颜色
     * @param color4 第四部分颜色
     */
    fun setColors(color1: Int, color2: Int, color3: Int, color4: Int) {
        colors = intArrayOf(color1, color2, color3, color4)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val width = width.toFloat()
        val height = height.toFloat()
        // A corner radius of half the height makes both ends fully round.
        val radius = height / 2

        // 创建整个进度条的圆角矩形路径
        val rect = RectF(0f, 0f, width, height)
        // The path is reused across draws, so it must be cleared before the new rounded rectangle
        // is added.
        path.reset()
        path.addRoundRect(rect, radius, radius, Path.Direction.CW)

        // 裁剪画布为圆角矩形
        canvas.clipPath(path)

        // Each segment starts where the previous one ended. With width 200 and fractions 0.1, 0.2,
        // 0.3, 0.4, the edges fall at 20, 60, 120 and 200.
        var startX = 0f

        // 绘制各个颜色部分
        for (i in 0 until 4) {
            paint.color = colors[i]
            val endX = startX + percentages[i] * width
            canvas.drawRect(startX, 0f, endX, height, paint)
            startX = endX
        }
    }
}
