package com.tordalin.ui.assist.calendar

/**
 * Bundle keys that AssistCalendarDetailFragment reads from its arguments.
 */
const val ASSIST_CALENDAR_CALENDAR_KEY = "assist_calendar_calendar_key"
const val ASSIST_CALENDAR_TYPE_KEY = "assist_calendar_type_key"
