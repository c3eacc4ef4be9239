package com.tordalin.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.Serializable

/**
 * Parcelize generates Parcelable for Content; Serializable also allows Java serialization.
 */
@Parcelize
data class EmotionTapItem(var Content: String = "") : Serializable,Parcelable
