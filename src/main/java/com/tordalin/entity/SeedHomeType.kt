package com.tordalin.entity

/**
 * The values skip 2, 5 and 6, so each constant only needs to stay distinct.
 */
object SeedHomeType {
    // 正常类型
    const val TYPE_Normal = 0
    // 时间轴类型
    const val TYPE_TIME = 1
    // 种子类型
    const val TYPE_SEED = 3
    const val TYPE_DUIZHI = 4
    //小岛
    const val TYPE_XIAO = 7
    //通知公告
    const val TYPE_GONGKE = 8
    //分享
    const val TYPE_FENXIANG = 9
    //微信
    const val TYPE_WX = 10
}
