/*
 * Single object holding start and stop calls for run location.
 */
package com.tordalin.ui.run

import android.content.Context

object RunLocationUtil {

    fun getStartLocation(context: Context) {
    }

    fun stopLocation() {
    }

}
