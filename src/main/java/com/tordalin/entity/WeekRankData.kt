package com.tordalin.entity

/**
 * Wraps one WeekRank with paging values: total Count, PageIndex and PageSize.
 */
data class WeekRankData(
    val Count: Int,
    val Data: WeekRank,
    val PageIndex: Int,
    val PageSize: Int
)
