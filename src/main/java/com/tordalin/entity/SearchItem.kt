package com.tordalin.entity

import android.graphics.drawable.GradientDrawable
import com.tordalin.utils.CardBgUtil
import com.google.gson.annotations.SerializedName

/**
 * 搜索项，用于显示搜索结果。
 *
 * @param ImageSrcSmall 小图地址。
 * @param ProductName 内容名称。
 * @param ProductId  id。
 * @param DetailCount  详情数量。
 * @param ProductDetailType  结果类型。
 * @property Color 显示颜色
 * @property collectType 搜索结果对应的收藏类型。
 * @property IsVIP 该资源是否为vip资源。
 * @property IsFree 是否为免费资源。
 * @property IsSuperProduct 是否为超级资源。
 *
 */
data class SearchItem(
        @SerializedName("ImageSrcSmall") val imageSrcSmall: String,
        @SerializedName("ProductName") val productName: String, @SerializedName("ProductId") val productId: String, @SerializedName("DetailCount") val detailCount: String, @SerializedName("ProductDetailType") val productDetailType: String,
        var Color: String = "",
        var collectType: SearchCollectType? = null,
        @SerializedName("IsVIP") var isVIP: Boolean = false,
        @SerializedName("IsFree") var isFree: Boolean = false,
        @SerializedName("IsSuperProduct") var isSuperProduct: Boolean = false){

    /**
     * Recomputed from Color on every read, so it follows later changes to Color. As a body
     * property, it is left out of equals, hashCode, toString and copy.
     */
    val cardBg: GradientDrawable
        get() = CardBgUtil.getCardBg(Color)
}
