/*
 * One goods entry: nullable id and price strings, plus gifted points.
 */
package com.tordalin.http.bean

import java.io.Serializable

data class PayModelItem(
    var goodsId: String? = "",
    var goodsPrice: String? = "",
    var goodsPoint: Float = 0f,  //购课赠送
) : BaseModel(), Serializable
