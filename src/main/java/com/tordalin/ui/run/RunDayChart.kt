package com.tordalin.ui.run

// 跑简图表 分析数据
data class RunDayChart(
    val count: Int,
    val list: List<RunDayChartItem>
)
