package com.tordalin.ui.luck

/**
 * Every field is a non-null String; dates and solar terms stay as unparsed text.
 */
data class LuckResultInfo(
    val lunarBirthday: String,  // 农历(阴历）
    val sex: String, //性别
    val solarBirthday: String,  // 公历(阳历）
    val solorTermF: String,  // 头运节气
    val solorTerml: String,  // 尾运节气
    val transportationTime: String,  // 交运时间
    val zodiac: String // 生肖


)
