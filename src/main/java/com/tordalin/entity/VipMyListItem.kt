/*
 * Holds one entry of a VIP list as parsed with Gson. Annotated properties read capitalized JSON
 * keys into camelCase names, while the unannotated ones are matched by their property names as
 * written.
 */
package com.tordalin.entity

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor; missing keys
 * then keep these defaults. collectType stays null unless it is set.
 */
data class VipMyListItem(
    var BuyScore: Float = 0f,
    @SerializedName("Color") var color: String = "",
    @SerializedName("ImageSrcSmall") var imageSrcSmall: String = "",
    @SerializedName("ViewCountStr") var viewCountStr: String = "",
    @SerializedName("FileCount") var fileCount: Int = 0,
    @SerializedName("IsFree") var isFree: Boolean = false,
    @SerializedName("IsVIP") var isVIP: Boolean = false,
    @SerializedName("IsSuperProduct") var isSuperProduct: Boolean = false,
    var IsVipLimit: Boolean = false,
    var LastModified: String = "",
    var LightSpot: Float = 0f,
    var PaymentTipMessage: String = "",
    @SerializedName("ProductId") var productId: String = "",
    @SerializedName("ProductType") var productType: String = "",
    @SerializedName("Title") var title: String = "",
    var ViewCount: Int = 0,
    var collectType: VipMyCollectType? = null
)
