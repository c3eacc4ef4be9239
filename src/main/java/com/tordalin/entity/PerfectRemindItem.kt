package com.tordalin.entity

/**
 * Every field has a default, so a no-argument instance exists; RemindType starts at -1, not 0.
 */
data class PerfectRemindItem(
    var RemindId: String = "",
    var AnniversaryDayId: String = "",
    var RemindType: Int = -1,
    var Message: String = "",
)
