package com.tordalin.ui.run

// 跑简页面 数据
data class RunDayData(
    val clockIn: Int,// 打卡天数
    val displayTime: String, // 距目标时间 数字 5
    val displayUnit: String, // 距目标时间 单位 小时
    val myFirstDay: String, // 我第一天上跑简是哪年哪月哪号
    val myFirstDayNum: String // 我第一天上跑简 有x天的跑简之旅
)
