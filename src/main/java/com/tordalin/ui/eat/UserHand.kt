package com.tordalin.ui.eat

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Weight is kept as display text, not as a number.
 */
@Parcelize
data class UserHand(val Name: String, // 名称
                    val PicPath:String,// 图片路径
                    val Weight:String):Parcelable// 显示的限制
