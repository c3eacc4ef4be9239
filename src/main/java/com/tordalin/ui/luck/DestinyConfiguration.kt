package com.tordalin.ui.luck

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 命神
 */
@Parcelize
data class DestinyConfiguration(
    val Content: String,//类内容
    val DestinyConfigur: String,
) : Parcelable
