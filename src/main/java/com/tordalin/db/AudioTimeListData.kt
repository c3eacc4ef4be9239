/*
 * Pairs a nullable list of AudioTime rows with a source type label.
 */
package com.tordalin.db

data class AudioTimeListData(
    var list: MutableList<AudioTime>?,
    var sourceType: String? = ""
)
