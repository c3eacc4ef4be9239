package com.tordalin.entity

/**
 * Hour, Minute, Time and TimeStr are set independently; nothing here keeps them consistent.
 */
data class BreathChartItem(
    var BId: String = "",
    var Count: Int = 0,
    var Hour: Int = 0,
    var IconPath: String = "",
    var Minute: Int = 0,
    var Name: String = "",
    var Time: Int = 0,
    var TimeStr: String = ""
)
