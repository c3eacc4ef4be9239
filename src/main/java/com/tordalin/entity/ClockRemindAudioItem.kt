/*
 * One reminder audio choice: id, music URL, display name and sort number.
 */
package com.tordalin.entity

data class ClockRemindAudioItem(
    var Id: String = "",
    var MusicUrl: String = "",
    var Name: String = "",
    var Sort: Int = 0
)
