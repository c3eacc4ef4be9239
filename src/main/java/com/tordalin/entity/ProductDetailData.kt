/*
 * Holds one product's detail fields, with Color, ViewCountStr and FileCount mutable and defaulted,
 * and derives a card background from Color.
 */
package com.tordalin.entity

import android.graphics.drawable.GradientDrawable
import com.tordalin.utils.CardBgUtil

data class ProductDetailData(
    val ViewCount: Int,
    val ImageSrc: String,
    val ImageSrcSmall: String,
    val AuthorIntroduce: String,
    val Name: String,
    val ProductId: String,
    val IsFree: Boolean,
    val IsVipLimit: Boolean,
    val IsSuperProduct: Boolean,
    val ProductDetailType: Int,
    var Color: String = "",
    var ViewCountStr: String? = "",
    var FileCount: Int = 0
) {
    /**
     * Built by CardBgUtil on every read, so it follows later changes to Color; it is not a
     * constructor property, so equals, hashCode and copy ignore it.
     */
    val cardBg: GradientDrawable
        get() = CardBgUtil.getCardBg(Color)
}
