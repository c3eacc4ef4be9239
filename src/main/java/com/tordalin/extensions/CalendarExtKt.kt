/*
 * Formats a Calendar as yyyy-MM-dd text and parses text back into a Calendar, using the current
 * time when parsing fails.
 */
package com.tordalin.extensions

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

fun Calendar?.toFormattedString(): String {
    this ?: return ""
    return SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(this.time)
}

/**
 *  locale 默认使用系统默认 Locale
 */
fun String?.toCalendar(format: String, locale: Locale = Locale.getDefault()): Calendar {
    val calendar = Calendar.getInstance()
    try {
        // Null input or a ParseException leaves the calendar at the current time.
        this ?: return calendar
        SimpleDateFormat(format, locale).parse(this)?.let {
            calendar.time = it
        }
    } catch (e: ParseException) {
        // 日期格式不正确 返回当前日期
    }
    return calendar
}
