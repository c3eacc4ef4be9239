/*
 * Describes one display entry. Gson maps the JSON key Id onto id, and the card background is built
 * from color whenever it is read.
 */
package com.tordalin.entity

import android.graphics.drawable.GradientDrawable
import com.tordalin.utils.CardBgUtil
import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class ConchDetailItem(
    var buymsg: String="",
    var title: String="",
    var count: Int=0,
    @SerializedName("Id") var id: String="",
    var color: String="",
    var imagesrc: String="",
    var name: String="",
    var updatecycle: String="",
    var isNew: Boolean=false
) : Serializable{
    /**
     * The property has no backing field, so it is not serialized, and each read calls
     * CardBgUtil.getCardBg again.
     */
    val cardBg: GradientDrawable
        get() = CardBgUtil.getCardBg(this.color)

}
