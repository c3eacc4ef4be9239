/*
 * Plays one background audio track at a time through an ExoPlayer instance created in the
 * constructor. Each play method wraps its asset, raw resource or URL in a progressive media source
 * and passes it to prepareAndPlay. prepareAndPlay applies the stored playWhenReady flag and seek
 * position. pause, play and stop update that flag, so later prepares follow it. A listener
 * releases the player as soon as playback reaches its end.
 */
package com.tordalin.utils

import android.content.Context
import android.net.Uri
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.tordalin.base.BaseApplication

class BackgroundMusicPlayer(private val context: Context) {
    private var player: SimpleExoPlayer
    private var playbackPosition: Long = 0
    /**
     * Nothing assigns this after initialisation, so prepareAndPlay always seeks within window 0.
     */
    private var currentWindowIndex = 0
    /**
     * Starts as true, so the first play call starts sound without a separate play().
     */
    private var playWhenReady = true

    init {
        val renderersFactory = DefaultRenderersFactory(context)
        player = SimpleExoPlayer.Builder(context, renderersFactory).build()

        // STATE_ENDED fires once the source has finished playing, so each completed track frees
        // the player's resources.
        player.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                if (playbackState == Player.STATE_ENDED) {
                    // 播放结束后释放资源
                    release()
                }
            }
        })
    }

    companion object {
        fun newInstance(): BackgroundMusicPlayer {
            // Uses the application context, so the player never holds a reference to an Activity.
            return BackgroundMusicPlayer(BaseApplication.INSTANCE)
        }
    }

    /**
     * The position is always stored for the next prepare. It seeks immediately only while playing
     * or when playWhenReady is still set, so after pause() the seek waits for the next
     * prepareAndPlay.
     */
    fun setPlaybackPosition(positionMs: Long) {
        this.playbackPosition = positionMs
        if (player.isPlaying || playWhenReady) {
            player.seekTo(positionMs)
        }
    }

    /**
     * While paused or stopped, this returns the last value passed to setPlaybackPosition (0 by
     * default), not the player's own position.
     */
    fun getPlaybackPosition(): Long = if (player.isPlaying) player.currentPosition else playbackPosition

    fun playFromAssets(fileName: String) {
        val dataSourceFactory = DefaultDataSourceFactory(context, Util.getUserAgent(context, "BackgroundMusicPlayer"))

        val mediaSource = ProgressiveMediaSource
            .Factory(dataSourceFactory)
            .createMediaSource(MediaItem.fromUri("asset://$fileName"))

        prepareAndPlay(mediaSource)
    }

    fun playFromRaw(rawResId: Int) {
        // Builds an android.resource URI from the package name and resource id, which the default
        // data source resolves to the raw resource.
        val uri = Uri.parse("android.resource://${context.packageName}/$rawResId")
        val dataSourceFactory = DefaultDataSourceFactory(context, Util.getUserAgent(context, "BackgroundMusicPlayer"))

        val mediaSource = ProgressiveMediaSource
            .Factory(dataSourceFactory)
            .createMediaSource(MediaItem.fromUri(uri))

        prepareAndPlay(mediaSource)
    }

    fun playFromUrl(url: String) {
        val dataSourceFactory = DefaultDataSourceFactory(context, Util.getUserAgent(context, "BackgroundMusicPlayer"))

        val mediaSource = ProgressiveMediaSource
            .Factory(dataSourceFactory)
            .createMediaSource(MediaItem.fromUri(Uri.parse(url)))

        prepareAndPlay(mediaSource)
    }

    private fun prepareAndPlay(mediaSource: ProgressiveMediaSource) {
        // Preparing replaces any current source. The flag and seek are applied afterwards, so a
        // new track starts at playbackPosition instead of its beginning.
        player.prepare(mediaSource, false, false)
        player.playWhenReady = playWhenReady
        player.seekTo(currentWindowIndex, playbackPosition)
    }

    fun pause() {
        // Clearing the flag first also stops a later prepareAndPlay or setPlaybackPosition from
        // auto-starting.
        playWhenReady = false
        if (player.isPlaying) {
            player.pause()
        }
    }

    fun play() {
        playWhenReady = true
        if (!player.isPlaying) {
            player.play()
        }
    }

    fun stop() {
        player.stop()
        playWhenReady = false
    }

    fun release() {
        player.release()
    }

    val isPlaying: Boolean
        get() = player.isPlaying

}
