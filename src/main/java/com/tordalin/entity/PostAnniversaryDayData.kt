package com.tordalin.entity

/**
 * 纪念日
 */
data class PostAnniversaryDayData(
    var Count: Int = 0, //数据总数
    var Data: MutableList<PostAnniversaryDayListItem> = mutableListOf(), //数据
    var PageCount: Int = 0, //页数
    var PageIndex: Int = 0, //页码
    var PageSize: Int = 0 //每页的条数
)
