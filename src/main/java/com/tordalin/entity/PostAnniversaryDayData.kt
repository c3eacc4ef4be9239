package com.tordalin.entity

import com.google.gson.annotations.SerializedName

/**
 * 纪念日
 */
data class PostAnniversaryDayData(
    @SerializedName("Count") var count: Int = 0, //数据总数
    @SerializedName("Data") var data: MutableList<PostAnniversaryDayListItem> = mutableListOf(), //数据
    var PageCount: Int = 0, //页数
    @SerializedName("PageIndex") var pageIndex: Int = 0, //页码
    var PageSize: Int = 0 //每页的条数
)
