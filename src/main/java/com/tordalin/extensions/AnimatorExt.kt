package com.tordalin.extensions

import android.animation.ValueAnimator

/**
 * Sets the animator duration scale back to 1, so animations keep their real length even when the
 * developer option "animator duration scale" is 0 (which would make them end at once).
 */
fun ValueAnimator.resetDurationScale() {
    try {
        ValueAnimator::class.java.getDeclaredField("sDurationScale").apply {
            isAccessible = true
            setFloat(null, 1f)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
