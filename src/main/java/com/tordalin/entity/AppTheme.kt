/*
 * Holds theme settings that Gson reads from JSON. Each annotated property takes the key named in
 * its @SerializedName, while MainTabBgColor has no annotation and so matches a key spelled exactly
 * like the property. Serializable lets an instance be written out with Java object serialization.
 */
package com.tordalin.entity

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * No property has a default, so every value must be passed when constructing it.
 * bgImgBlurVerticalPath, bgMusicPath and bgVideoPath are Strings, while the other path, image and
 * colour fields are Int.
 */
data class AppTheme(
    @SerializedName("VipTopImgBlurPath") val vipTopImgBlurPath:Int,
    @SerializedName("BgImgBlurPath") val bgImgBlurPath:Int,
    @SerializedName("BgImgBlurVerticalPath") val bgImgBlurVerticalPath:String,
    @SerializedName("BgMusicPath") val bgMusicPath:String,
    @SerializedName("BgVideoPath") val bgVideoPath:String,
    @SerializedName("BgVideoCover") val bgVideoCover:Int,
    @SerializedName("HomeViewShadow") val homeViewShadow:Int ,
    @SerializedName("HomeViewShadowTop") val homeViewShadowTop:Int ,
    val MainTabBgColor:Int ,
    @SerializedName("SmallPlayerBgColor") val smallPlayerBgColor:Int ,
    @SerializedName("EatInfoPopBgStartColor") val eatInfoPopBgStartColor:Int ,
    @SerializedName("EatInfoPopBgEndColor") val eatInfoPopBgEndColor:Int ,
    @SerializedName("EatBottomBtnImage") val eatBottomBtnImage:Int ,
    @SerializedName("EatGuideColor") val eatGuideColor:Int ,
    @SerializedName("LuckBirthPopBg") val luckBirthPopBg:Int
):Serializable
