/*
 * Holds one video product's display, pricing, purchase and collection data, filled from JSON by
 * Gson and passed around as a java.io.Serializable object. Card and button backgrounds are not
 * stored; they are built on demand from the color strings through CardBgUtil, so only plain values
 * are serialized.
 */
package com.tordalin.entity

import android.graphics.drawable.GradientDrawable
import com.tordalin.utils.CardBgUtil
import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class VideoItem(
        var Collection: Int = 0,//关注数量

        @SerializedName("FileSrc") var fileSrc: String = "",
        @SerializedName("Introduction") var introduction: String = "",
        @SerializedName("PdImageSrc") var pdImageSrc: String = "",
        @SerializedName("Icon") var icon: String = "",
        @SerializedName("ProductDetailId") var productDetailId: String = "",
        var TimeLong: Int = 0,
        @SerializedName("Source") var source: String = "",
        @SerializedName("CollectionCount") var collectionCount: Int = 0,
        var CollectionCountStr: String = "",
        @SerializedName("IsCollection") var isCollection: Boolean = false,
        @SerializedName("IsFree") var isFree: Boolean = false,
        @SerializedName("LightSpot") var lightSpot: Float = 0f,
        var vipPrice: Float = 0f,
        var BuyScore: Float = 0f,
        @SerializedName("IsVipLimit") var isVipLimit: Boolean = false,
        @SerializedName("IsVIP") var isVIP: Boolean = false,//是否开通会员

        @SerializedName("ProductId") var productId: String = "",//商品的ID
        /*针对支付产生的服务器订单号*/
        var GooglePayMoneyId: String = "",

        /*视频布局颜色*/
        @SerializedName("Color") var color: String = "",
        /*是否存在阴影*/
        var IsShadow: Boolean = false,
        /*付款提示框内容*/
        var PaymentTipMessage: String = "",
        /*商品状态，按钮上的文字*/
        @SerializedName("ProductStatus") var productStatus: String = "",
        /*是否需要显示产品状态*/
        @SerializedName("ProductStatusIsDisplay") var productStatusIsDisplay: Boolean = false,
        /*产品状态颜色，按钮背景颜色*/
        var ProductStatusColor: String = "",

        var collectType: VideoItemType? = null,//表示收藏的类型

        @SerializedName("IsNew") var isNew: Boolean = false//是否是新作品
) : Serializable {


    // Passes the color string unchanged to CardBgUtil, which decides how an empty or malformed
    // value is handled.
    fun getCardBg(): GradientDrawable {
        return CardBgUtil.getCardBg(color)
    }

    // Has no backing field, so CardBgUtil.getBtnBg runs again on every read using the current
    // ProductStatusColor.
    val btnBg: GradientDrawable get() {
        return CardBgUtil.getBtnBg(ProductStatusColor)
    }
}
