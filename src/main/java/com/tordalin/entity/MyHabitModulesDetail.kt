/*
 * Pairs a list of MyHabitDetailItem with Count, PageCount, PageIndex and PageSize.
 */
package com.tordalin.entity

data class MyHabitModulesDetail (
    var Count: Int = 0,
    var Data: List<MyHabitDetailItem> = emptyList(),
    var PageCount: Int = 0,
    var PageIndex: Int = 0,
    var PageSize: Int = 0
)
