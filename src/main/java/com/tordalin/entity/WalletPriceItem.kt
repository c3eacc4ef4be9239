package com.tordalin.entity

// 充值列表
data class WalletPriceItem(
    var ConchPrice: String = "",
    var Id: String = "",
    var Money: Float = 0F,
    var MoneyId: String= "",
    var RmbPrice: String = "",
    var GooglePrice: String = "",
    var isSelect: Boolean = false
)
