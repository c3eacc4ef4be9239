/*
 * Holds one order's fields and derives a card background from Color and a VIP flag from GiftType.
 */
package com.tordalin.entity

import android.graphics.drawable.GradientDrawable

import com.tordalin.utils.CardBgUtil

data class OrderDetail(
    val GetGiftTime:String,
    val GetGiftUserIcon:String,
    val GetGiftUserName:String,
    val GiftSendStatus:Int,
    val OrderCreateDate:String,
    val OrderNo:String,
    val OrderPayDate:String,
    val PayChannelName:String,
    val ProductDetailCount:Int,
    val ProductImageSrcSmall:String,
    val ProductName:String,
    val ShouldAmount:Float,
    val ProductId:String,
    val ProductType:String,
    var GiftType:String="",
    var Color:String="",
    var GlobaPayAmount:String="",
){
    /**
     * Recomputed on each read from the mutable Color, so changing Color changes the next result.
     */
    val cardBg: GradientDrawable
        get() =  CardBgUtil.getCardBg(Color)

    /**
     * True only for GiftType exactly "8" or "12"; the empty default gives false.
     */
    val isVip: Boolean
        get() = GiftType == "8" || GiftType == "12"
}
