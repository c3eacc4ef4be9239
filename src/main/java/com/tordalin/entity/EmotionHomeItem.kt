package com.tordalin.entity

import java.io.Serializable

/**
 * EmotionLock has no default, so every construction must supply one.
 */
data class EmotionHomeItem(
    var Duration: Int =0,
    var Icon: String = "",
    var Id: String  ="",
    var MusicList: List<Music> = arrayListOf(),
    var Name: String = "",
    var Sort: Int = 0,
    var EmotionLock: EmotionLock
    ):Serializable
