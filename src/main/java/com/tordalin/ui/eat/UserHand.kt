/*
 * A Parcelable record holding a name, an image path and a weight string, mapped by Gson from
 * capitalised JSON keys.
 */
package com.tordalin.ui.eat

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class UserHand(@SerializedName("Name") val name: String, // 名称
                    @SerializedName("PicPath") val picPath:String,// 图片路径
                    @SerializedName("Weight") val weight:String):Parcelable// 显示的限制
