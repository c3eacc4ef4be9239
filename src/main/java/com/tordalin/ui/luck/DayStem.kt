package com.tordalin.ui.luck

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 日干
 */
@Parcelize
data class DayStem(
    val Content: String,
    val dayStem1: String,
    val dayStem2: String
) : Parcelable
