package com.jalsalin.ktx.context

import android.content.res.Resources
import android.util.TypedValue

/*
 * Unit conversions against the screen density (the system resources, so no Context is needed).
 * Pixel results are rounded to the nearest whole pixel.
 */

val Float.dp2px: Int
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, this, Resources.getSystem().displayMetrics
    ).roundToPx()

val Int.dp2px: Int
    get() = toFloat().dp2px

val Int.px2dp: Int
    get() = (this / Resources.getSystem().displayMetrics.density).roundToPx()

val Float.sp2px: Float
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP, this, Resources.getSystem().displayMetrics
    )

/** Function form of Float.dp2px. */
@JvmName("dp2pxOf")
fun getDp2px(dp: Float): Int = dp.dp2px

/** Function form of Float.dp2px. */
@JvmName("dp2pxOfReceiver")
fun Float.getDp2px(): Int = dp2px

/** Function form of Int.px2dp. */
@JvmName("px2dpOfReceiver")
fun Int.getPx2dp(): Int = px2dp

private fun Float.roundToPx(): Int = (this + if (this >= 0) 0.5f else -0.5f).toInt()
