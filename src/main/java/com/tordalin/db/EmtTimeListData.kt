/*
 * Pairs a nullable list of EmtTime rows with a source type label.
 */
package com.tordalin.db

data class EmtTimeListData(
    var list: MutableList<EmtTime>?,
    var sourceType: String? = ""
)
