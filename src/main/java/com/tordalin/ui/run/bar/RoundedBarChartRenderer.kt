/*
 * Draws bars filled with a vertical gradient and rounded top corners. drawDataSet fills the shared
 * bar buffer for one data set, converts it to pixels, then walks it four floats per bar (left,
 * top, right, bottom) and paints the bars inside the viewport.
 */
package com.tordalin.ui.run.bar

import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.RectF
import android.graphics.Shader
import com.jalsalin.ktx.context.dp2px
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.renderer.BarChartRenderer
import com.github.mikephil.charting.utils.ViewPortHandler
import com.tordalin.utils.parseColor

class RoundedBarChartRenderer(
    chart: BarDataProvider, animator: ChartAnimator,
    viewPortHandler: ViewPortHandler, private var cornerRadius: Float = 10f
) : BarChartRenderer(chart, animator, viewPortHandler) {

    /**
     * Left empty, so selected bars get no highlight overlay.
     */
    override fun drawHighlighted(c: Canvas, indices: Array<Highlight>) {

    }

    override fun drawDataSet(c: Canvas, dataSet: IBarDataSet, index: Int) {

        val trans = mChart.getTransformer(dataSet.axisDependency)

        mShadowPaint.color = dataSet.barShadowColor
        mBarBorderPaint.color = dataSet.barBorderColor
        // The width is converted from dp for drawing, while drawBorder tests the raw value, so
        // zero means no border.
        mBarBorderPaint.strokeWidth = dataSet.barBorderWidth.dp2px.toFloat()
        val drawBorder = dataSet.barBorderWidth > 0f
        val phaseX = mAnimator.phaseX
        val phaseY = mAnimator.phaseY


        // Phases, data set index, inversion and bar width must be set before feed, which writes
        // four floats per bar; pointValuesToPixel then converts them to pixels in place.
        val buffer = mBarBuffers[index]
        buffer.setPhases(phaseX, phaseY)
        buffer.setDataSet(index)
        buffer.setInverted(mChart.isInverted(dataSet.axisDependency))
        buffer.setBarWidth(mChart.barData.barWidth)

        buffer.feed(dataSet)
        trans.pointValuesToPixel(buffer.buffer)

        var j = 0
        while (j < buffer.size()) {
            // Bars whose right edge is left of the viewport are skipped, and the first bar whose
            // left edge is past the right edge stops the loop.
            if (!mViewPortHandler.isInBoundsLeft(buffer.buffer[j + 2])) {
                j += 4
                continue
            }

            if (!mViewPortHandler.isInBoundsRight(buffer.buffer[j])) {
                break
            }

            val rect = RectF(
                buffer.buffer[j],
                buffer.buffer[j + 1],
                buffer.buffer[j + 2],
                buffer.buffer[j + 3]
            )


            val colorTop = "#FFFFDA77".parseColor()
            val colorBottom = "#FFB9EE92".parseColor()

            // The gradient spans each bar's own height, so short and tall bars both show the full
            // colour range.
            val s = LinearGradient(
                rect.left,
                rect.top,
                rect.left,
                rect.bottom,
                colorTop,
                colorBottom, Shader.TileMode.CLAMP
            )

            mRenderPaint.shader = s

            // 下半部分画直角矩形，使底部两角不显示圆角
            if (j % 4 == 0) {
                // For a bar with top 100 and bottom 300, this fills 200 to 300 with square
                // corners, covering the bottom rounding of the round rect drawn next.
                c.drawRect(
                    buffer.buffer[j],
                    (buffer.buffer[j + 1] + buffer.buffer[j + 3])/2,
                    buffer.buffer[j + 2],
                    buffer.buffer[j + 3], mRenderPaint
                )

            } else {
                c.drawRect(rect, mRenderPaint)
            }
            //画圆角
            c.drawRoundRect(rect, cornerRadius, cornerRadius, mRenderPaint)

            if (drawBorder) {
                c.drawRoundRect(rect, cornerRadius, cornerRadius, mBarBorderPaint)
            }

            j += 4

        }
    }
}
