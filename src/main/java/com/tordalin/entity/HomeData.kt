package com.tordalin.entity

/**
 * 首页头部
 */
data class HomeData(
    var Days: Int = 0,// 出生日距今时间
    var Hours: Int = 0,
    var Minutes: Int = 0,
    var NextYear: Int = 0,
    var Seconds: Int = 0,
)
