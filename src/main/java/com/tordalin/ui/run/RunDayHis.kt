package com.tordalin.ui.run

// 跑简历史 分页数据
data class RunDayHis(
    var PageIndex: Int = 0,
    var PageSize: Int = 0,
    var Count: Int = 0,
    var Data: MutableList<RunDayHisItem>
)
