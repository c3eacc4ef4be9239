/*
 * Smoothly scrolls a RecyclerView to a position, either centring the item or snapping its start to
 * the viewport. It builds a LinearSmoothScroller, gives it the target position and hands it to the
 * layout manager. The centring offset comes from overriding calculateDtToFit.
 */
package com.tordalin.extensions

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * 平滑滚动到指定位置，默认居中显示
 *
 * 通过 LinearSmoothScroller 设置 targetPosition 后交给 layoutManager.startSmoothScroll 执行，
 * 居中时重写 calculateDtToFit，以容器中点与 item 中点的差值作为偏移。
 *
 * @param position         需要滚动到的位置
 * @param preferCenter     是否居中显示，默认居中
 */
fun RecyclerView.scrollToCenter(
    position: Int,
    preferCenter: Boolean = true,
) {
    val layoutManager = layoutManager
    // Other layout managers are ignored silently and no scroll happens.
    if (layoutManager !is LinearLayoutManager) return

    val target = object : LinearSmoothScroller(context) {
        override fun getVerticalSnapPreference(): Int {
            // 居中时不锚定边界，否则 item 的顶部与视窗顶部对齐
            return if (preferCenter) SNAP_TO_ANY else SNAP_TO_START
        }

        // The returned dt moves the item's midpoint onto the container's midpoint, e.g. box
        // 0..1000 and view 1200..1400 give 500 - 1300 = -800.
        override fun calculateDtToFit(
            viewStart: Int,
            viewEnd: Int,
            boxStart: Int,
            boxEnd: Int,
            snapPreference: Int,
        ): Int {
            // 居中偏移：容器中点 - item 中点
            return if (preferCenter) {
                (boxStart + boxEnd) / 2 - (viewStart + viewEnd) / 2
            } else {
                super.calculateDtToFit(
                    viewStart, viewEnd, boxStart, boxEnd,
                    snapPreference
                )
            }
        }
    }.apply {
        // The target position must be set before startSmoothScroll, because the scroller uses it
        // to locate the item.
        this.targetPosition = position
    }

    layoutManager.startSmoothScroll(target)
}
