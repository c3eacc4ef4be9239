package com.tordalin.utils

import android.os.Build

object SystemUtil {

    /** Phone model, e.g. "Pixel 7". */
    fun getSystemModel(): String = Build.MODEL

    /** Android version, e.g. "14". */
    fun getSystemVersion(): String = Build.VERSION.RELEASE

    /** Maker's brand, e.g. "google". */
    fun getDeviceBrand(): String = Build.BRAND
}
