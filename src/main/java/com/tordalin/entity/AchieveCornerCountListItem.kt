package com.tordalin.entity

/**
 * Count holds the number and CountStr a separate text form, and nothing here keeps them in step.
 */
data class AchieveCornerCountListItem(
    var Count: Int = 0,
    var IconPath: String = "",
    var CountStr: String = "",
    var Name: String = "",
)
