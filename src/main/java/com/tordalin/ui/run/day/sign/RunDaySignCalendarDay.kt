/*
 * Data class wrapping an optional Calendar, compared by value, defaulting to null.
 */
package com.tordalin.ui.run.day.sign

import java.util.Calendar

 data class RunDaySignCalendarDay(val calendar: Calendar?=null)
