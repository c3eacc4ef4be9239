// Stand-in for StarrySky's StarrySkyInterceptor (com.lzx.starrysky.intercept), not the real
// library. Added with StarrySky.addInterceptor, it runs before each course song plays.
package com.lzx.starrysky.intercept

import com.lzx.starrysky.SongInfo

abstract class StarrySkyInterceptor {
    abstract fun process(songInfo: SongInfo?, callback: InterceptCallback)
    abstract fun getTag(): String
}
