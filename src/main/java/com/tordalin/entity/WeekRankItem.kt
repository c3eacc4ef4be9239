package com.tordalin.entity

/**
 * Every field is a string, studySort included, so sorting by it is textual unless parsed first.
 */
data class WeekRankItem(
    val IconPath: String,
    val ViewTime: String,
    val loginId: String,
    val studySort: String,
    val userName: String
)
