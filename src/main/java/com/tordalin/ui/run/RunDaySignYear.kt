/*
 * Carries preformatted text values plus a date label and Calendar, and only dateStr and calendar
 * can be reassigned after construction.
 */
package com.tordalin.ui.run

import java.util.Calendar

data class RunDaySignYear(
    val count: String,
    val distance: String,
    val heat: String,
    val minute: String,
    val hour: String,
    val stepNumber: String,
    var dateStr: String,
    var calendar: Calendar
)
