package com.tordalin.entity

/**
 * All fields default to empty strings, so a no-argument constructor exists.
 */
data class PerfectDayInfo(
    var AnniversaryDay: String = "",
    var AnniversaryDayBg: String = "",
    var AnniversaryDayId: String = "",
    var AnniversaryDayName: String = "",
    var AnniversaryStartDay: String = "",
    var OverdueDay: String = ""
)
