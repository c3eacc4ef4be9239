package com.tordalin.entity

/**
 * Sort is a String, so comparing it as is orders "10" before "9".
 */
data class VipCenterItem(
        //金额的Id
        var Id: String = "",
        //标题
        var Name: String = "",
        //图标
        var Icon: String = "",
        //排序用
        var Sort: String = ""
)
