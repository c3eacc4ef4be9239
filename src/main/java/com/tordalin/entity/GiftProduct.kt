/*
 * Holds one gift product, with SerializedName mapping some JSON keys onto lower-case properties.
 * The derived flags classify it by GiftType (8 is VIP, 9 is a count card) and by ProductDetailType
 * "6". It also serves as a multi-type list item.
 */
package com.tordalin.entity

import android.graphics.drawable.GradientDrawable
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.tordalin.utils.CardBgUtil
import com.google.gson.annotations.SerializedName

data class GiftProduct(
    var GiftId:String="",
    /*赠品类型(8=VIP;9=次数卡)*/
    var GiftType:Int = 0,
    @SerializedName("ImageSrcSmall") var imageSrcSmall:String="",
    var ImageSrc:String="",
    var IsFree:Boolean = false,
    @SerializedName("Name") var name:String="",
    var PriceText:String="",
    var ProductId:String="",
    var orientation: Int = 0, //列表条目类型，由 getItemType 返回
    var SalePrice:Double=0.0,
    var Title:String="",
    var Color:String="",
    /*ProductDetailType 商品类别，"6" 为8首颂钵课*/
    var ProductDetailType:String="",
) : MultiItemEntity {
    /**
     * The item type is just orientation, so set that field before the item reaches the adapter.
     */
    override val itemType: Int get() {
        return orientation
    }

    //vip商品
    val isVip: Boolean
        get() = GiftType == 8

    //次数卡
    val isCard: Boolean
        get() = GiftType == 9

    //8首颂钵课
    val isEightSong: Boolean
        get() = ("6" == ProductDetailType)

    /**
     * Builds a new background from the Color string on every call.
     */
    fun getCardBg(): GradientDrawable {
        return CardBgUtil.getCardBg(Color)
    }
}
