package com.tordalin.ui.luck

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * 日干
 */
@Parcelize
data class DayStem(
    @SerializedName("Content") val content: String,
    val dayStem1: String,
    val dayStem2: String
) : Parcelable
