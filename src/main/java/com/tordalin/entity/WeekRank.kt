package com.tordalin.entity

/**
 * Study length and ranking stay strings, so callers must parse them before any arithmetic.
 */
data class WeekRank(
    val UserStudyLong: String,
    val Userranking: String,
    val WeekRanking: List<WeekRankItem>
)
