/*
 * Derives a grid item gap from the screen width and hands it, with the column count, to
 * SpaceItemDecoration.
 */
package com.tordalin.utils

import android.app.Activity
import com.tordalin.ui.decoration.SpaceItemDecoration
import androidx.recyclerview.widget.RecyclerView

object CustomSpaceItemDecoration {
    fun getSpaceItemDecoration(
        activity: Activity, column: Int, itemWidth: Float, padding: Float
    ): RecyclerView.ItemDecoration {
        val windowManager = activity.windowManager
        val width = windowManager?.defaultDisplay?.width

        // Example: 1080px wide, 48px side paddings and three 300px items leave 84px; 84/(2*3)
        // gives 14.
        val spaceWidth = width?.let {
            (it - (DipPxUtils.dip2px(activity, padding) * 2).toInt() -
                    (DipPxUtils.dip2px(activity, itemWidth) * column).toInt()) /
                    ((column - 1) * column)
        }

        return SpaceItemDecoration(spaceWidth ?: 0, column)
    }
}
