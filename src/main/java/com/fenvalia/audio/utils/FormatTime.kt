package com.fenvalia.audio.utils

/**
 * Milliseconds as mm:ss, or h:mm:ss from one hour on. For example 215000 gives "03:35".
 */
fun formatTime(time: Int): String {
    val totalSeconds = time / 1000
    val h = totalSeconds / 3600
    val m = totalSeconds % 3600 / 60
    val s = totalSeconds % 60
    return if (h > 0) {
        String.format("%d:%02d:%02d", h, m, s)
    } else {
        String.format("%02d:%02d", m, s)
    }
}
