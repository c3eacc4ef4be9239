package com.tordalin.entity

/**
 * The paging counters start at 0, and list starts empty and is never null.
 */
data class AchieveBreathHis (
    var PageCount: Int = 0,
    var PageIndex: Int = 0,
    var PageSize: Int = 0,
    var list: ArrayList<AchieveBreathHisItem> = arrayListOf()
)
