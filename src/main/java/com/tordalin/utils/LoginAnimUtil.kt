/*
 * Shakes a view sideways, sliding it 20 pixels left and back with overshoot.
 */
package com.tordalin.utils

import android.view.View
import android.view.animation.Animation
import android.view.animation.OvershootInterpolator
import android.view.animation.TranslateAnimation

object LoginAnimUtil {
    fun overShootAnimation(view: View, counts: Int = 3, durationMillis: Long = 100) {
        val animation = TranslateAnimation(0f, -20f, 0f, 0f).apply {
            interpolator = OvershootInterpolator()
            duration = durationMillis
            // Runs counts + 1 alternating passes; the defaults give 4 passes of 100 ms, 400 ms in
            // all.
            repeatCount = counts
            repeatMode = Animation.REVERSE
        }
        view.startAnimation(animation)
    }
}
