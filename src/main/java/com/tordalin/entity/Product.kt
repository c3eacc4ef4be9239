/*
 * Product record whose card background drawable is derived from its mutable Color.
 */
package com.tordalin.entity

import android.graphics.drawable.GradientDrawable

import com.tordalin.utils.CardBgUtil

data class Product(
    val BuyScore: Int,
    val ImageSrcSmall: String,
    val ProductId: String,
    val ProductName: String,
    val IsFree: Boolean,
    var Color: String = "",
    var ProductDetailType: Int = 0
) {
    /**
     * Rebuilt by CardBgUtil on every read, so it follows later Color changes.
     */
    val cardBg: GradientDrawable
        get() = CardBgUtil.getCardBg(Color)

    /**
     * 是否是8个梦想歌曲
     */
    fun isEightSong():Boolean{
        // Only type code 6 matches; the default 0 never does.
        return ProductDetailType == 6;
    }
}
