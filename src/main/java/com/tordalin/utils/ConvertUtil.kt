package com.tordalin.utils

object ConvertUtil {

    /**
     * str as a Float, or defaultValue when it is null or not a number.
     */
    fun convertToFloat(str: String?, defaultValue: Float): Float =
        str?.trim()?.toFloatOrNull() ?: defaultValue
}
