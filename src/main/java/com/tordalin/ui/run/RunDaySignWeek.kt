/*
 * Holds numeric Float and Int values, with reassignable dateStr and calendar fields.
 */
package com.tordalin.ui.run

import java.util.Calendar

data class RunDaySignWeek(
    val distance: Float,
    val heat: Float,
    val minute: Int,
    val stepNumber: Int,
    var dateStr: String,
    var calendar: Calendar
)
