package com.tordalin.entity

/**
 * 首页广告位
 */
data class HomeConch(
    var HomeTitle: String = "",
    var Icon: String = "",
    var Name: String = "",
    var msg: String = "",
    var isShowSuperVip: Boolean = false,
    var redSign: Boolean = false
)
