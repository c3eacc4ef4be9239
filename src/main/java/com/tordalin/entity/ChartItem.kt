package com.tordalin.entity

/**
 * Time and TimeStr are independent fields; nothing here keeps them consistent.
 */
data class ChartItem(
    var AchievementColor: String = "",
    var BId: String = "",
    var Hour: Int = 0,
    var IconPath: String = "",
    var Minute: Int = 0,
    var Name: String = "",
    var TimeStr: String = "",
    var Time: Int = 0
)
