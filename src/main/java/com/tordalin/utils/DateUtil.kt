package com.tordalin.utils

import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Date helpers. Date-time strings use the server form "yyyy-MM-dd HH:mm:ss".
 */
object DateUtil {

    private const val DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss"

    /**
     * Now, as "yyyy-MM-dd HH:mm:ss".
     */
    fun getNowDateTime(): String = SimpleDateFormat(DATE_TIME_PATTERN, Locale.US).format(Date())

    /**
     * Property form of getNowDateTime().
     */
    val nowDateTime: String
        @JvmName("nowDateTimeValue")
        get() = getNowDateTime()

    /**
     * Now, as "yyyy-MM-dd HH:mm:ss" (the form a new anniversary date is saved in).
     */
    val currentTime: String
        get() = getNowDateTime()

    /**
     * Parses a "yyyy-MM-dd HH:mm:ss" string; throws ParseException on any other form.
     */
    fun strToDate(str: String): Date = SimpleDateFormat(DATE_TIME_PATTERN, Locale.US).parse(str)!!

    /**
     * Parses str with pattern; null when str is null or does not match.
     */
    fun parseStrToDate(str: String?, pattern: String): Date? {
        if (str == null) return null
        return try {
            SimpleDateFormat(pattern, Locale.US).parse(str)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Formats a millisecond timestamp given as text, e.g. ("1583366400000", "yyyy-MM-dd").
     */
    fun getDateTimeByMillisecond(millisecond: String, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Date(millisecond.toLong()))

    /**
     * The seven days, Monday to Sunday, of the week that holds calendar.
     */
    fun getWeekFromMonday(calendar: Calendar): MutableList<Calendar> =
        weekFrom(calendar, Calendar.MONDAY)

    /**
     * The seven days, Sunday to Saturday, of the week that holds calendar.
     */
    fun getWeekFromSunday(calendar: Calendar): MutableList<Calendar> =
        weekFrom(calendar, Calendar.SUNDAY)

    /**
     * The twelve short month names (Jan…Dec, 1月…12月) of locale.
     */
    fun getMonthNameList(locale: Locale): List<String> =
        DateFormatSymbols.getInstance(locale).shortMonths.take(12)

    private fun weekFrom(calendar: Calendar, firstDay: Int): MutableList<Calendar> {
        val start = calendar.clone() as Calendar
        val back = (start.get(Calendar.DAY_OF_WEEK) - firstDay + 7) % 7
        start.add(Calendar.DAY_OF_MONTH, -back)
        return MutableList(7) { i ->
            (start.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, i) }
        }
    }
}
