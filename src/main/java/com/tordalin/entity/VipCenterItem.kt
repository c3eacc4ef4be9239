/*
 * Holds one VIP centre entry. Id and Sort match JSON keys by field name, while Name and Icon are
 * renamed.
 */
package com.tordalin.entity

import com.google.gson.annotations.SerializedName

data class VipCenterItem(
        //金额的Id
        var Id: String = "",
        //标题
        @SerializedName("Name") var name: String = "",
        //图标
        @SerializedName("Icon") var icon: String = "",
        //排序用
        var Sort: String = ""
)
