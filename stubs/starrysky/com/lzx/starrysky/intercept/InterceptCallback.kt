// Stand-in for StarrySky's InterceptCallback (com.lzx.starrysky.intercept), not the real library.
package com.lzx.starrysky.intercept

import com.lzx.starrysky.SongInfo

interface InterceptCallback {
    fun onNext(songInfo: SongInfo?)
    fun onInterrupt(msg: String?)
}
