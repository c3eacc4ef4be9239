package com.tordalin.ui.luck

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Divider lines between the cells of a grid of spanCount columns, like a keypad: spacing px wide
 * between neighbouring columns and rows, painted in dividerColor. No line on the outer edges.
 */
class LuckGridItemDecoration(
    private val spanCount: Int,
    private val spacing: Int,
    dividerColor: Int
) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply { color = dividerColor }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val itemCount = parent.adapter?.itemCount ?: 0
        val column = position % spanCount
        // Each gap is split between its two cells, so all cells keep the same width.
        outRect.left = column * spacing / spanCount
        outRect.right = spacing - (column + 1) * spacing / spanCount
        val lastRowStart = (itemCount - 1) / spanCount * spanCount
        outRect.bottom = if (position < lastRowStart) spacing else 0
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val itemCount = parent.adapter?.itemCount ?: 0
        val lastRowStart = (itemCount - 1) / spanCount * spanCount
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION) continue
            val column = position % spanCount
            // The line to the right of the cell, then the one below it, both through the gaps.
            if (column < spanCount - 1) {
                c.drawRect(
                    child.right.toFloat(), child.top.toFloat(),
                    (child.right + spacing).toFloat(), (child.bottom + spacing).toFloat(), paint
                )
            }
            if (position < lastRowStart) {
                c.drawRect(
                    child.left.toFloat(), child.bottom.toFloat(),
                    (child.right + spacing).toFloat(), (child.bottom + spacing).toFloat(), paint
                )
            }
        }
    }
}
