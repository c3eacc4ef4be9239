/*
 * Adds spacing between the items of a RecyclerView that uses a LinearLayoutManager, along its
 * scroll axis. The sizes are converted from dp to pixels at construction. getItemOffsets skips
 * header positions, then gives the first item the start spacing, the last item the end spacing and
 * the other items the ordinary spacing. includeEdge decides whether each item also carries spacing
 * after itself.
 */
package com.tordalin.ui.decoration

import android.content.res.Resources
import android.graphics.Rect
import android.util.TypedValue
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 线性间隔分割线
 */
class LinearSpacingItemDecoration(
    spacingDp: Float,                 // 普通间距（dp）
    private val includeEdge: Boolean = false,  // 是否包含边缘间距
    private val headerCount: Int = 0,         // 头部数量，不参与间距计算
    startSpacingDp: Float = 0f,      // 起始间距（dp）
    endSpacingDp: Float = 0f         // 结束间距（dp）
) : RecyclerView.ItemDecoration() {

    private var spacingPx: Int = dpToPx(spacingDp)
    private var startSpacingPx: Int = dpToPx(startSpacingDp)
    private var endSpacingPx: Int = dpToPx(endSpacingDp)

    /**
     * Reads the system display metrics and truncates the result toward zero.
     */
    private fun dpToPx(dp: Float): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            Resources.getSystem().displayMetrics
        ).toInt()
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val layoutManager = parent.layoutManager as? LinearLayoutManager ?: return
        val position = parent.getChildAdapterPosition(view)
        if (position < headerCount) return
        val adjustedPos = position - headerCount
        // Used to find the last item. state.itemCount is the total in the current layout state, so
        // the final item after the headers gets endSpacingPx.
        val adjustedCount = state.itemCount - headerCount



        // Only vertical is matched by name; horizontal falls through to the else branch.
        when (layoutManager.orientation) {

            LinearLayoutManager.VERTICAL -> {
                // Take 3 items with spacing 8, start 16 and end 16. Edge mode gives tops of 16, 8,
                // 8 and bottoms of 8, 8, 16, so neighbours sit 16px apart. Otherwise the bottoms
                // are 0, 0, 16 and neighbours sit 8px apart.
                if (includeEdge) {
                    // 包含边缘：首尾项使用指定间距
                    outRect.top = if (adjustedPos == 0) startSpacingPx else spacingPx
                    outRect.bottom =
                        if (adjustedPos == adjustedCount - 1) endSpacingPx else spacingPx
                } else {
                    outRect.top = if (adjustedPos == 0) startSpacingPx else spacingPx
                    if (adjustedPos == adjustedCount - 1) {
                        outRect.bottom = endSpacingPx
                    } else {
                        outRect.bottom = 0
                    }
                }
            }

            else -> {
                // Mirrors the vertical case, using left and right insets.
                if (includeEdge) {
                    // 包含边缘：首尾项使用指定间距
                    outRect.left = if (adjustedPos == 0) startSpacingPx else spacingPx
                    outRect.right = if (adjustedPos == adjustedCount - 1) endSpacingPx else spacingPx
                } else {

                    if (adjustedPos == 0) {
                        outRect.left = startSpacingPx
                    } else {
                        outRect.left = spacingPx
                    }
                    if (adjustedPos == adjustedCount - 1) {
                        outRect.right = endSpacingPx
                    } else {
                        outRect.right = 0
                    }
                }
            }
        }
    }
}
