/*
 * Wraps one ExoPlayer, built when the object is created, and maps volume, play, pause, stop and
 * seek onto it; playAsync turns a Uri into a progressive media source and prepares the player with
 * it. Whether playback runs is carried by playWhenReady, so start may be called before or after
 * playAsync. The companion keeps one shared instance, made on first getInstance; clearStaticPlayer
 * releases that player and drops it, so the next getInstance builds a fresh one.
 */
package com.tordalin.audioplayer

import android.content.Context
import android.net.Uri
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory

class YogaPlayerImp(private val context: Context) {
    private val mediaPlayer: ExoPlayer = createMediaPlayer(context)
    private var listener: UaiMediaListener? = null
    private var exoPlayerListener: Player.EventListener? = null
    //音量[0-1]
    var volume: Float
        get() {
            // Falls back to 1 when the player has no audio component, and the setter then does
            // nothing.
            return if (mediaPlayer.audioComponent == null) 1f else mediaPlayer.audioComponent!!.volume
        }
        set(audioVolume) {
            mediaPlayer.audioComponent?.volume = audioVolume
        }

    fun isPlaying(): Boolean {
        // Reads the requested state, not real playback, so this is true while buffering or before
        // any source is prepared.
        return mediaPlayer.playWhenReady
    }

    fun start() {
        mediaPlayer.playWhenReady = true
    }

    fun pause() {
        mediaPlayer.playWhenReady = false
    }

    fun stop() {
        mediaPlayer.playWhenReady = false
        // Clearing playWhenReady first keeps a later playAsync from starting on its own.
        mediaPlayer.stop()
    }

    fun release() {
        if (exoPlayerListener != null) {
            mediaPlayer.removeListener(exoPlayerListener!!)
        }
        mediaPlayer.release()
    }

    fun seekTo(msec: Int) {
        mediaPlayer.seekTo(msec.toLong())
    }

    var strUri: Uri? = null
    fun playAsync(strUri: Uri?) {
        // The Uri is stored even when null; a null Uri then returns without touching the current
        // source.
        this.strUri = strUri
        strUri ?: return
        val factory: DataSource.Factory = DefaultDataSourceFactory(context, "MediaPlayerImp")
        val source = ProgressiveMediaSource.Factory(factory).createMediaSource(strUri)
        // Replaces any earlier source; sound starts once ready only if playWhenReady is already
        // true.
        mediaPlayer.prepare(source)
    }


    //获取总时长
    val duration: Long
        get() = mediaPlayer.duration

    //返回当前的位置
    val currentPosition: Long
        get() = mediaPlayer.currentPosition

    val player: ExoPlayer
        get() = mediaPlayer


    interface UaiMediaListener {
        fun onPrepared()
        fun onError()
        fun onSeekComplete()
        fun onCompletion()
    }

    fun setUaiMediaListener(listener: UaiMediaListener) {
        this.listener = listener
    }


    fun setRepeatMode(@Player.RepeatMode repeatMode: Int) {
        mediaPlayer.repeatMode = repeatMode
    }

    companion object {
        private var controller: YogaPlayerImp? = null

        fun getInstance(context: Context?): YogaPlayerImp {
            if (controller == null) {
                // The context is used only on the first call and later ones ignore it; a null
                // context on that first call throws from the !! cast.
                controller = YogaPlayerImp(context!!)
            }
            return controller as YogaPlayerImp
        }

        fun clearStaticPlayer() {
            // The player is released before the reference is cleared.
            controller?.release()
            controller = null
        }
    }

    private fun createMediaPlayer(context: Context): ExoPlayer {
        return SimpleExoPlayer.Builder(context, DefaultRenderersFactory(context)).build()
    }
}
