package com.tordalin.ui.luck

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * 命神
 */
@Parcelize
data class DestinyConfiguration(
    @SerializedName("Content") val content: String,//类内容
    @SerializedName("DestinyConfigur") val destinyConfigur: String,
) : Parcelable
