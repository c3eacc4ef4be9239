package com.tordalin.entity

/**
 * All fields default to zero or empty, so construction needs no arguments.
 */
data class CornerItem(
    var Count: Int = 0,
    var CountStr: String = "",
    var IconPath: String = "",
    var AchieveColor: String = "",
    var EmotionId: String = "",
    var Name: String = ""
)
