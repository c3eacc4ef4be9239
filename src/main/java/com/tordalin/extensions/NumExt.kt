/*
 * Extension helpers that turn byte counts into sized strings, round doubles, zero-pad and strip
 * trailing zeros from numbers, and render milliseconds as clock text; formatSize builds on
 * decimal, and formatTime builds on addZero.
 */
package com.tordalin.extensions

import java.math.BigDecimal

/**
 * 把byte单位转换成合适的单位
 */
fun Long.formatSize(): String {
    // Negative sizes throw IllegalArgumentException; zero passes and gives "0.0 B".
    require(this >= 0) { "Size must larger than 0." }

    val kb = this / 1024.0

    val mb = kb / 1024.0

    val gb = mb / 1024.0

    val tb = gb / 1024.0

    // Picks the largest unit whose value is at least 1, e.g. 1536 bytes gives kb = 1.5, so "1.5
    // KB"; decimal returns a Double, so 1024 prints "1.0 KB", not "1.00 KB".
    return when {
        tb >= 1 -> "${tb.decimal(2)} TB"
        gb >= 1 -> "${gb.decimal(2)} GB"
        mb >= 1 -> "${mb.decimal(2)} MB"
        kb >= 1 -> "${kb.decimal(2)} KB"

        else -> "${this.toDouble().decimal(2)} B"
    }

}

@JvmName("formatSizeOf")
fun formatSize(size: Long): String = size.formatSize()

fun Double.decimal(digits: Int): Double {
    // Rounds half up to the given scale, e.g. 2.345 becomes 2.35.
    return this.toBigDecimal().setScale(digits, BigDecimal.ROUND_HALF_UP).toDouble()
}

/**
 * Pads only 0..9 to two digits; negative values and values from 10 up are returned unchanged.
 */
fun Long.addZero(): String = (if (this in 0..9) {
    StringBuilder("0")
} else StringBuilder(""))
    .append(this).toString()

fun Int.addZero(): String = (if (this in 0..9) {
    StringBuilder("0")
} else StringBuilder(""))
    .append(this).toString()

fun Int.removeZero() = this.toString().getPrettyNumber()
fun Double.removeZero() = this.toString().getPrettyNumber()
fun Float.removeZero() = this.toString().getPrettyNumber()


private fun String.getPrettyNumber(): String {
    // Drops trailing zeros without scientific notation, e.g. 2.50 becomes "2.5" and 3.0 becomes
    // "3".
    return BigDecimal.valueOf(this.toDouble()).stripTrailingZeros().toPlainString()
}

/**
 * ms转hh:mm:ss（不足一小时时为mm:ss）
 */
fun Long.formatTime(): String {
    val sb = StringBuilder()
    // Hours are not capped, while minutes and seconds wrap within their hour and minute, e.g.
    // 3723000 ms gives "01:02:03" and 123000 ms gives "02:03".
    val h = this / 1000 / 60 / 60
    val m = this % (60 * 60 * 1000) / 1000 / 60
    val s = this % (60 * 1000) / 1000

    if (h > 0) {
        sb.append(h.addZero())
            .append(":")
    }

    sb.append(m.addZero())
        .append(":")
    sb.append(s.addZero())

    return sb.toString()
}
