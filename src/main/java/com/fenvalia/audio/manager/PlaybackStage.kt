package com.fenvalia.audio.manager

import com.fenvalia.audio.SongInfo

/**
 * One stage change of the player. For SWITCH, songInfo is the song about to play; otherwise it is
 * the current song. isStop tells an IDLE from stopMusic (true) from an IDLE after the last song
 * finished (false). errorMsg is set for ERROR.
 */
class PlaybackStage(
    val stage: String,
    val songInfo: SongInfo? = null,
    val errorMsg: String? = null,
    val isStop: Boolean = false,
) {
    companion object {
        const val IDLE = "IDLE"
        const val PLAYING = "PLAYING"
        const val PAUSE = "PAUSE"
        const val SWITCH = "SWITCH"
        const val ERROR = "ERROR"
        const val BUFFERING = "BUFFERING"
    }
}
