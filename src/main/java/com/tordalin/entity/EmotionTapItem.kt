/*
 * Holds one text value mapped from the JSON "Content" key, passable as Parcelable or Serializable.
 */
package com.tordalin.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.Serializable
import com.google.gson.annotations.SerializedName

@Parcelize
data class EmotionTapItem(@SerializedName("Content") var content: String = "") : Serializable,Parcelable
