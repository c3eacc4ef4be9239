package com.tordalin.ui.main.music

/**
 * One lyric line: its start time in milliseconds and its text. Lines sort by time.
 */
data class LrcEntry(val time: Long, val text: String) : Comparable<LrcEntry> {
    override fun compareTo(other: LrcEntry): Int = time.compareTo(other.time)
}
