/*
 * Plays a looping click track on its own thread by stitching two PCM clips from the app's assets
 * into one section of `notes` beats and streaming it beat by beat into a 44.1 kHz 16-bit stereo
 * AudioTrack. Callers set the clips and tempo, then call play, pause and close from other threads;
 * those calls mostly flip volatile flags or set fields, and run reloads the clips and rebuilds the
 * section the next time it sees changed while playing. Each queued beat sends message 0 to
 * mHandler, and the track's one-second position callback sends message 1. The thread must be
 * started for play to produce sound, and close joins it before releasing the track.
 */
package com.tordalin.ui.run

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.AudioTrack
import android.os.Handler
import android.util.Log
import java.io.BufferedInputStream
import timber.log.Timber

class Metronome(
    val context: Context,
    private val mHandler: Handler
) : Thread() {

    private companion object {
        const val TAG: String = "Metronome"
    }

    /**
     * Whole looping section built by generateSection; beat i occupies bytes i*unitSize up to
     * (i+1)*unitSize.
     */
    private var wave: ByteArray? = null
    private var downbeat: ByteArray? = null
    private var upbeat: ByteArray? = null

    // 👇 核心：使用 AudioTrack，低延迟、可精确定位
    private var audioTrack: AudioTrack = createPlayer()
    @Volatile
    private var quit = false
    @Volatile
    private var changed = false
    @Volatile
    private var playing = false
    private var bpm = 60
    private var notes = 2
    /**
     * Bytes per beat, used both to build wave and to slice it into chunks in run.
     */
    private var unitSize = 0
    private var tickCount = 0
    private var startTime = 0L

    private var downbeatPath: String? = null
    private var upbeatPath: String? = null

    private fun createPlayer(): AudioTrack {
        val audioTrack: AudioTrack =
            AudioTrack.Builder()
                .setAudioAttributes(
                    AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA)
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build()
                )
                .setAudioFormat(
                    AudioFormat.Builder().setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                        .setSampleRate(44100).setChannelMask(AudioFormat.CHANNEL_OUT_STEREO)
                        .build()
                )
                .setTransferMode(AudioTrack.MODE_STREAM)
                .build()

        audioTrack.setPlaybackPositionUpdateListener(PlaybackListener(), null)

        // 每 1 秒回调一次
        audioTrack.setPositionNotificationPeriod(44100) // 44100 = 1s
        return audioTrack
    }

    // --- 设置你的两段示例音频 ---
    fun setAudioAssets(downbeatPath: String, upbeatPath: String) {
        this.downbeatPath = downbeatPath
        this.upbeatPath = upbeatPath
        changed = true
    }

    // ------------------- 读取 assets 音频 -------------------
    private fun readWavFromAssets(assetPath: String): ByteArray? {
        return try {
            context.assets.open(assetPath).use { inputStream ->
                BufferedInputStream(inputStream).use { bis ->
                    val header = ByteArray(44)
                    // Skips the canonical 44-byte WAV header; everything after it is treated as
                    // raw PCM in the track's format.
                    bis.read(header)

                    // 简单校验（可选）
                    val sampleRate =
                        (header[24].toInt() and 0xFF) or ((header[25].toInt() and 0xFF) shl 8) or
                                ((header[26].toInt() and 0xFF) shl 16) or ((header[27].toInt() and 0xFF) shl 24)
                    if (sampleRate != 44100) {
                        Log.w(TAG, "Warning: Audio sample rate $sampleRate != 44100Hz")
                    }

                    // 读取余下部分作为 PCM 数据
                    val available = bis.available()
                    val audioBuf = ByteArray(available)
                    bis.read(audioBuf)
                    audioBuf
                }
            }
        } catch (e: Exception) {
            // Any failure yields null, which generateSection treats as silence for that beat.
            Log.e(TAG, "Error reading WAV file: ${e.message}")
            null
        }
    }

    // 生成 notes 个节点的循环音频（支持不同音）
    private fun generateSection() {
        // Frames per beat times 4 bytes per 16-bit stereo frame: at 60 bpm that is 44100 * 4 =
        // 176400 bytes, and with notes = 2 the section is 352800 bytes.
        val unit = (44100 * 60 / bpm) * 4
        unitSize = unit
        val totalBytes = unitSize * notes
        val section = ByteArray(totalBytes)
        section.fill(0)

        for (i in 0 until notes) {
            // Even beats use downbeat and odd beats upbeat, so with notes = 2 the loop is down,
            // up.
            val audio = if (i % 2 == 0) downbeat else upbeat
            val offset = i * unitSize

            if (audio != null) {
                // Clips longer than a beat are cut off; shorter ones leave the zero bytes, which
                // are silence in 16-bit PCM.
                val copyLen = minOf(audio.size, unitSize)
                System.arraycopy(audio, 0, section, offset, copyLen)
                if (audio.size < unitSize) {
                    Log.w(TAG, "Audio segment too short: ${audio.size} < $unitSize, padding silence")
                }
            }
        }

        wave = section
        changed = false
        Log.d(name, "Generated section total: $totalBytes, unit: $unitSize")
    }

    // ------------------- 播放循环 -------------------
    override fun run() {
        while (!quit) {
            if (playing) {
                if (changed) {
                    // Without both paths the section is rebuilt at the new tempo from whatever
                    // clips were loaded before, or from silence if none were.
                    if (downbeatPath != null && upbeatPath != null) {
                        downbeat = readWavFromAssets(downbeatPath!!)
                        upbeat = readWavFromAssets(upbeatPath!!)
                    }
                    generateSection()
                }

                wave?.let {
                    if (audioTrack.state == AudioTrack.STATE_INITIALIZED) {
                        for (i in 0 until notes) {
                            val startIndex = i * unitSize
                            val endIndex = startIndex + unitSize
                            val chunk = it.copyOfRange(startIndex, endIndex)

                            // ✅ AudioTrack 直接写入

                            audioTrack.write(chunk, 0, chunk.size)
                            // 下一段继续写

                            // AudioTrack 会自动阻塞等待播放完成
                            Timber.d("tick")
                            // In streaming mode write blocks until the chunk is queued, so the
                            // count and message 0 follow queueing and can run ahead of the audible
                            // click by the track's buffer.
                            tickCount++
                            mHandler.sendEmptyMessage(0)
                        }
                    }
                }
            } else {
                try {
                    // Polls every 10 ms while paused so that play takes effect without any other
                    // signal.
                    sleep(10)
                } catch (e: InterruptedException) {
                    Log.w(TAG, "Thread interrupted", e)
                }
            }
        }
    }

    // ------------------- 控制接口 -------------------
    fun pause() {
        playing = false
        audioTrack.pause()
        // flush drops data queued but not yet played, so resuming starts from fresh beats instead
        // of leftover audio.
        audioTrack.flush()
    }

    fun play() {
        // Clips never loaded: mark changed so the run loop reads them before its next write.
        if (downbeat == null || upbeat == null) {
            changed = true
        }
        playing = true
        audioTrack.play()

        // ✅ 设置定时通知
        tickCount = 0
        startTime = System.currentTimeMillis()
        audioTrack.setPlaybackPositionUpdateListener(PlaybackListener(), null)

        // ✅ 每秒通知一次
        audioTrack.setPositionNotificationPeriod(44100)

        // 设置标记点（可选）

        audioTrack.setNotificationMarkerPosition(0)
    }

    // --- 音量（0.0f ~ 1.0f） ---
    fun setVolume(volume: Float) {
        // Values outside 0 to 1 are clamped, e.g. 1.5 becomes 1.0.
        val v = volume.coerceIn(0f, 1f)
        audioTrack.setVolume(v)
    }

    fun close() {
        // Repeated calls return early, so the thread is joined and the track released only once.
        if (quit) return
        quit = true
        playing = false
        audioTrack.stop()
        // Waiting for run to exit before release keeps the loop from writing to a released track.
        join()
        audioTrack.release()
    }

    fun setBpm(bpm: Int) {
        this.bpm = bpm
        // The loop checks changed only at the top of each pass, so the new tempo is used after the
        // current section has been written.
        changed = true
    }

    // ✅ 播放位置通知回调
    private inner class PlaybackListener : AudioTrack.OnPlaybackPositionUpdateListener {
        override fun onMarkerReached(track: AudioTrack) {
            Log.d(TAG, "Marker reached")
        }

        override fun onPeriodicNotification(track: AudioTrack) {
            Log.d(TAG, "Periodic notification")
            // Message 1 to the handler marks each elapsed second of playback.
            mHandler.sendEmptyMessage(1)
        }
    }
}
