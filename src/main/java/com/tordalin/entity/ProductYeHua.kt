/*
 * Holds one product's fields as mutable properties, each defaulting to an empty string, zero,
 * false or null, so an instance can be built with no arguments.
 */
package com.tordalin.entity

import android.graphics.drawable.GradientDrawable

import com.tordalin.utils.CardBgUtil

data class ProductYeHua(
    var Color: String = "",
    var FileSrc: String = "",
    var ProductSubName: String = "",
    var ImageSrcSmall: String = "",
    var ViewCountStr: String = "",
    var IsFree: Boolean = false,
    var FileCount: Int = 0,
    var IsNew: Boolean = false,
    var IsVIP: Boolean = false,
    var ProductDetailType: String = "",
    var ProductId: String = "",
    var ProductIntroduce: String = "",
    var ProductName: String = "",
    var ReleaseDay: Int = 0,
    var ReleaseTime: String = "",
    var Source: String = "",
    var ViewCount: Int = 0,
    var collectType: YeHuaCollectType? = null
) {
    /**
     * Nothing is cached on this object; each call passes the current Color to CardBgUtil.
     */
    fun getCardBg(): GradientDrawable {
        return CardBgUtil.getCardBg(Color)
    }
}
