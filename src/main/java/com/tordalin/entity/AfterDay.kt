package com.tordalin.entity

/**
 * Time left until an anniversary, as PerfectRelation/PostCalcAnniversaryDayDiff returns it in
 * PerfectDayDistance.AfterDay.
 */
data class AfterDay(
    var Day: Int = 0,
    var Hour: Int = 0,
    var Minute: Int = 0,
    var Second: Int = 0
)
