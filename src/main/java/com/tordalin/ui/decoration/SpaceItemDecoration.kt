package com.tordalin.ui.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * 等间距分割线，间距单位为 px
 *
 * type 0 is a list: space goes between neighbouring items, along the list's orientation. type 1 is
 * a grid: space goes between rows and between columns; the column count comes from the grid layout
 * manager, or from spanCount when the list has none. includeEdge also puts space before the first
 * and after the last item (around the outer columns, for a grid). The first headerCount positions
 * (adapter headers) get no space.
 */
class SpaceItemDecoration(
    private val space: Int,
    private val headerCount: Int = 0,
    private val includeEdge: Boolean = false,
    private val type: Int = TYPE_LIST
) : RecyclerView.ItemDecoration() {

    private var spanCount = 1

    /** A grid of spanCount columns. */
    constructor(space: Int, spanCount: Int) : this(space, 0, false, TYPE_GRID) {
        this.spanCount = spanCount
    }

    constructor(space: Int, includeEdge: Boolean, type: Int) : this(space, 0, includeEdge, type)

    constructor(space: Int, headerCount: Int, type: Int) : this(space, headerCount, false, type)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // A view with no adapter position gets -1, which is below headerCount, so it gets nothing.
        val position = parent.getChildAdapterPosition(view)
        if (position < headerCount) return
        val adjustedPos = position - headerCount
        val itemCount = (parent.adapter?.itemCount ?: 0) - headerCount

        val layoutManager = parent.layoutManager
        if (type == TYPE_GRID || layoutManager is GridLayoutManager || layoutManager is StaggeredGridLayoutManager) {
            val spans = when (layoutManager) {
                is GridLayoutManager -> layoutManager.spanCount
                is StaggeredGridLayoutManager -> layoutManager.spanCount
                else -> spanCount
            }.coerceAtLeast(1)
            val column = adjustedPos % spans
            if (includeEdge) {
                outRect.left = space - column * space / spans
                outRect.right = (column + 1) * space / spans
                if (adjustedPos < spans) {
                    outRect.top = space
                }
                outRect.bottom = space
            } else {
                // Example, 12 px over 3 columns: left/right are 0/8, 4/4 and 8/0.
                outRect.left = column * space / spans
                outRect.right = space - (column + 1) * space / spans
                if (adjustedPos >= spans) {
                    outRect.top = space
                }
            }
            return
        }

        val horizontal =
            (layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL
        // Space before every item but the first; with includeEdge the first and last get it too.
        val before = if (adjustedPos > 0 || includeEdge) space else 0
        val after = if (includeEdge && adjustedPos == itemCount - 1) space else 0
        if (horizontal) {
            outRect.left = before
            outRect.right = after
        } else {
            outRect.top = before
            outRect.bottom = after
        }
    }

    companion object {
        const val TYPE_LIST = 0
        const val TYPE_GRID = 1
    }
}
