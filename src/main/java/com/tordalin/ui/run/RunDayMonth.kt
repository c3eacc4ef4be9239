/*
 * Holds the display strings, calendar, chart and history items for one month of run data, passed
 * to the share screen.
 */
package com.tordalin.ui.run

import java.util.Calendar

data class RunDayMonth constructor(
    val count: String,
    val distance: String,
    val heat: String,
    val displayTime: String,
    val displayUnit: String,
    val hour: String,
    val stepNumber: String,
    var calendar: Calendar,
    val chartList: RunDayChart,
    val dayList: List<RunDayHisItem>
)
