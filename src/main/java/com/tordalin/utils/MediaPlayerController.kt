/*
 * Wraps one ExoPlayer that loops a single track, shared through getInstance. Volume is kept in
 * ACache under the bg_volume key and applied when the player is built. playAsync prepares a source
 * while start and pause only toggle playWhenReady, so sound needs both. audioStatusChange chooses
 * start or pause from the audio bar flag, a background flag and the StarrySky playback stage;
 * release frees the player and drops the shared instance.
 */
package com.tordalin.utils

import android.content.Context
import android.net.Uri
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.lzx.starrysky.StarrySky
import com.lzx.starrysky.manager.PlaybackStage

class MediaPlayerController(val context: Context) {
    private val key = "bg_volume"
    private val mediaPlayer: ExoPlayer = createMediaPlayer(context)

    //音频栏是否已关闭
    var isAudioBarClosed = true
    var strUri: Uri? = null
    var haveSetVoice = false

    init {
        mediaPlayer.repeatMode = Player.REPEAT_MODE_ONE
        mediaPlayer.audioComponent?.volume = volume
    }

    companion object {
        private var controller: MediaPlayerController? = null

        /**
         * The context is used only when no controller exists; later calls ignore it until release
         * clears the shared instance.
         */
        fun getInstance(context: Context?): MediaPlayerController {
            if (controller == null) {
                controller = MediaPlayerController(context!!)
            }
            return controller!!
        }
    }

    /**
     * No backing field: each read parses the cached string again, with 0.3f passed as the
     * fallback; the setter updates the live player and stores the value as text.
     */
    var volume: Float
        get() = ConvertUtil.convertToFloat(ACache.get(context).getAsString(key), 0.3f)
        set(audioVolume) {
            mediaPlayer.audioComponent?.volume = audioVolume
            ACache.get(context).put(key, "$audioVolume")
        }

    fun isPlaying(): Boolean {
        return mediaPlayer.playWhenReady
    }

    fun getDuration(): Long {
        return mediaPlayer.duration
    }

    fun getCurrentPosition(): Long {
        return mediaPlayer.currentPosition
    }

    fun start() {
        mediaPlayer.playWhenReady = true
    }

    fun pause() {
        mediaPlayer.playWhenReady = false
    }

    fun stop() {
        mediaPlayer.playWhenReady = false
        // After stop the player is idle until it is prepared again, for example by playAsync.
        mediaPlayer.stop()

    }

    fun release() {
        mediaPlayer.release()
        if (controller === this) controller = null
    }

    fun seekTo(msec: Int) {
        mediaPlayer.seekTo(msec.toLong())
    }

    /**
     * The Uri is recorded even when null, in which case nothing is prepared and the current source
     * stays.
     */
    fun playAsync(strUri: Uri?) {
        this.strUri = strUri
        if (strUri == null) return
        val dataSourceFactory = DefaultDataSourceFactory(context, "MediaPlayerImp")
        val mediaSource =
            ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(MediaItem.fromUri(strUri))
        mediaPlayer.prepare(mediaSource)
    }


    private fun createMediaPlayer(context: Context): ExoPlayer {
        return SimpleExoPlayer.Builder(context, DefaultRenderersFactory(context)).build()
    }

    /**
     * With the audio bar closed it starts in the foreground and pauses in the background; with the
     * bar open it pauses when haveSetVoice is set or StarrySky is PLAYING, and otherwise leaves
     * the player alone.
     */
    fun audioStatusChange(isRunInBackground: Boolean = false) {
        val haveSetVoice = this.haveSetVoice
        val summaryPlayer = StarrySky.with().playbackState().value?.stage == PlaybackStage.PLAYING
        if (isAudioBarClosed) {
            if (!isRunInBackground) start() else pause()
        } else {
            if (haveSetVoice) {
                if (summaryPlayer) pause() else pause()
            } else {
                if (summaryPlayer) pause()
            }
        }
    }
}
