/*
 * Describes one chart entry: a name, a colour string, an icon path, hour and minute values, and a
 * time as both a number and text.
 */
package com.tordalin.entity

import com.google.gson.annotations.SerializedName

data class ChartItem(
    @SerializedName("AchievementColor") var achievementColor: String = "",
    var BId: String = "",
    var Hour: Int = 0,
    var IconPath: String = "",
    var Minute: Int = 0,
    @SerializedName("Name") var name: String = "",
    @SerializedName("TimeStr") var timeStr: String = "",
    @SerializedName("Time") var time: Int = 0
)
