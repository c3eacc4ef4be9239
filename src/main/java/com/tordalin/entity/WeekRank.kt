/*
 * Gson model for a weekly ranking: the user's study length, their rank, and the ranked entries.
 */
package com.tordalin.entity

import com.google.gson.annotations.SerializedName

data class WeekRank(
    @SerializedName("UserStudyLong") val userStudyLong: String,
    @SerializedName("Userranking") val userranking: String,
    @SerializedName("WeekRanking") val weekRanking: List<WeekRankItem>
)
