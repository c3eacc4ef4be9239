package com.tordalin.entity

import android.net.Uri
import java.io.Serializable

/**
 * Every field is required with no default, so adding one breaks each constructor call; equals and
 * copy compare all fifteen.
 */
data class AppTheme(
    val VipTopImgBlurPath:Int,
    val BgImgBlurPath:Int,
    val BgImgBlurVerticalPath:String,
    val BgMusicPath:Uri,
    val BgVideoPath:String,
    val BgVideoCover:Int,
    val HomeViewShadow:Int ,
    val HomeViewShadowTop:Int ,
    val MainTabBgColor:Int ,
    val SmallPlayerBgColor:Int ,
    val EatInfoPopBgStartColor:Int ,
    val EatInfoPopBgEndColor:Int ,
    val EatBottomBtnImage:Int ,
    val EatGuideColor:Int ,
    val LuckBirthPopBg:Int
):Serializable
