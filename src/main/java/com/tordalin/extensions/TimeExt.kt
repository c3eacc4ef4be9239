/*
 * Formats durations given in milliseconds or seconds as two-field clock strings, either
 * minutes:seconds or hours:minutes. The Int and Long overloads share the same arithmetic. The
 * larger field is never capped, and any remainder below the smaller field is dropped.
 */
package com.tordalin.extensions

private fun millFormatTime(time: Long): String {
    // Minutes are not capped at 60, e.g. 3725000 ms gives "62:05".
    val minute = time / 1000 / 60
    val second = (time % (60 * 1000) / 1000).toInt()

    // Format uses the default locale, and each field is padded to at least two digits.
    return java.lang.String.format("%02d:%02d", minute, second)
}

fun Int.millToMinSecTime(): String {
    return millFormatTime(this.toLong())
}

fun Long.millToMinSecTime(): String {
    return millFormatTime(this)
}

fun Int.millSecToHourMin(): String {
    // Input is in milliseconds as Int, so durations are limited to Int range; seconds are dropped,
    // e.g. 3900000 gives "01:05".
    val hour = this / (1000 * 60 * 60)
    val minutes = this % (1000 * 60 * 60) / (1000 * 60)

    return java.lang.String.format("%02d:%02d", hour, minutes)
}

fun Int.secToHourMinute(): String {
    // Seconds below a minute are dropped, e.g. 3725 gives "01:02".
    val hour = this / (60 * 60)
    val minutes = this % (60 * 60) / 60

    return java.lang.String.format("%02d:%02d", hour, minutes)
}

/**
 * 秒转时分
 */
fun Long.secToHourMinute(): String {
    val hour = this / (60 * 60)
    val minutes = this % (60 * 60) / 60

    return java.lang.String.format("%02d:%02d", hour, minutes)
}

fun Int.secToMinuteSec(): String {
    // Minutes are not capped, e.g. 125 gives "02:05" and 3725 gives "62:05".
    val min = this / 60
    val sec = this % 60

    return java.lang.String.format("%02d:%02d", min, sec)
}

fun Long.secToMinuteSec(): String {
    val min = this / 60
    val sec = this % 60

    return java.lang.String.format("%02d:%02d", min, sec)
}
