/*
 * Groups one month's per-day finish flags under their month and year.
 */
package com.tordalin.entity

data class HabitDayFinishFlagItem (
    var HabitMonth:Int=0,
    var HabitYear:Int=0,
    var habitDays: List<HabitDay> = listOf() )
