/*
 * Redirects a song to its downloaded copy: when Aria holds a download entry for the song's current
 * songUrl and that entry is complete, songUrl becomes the entry's filePath. Partial or absent
 * downloads leave the URL untouched, and a null SongInfo interrupts the chain.
 */
package com.tordalin.audioplayer

import com.arialyy.aria.core.Aria
import com.lzx.starrysky.SongInfo
import com.lzx.starrysky.intercept.InterceptCallback
import com.lzx.starrysky.intercept.StarrySkyInterceptor

class CacheSongInfoInterceptor : StarrySkyInterceptor() {

    override fun getTag(): String {
        return "ATestInterceptor"
    }

    override fun process(songInfo: SongInfo?, callback: InterceptCallback) {
        if (songInfo == null) {
            callback.onInterrupt("SongInfo is null")
        } else {
            if (songInfo.songUrl.isNotEmpty()) {
                // The download lookup is keyed by the remote URL, so it only runs for non-empty
                // URLs.
                val downloadEntity = Aria.download(this).getFirstDownloadEntity(songInfo.songUrl)
                if (downloadEntity != null && downloadEntity.isComplete) {
                    val filePath = downloadEntity.filePath
                    songInfo.songUrl = filePath
                }
                callback.onNext(songInfo)
            } else {
                callback.onNext(songInfo)
            }
        }
    }


}
