package com.tordalin.entity

import android.graphics.drawable.GradientDrawable
import com.tordalin.utils.CardBgUtil
import java.io.Serializable

/**
 * Serializable, so every property, including collectType, must stay serializable or writing this
 * item throws NotSerializableException at runtime.
 */
data class VideoItem(
        var Collection: Int = 0,//关注数量

        var FileSrc: String = "",
        var Introduction: String = "",
        var PdImageSrc: String = "",
        var Icon: String = "",
        var ProductDetailId: String = "",
        var TimeLong: Int = 0,
        var Source: String = "",
        var CollectionCount: Int = 0,
        var CollectionCountStr: String = "",
        var IsCollection: Boolean = false,
        var IsFree: Boolean = false,
        var LightSpot: Float = 0f,
        var vipPrice: Float = 0f,
        var BuyScore: Float = 0f,
        var IsVipLimit: Boolean = false,
        var IsVIP: Boolean = false,//是否开通会员

        var ProductId: String = "",//商品的ID
        /*针对支付产生的服务器订单号*/
        var GooglePayMoneyId: String = "",

        /*视频布局颜色*/
        var Color: String = "",
        /*是否存在阴影*/
        var IsShadow: Boolean = false,
        /*付款提示框内容*/
        var PaymentTipMessage: String = "",
        /*商品状态，按钮上的文字*/
        var ProductStatus: String = "",
        /*是否需要显示产品状态*/
        var ProductStatusIsDisplay: Boolean = false,
        /*产品状态颜色，按钮背景颜色*/
        var ProductStatusColor: String = "",

        var collectType: VideoItemType? = null,//表示收藏的类型

        var IsNew: Boolean = false//是否是新作品
) : Serializable {


    /**
     * Keep drawables as calls derived from the color string, not as properties, because
     * GradientDrawable is not Serializable.
     */
    fun getCardBg(): GradientDrawable {
        return CardBgUtil.getCardBg(Color)
    }

    /**
     * The button background uses ProductStatusColor, independent of the card's Color.
     */
    fun getBtnBg(): GradientDrawable {
        return CardBgUtil.getBtnBg(ProductStatusColor)
    }
}
