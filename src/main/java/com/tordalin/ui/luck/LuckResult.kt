package com.tordalin.ui.luck

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

//解析结果
@Parcelize
data class LuckResult(
    val dayStem: DayStem,
    val decadeFortunelist: List<DecadeFortunelist>,
    val destinyConfiguration: DestinyConfiguration,
    val heavenStemEarth: List<HeavenEarthItem>,
    val mytalenId: String,
    val isDisplayToday: Boolean,
    val name: String,
    //        1 男   ，0 女
    val sex: Int
) : Parcelable
