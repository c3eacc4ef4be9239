package com.tordalin.ui.run

import com.google.gson.annotations.SerializedName

// 跑简历史 分页数据
data class RunDayHis(
    @SerializedName("PageIndex") var pageIndex: Int = 0,
    var PageSize: Int = 0,
    @SerializedName("Count") var count: Int = 0,
    @SerializedName("Data") var data: MutableList<RunDayHisItem>
)
