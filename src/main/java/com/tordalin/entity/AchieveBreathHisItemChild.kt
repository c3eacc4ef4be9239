package com.tordalin.entity

/**
 * Every field is a String that defaults to empty, including CreatedDate and Time, so an unset
 * value reads as "".
 */
data class AchieveBreathHisItemChild(
    var CreatedDate: String = "",
    var IconPath: String = "",
    var Id: String = "",
    var IsFirst: String = "",
    var Name: String = "",
    var Time: String = "",
)
