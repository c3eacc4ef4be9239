/*
 * Holds a mutable pair of left and right channel volumes.
 */
package com.fenvalia.audio.playback

data class SoundPoolVolume(var leftVolume: Float, var rightVolume: Float)
