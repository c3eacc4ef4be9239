package com.tordalin.http.bean

/**
 * 创建充值订单
 */
class CreateChangeOrderModel(
    val name: String,
    val chargeAmount: String,
    val channelCode: String
)
