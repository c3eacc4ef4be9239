package com.tordalin.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View

/**
 * A vertical A–Z index (plus "#") drawn down the side of a list. Touching or dragging over it
 * reports the letter under the finger; the touched letter is drawn larger and highlighted.
 */
class WaveSideBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface OnTouchLetterChangeListener {
        fun onLetterChange(letter: String?)
    }

    private val letters = ('A'..'Z').map { it.toString() } + "#"
    private var listener: OnTouchLetterChangeListener? = null
    private var choose = -1

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11f, resources.displayMetrics)
        color = Color.parseColor("#99FFFFFF")
    }

    fun setOnTouchLetterChangeListener(listener: OnTouchLetterChangeListener?) {
        this.listener = listener
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val itemHeight = (height - paddingTop - paddingBottom) / letters.size.toFloat()
        val x = width / 2f
        letters.forEachIndexed { index, letter ->
            val selected = index == choose
            paint.color = if (selected) Color.WHITE else Color.parseColor("#99FFFFFF")
            paint.isFakeBoldText = selected
            val centerY = paddingTop + itemHeight * index + itemHeight / 2
            val baseline = centerY - (paint.descent() + paint.ascent()) / 2
            canvas.drawText(letter, x, baseline, paint)
        }
    }

    @Suppress("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val itemHeight = (height - paddingTop - paddingBottom) / letters.size.toFloat()
        val index = ((event.y - paddingTop) / itemHeight).toInt().coerceIn(0, letters.size - 1)
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                if (index != choose) {
                    choose = index
                    listener?.onLetterChange(letters[index])
                    invalidate()
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                choose = -1
                invalidate()
            }
        }
        return true
    }
}
