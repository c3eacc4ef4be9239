/*
 * Holds one gift card, with Gson's @SerializedName mapping capitalized JSON keys onto camel-case
 * properties, while IconImage, Color and GooglePayMoneyId match keys spelled as their own names;
 * getCardBg turns the Color string into a card background drawable.
 */
package com.tordalin.entity

import android.graphics.drawable.GradientDrawable

import com.tordalin.utils.CardBgUtil

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class GiftCardData(
    @SerializedName("BottomTitle") var bottomTitle: String = "",
    @SerializedName("GiftTitle") var giftTitle: String = "",
    @SerializedName("PriceTitle") var priceTitle: String = "",
    @SerializedName("ImageSrcSmall") var imageSrcSmall: String = "",
    var IconImage: String = "",
    @SerializedName("MiddleTitle") var middleTitle: String = "",
    @SerializedName("SalePrice") var salePrice: Float = 0f,
    @SerializedName("TimeLengthMonth") var timeLengthMonth: String = "",
    var Color: String = "",
    @SerializedName("Id") var id: String = "",
    @SerializedName("Product_Type") var product_Type: String = "",
    var GooglePayMoneyId: String = "",
) : Serializable {
    fun getCardBg(): GradientDrawable? {
        // Tries getCardBgGiftCard first and, on any Exception, retries with getCardBgGiftCard2 on
        // the same Color, so only an exception from the second call reaches the caller.
        return try {
            CardBgUtil.getCardBgGiftCard(Color)
        } catch (ex: Exception) {
            CardBgUtil.getCardBgGiftCard2(Color)
        }
    }
}
