package com.tordalin.entity

import com.google.gson.annotations.SerializedName

/**
 * 首页广告位
 */
data class HomeConch(
    @SerializedName("HomeTitle") var homeTitle: String = "",
    @SerializedName("Icon") var icon: String = "",
    @SerializedName("Name") var name: String = "",
    var msg: String = "",
    var isShowSuperVip: Boolean = false,
    var redSign: Boolean = false
)
