/*
 * Mutable reminder record; every property has a default, so no-argument construction works.
 */
package com.tordalin.entity

data class MyHabitRemindItem(
    var RemindId: String = "",
    var MyHabitId: String = "",
    var RemindType: Int = 0,
    var WeekDay: String = "",
    var Message: String = ""
)
