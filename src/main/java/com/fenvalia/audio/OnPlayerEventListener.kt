package com.fenvalia.audio

import com.fenvalia.audio.manager.PlaybackStage

/**
 * Hears every stage the player goes through; registered by tag on AudioPlayer.with().
 */
interface OnPlayerEventListener {
    fun onPlaybackStageChange(stage: PlaybackStage)
}
