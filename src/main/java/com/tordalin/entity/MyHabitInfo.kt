/*
 * Carries one habit's record: counters, start date, icon, plan settings and a list of RemindTime
 * entries; every field has a default, and TimePlanWeek alone may be null.
 */
package com.tordalin.entity

data class MyHabitInfo (
        var FinishCount: Int=0,
        var HabitStartDt: String="",
        var MyHabitIcon: String="",
        var MyHabitId: String="",
        var MyHabitIntroduce: String="",
        var MyHabitName: String="",
        var RemindTimeList: ArrayList<RemindTime> = ArrayList(),
        var SeriesDayCount: Int=0,
        var TimeInsist: Int=0,
        var TimePlan: Int=0,
        var TimePlanMonthDay: Int=0,
        var TimePlanWeek: String?=""
)
