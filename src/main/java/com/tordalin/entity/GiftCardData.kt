package com.tordalin.entity

import android.graphics.drawable.GradientDrawable

import com.tordalin.utils.CardBgUtil

import java.io.Serializable

data class GiftCardData(
    var BottomTitle: String = "",
    var GiftTitle: String = "",
    var PriceTitle: String = "",
    var ImageSrcSmall: String = "",
    var IconImage: String = "",
    var MiddleTitle: String = "",
    var SalePrice: Float = 0f,
    var TimeLengthMonth: String = "",
    var Color: String = "",
    var Id: String = "",
    var Product_Type: String = "",
    var GooglePayMoneyId: String = "",
) : Serializable {
    fun getCardBg(): GradientDrawable? {
        // Any exception from the first builder falls back to the second with the same Color; an
        // exception thrown there reaches the caller.
        return try {
            CardBgUtil.getCardBgGiftCard(Color)
        } catch (ex: Exception) {
            CardBgUtil.getCardBgGiftCard2(Color)
        }
    }
}
