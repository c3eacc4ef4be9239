package com.tordalin.ui.main.music

import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.Charset

object LrcUtils {
    // [mm:ss], [mm:ss.x], [mm:ss.xx] or [mm:ss.xxx]; a line may carry several of them.
    private val TIME_TAG = Regex("\\[(\\d{1,3}):(\\d{1,2})(?:[.:](\\d{1,3}))?]")

    /**
     * Downloads the lyrics file at url and decodes it with the given charset. Blocking: call it
     * off the main thread. Any network error is thrown to the caller.
     */
    fun getContentFromNetwork(url: String, charset: String): String {
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            connection.connectTimeout = 10_000
            connection.readTimeout = 10_000
            connection.inputStream.use { input ->
                return String(input.readBytes(), Charset.forName(charset))
            }
        } finally {
            connection.disconnect()
        }
    }

    /**
     * Parses LRC text into lines ordered by time. A line with several time tags gives one entry per
     * tag; lines without a time tag (title, artist, offset headers) and empty text are skipped.
     */
    fun parseLrc(lrcText: String?): List<LrcEntry> {
        if (lrcText.isNullOrBlank()) return emptyList()
        val entries = ArrayList<LrcEntry>()
        lrcText.lines().forEach { raw ->
            val line = raw.trim()
            val tags = TIME_TAG.findAll(line).toList()
            if (tags.isEmpty()) return@forEach
            val text = line.substring(tags.last().range.last + 1).trim()
            if (text.isEmpty()) return@forEach
            for (tag in tags) {
                val min = tag.groupValues[1].toLong()
                val sec = tag.groupValues[2].toLong()
                val fraction = tag.groupValues[3]
                // ".5" is half a second, ".50" and ".500" too.
                val ms = when (fraction.length) {
                    0 -> 0L
                    1 -> fraction.toLong() * 100
                    2 -> fraction.toLong() * 10
                    else -> fraction.toLong()
                }
                entries.add(LrcEntry(min * 60_000 + sec * 1000 + ms, text))
            }
        }
        entries.sort()
        return entries
    }
}
