/*
 * Holds one order record as Gson maps it from JSON. Fields without @SerializedName use their
 * Kotlin names as JSON keys, and the class adds one computed card background.
 */
package com.tordalin.entity

import android.graphics.drawable.GradientDrawable
import com.tordalin.utils.CardBgUtil
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Serializable only covers fields that have backing storage, so cardBg below is never written out.
 */
data class OrderInfo(
    var AudioCount: Int,
    var GoodsName: String,
    var ImageSrc: String,
    var ProductName: String,
    var Price: String,
    var ProductImageSrcSmall: String,
    var ImageSrcSmall: String,
    var Integralvarue: Double,
    var LoginId: String,
    @SerializedName("OrderId") var orderId: String,
    var OrderNo: String,
    var ProductDetailType: Int,
    var ProductId: String,
    var ProductIntroduce: String,
    var ProductType: Int,
    var ShouldAmount: Float,
    var VideoCount: Int,
    @SerializedName("ChannelCode") var channelCode: String,
    var Color: String? = ""
) : Serializable {
    /**
     * CardBgUtil is called again on every read, and Color may be null here.
     */
    val cardBg: GradientDrawable
        get() = CardBgUtil.getCardBg(Color)
}
