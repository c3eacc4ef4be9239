package com.tordalin.utils

import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.ScaleAnimation

/**
 * View-animation helpers (fades and a slow zoom).
 */
object AnimationUtils {

    /**
     * Fades view in (made visible first) or out (made invisible at the end) over duration ms.
     */
    fun showAndHiddenAnimation(view: View, show: Boolean, duration: Long) {
        val animation = if (show) {
            AlphaAnimation(0f, 1f)
        } else {
            AlphaAnimation(1f, 0f)
        }
        animation.duration = duration
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                if (show) view.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animation) {
                if (!show) view.visibility = View.INVISIBLE
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        view.clearAnimation()
        view.startAnimation(animation)
    }

    /**
     * Fade in from transparent to opaque.
     */
    fun getShowAlphaAnimation(duration: Long, listener: Animation.AnimationListener): Animation =
        AlphaAnimation(0f, 1f).apply {
            this.duration = duration
            setAnimationListener(listener)
        }

    /**
     * Fade out from opaque to transparent.
     */
    fun getHiddenAlphaAnimation(duration: Long, listener: Animation.AnimationListener): Animation =
        AlphaAnimation(1f, 0f).apply {
            this.duration = duration
            setAnimationListener(listener)
        }

    /**
     * Zoom from full size to 1.2 times, around the view's centre.
     */
    fun getAmplificationAnimation(
        duration: Long,
        listener: Animation.AnimationListener
    ): ScaleAnimation = ScaleAnimation(
        1f, 1.2f, 1f, 1.2f,
        Animation.RELATIVE_TO_SELF, 0.5f,
        Animation.RELATIVE_TO_SELF, 0.5f
    ).apply {
        this.duration = duration
        fillAfter = true
        setAnimationListener(listener)
    }
}
