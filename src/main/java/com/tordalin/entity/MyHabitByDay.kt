/*
 * Wraps one page of daily habit data. Every property has a default, so a no-argument constructor
 * exists and absent counts stay zero.
 */
package com.tordalin.entity

data class MyHabitByDay (
    var Count: Int = 0,
    var Data: MyHabitByDayData = MyHabitByDayData(),
    var PageCount: Int = 0,
    var PageIndex: Int = 0,
    var PageSize: Int = 0
)
