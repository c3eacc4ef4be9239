/*
 * Holds one breathing course record parsed by Gson; every field has a default, so keys missing
 * from the JSON leave empty strings, false, zero or null.
 */
package com.tordalin.entity

import android.graphics.drawable.GradientDrawable
import com.tordalin.utils.CardBgUtil
import com.google.gson.annotations.SerializedName

/**
 * Gson matches unannotated properties by their exact names, so renaming one changes which JSON key
 * it reads; annotated ones keep their capitalized keys.
 */
data class BreathCourse (
      var BreathId:String="",
      var Color:String="",
      var Id:String="",
      var ImageSrcSmall:String="",
      var IsDisPlayHorizontal:Boolean = false,
      var IsFree:Boolean=false,
      var IsRemind:Boolean=false,
      var IsVIP:Boolean=false,
      var LastModified:String = "",
      var PaymentTipMessage:String="",
      var ProductDetailId :String="",
      @SerializedName("ProductId") var productId:String="",
      @SerializedName("ProductType") var productType :String="",
      @SerializedName("Title") var title:String="",
      var ViewCount:Int=0,
      var ampm:String="",
      var ampmeditTime:String="",
      var collectType: BreathCollectType? = null,
      var detailcolor:String="",
      var editTime:String="",
      var issystem:String="",
      var remindTypeName:String="",
      @SerializedName("Context") var context:String="",
      var sort:Int=0
){
    /**
     * Hands the raw detailcolor string to CardBgUtil.getCardBg and returns a drawable from each
     * call.
     */
    fun getDetailColor(): GradientDrawable {
        return CardBgUtil.getCardBg(detailcolor)
    }
}
