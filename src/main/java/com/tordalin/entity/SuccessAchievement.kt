package com.tordalin.entity

/**
 * FinishTotal 完成的任务总数
 * HabitCount 拥有的习惯数量
 * HabitSeriesDayCount 习惯系列日子数量
 * HabitSeriesFinishDayCount 习惯系列完成日子数量
 * NowDay 当前天数
 * NowLeftDay 剩余天数
 * NowWeek 当前周数
 * NowYear 当前年份
 * PerfectHabitDayCount 完美习惯日子数量
 */
data class SuccessAchievement(
    var FinishTotal:String = "",
    var HabitCount:String = "",
    var HabitSeriesDayCount:String = "",
    var HabitSeriesFinishDayCount:String = "",
    var NowDay: String = "",
    var NowLeftDay:String = "",
    var NowWeek: String = "",
    var NowYear: String = "",
    var PerfectHabitDayCount:String = ""
)
