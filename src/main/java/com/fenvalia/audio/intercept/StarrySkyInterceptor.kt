package com.fenvalia.audio.intercept

import com.fenvalia.audio.SongInfo

/**
 * Runs before a song is played or prepared, in the order the interceptors were added
 * (AudioPlayer.addInterceptor). It must call exactly one of callback.onNext or onInterrupt.
 */
abstract class StarrySkyInterceptor {
    abstract fun process(songInfo: SongInfo?, callback: InterceptCallback)
    abstract fun getTag(): String
}
