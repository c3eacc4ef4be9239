package com.fenvalia.audio.intercept

import com.fenvalia.audio.SongInfo

/**
 * Given to each interceptor: onNext hands the (possibly changed) song to the next interceptor or
 * to the player, onInterrupt stops the play with an ERROR stage carrying msg.
 */
interface InterceptCallback {
    fun onNext(songInfo: SongInfo?)
    fun onInterrupt(msg: String?)
}
