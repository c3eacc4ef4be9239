package com.tordalin.entity

// 格式化数据
data class WalletPriceData(
    var data: ArrayList<WalletPriceItem> = arrayListOf(),
    var price: Float = 0f
)
