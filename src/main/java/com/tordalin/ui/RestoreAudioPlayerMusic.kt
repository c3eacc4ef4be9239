/*
 * Waits one second, then asks the AudioPlayer singleton to restore music.
 */
package com.tordalin.ui

import com.fenvalia.audio.AudioPlayer
import kotlinx.coroutines.delay

internal suspend fun restoreAudioPlayerMusic() {
    delay(1000)
    AudioPlayer.with().restoreMusic()
}
