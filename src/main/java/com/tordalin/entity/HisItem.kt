/*
 * Holds one history record that Gson deserializes, where annotated fields map capitalized JSON
 * keys and the rest match by their own names. Its derived getters recompute on every read, so
 * changing GiftType, Color or IsGive at once changes isVip, cardBg or isGiveOthers.
 */
package com.tordalin.entity

import android.graphics.drawable.GradientDrawable
import com.tordalin.utils.CardBgUtil
import com.google.gson.annotations.SerializedName

data class HisItem(
    @SerializedName("CreatedDate") val createdDate: String,
    @SerializedName("ImageSrc") val imageSrc: String,
    val OrderId: String,
    @SerializedName("OrderName") val orderName: String,
    @SerializedName("PriceText") val priceText: String,
    val ProductDetailType: Int,
    val ProductId: String,
    val SalePrice: Double,
    var ReadStatus: Boolean = true, // 档期免费礼物是否读过
    var IsGift: Boolean = false, // 档期免费礼物
    var Color: String = "",
    var RecordId: String = "",
    var IsGive: String = "",
    var GiftType: Int = 0
) {
    fun showPoint():Boolean{
        // 免费礼物没读过，显示红点
        return IsGift && !ReadStatus
    }

    val cardBg: GradientDrawable? get() {
        return CardBgUtil.getCardBg(Color)
    }

    val isVip: Boolean get() {
        // GiftType is compared as text against the listed codes, so 2, 8, 10 and 12 give true,
        // while 9, which isCard checks, gives false.
        return when(GiftType.toString()){
            in listOf("2", "8", "10", "12") -> {
                true
            }
            else -> {
                false
            }
        }
    }

    fun isCard():Boolean{
        return GiftType == 9
    }

    // 礼物转赠
    val isGiveOthers: Boolean get() {
        return IsGive == "1"
    }
}
