package com.tordalin.entity

import android.graphics.drawable.GradientDrawable

import com.tordalin.utils.CardBgUtil

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class GiftCardData(
    var BottomTitle: String = "",
    @SerializedName("GiftTitle") var giftTitle: String = "",
    var PriceTitle: String = "",
    @SerializedName("ImageSrcSmall") var imageSrcSmall: String = "",
    var IconImage: String = "",
    @SerializedName("MiddleTitle") var middleTitle: String = "",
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
