/*
 * Holds one period's run summary as display strings, plus its calendar, chart data and history
 * items.
 */
package com.tordalin.ui.run

import java.util.Calendar

data class RunDayYear(val count: String, val distance: String, val heat: String,
                      val displayTime: String, val displayUnit: String,
                      val hour: String, val stepNumber: String,
                      var calendar: Calendar,
                      val chartList: RunDayChart,
                      val dayList: List<RunDayHisItem>)
