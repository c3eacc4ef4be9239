/*
 * Splits a count of minutes into whole hours and leftover minutes. The result comes back in one of
 * three forms: text from string-resource formats, a fixed Chinese-text string, or an AchieveTime
 * object.
 */
package com.tordalin.utils

import android.content.Context
import com.tordalin.R

object AchieveUtil {

    fun hourMinToShortStr(context: Context, hour: Int, min: Int): String {
        // Zero hours picks the minutes-only format, so 0 hours and 45 minutes fills only 45.
        return if (hour == 0) {
            context.resources.getString(R.string.hour_min_to_short_format1).format(min)
        } else {
            context.resources.getString(R.string.hour_min_to_short_format2).format(hour, min)
        }
    }

    fun timeToStr(duration: Int): String {
        // Integer division and remainder give the parts: 135 becomes 2 hours and 15 minutes, and
        // -135 becomes -2 and -15.
        val hour: Int = duration / 60
        val min: Int = duration % 60

        return if (hour == 0) {
            "${min}分钟"
        } else {
            "${hour}小时${min}分钟"
        }
    }

    fun timeToObj(duration: Int): AchieveTime {
        val hour = duration / 60
        val min = duration % 60

        return AchieveTime(hour = hour, min = min)
    }
}
