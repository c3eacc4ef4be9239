package com.tordalin.utils

import android.graphics.Color

/**
 * "#RRGGBB" or "#AARRGGBB" as a color int.
 */
fun String.parseColor(): Int = Color.parseColor(this)

@JvmName("parseColorOf")
fun parseColor(color: String): Int = Color.parseColor(color)
