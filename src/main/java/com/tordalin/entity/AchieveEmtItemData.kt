/*
 * Holds achievement summary values: count, sum, maxcontinuity and three item1 to item3 groups of
 * icon, str and sum; all are strings except maxcontinuity, an Int defaulting to 0.
 */
package com.tordalin.entity

data class AchieveEmtItemData(
    var count: String = "",
    var item1_icon: String = "",
    var item1_str: String = "",
    var item1_sum: String = "",
    var item2_icon: String = "",
    var item2_str: String = "",
    var item2_sum: String = "",
    var item3_icon: String = "",
    var item3_str: String = "",
    var item3_sum: String = "",
    var maxcontinuity: Int = 0,
    var sum: String = ""
)
