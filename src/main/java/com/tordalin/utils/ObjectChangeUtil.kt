/*
 * Converts app items into song records for two player libraries, picking the playback path from
 * download state: a finished download with a non-empty local path plays from that path, and
 * anything else falls back to the remote fileSrc.
 */
package com.tordalin.utils

import com.tordalin.entity.DownloadState
import com.tordalin.entity.ProductDetail
import com.tordalin.ui.run.RunSetMusicListItem
import com.lzx.starrysky.SongInfo

object ObjectChangeUtil {
    fun audioToSong(audio: ProductDetail): SongInfo {
        // Finished means percent of at least 100.0; 100.0 with a null or empty savePath still uses
        // fileSrc.
        val fileSrc = if (audio.percent >= 100.0) {
            if (audio.savePath.isNullOrEmpty()) {
                audio.fileSrc
            } else {
                audio.savePath ?: ""
            }
        } else {
            audio.fileSrc
        }
        return SongInfo(
            audio.productDetailId,
            fileSrc,
            audio.title,
            audio.productName,
            audio.playSrc,
            audio.fileDuration * 1000,
        )
    }
    fun audioToSong(audio: RunSetMusicListItem): com.fenvalia.audio.SongInfo {
        val fileSrc = if (audio.loadState == DownloadState.SUCCESS) {
            if (audio.localPath.isNullOrEmpty()) {
                audio.fileSrc
            } else {
                audio.localPath ?: ""
            }
        } else {
            audio.fileSrc
        }
        val songInfo = com.fenvalia.audio.SongInfo(audio.objectId,fileSrc)
        // Attaches the source list item to the song record.
        songInfo.setObjectValue(audio)
        return songInfo
    }

}
