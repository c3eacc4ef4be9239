package com.tordalin.entity

import android.graphics.drawable.GradientDrawable
import android.os.Parcelable
import com.tordalin.utils.CardBgUtil
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Parcelize
data class GoldenSentence(
    // 名言
    var Content: String = "",

    // 作者
    var Content2: String = "",

    // 播放音频
    var PlaySrc: String = "",

    // 背景色，如 #ffffff
    var Color:String  = "",

    // 名言集唯一id
    var Id:String  = "",

    // 名言集Name
    var Name:String  = "",

    var Sort:Int  = 0,

):Serializable, Parcelable {
    /**
     * Computed from Color on each access and not a constructor property, so parcelling, equals and
     * copy leave it out.
     */
    val imageSrcBg: GradientDrawable
        get() = CardBgUtil.getCardBg(Color)
}
