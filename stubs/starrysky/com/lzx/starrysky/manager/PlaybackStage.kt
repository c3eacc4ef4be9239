// Stand-in for StarrySky's PlaybackStage (com.lzx.starrysky.manager), not the real library.
// The stages are those of com.fenvalia.audio.manager.PlaybackStage, which this stand-in hands on to.
package com.lzx.starrysky.manager

import com.lzx.starrysky.SongInfo

class PlaybackStage(
    val stage: String,
    val songInfo: SongInfo? = null,
    val errorMsg: String? = null,
    val isStop: Boolean = false,
) {
    companion object {
        const val IDLE = com.fenvalia.audio.manager.PlaybackStage.IDLE
        const val PLAYING = com.fenvalia.audio.manager.PlaybackStage.PLAYING
        const val PAUSE = com.fenvalia.audio.manager.PlaybackStage.PAUSE
        const val SWITCH = com.fenvalia.audio.manager.PlaybackStage.SWITCH
        const val ERROR = com.fenvalia.audio.manager.PlaybackStage.ERROR
        const val BUFFERING = com.fenvalia.audio.manager.PlaybackStage.BUFFERING
    }
}
