package com.tordalin.utils.notchtools.helper

import android.content.Context
import android.content.res.Resources
import android.view.View

object NotchStatusBarUtils {

    /**
     * The status bar height in px (0 when the system does not report one).
     */
    fun getStatusBarHeight(context: Context?): Int {
        val resources = context?.resources ?: Resources.getSystem()
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }

    /**
     * Moves view's content below the status bar that the screen draws under: adds the status
     * bar height to its top padding, and to its height when that is fixed.
     */
    fun setPaddingSmart(context: Context?, view: View) {
        val statusBarHeight = getStatusBarHeight(context)
        val lp = view.layoutParams
        if (lp != null && lp.height > 0) {
            lp.height += statusBarHeight
            view.layoutParams = lp
        }
        view.setPadding(
            view.paddingLeft,
            view.paddingTop + statusBarHeight,
            view.paddingRight,
            view.paddingBottom
        )
    }
}
