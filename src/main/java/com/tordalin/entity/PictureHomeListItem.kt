/*
 * Home-list picture entry parsed by Gson, where the JSON Id key fills id; getBgColor builds a new
 * card background from color on each call.
 */
package com.tordalin.entity

import android.graphics.drawable.GradientDrawable
import com.tordalin.utils.CardBgUtil
import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class PictureHomeListItem(
    val count:Int,
    @SerializedName("Id") val id:String,
    val name:String,
    val color:String,
    val thumbImg:String,
    val sort:Int,
):Serializable {
    fun getBgColor(): GradientDrawable = CardBgUtil.getCardBg(color)
}
