/*
 * One emotion entry read from JSON; Java-serializing it also writes musicList and emotionLock, so
 * their contents must be Serializable.
 */
package com.tordalin.entity

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class EmotionHomeItem(
    @SerializedName("Duration") var duration: Int =0,
    @SerializedName("Icon") var icon: String = "",
    var Id: String  ="",
    @SerializedName("MusicList") var musicList: List<Music> = arrayListOf(),
    @SerializedName("Name") var name: String = "",
    var Sort: Int = 0,
    @SerializedName("EmotionLock") var emotionLock: EmotionLock
    ):Serializable
