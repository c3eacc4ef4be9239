/*
 * Wraps DateList, a mutable list of TimeRecordItem entries that starts empty.
 */
package com.tordalin.entity

data class TimeData(
    var DateList:MutableList<TimeRecordItem> = mutableListOf()
)
