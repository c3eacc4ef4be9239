package com.tordalin.entity

/**
 * Duration and IsFirst are held as Strings, not numbers or booleans; all default to empty.
 */
data class AchieveEmtHisItemChild(
    var CreatedDate: String = "",
    var Duration: String = "",
    var IconPath: String = "",
    var IsFirst: String = "",
    var AchievementIcon: String = "",
    var Id: String = "",
    var Name: String = ""
)
