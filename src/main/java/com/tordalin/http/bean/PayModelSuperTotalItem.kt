/*
 * Bundled super VIP goods: id, price and gifted points for the bundle, its super VIP part and its
 * course part.
 */
package com.tordalin.http.bean

import java.io.Serializable

data class PayModelSuperTotalItem(
    var goodsId: String = "",
    var goodsPrice: String = "",
    var goodsPoint: Float = 0f,  //购课赠送
    var goodsSuperId: String = "",
    var goodsSuperPrice: String = "",
    var goodsSuperPoint: Float = 0f,  //购课赠送
    var goodsCourseId: String = "",
    var goodsCoursePrice: String = "",
    var goodsCoursePoint: Float = 0f,  //购课赠送
) : BaseModel(), Serializable
