package com.tordalin.ui.luck

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 大运 list 数据
 * @param startAge 起运年龄
 * @param startSixtyCycleYear 起运干支
 * @param isCurrentDecadeFortune 是否是当前大运
 * @param sixtyCycleHeavenStem 大运的天干
 * @param sixtyCycleEarthBranch 大运的地支
 */
@Parcelize
data class DecadeFortunelist(
    val isCurrentDecadeFortune: Boolean,
    val sixtyCycleEarthBranch: HeavenEarthItemChild,
    val sixtyCycleHeavenStem: HeavenEarthItemChild,
    val startAge: String,
    val startSixtyCycleYear: String
) : Parcelable
