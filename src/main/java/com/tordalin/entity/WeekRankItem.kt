/*
 * One ranking entry; loginId, studySort and userName have no @SerializedName, so Gson reads keys
 * spelled exactly as those property names.
 */
package com.tordalin.entity

import com.google.gson.annotations.SerializedName

data class WeekRankItem(
    @SerializedName("IconPath") val iconPath: String,
    @SerializedName("ViewTime") val viewTime: String,
    val loginId: String,
    val studySort: String,
    val userName: String
)
