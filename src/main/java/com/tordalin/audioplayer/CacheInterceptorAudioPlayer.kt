/*
 * Swaps a song's playback address for a cached local file before the player loads it. Entries are
 * registered through the companion object, whose list and map are static and so shared by every
 * interceptor instance. process scans that list for an entry whose url equals the song's songId
 * and, on a match, writes the entry's filePath into songUrl. A null SongInfo interrupts the chain,
 * and every other song is passed on through onNext, changed or not.
 */
package com.tordalin.audioplayer

import com.fenvalia.audio.SongInfo
import com.fenvalia.audio.intercept.InterceptCallback
import com.fenvalia.audio.intercept.StarrySkyInterceptor
import java.util.concurrent.ConcurrentHashMap

/**
 * 将缓存路径放进拦截器的集合中
 * 通过比对 songId 获取对应的缓存，成功时 songUrl 换成 filePath
 * */
class CacheInterceptorAudioPlayer : StarrySkyInterceptor() {

    override fun getTag(): String {
        return "ATestInterceptor"
    }

    override fun process(songInfo: SongInfo?, callback: InterceptCallback) {
        if (songInfo == null) {
            callback.onInterrupt("SongInfo is null")
        } else {
            if (songInfo.songUrl.isNotEmpty()) {
                val element =
                    mAudioPlayerCacheList.firstOrNull { it.url == songInfo.songId }
                element?.let {
                    songInfo.songUrl = element.filePath
                }


                callback.onNext(songInfo)
            } else {
                callback.onNext(songInfo)
            }
        }
    }


    companion object {
        private val mAudioPlayerCacheList = mutableListOf<AudioPlayerCache>()
        /**
         * The map is only read to reject duplicates, while process searches the list.
         */
        private val urlToCacheMap = ConcurrentHashMap<String, AudioPlayerCache>()

        fun addAudioPlayerCache(cache: AudioPlayerCache) {
            // A second entry with an existing url is ignored, so the first registration stays in
            // effect.
            if (!urlToCacheMap.containsKey(cache.url)) {
                mAudioPlayerCacheList.add(cache)
                urlToCacheMap[cache.url] = cache
            }
        }

        fun removeAudioPlayerCache(cache: AudioPlayerCache) {
            mAudioPlayerCacheList.remove(cache)
            urlToCacheMap.remove(cache.url)
        }

        fun clearAudioPlayerCache() {
            mAudioPlayerCacheList.clear()
            urlToCacheMap.clear()
        }
    }
}
