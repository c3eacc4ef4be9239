/*
 * Mutable anniversary record read by Gson, with every field defaulting to an empty string.
 */
package com.tordalin.entity

import com.google.gson.annotations.SerializedName

/**
 * SerializedName maps the capitalized JSON keys onto camelCase properties, while OverdueDay
 * already carries its JSON name.
 */
data class PerfectDayInfo(
    @SerializedName("AnniversaryDay") var anniversaryDay: String = "",
    @SerializedName("AnniversaryDayBg") var anniversaryDayBg: String = "",
    @SerializedName("AnniversaryDayId") var anniversaryDayId: String = "",
    @SerializedName("AnniversaryDayName") var anniversaryDayName: String = "",
    @SerializedName("AnniversaryStartDay") var anniversaryStartDay: String = "",
    var OverdueDay: String = ""
)
