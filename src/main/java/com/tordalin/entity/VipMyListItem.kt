package com.tordalin.entity

/**
 * Every property has a default, so Kotlin also generates a no-argument constructor; collectType
 * stays null unless set.
 */
data class VipMyListItem(
    var BuyScore: Float = 0f,
    var Color: String = "",
    var ImageSrcSmall: String = "",
    var ViewCountStr: String = "",
    var FileCount: Int = 0,
    var IsFree: Boolean = false,
    var IsVIP: Boolean = false,
    var IsSuperProduct: Boolean = false,
    var IsVipLimit: Boolean = false,
    var LastModified: String = "",
    var LightSpot: Float = 0f,
    var PaymentTipMessage: String = "",
    var ProductId: String = "",
    var ProductType: String = "",
    var Title: String = "",
    var ViewCount: Int = 0,
    var collectType: VipMyCollectType? = null
)
