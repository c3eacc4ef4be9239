package com.tordalin.widget

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable
import zlc.season.rxdownload4.Progress
import zlc.season.rxdownload4.manager.Completed
import zlc.season.rxdownload4.manager.Downloading
import zlc.season.rxdownload4.manager.Paused
import zlc.season.rxdownload4.manager.Status

/**
 * Background of a download button: a rounded pill whose filled part grows with the download.
 * Before a download and after a failure it is an outline; while downloading or paused the fill
 * follows the progress; once complete it is filled whole.
 */
class ProgressDrawable : Drawable() {

    private val outlinePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 2f
        color = Color.parseColor("#99FFFFFF")
    }
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#4DFFFFFF")
    }
    private val rect = RectF()
    private var status: Status? = null
    private var percent = 0.0

    fun setStatus(status: Status) {
        this.status = status
        percent = status.progress.percent()
        invalidateSelf()
    }

    fun setProgress(progress: Progress) {
        percent = progress.percent()
        invalidateSelf()
    }

    override fun draw(canvas: Canvas) {
        val b = bounds
        rect.set(b.left + 1f, b.top + 1f, b.right - 1f, b.bottom - 1f)
        val radius = rect.height() / 2
        canvas.drawRoundRect(rect, radius, radius, outlinePaint)
        val share = when (status) {
            is Completed -> 1.0
            is Downloading, is Paused -> percent / 100
            else -> 0.0
        }.coerceIn(0.0, 1.0)
        if (share > 0) {
            canvas.save()
            canvas.clipRect(rect.left, rect.top, rect.left + (rect.width() * share).toFloat(), rect.bottom)
            canvas.drawRoundRect(rect, radius, radius, fillPaint)
            canvas.restore()
        }
    }

    override fun setAlpha(alpha: Int) {
        outlinePaint.alpha = alpha
        fillPaint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        outlinePaint.colorFilter = colorFilter
        fillPaint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
