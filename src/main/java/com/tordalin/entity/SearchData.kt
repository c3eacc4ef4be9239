package com.tordalin.entity

/**
 * Count is stored on its own and is never checked against the size of Data.
 */
data class SearchData(
    val Count: Int,
    val Data: List<SearchItem>,
    val PageIndex: Int,
    val PageSize: Int
)
