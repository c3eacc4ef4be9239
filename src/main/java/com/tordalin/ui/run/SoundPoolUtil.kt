/*
 * Plays short sounds from assets through one SoundPool, caching each asset path's sample id. The
 * first playSound for a path only starts loading and marks the id pending; the load-complete
 * listener plays it once ready, and later calls play the cached id at once. Volume is kept in
 * fields and applied at each play, and release unloads everything.
 */
package com.tordalin.ui.run

import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool
import java.io.IOException

/**
 * 描述：soundPool播放音频文件
 */
class SoundPoolUtil(private val context: Context) {

    private var soundPool: SoundPool? = null
    private val soundMap = HashMap<String, Int>()
    /**
     * Sample ids requested by playSound that should play as soon as their load finishes.
     */
    private val pendingPlay = HashSet<Int>()
    private var leftVolume = 1.0f
    private var rightVolume = 1.0f

    init {
        val audioAttributes = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_GAME)  // 游戏音频
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)  // 提示音
            .build()
        
        // At most five sounds play at the same time.
        soundPool = SoundPool.Builder()
            .setMaxStreams(5)
            .setAudioAttributes(audioAttributes)
            .build()
            
        // 设置加载完成监听器
        soundPool?.setOnLoadCompleteListener { soundPool, sampleId, status ->
            val pending = pendingPlay.remove(sampleId)
            // The id leaves pendingPlay before the status check, so a failed load is dropped from
            // the queue and never played by the listener.
            if (status == 0) { // 加载成功
                if (pending) {
                    soundPool.play(sampleId, leftVolume, rightVolume, 1, 0, 1.0f)
                }
                val path = soundMap.entries.find { it.value == sampleId }?.key
                if (path != null) {
                    soundMap[path] = sampleId
                }
            }
        }
    }

    /**
     * 播放Assets目录下的音频文件
     * @param assetName assets 目录下的资源路径
     */
    fun playSound(assetName: String) {
        try {
            // A cached id means the sample was already requested. Otherwise the block starts
            // loading it and returns from playSound, leaving playback to the listener.
            val soundId = soundMap[assetName] ?: run {
                // 第一次加载该资源
                val afd = context.assets.openFd(assetName)
                
                val pathFd = afd.fileDescriptor
                
                // After release the pool is null, which yields -1, so nothing is cached or queued.
                val sampleId = soundPool?.load(pathFd, afd.startOffset, afd.length, 1) ?: -1
                afd.close()
                
                if (sampleId != -1) {
                    soundMap[assetName] = sampleId
                    // 加载完成的监听器会在加载成功后播放声音
                    pendingPlay.add(sampleId)
                }
                return
            }
            
            // 资源已加载，直接播放
            soundPool?.play(soundId, leftVolume, rightVolume, 1, 0, 1.0f)
            
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * 设置音量
     * @param volume 目标音量
     */
    fun setVolume(volume: Float) {
        // SoundPool没有全局音量控制接口，需要在play方法中传入音量
        // 这里可以保存音量值供后续使用
        leftVolume = volume
        // Affects only sounds played after this call; both channels get the same value.
        rightVolume = volume
    }

    /**
     * 释放资源
     */
    fun release() {
        soundPool?.let {
            // 卸载所有音频
            soundMap.values.forEach { soundId ->
                it.unload(soundId)
            }
            it.release()
        }
        // With the pool gone, later playSound calls start nothing, and this instance cannot load
        // sounds again.
        soundPool = null
        soundMap.clear()
    }
}
