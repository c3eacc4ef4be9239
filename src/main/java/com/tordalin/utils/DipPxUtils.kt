package com.tordalin.utils

import android.content.Context
import android.content.res.Resources

object DipPxUtils {

    /**
     * dp to px (unrounded); a null context uses the system display metrics.
     */
    fun dip2px(context: Context?, dpValue: Float): Float = dpValue * density(context)

    /**
     * px to dp (unrounded).
     */
    fun px2dip(context: Context?, pxValue: Int): Float = pxValue / density(context)

    private fun density(context: Context?): Float =
        (context?.resources ?: Resources.getSystem()).displayMetrics.density
}
