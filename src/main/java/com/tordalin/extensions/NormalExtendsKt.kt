/*
 * Formats a count of seconds as clock text, with each field zero-padded to two digits.
 */
package com.tordalin.extensions

/**
 * 获取 时分秒
 */
fun Int.hourMinuteSecond(): String {
    // Example: 90061 gives 1 day, 1 hour, 1 minute and 1 second, shown as 1天01:01:01.
    val days = this / 86400
    val hours = this / 3600 % 24
    val minutes = this / 60 % 60
    val remainingSeconds = this % 60

    // Days appear only when nonzero, and hours only when days or hours are nonzero; minutes and
    // seconds always show.
    return if (days != 0) {
        val formattedHours = String.format("%02d", hours)
        val formattedMinutes = String.format("%02d", minutes)
        val formattedSeconds = String.format("%02d", remainingSeconds)
        "${days}天$formattedHours:$formattedMinutes:$formattedSeconds"
    } else if (hours != 0) {
        val formattedHours = String.format("%02d", hours)
        val formattedMinutes = String.format("%02d", minutes)
        val formattedSeconds = String.format("%02d", remainingSeconds)
        "$formattedHours:$formattedMinutes:$formattedSeconds"
    } else {
        val formattedMinutes = String.format("%02d", minutes)
        val formattedSeconds = String.format("%02d", remainingSeconds)
        "$formattedMinutes:$formattedSeconds"
    }
}

/**
 * 获取 小时分钟
 */
fun Int.hourMinute(): String {
    // Hours are not wrapped at 24, so 90000 seconds gives 25:00; seconds are dropped.
    val hours = this / 3600
    val minutes = this / 60 % 60
    return StringBuilder().append((String.format("%02d", hours))).append(':')
        .append(String.format("%02d", minutes)).toString()
}
