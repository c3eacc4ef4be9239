/*
 * Pairs a time string with its mutable Someday list; time has no default, so it must always be
 * given.
 */
package com.tordalin.entity

data class TimeRecordItem(
    var timelist:MutableList<Someday> = mutableListOf(),
    var time:String
)
