/*
 * Groups payment submission fields; each defaults to an empty string except orderid, which starts
 * as "0".
 */
package com.tordalin.http.bean

import java.io.Serializable

data class PaySubmitModel(
        var productid: String = "",
        var product_type: String = "", // 1 课程, 2 开通vip, 3 活动报名, 4 商品 5 赠品礼包，9 年卡礼包
        var orderid: String = "0",
        var productIdGoogle: String = "",
        var vipType: String = "",
        var channel_code:String = ""
        ) : BaseModel(), Serializable
