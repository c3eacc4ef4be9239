package com.tordalin.http.bean

/**
 * Capitalized names stay as-is, since a name-based JSON mapper matches them to keys.
 */
data class RunRankList(
    val Count: Int,
    val Data: List<RunRankItem>,
    val PageIndex: Int,
    val PageSize: Int
)
