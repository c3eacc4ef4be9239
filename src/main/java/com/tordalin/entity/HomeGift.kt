package com.tordalin.entity

/**
 * 首页头部
 */
data class HomeGift(
    var gift: com.tordalin.entity.GiftCardData
)
