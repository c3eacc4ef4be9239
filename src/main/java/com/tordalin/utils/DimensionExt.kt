package com.tordalin.utils

import android.content.res.Resources

/*
 * dp to px with the screen density.
 */

/** Whole pixels for this many dp. */
val Int.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

@JvmName("dpOf")
fun Int.getDp(): Int = dp

/** Pixels for this many dp. */
@JvmName("dpOf")
fun Float.getDp(): Float = this * Resources.getSystem().displayMetrics.density
