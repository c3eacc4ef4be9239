/*
 * Insets the cells of a RecyclerView that uses a GridLayoutManager so that columns and rows are
 * spaced evenly. The dp sizes are converted to pixels once, at construction. getItemOffsets then
 * places each non-header cell by its column, and includeEdge chooses between spacing on all sides
 * and spacing only between cells.
 */
package com.tordalin.ui.decoration

import android.content.res.Resources
import android.graphics.Rect
import android.util.TypedValue
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 网格间距分割线
 */
class GridSpacingItemDecoration(
    horizontalSpacingDp: Float = 0f,  // 水平间距（dp）
    verticalSpacingDp: Float = 0f,    // 垂直间距（dp）
    private val includeEdge: Boolean = false,  // 是否包含边缘间距
    private val headerCount: Int = 0 // 头部数量，不参与间距计算
) : RecyclerView.ItemDecoration() {

    private var horizontalSpacingPx: Int = dpToPx(horizontalSpacingDp)
    private var verticalSpacingPx: Int = dpToPx(verticalSpacingDp)

    /**
     * Uses the system display metrics rather than the view's context and truncates the result, so
     * 8dp at density 2.625 becomes 21px.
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
        val layoutManager = parent.layoutManager as? GridLayoutManager ?: return
        val spanCount = layoutManager.spanCount
        if (spanCount <= 0) return

        // Header positions and NO_POSITION (-1) keep an empty offset. Column numbering starts at
        // the first item after the headers.
        val position = parent.getChildAdapterPosition(view)
        if (position < headerCount) return
        val adjustedPos = position - headerCount
        val column = adjustedPos % spanCount

        // 水平间距分配
        if (includeEdge) {
            // 包含边缘：左右均分，顶部添加间距
            outRect.left = horizontalSpacingPx - column * horizontalSpacingPx / spanCount
            outRect.right = (column + 1) * horizontalSpacingPx / spanCount

            // 仅首行添加顶部间距
            if (adjustedPos < spanCount) {
                outRect.top = verticalSpacingPx
            }
            outRect.bottom = verticalSpacingPx
        } else {
            // 不包含边缘：左列无左间距，右列无右间距
            outRect.left = column * horizontalSpacingPx / spanCount
            outRect.right = horizontalSpacingPx - (column + 1) * horizontalSpacingPx / spanCount

            // 非首行添加顶部间距
            if (adjustedPos >= spanCount) {
                outRect.top = verticalSpacingPx
            }
        }

        // 边缘列处理（左侧和右侧）
        if (includeEdge) {
            // 左侧边缘列补足水平间距
            if (column == 0) {
                outRect.left = horizontalSpacingPx
            }
            // 右侧边缘列补足水平间距
            if (column == spanCount - 1) {
                outRect.right = horizontalSpacingPx
            }
        }
    }
}
