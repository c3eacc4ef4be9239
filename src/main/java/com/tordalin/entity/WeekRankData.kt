/*
 * Paged Gson wrapper around one WeekRank; PageSize has no @SerializedName, so Gson expects a JSON
 * key spelled exactly PageSize.
 */
package com.tordalin.entity

import com.google.gson.annotations.SerializedName

data class WeekRankData(
    @SerializedName("Count") val count: Int,
    @SerializedName("Data") val data: WeekRank,
    @SerializedName("PageIndex") val pageIndex: Int,
    val PageSize: Int
)
