/*
 * Animates a view's layout height toward a fraction of its parent's current height. A shared map
 * keeps at most one running animator per view, so a new request cancels the old one.
 */
package com.tordalin.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import java.util.HashMap

object ViewAnimationUtils {

    private  val animatorsMap = HashMap<View, ValueAnimator>()

    /**
     * 为View设置高度动画
     * @param view 要设置动画的View
     * @param targetHeightPercentage 目标高度百分比
     * @param duration 动画持续时间
     */
    fun animateHeightChange(
        view: View, targetHeightPercentage: Float, duration: Long
    ) {
        // 取消该View正在进行的动画
        animatorsMap[view]?.cancel()
        // 计算目标高度
        val targetHeight = (view.parent as ViewGroup).height * targetHeightPercentage
        val height = targetHeight.toInt()

        // A zero duration sets the height at once and bypasses the map, so nothing is stored for
        // cleanup.
        if (duration == 0L) {
            // 如果没有动画，直接设置高度
            val targetLayoutParams = view.layoutParams
            targetLayoutParams.height = height
            view.requestLayout()
            return
        }

        // 创建ValueAnimator移动到目标高度
        val targetAnimator = ValueAnimator.ofInt(view.height, height)
        targetAnimator.duration = duration
        targetAnimator.addUpdateListener {
            val value = it.animatedValue as Int
            val targetLayoutParams = view.layoutParams
            targetLayoutParams.height = value
            view.requestLayout()
        }

        // 动画结束后移除映射
        targetAnimator.addListener(object : AnimatorListenerAdapter() {
            // ValueAnimator also calls onAnimationEnd after a cancel, so cancelled animators leave
            // the map too.
            override fun onAnimationEnd(animation: Animator) {
                animatorsMap.remove(view)
            }
        })

        targetAnimator.start()
        animatorsMap[view] = targetAnimator
    }

    fun cleanupAnimations() {
        // The copy is needed because cancelling fires onAnimationEnd, which removes entries from
        // the map during the loop.
        for (animator in animatorsMap.values.toList()) {
            animator.cancel()
        }
        animatorsMap.clear()
    }
}
