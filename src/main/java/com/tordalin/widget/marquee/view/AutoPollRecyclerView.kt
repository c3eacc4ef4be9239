package com.tordalin.widget.marquee.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * A list that scrolls itself slowly and steadily while running, for marquee rows. A finger on it
 * pauses the scroll until it is lifted.
 */
class AutoPollRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var running = false
    private var canRun = false

    private val pollTask = object : Runnable {
        override fun run() {
            if (running && canRun) {
                scrollBy(STEP, STEP)
                postDelayed(this, DELAY)
            }
        }
    }

    fun start() {
        if (running) stop()
        canRun = true
        running = true
        postDelayed(pollTask, DELAY)
    }

    fun stop() {
        canRun = false
        pause()
    }

    private fun pause() {
        running = false
        removeCallbacks(pollTask)
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> if (running) pause()
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (canRun) start()
        }
        return super.onTouchEvent(e)
    }

    override fun onDetachedFromWindow() {
        pause()
        super.onDetachedFromWindow()
    }

    companion object {
        // One pixel along the scroll axis every 16 ms; the other axis does not scroll.
        private const val STEP = 1
        private const val DELAY = 16L
    }
}
