/*
 * These tests drive the app's static AudioPlayer through two interceptors, added in order: the
 * cache interceptor, then the Gate. setUp registers a listener that appends each PlaybackStage to
 * stages, and the tests assert on that sequence. Only the local file is known to
 * ShadowMediaPlayer, so a song reaches PLAYING only after the cache interceptor has swapped its
 * address. tearDown stops the player, clears the playlist, listener and cache so the next test
 * starts empty.
 */
package com.tordalin.audioplayer

import android.app.Application
import android.os.Looper
import com.fenvalia.audio.AudioPlayer
import com.fenvalia.audio.OnPlayerEventListener
import com.fenvalia.audio.SongInfo
import com.fenvalia.audio.intercept.InterceptCallback
import com.fenvalia.audio.intercept.StarrySkyInterceptor
import com.fenvalia.audio.manager.PlaybackStage
import com.tordalin.ui.restoreAudioPlayerMusic
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/**
 * The app's player (AudioPlayer.with()) as the app drives it: the cache interceptor swaps a song's
 * address for its downloaded file, the player goes through its stages, and an interrupting
 * interceptor stops the play.
 */
@RunWith(RobolectricTestRunner::class)
// A plain Application: the test sets up the player itself (AudioPlayer.init) instead of the app's start-up.
@Config(application = Application::class)
class AudioPlayerPlaybackTest {
    /**
     * A new list for each test instance; the interrupt test clears it partway so only the second
     * play's stages are checked.
     */
    private val stages = mutableListOf<PlaybackStage>()

    @Before
    fun setUp() {
        AudioPlayer.init(RuntimeEnvironment.getApplication())
        // The companion outlives each test instance, so this flag keeps the two interceptors from
        // being added again in every setUp.
        if (!interceptorsAdded) {
            AudioPlayer.addInterceptor(CacheInterceptorAudioPlayer())
            AudioPlayer.addInterceptor(gate)
            interceptorsAdded = true
        }
        // gate is shared by all tests, so a test that set interrupt would otherwise block the next
        // test's play.
        gate.interrupt = false
        // Only the downloaded file is playable, so a play reaches PLAYING only through the cache.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(LOCAL_FILE), ShadowMediaPlayer.MediaInfo(60_000, 0))
        CacheInterceptorAudioPlayer.addAudioPlayerCache(AudioPlayerCache(SONG_URL, LOCAL_FILE))
        // Registered under TAG so tearDown can remove it by that tag.
        AudioPlayer.with().addPlayerEventListener(object : OnPlayerEventListener {
            override fun onPlaybackStageChange(stage: PlaybackStage) {
                stages.add(stage)
            }
        }, TAG)
    }

    @After
    fun tearDown() {
        AudioPlayer.with().stopMusic()
        AudioPlayer.with().clearPlayList()
        AudioPlayer.with().removePlayerEventListener(TAG)
        CacheInterceptorAudioPlayer.clearAudioPlayerCache()
    }

    @Test
    fun songPlayedByUrlPlaysAndPauseRestoreStopChangeTheStage() {
        AudioPlayer.with().playMusicByUrl(SONG_URL)
        // The play's stage changes are posted to the main looper and happen only when it is idled.
        idle()

        assertEquals(listOf("SWITCH", "BUFFERING", "PLAYING"), stages.map { it.stage })
        // The playing song carries LOCAL_FILE rather than SONG_URL, which shows the cache
        // interceptor rewrote it.
        assertEquals(LOCAL_FILE, stages.last().songInfo!!.songUrl)
        assertTrue(AudioPlayer.with().isPlaying)

        AudioPlayer.with().pauseMusic()
        assertEquals("PAUSE", stages.last().stage)
        assertFalse(AudioPlayer.with().isPlaying())

        // restoreAudioPlayerMusic is a suspending function, so runBlocking waits for it here.
        runBlocking { restoreAudioPlayerMusic() }
        assertEquals("PLAYING", stages.last().stage)
        assertTrue(AudioPlayer.with().isPlaying())

        AudioPlayer.with().stopMusic()
        assertEquals("IDLE", stages.last().stage)
        assertTrue(stages.last().isStop)
        assertFalse(AudioPlayer.with().isPlaying)
    }

    @Test
    fun interruptingInterceptorStopsThePlay() {
        AudioPlayer.with().playMusicByInfo(SongInfo(SONG_URL, SONG_URL))
        idle()
        assertTrue(AudioPlayer.with().isPlaying)

        gate.interrupt = true
        stages.clear()
        // With interrupt set, the Gate calls onInterrupt, so the only stage recorded is ERROR and
        // its message is the one the Gate passed.
        AudioPlayer.with().playMusicByInfo(SongInfo("other", "https://example.invalid/other.mp3"))
        idle()

        assertEquals(listOf("ERROR"), stages.map { it.stage })
        assertEquals("not allowed", stages.last().errorMsg)
        assertFalse(AudioPlayer.with().isPlaying)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets every song through, or stops each one while interrupt is set. */
    class Gate : StarrySkyInterceptor() {
        var interrupt = false

        override fun process(songInfo: SongInfo?, callback: InterceptCallback) {
            // Each call answers exactly once: either interrupt with a message or pass the song on
            // unchanged.
            if (interrupt) callback.onInterrupt("not allowed") else callback.onNext(songInfo)
        }

        override fun getTag() = "Gate"
    }

    companion object {
        private const val TAG = "test"
        private const val SONG_URL = "https://example.invalid/song.mp3"
        private const val LOCAL_FILE = "/data/user/0/downloads/song.mp3"
        private val gate = Gate()
        private var interceptorsAdded = false
    }
}
