/*
 * Lets the user drag the layout's first child freely in any direction, then animates it back if it
 * is released with one of its edges pulled inside the layout. The edge check assumes the child is
 * larger than the layout, as when panning an oversized image. Touch events go to a ViewDragHelper
 * that can capture only that child. computeScroll keeps redrawing while the settle animation runs,
 * and mAutoBackOriginPos holds the settle target.
 */
package com.tordalin.widget

import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import androidx.customview.widget.ViewDragHelper

class DragLayout constructor(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    /**
     * Set in onFinishInflate to child 0, so the layout needs at least one child declared in XML.
     */
    private lateinit var mDragView: View
    private val mAutoBackOriginPos = Point()

    private var mDragger: ViewDragHelper = ViewDragHelper.create(this, 1.0f, object : ViewDragHelper.Callback() {

        override fun tryCaptureView(child: View, pointerId: Int): Boolean {
            return child === mDragView
        }

        // Vertical movement is not clamped while dragging; out-of-range positions are corrected
        // only when the child is released.
        override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
            return top
        }

        // Horizontal movement is not clamped either; the release handler brings the child back.
        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int {
            return left
        }

        // Settle the child back inside the layout when it was dragged past an edge
        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            var needBackOrigin = false
            // The valid x range is from -(child width - layout width) to 0. With a layout 1080
            // wide and a child 1500 wide that is -420 to 0. Releasing at 50 settles to 0,
            // releasing at -500 settles to -420, and releasing at -200 keeps x.
            if (mDragView.x > 0) {
                mAutoBackOriginPos.x = 0
                needBackOrigin = true
            } else if (mDragView.x < -(mDragView.width - width)) {
                mAutoBackOriginPos.x = -(mDragView.width - width)
                needBackOrigin = true
            } else {
                // An axis that is already in range keeps its current value, so the settle moves
                // only the axis that went past an edge.
                mAutoBackOriginPos.x = mDragView.x.toInt()
            }
            if (mDragView.y > 0) {
                mAutoBackOriginPos.y = 0
                needBackOrigin = true
            } else if (mDragView.y < -(mDragView.height - height)) {
                mAutoBackOriginPos.y = -(mDragView.height - height)
                needBackOrigin = true
            } else {
                mAutoBackOriginPos.y = mDragView.y.toInt()
            }
            // If neither axis went past an edge, the child stays where it was dropped.
            if (needBackOrigin) {
                mDragger.settleCapturedViewAt(mAutoBackOriginPos.x, mAutoBackOriginPos.y)
                // Invalidating starts the computeScroll loop that runs the settle frame by frame.
                invalidate()
            }
        }

        override fun onEdgeDragStarted(edgeFlags: Int, pointerId: Int) {

        }
    })

    init {
        mDragger.setEdgeTrackingEnabled(ViewDragHelper.EDGE_LEFT)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return mDragger.shouldInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        mDragger.processTouchEvent(event)
        // Returning true keeps the rest of the gesture coming to this layout, so the drag helper
        // sees every move.
        return true
    }

    override fun computeScroll() {
        // Returns true while the settle is still moving the child; each invalidate schedules the
        // next frame.
        if (mDragger.continueSettling(true)) {
            invalidate()
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // Records where layout placed the child as the starting settle target.
        mAutoBackOriginPos.x = mDragView.left
        mAutoBackOriginPos.y = mDragView.top
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        mDragView = getChildAt(0)
    }
}
