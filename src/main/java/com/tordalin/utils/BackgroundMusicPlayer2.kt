/*
 * Plays an audio file from the APK assets with the platform MediaPlayer, reusing one player for
 * every call. Once release() sets the player to null, every later call does nothing.
 */
package com.tordalin.utils

import android.content.Context
import android.media.MediaPlayer
import java.io.IOException

class BackgroundMusicPlayer2(private val context: Context) {
    private var mediaPlayer: MediaPlayer? = MediaPlayer()

    fun playFromAssets(assetName: String) {
        try {
            if (mediaPlayer?.isPlaying == true) {
                mediaPlayer?.stop()
            }
            // reset() returns the player to the idle state, which setDataSource requires before a
            // new file can be loaded.
            mediaPlayer?.reset()
            val afd = context.assets.openFd(assetName)
            mediaPlayer?.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
            afd.close()
            mediaPlayer?.prepare()
            mediaPlayer?.start()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    fun release() {
        mediaPlayer?.release()
        mediaPlayer = null
    }
}
