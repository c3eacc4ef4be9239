// Stand-in for Spannable (com.drake.spannable), written for this app from its calls; not the library's own code.
package com.drake.spannable.span

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ReplacementSpan
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/**
 * Draws a drawable resource in place of the spanned text, centred on the text line, at the size
 * given with [setDrawableSize] (its own size otherwise).
 */
class GlideImageSpan(private val view: TextView, @DrawableRes resId: Int) : ReplacementSpan() {
    private var drawableWidth = 0
    private var drawableHeight = 0
    private val drawable: Drawable? by lazy { ContextCompat.getDrawable(view.context, resId) }

    /** Size of the drawable in pixels. */
    fun setDrawableSize(width: Int, height: Int = width): GlideImageSpan {
        drawableWidth = width
        drawableHeight = height
        return this
    }

    private fun width(): Int = if (drawableWidth > 0) drawableWidth else drawable?.intrinsicWidth ?: 0

    private fun height(): Int = if (drawableHeight > 0) drawableHeight else drawable?.intrinsicHeight ?: 0

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        if (fm != null) {
            val textHeight = fm.descent - fm.ascent
            if (height() > textHeight) {
                val extra = height() - textHeight
                fm.ascent -= extra / 2
                fm.top = fm.ascent
                fm.descent += extra - extra / 2
                fm.bottom = fm.descent
            }
        }
        return width()
    }

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint,
    ) {
        val d = drawable ?: return
        val fm = paint.fontMetricsInt
        val lineCentre = y + (fm.ascent + fm.descent) / 2
        val left = x.toInt()
        val drawTop = lineCentre - height() / 2
        d.setBounds(left, drawTop, left + width(), drawTop + height())
        d.draw(canvas)
    }
}
