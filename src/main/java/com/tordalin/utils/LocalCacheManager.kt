/*
 * Measures and empties the internal and external cache directories. folderSize adds file lengths
 * recursively, and formatSize scales the byte total to the largest unit under 1024 with up to two
 * decimals. clearAllCache deletes what the directories hold but keeps the directories themselves.
 */
package com.tordalin.utils

import android.content.Context
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The app's cache directories (internal and external cache).
 */
object LocalCacheManager {

    /**
     * Total size of both cache directories, e.g. "0K", "12.5MB".
     */
    fun getTotalCacheSize(context: Context?): String {
        if (context == null) return formatSize(0.0)
        var size = folderSize(context.cacheDir)
        // externalCacheDir is null when shared storage is unavailable, and then only the internal
        // cache counts.
        context.externalCacheDir?.let { size += folderSize(it) }
        return formatSize(size.toDouble())
    }

    fun clearAllCache(context: Context?) {
        if (context == null) return
        deleteContents(context.cacheDir)
        context.externalCacheDir?.let { deleteContents(it) }
    }

    private fun folderSize(file: File?): Long {
        if (file == null || !file.exists()) return 0
        if (file.isFile) return file.length()
        // listFiles returns null for an unreadable directory, which then counts as 0.
        return file.listFiles()?.sumOf { folderSize(it) } ?: 0
    }

    private fun deleteContents(dir: File?) {
        dir?.listFiles()?.forEach { it.deleteRecursively() }
    }

    private fun formatSize(size: Double): String {
        val kb = size / 1024
        // Under 1024 bytes gives "0K"; 1536 bytes gives kb 1.5 and "1.5KB".
        if (kb < 1) return "0K"
        val mb = kb / 1024
        if (mb < 1) return "${round2(kb)}KB"
        val gb = mb / 1024
        if (gb < 1) return "${round2(mb)}MB"
        val tb = gb / 1024
        if (tb < 1) return "${round2(gb)}GB"
        return "${round2(tb)}TB"
    }

    private fun round2(value: Double): String =
        BigDecimal(value).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()
}
