/*
 * Converts the music stream's integer volume index to and from a 0..1 fraction of its maximum
 * index.
 */
package com.tordalin.utils

import android.content.Context
import android.media.AudioManager

/**
 * The media (music) stream volume as a fraction from 0 to 1.
 */
object SystemVolumeUtils {

    fun getSystemVolume(context: Context): Float {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        // A zero maximum would mean dividing by zero, so 0 is returned instead.
        if (max <= 0) return 0f
        return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC).toFloat() / max
    }

    fun setSystemVolume(context: Context, volume: Float) {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        // Input is clamped to 0..1 first; with max 15, 0.5 gives 7.5, which rounds to 8.
        val index = Math.round(volume.coerceIn(0f, 1f) * max)
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, index, 0)
    }
}
