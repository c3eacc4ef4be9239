/*
 * Holds one day's habit list and finish flag. The list defaults to empty, so it is never null when
 * built without arguments.
 */
package com.tordalin.entity

data class MyHabitByDayData(
    var DayHabitList: List<MyHabitDetailItem> = listOf(),
    var FinishFlag: String = ""
)
