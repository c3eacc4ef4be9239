/*
 * Describes one VIP plan as a Gson-readable data class, whose generated equals and copy cover
 * every field, including the word list.
 */
package com.tordalin.entity

import java.util.ArrayList
import com.google.gson.annotations.SerializedName

/**
 * Only id, price, powerTitle and product_Type rename a JSON key; the rest match it by field name.
 */
data class VipCard(
        var BottomTitle: String = "",
        //VIP等级的ID
        @SerializedName("Id") var id: String = "",
        var MiddleTitle: String = "",
        //价格
        @SerializedName("Price") var price: Float = 0f,
        var Score: Float = 0f,
        var TopTitle: String = "",
        //会员的权益
        @SerializedName("PowerTitle") var powerTitle: String = "",
        //Google支付商品的ID
        var GooglePayMoneyId: String = "",
        //推荐语
        var RecommendMsg: String = "",
        //商品类型
        @SerializedName("Product_Type") var product_Type: String = "",

        var wordlist: ArrayList<VipCardWord> = arrayListOf()
)
