/*
 * Holds one purchasable VIP option; id and price may be null.
 */
package com.tordalin.http.bean

import java.io.Serializable

data class PayModelVipItem(
    var goodsId: String? = "",
    var goodsPrice: String? = "",
    var goodsPoint: Float = 0f,
    var vipType: String = ""
) : BaseModel(), Serializable
