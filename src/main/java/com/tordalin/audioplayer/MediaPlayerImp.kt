/*
 * Wraps one ExoPlayer, built once at construction, behind a MediaPlayer-like API. playAsync stores
 * the Uri and prepares a progressive media source from it, but playback only begins once start
 * sets playWhenReady. start and pause just toggle that flag, so isPlaying reports the intent to
 * play rather than whether audio is actually sounding. Once release is called, the wrapped player
 * cannot be used again.
 */
package com.tordalin.audioplayer

import android.content.Context
import android.net.Uri
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory

class MediaPlayerImp(private val context: Context) {
    private val mediaPlayer: SimpleExoPlayer = createMediaPlayer(context)

    fun isPlaying() = mediaPlayer.playWhenReady

    fun start() {
        mediaPlayer.playWhenReady = true
    }

    val player: ExoPlayer get() = mediaPlayer

    fun pause() {
        mediaPlayer.playWhenReady = false
    }

    fun stop() {
        mediaPlayer.playWhenReady = false
        // playWhenReady is cleared first, so a later playAsync prepares without starting playback
        // until start is called.
        mediaPlayer.stop()
    }

    fun release() {
        mediaPlayer.release()
    }

    /**
     * The Int position is widened to Long, so seeks are limited to about 24.8 days.
     */
    fun seekTo(msec: Int) {
        mediaPlayer.seekTo(msec.toLong())
    }

    var volume: Float
        get() {
            // With no audio component the getter reports full volume (1f), and the setter below
            // does nothing.
            return if (mediaPlayer.audioComponent == null) {
                return 1f
            } else {
                mediaPlayer.audioComponent!!.volume
            }
        }
        set(audioVolume) {
            val audioComponent = mediaPlayer.audioComponent
            audioComponent?.volume = audioVolume
        }

    var strUri: Uri? = null

    fun getUri() = strUri

    fun playAsync(strUri: Uri?) {
        this.strUri = strUri
        // A null Uri still overwrites strUri but leaves the current media prepared.
        if (strUri == null) return
        val dataSourceFactory =
            DefaultDataSourceFactory(context, "MediaPlayerImp")
        val mediaSource =
            ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(MediaItem.fromUri(strUri))
        mediaPlayer.prepare(mediaSource)
    }

    fun getDuration() = mediaPlayer.duration

    fun getCurrentPosition() = mediaPlayer.currentPosition

    fun setRepeatMode(repeatMode: Int) {
        mediaPlayer.repeatMode = repeatMode
    }

    private fun createMediaPlayer(context: Context): SimpleExoPlayer {
        val player = SimpleExoPlayer.Builder(
            context,
            DefaultRenderersFactory(context),
        ).build()

        return player
    }


}
