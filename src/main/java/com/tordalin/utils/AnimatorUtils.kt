/*
 * Chains ObjectAnimators into one AnimatorSet. play, with and then each build an animator through
 * create, which also records it in mAnimatorList. They then hook it into the set through the
 * shared builder and lastStep. Nothing runs until playAnim starts the set, and pause, resume and
 * cancel act on the whole set.
 */
package com.tordalin.utils

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View

/**
 * Builds property-animation sets step by step.
 */
object AnimatorUtils {

    fun createAnimator(): AnimatorSetWrap = AnimatorSetWrap()

    /**
     * play() starts a step, with() runs an animation together with the current step and then()
     * starts a new step after the previous one. Each animation is an ObjectAnimator on
     * view's property, through values, repeated repeatCount more times, lasting duration ms.
     */
    class AnimatorSetWrap {

        private val animatorSet = AnimatorSet()
        // Builder from the newest play call; with() adds to it, so those animators start together
        // with that step's first animator.
        private var builder: AnimatorSet.Builder? = null
        // The animator that opened the newest step. then() orders the next step after it and
        // with() leaves it alone, so the next step waits only for this animator to end, not for
        // those added by with().
        private var lastStep: Animator? = null

        /** Every animator added, in the order added. */
        val mAnimatorList: MutableList<Animator> = mutableListOf()

        fun play(
            view: View, propertyName: String, listener: Animator.AnimatorListener?,
            repeatCount: Int, duration: Int, vararg values: Float
        ): AnimatorSetWrap {
            val animator = create(view, propertyName, listener, repeatCount, duration, values)
            builder = animatorSet.play(animator)
            lastStep = animator
            return this
        }

        fun with(
            view: View, propertyName: String, listener: Animator.AnimatorListener?,
            repeatCount: Int, duration: Int, vararg values: Float
        ): AnimatorSetWrap {
            val animator = create(view, propertyName, listener, repeatCount, duration, values)
            val current = builder
            // With no step yet, with() opens the first step itself, just as play() would.
            if (current == null) {
                builder = animatorSet.play(animator)
                lastStep = animator
            } else {
                current.with(animator)
            }
            return this
        }

        fun then(
            view: View, propertyName: String, listener: Animator.AnimatorListener?,
            repeatCount: Int, duration: Int, vararg values: Float
        ): AnimatorSetWrap {
            val animator = create(view, propertyName, listener, repeatCount, duration, values)
            val previous = lastStep
            // With no earlier step there is nothing to follow, so the animator simply starts with
            // the set.
            builder = if (previous == null) {
                animatorSet.play(animator)
            } else {
                // For play(A).then(B).then(C), B starts when A ends and C starts when B ends.
                animatorSet.play(animator).after(previous)
            }
            lastStep = animator
            return this
        }

        fun setAnimatorSetListener(listener: Animator.AnimatorListener) {
            animatorSet.addListener(listener)
        }

        fun playAnim() {
            animatorSet.start()
        }

        fun pause() {
            animatorSet.pause()
        }

        fun resume() {
            animatorSet.resume()
        }

        fun cancel() {
            animatorSet.cancel()
        }

        /** Removes the set's listeners and those of its animators. */
        fun removeAllLSetisteners() {
            animatorSet.removeAllListeners()
            mAnimatorList.forEach { it.removeAllListeners() }
        }

        private fun create(
            view: View, propertyName: String, listener: Animator.AnimatorListener?,
            repeatCount: Int, duration: Int, values: FloatArray
        ): Animator = ObjectAnimator.ofFloat(view, propertyName, *values).apply {
            this.repeatCount = repeatCount
            this.duration = duration.toLong()
            listener?.let { addListener(it) }
            // Recording every animator here is what lets removeAllLSetisteners reach the listeners
            // given to each step.
            mAnimatorList.add(this)
        }
    }
}
