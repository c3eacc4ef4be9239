/*
 * Named group of AchieveBreathHisItemChild entries that starts with an empty list.
 */
package com.tordalin.entity

data class AchieveBreathHisItem (
    var list: ArrayList<AchieveBreathHisItemChild> = arrayListOf(),
    var name: String = ""
)
