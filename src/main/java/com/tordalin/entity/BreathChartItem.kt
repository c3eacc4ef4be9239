/*
 * One chart entry; Gson's SerializedName maps capitalized JSON keys onto lowercase properties,
 * while the other fields match keys by their own names.
 */
package com.tordalin.entity

import com.google.gson.annotations.SerializedName

data class BreathChartItem(
    var BId: String = "",
    var Count: Int = 0,
    var Hour: Int = 0,
    @SerializedName("IconPath") var iconPath: String = "",
    var Minute: Int = 0,
    @SerializedName("Name") var name: String = "",
    @SerializedName("Time") var time: Int = 0,
    @SerializedName("TimeStr") var timeStr: String = ""
)
