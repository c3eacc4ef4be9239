/*
 * Callbacks that report a bottom sheet's state changes and its slide offset while it is being
 * dragged.
 */
package com.tordalin.listener

import android.view.View

/**
 * 说明： bottomSheet状态监听事件，用户在bottomSheet滑动和点击事件下的操作。
 */
interface BottomSheetListener {
    fun onStateChanged(bottomSheet: View, newState: Int)
    fun onSlide(bottomSheet: View, slideOffset: Float)
}
