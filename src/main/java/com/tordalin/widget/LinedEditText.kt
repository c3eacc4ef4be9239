/*
 * Draws dashed horizontal lines under each text row of an EditText before the text itself is
 * drawn. The number of lines comes from the view height minus the vertical padding, divided by
 * lineHeight.
 */
package com.tordalin.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatEditText

import com.qmuiteam.qmui.kotlin.dip

class LinedEditText : AppCompatEditText {

    constructor(context: Context) : super(context) {init()}

    constructor(context: Context, attrs: AttributeSet) : super(
        context,
        attrs
    ) {init()}


    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {init()}

    private fun init(){
        // Keeps this view on a software layer for its whole lifetime, so onDraw's dashed strokes
        // are rendered in software.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
    }

    override fun onDraw(canvas: Canvas) { //重写onDraw方法

        val paint = Paint()
        paint.style = Paint.Style.STROKE //绘制空心线
        paint.strokeWidth = dip(1).toFloat() //设置空心线宽度
        paint.color = Color.parseColor("#99B3B3B3") //设置空心线颜色

        paint.pathEffect = DashPathEffect(floatArrayOf(15f,15f,15f,15f), 15f) //设置曲线效果

        val leftEdge = 0 //获取左边位置
        val rightEdge = width //获取右边位置
        val t = paddingTop //获取顶部位置
        val b = paddingBottom //获取底部位置
        val start = paddingLeft // 设置左内边距
        val end = paddingRight // 设置右内边距
        val visibleLines = this.height //获取可视内容区域高

        val lineHeight = lineHeight //获取行高
        val extraSpace = lineSpacingExtra.toInt() //获取行间距 单位(像素)
        // Integer division drops a partial row. With height 200, top and bottom padding of 10
        // each, and lineHeight 50, the result is 180 / 50 = 3 lines.
        val visibleLineNumber = (visibleLines - t - b) / lineHeight //计算可视范围内内容有几行

        //循环画线
        for (i in 0 until visibleLineNumber) {

            //计算每条线的Y坐标
            val y = t + lineHeight * (i + 1) - extraSpace / 2 * 1.0f
            // Each line sits at the bottom of row i+1, minus half the extra spacing. extraSpace /
            // 2 is integer division, so with top padding 10, lineHeight 50 and extraSpace 5, the
            // first line is at y = 10 + 50 - 2 = 58.
            canvas.drawLine(
                (leftEdge + start).toFloat(),
                y,
                (rightEdge - end).toFloat(),
                y,
                paint
            )
        }

        // The lines are drawn first so the text paints over them.
        super.onDraw(canvas) //调用父类的onDraw方法
    }
}
