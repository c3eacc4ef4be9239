/*
 * Describes one quote card read from JSON, which can be passed between Android components either
 * as Serializable or, through Parcelize, as Parcelable.
 */
package com.tordalin.entity

import android.graphics.drawable.GradientDrawable
import android.os.Parcelable
import com.tordalin.utils.CardBgUtil
import kotlinx.parcelize.Parcelize
import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Color and Sort have no SerializedName, so Gson matches them by their own names. Every property
 * has a default, which gives the class a no-argument constructor.
 */
@Parcelize
data class GoldenSentence(
    // 名言
    @SerializedName("Content") var content: String = "",

    // 作者
    @SerializedName("Content2") var content2: String = "",

    // 播放音频
    @SerializedName("PlaySrc") var playSrc: String = "",

    // 背景色，如 #ffffff
    var Color:String  = "",

    // 名言集唯一id
    @SerializedName("Id") var id:String  = "",

    // 名言集Name
    @SerializedName("Name") var name:String  = "",

    var Sort:Int  = 0,

):Serializable, Parcelable {
    /**
     * Recomputed by CardBgUtil from Color on each read. It has no backing field, so Parcelize and
     * Gson leave it out.
     */
    val imageSrcBg: GradientDrawable
        get() = CardBgUtil.getCardBg(Color)
}
