package com.tordalin.entity

import java.util.ArrayList

/**
 * Equality and hash include the mutable wordlist, so changing it after use as a map key breaks
 * lookups.
 */
data class VipCard(
        var BottomTitle: String = "",
        //VIP等级的ID
        var Id: String = "",
        var MiddleTitle: String = "",
        //价格
        var Price: Float = 0f,
        var Score: Float = 0f,
        var TopTitle: String = "",
        //会员的权益
        var PowerTitle: String = "",
        //Google支付商品的ID
        var GooglePayMoneyId: String = "",
        //推荐语
        var RecommendMsg: String = "",
        //商品类型
        var Product_Type: String = "",

        var wordlist: ArrayList<VipCardWord> = arrayListOf()
)
