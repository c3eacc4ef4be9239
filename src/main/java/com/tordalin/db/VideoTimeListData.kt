/*
 * Pairs a nullable VideoTime list with a source type string.
 */
package com.tordalin.db

data class VideoTimeListData(
        var list: List<VideoTime>?,
        var sourceType: String? = ""
)
