package com.tordalin.ui.course

import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.contrarywind.view.WheelView
import com.lzx.starrysky.StarrySky
import com.tordalin.R
import com.tordalin.entity.VipMyListItem
import com.tordalin.testing.followStartedActivity
import com.tordalin.testing.idleUntil
import com.tordalin.ui.conch.ConchCourseFragment
import com.tordalin.ui.main.achieve.AchieveSelfHisFragment
import com.tordalin.ui.main.home.HomeListFragment
import com.tordalin.ui.main.music.BgAudioActivity
import com.tordalin.ui.main.music.BigPlayerChild1Fragment
import com.tordalin.ui.main.music.BigPlayerFragment
import com.tordalin.ui.main.music.PlayerUserCountActivity
import com.tordalin.ui.main.music.NowPlayUtil
import com.tordalin.ui.main.music.SmallPlayerFragment
import com.tordalin.ui.main.music.TimerActivity
import com.tordalin.ui.main.user.CollectFragment
import com.tordalin.ui.offline.FullScreenActivity
import com.tordalin.ui.run.clickRow
import com.tordalin.ui.vip.OpenVipTypeFragment
import com.tordalin.utils.MediaPlayerController
import com.tordalin.utils.preferences
import com.tordalin.video.VideoFragment
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import xyz.doikki.videoplayer.player.VideoView
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.concurrent.TimeUnit

/** Course albums, the players and their options, favourites, sharing, the recent list, the ambient volume. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class CourseTest {
    private lateinit var run: CourseRun
    private val app get() = RuntimeEnvironment.getApplication()
    private val playing get() = StarrySky.with().isPlaying()

    @After
    fun tearDown() = run.stop()

    private fun course(productId: String): RecyclerView {
        run.open("2", productId)
        return run.fragment<AudioCourseFragment>().requireView().findViewById<RecyclerView>(R.id.mRecyclerView).waitRows(3)
    }

    /**
     * Plays the album's free track at [row] (the header is row 0), pauses it on the mini bar (so the
     * test's clock cannot run it to its end) and opens the big player from the mini bar.
     */
    private fun playAndOpenBigPlayer(productId: String, row: Int, trackId: String): View {
        course(productId).clickRow(row)
        check(idleUntil { playing && StarrySky.with().nowPlayingSongId == trackId }) {
            "$trackId does not play: playing=$playing, song=${StarrySky.with().nowPlayingSongId}, stage=${StarrySky.with().playbackState().value?.stage}"
        }
        val small = run.main.fragment<SmallPlayerFragment>().requireView()
        small.findViewById<View>(R.id.mPlayBtn).performClick()
        assertTrue(idleUntil { !playing })
        small.findViewById<View>(R.id.rootViewSmall).performClick()
        idleUntil(300) { false }
        return run.main.fragment<BigPlayerFragment>().requireView()
    }

    /** An album lists its tracks with their locks; a locked track leads to the VIP offer and does not play. */
    @Test
    fun albumShowsLocksAndLockedTrackOffersVip() {
        run = CourseRun("13900001801")
        val list = course("p-audio-2")
        assertEquals(View.VISIBLE, list.inRow<View>(0, R.id.vipLayout).visibility)
        assertEquals(View.GONE, list.inRow<View>(1, R.id.ivLock).visibility)
        assertEquals(View.VISIBLE, list.inRow<View>(2, R.id.ivLock).visibility)
        list.clickRow(2)
        run.fragment<OpenVipTypeFragment>()
        assertFalse(playing)
    }

    /** In a super-VIP pack a locked track only says so; the free one plays. */
    @Test
    fun superPackLockedTrackStaysLockedFreeTrackPlays() {
        run = CourseRun("13900001802")
        run.open("9", "p-mind-1", superProduct = true)
        val list = run.fragment<ConchCourseFragment>().requireView().findViewById<RecyclerView>(R.id.mRecyclerView).waitRows(2)
        list.clickRow(2)
        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.conch_not_free) })
        assertFalse(playing)
        list.clickRow(1)
        assertTrue(idleUntil { playing && StarrySky.with().nowPlayingSongId == "t-m1-1" })
    }

    /** A free track plays in the mini and big player, pauses and resumes, counts its listener; near its end the pay-wall stops it. */
    @Test
    fun freeTrackPlaysAndPaywallStopsItAtTheEnd() {
        run = CourseRun("13900001903")
        val big = playAndOpenBigPlayer("p-audio-2", 1, "t-a2-1")
        val small = run.main.fragment<SmallPlayerFragment>().requireView()
        val listening = app.getString(R.string.how_many_people_listening).format("1")
        assertTrue(idleUntil { small.findViewById<TextView>(R.id.mUserCountTv).text.toString() == listening })
        assertEquals("Why focus fades", small.findViewById<TextView>(R.id.mMusicNameTv).text.toString())
        assertEquals("1", run.tracks("p-audio-2").getJSONObject(0).getString("UserCount"))
        assertTrue(idleUntil { run.tracks("p-audio-2").getJSONObject(0).getInt("ViewCount") >= 1 })

        // Who else listened: the listeners screen from the big player.
        run.main.fragment<BigPlayerChild1Fragment>().requireView().findViewById<View>(R.id.mUserCountLayout).performClick()
        val listeners = followStartedActivity() as PlayerUserCountActivity
        val together = app.getString(R.string.how_many_people_together).format("1")
        assertTrue(idleUntil { listeners.findViewById<TextView>(R.id.mUserCountTv).text.toString() == together })
        listeners.finish()

        // Resumed in the big player, the user drags to the last seconds; the next track is locked, so the player stops and offers VIP.
        val bar = big.findViewById<SeekBar>(R.id.seekBar)
        check(idleUntil { bar.max == CourseRun.TRACK_MS })
        big.findViewById<View>(R.id.ivPlayPause).performClick()
        bar.progress = CourseRun.TRACK_MS - 1_500
        shadowOf(bar).onSeekBarChangeListener.onStopTrackingTouch(bar)
        run.fragment<OpenVipTypeFragment>()
        assertFalse(playing)
        assertEquals("t-a2-1", StarrySky.with().nowPlayingSongId)
    }

    /** The video course lists its videos; a free one plays full screen, is favourited; a locked one offers VIP. */
    @Test
    fun videoCoursePlaysFreeVideoAndLocksTheOther() {
        run = CourseRun("13900002004")
        run.open("1", "p-video-1")
        val list = run.fragment<VideoFragment>().requireView().findViewById<RecyclerView>(R.id.mRecyclerView).waitRows(2)
        list.inRow<View>(0, R.id.mSaveBtn).performClick()
        assertTrue(idleUntil { JSONArray(run.server.records(run.token, "collect")).toString().contains("t-v1-1") })
        assertEquals("1", list.inRow<TextView>(0, R.id.mCollectCount).text.toString())

        list.inRow<View>(0, R.id.mCardView).performClick()
        val full = followStartedActivity() as FullScreenActivity
        assertTrue(idleUntil { full.findViewById<VideoView>(R.id.mVideoView).isPlaying })
        full.finish()

        list.inRow<View>(1, R.id.mCardView).performClick()
        run.fragment<OpenVipTypeFragment>()
    }

    /** Two quick double taps on the left of a video go back 20 s, as the label shows. */
    @Test
    fun twoDoubleTapsOnTheLeftGoBackTwentySeconds() {
        run = CourseRun("13900002006")
        run.open("1", "p-video-1")
        val list = run.fragment<VideoFragment>().requireView().findViewById<RecyclerView>(R.id.mRecyclerView).waitRows(2)
        list.inRow<View>(0, R.id.mCardView).performClick()
        val full = followStartedActivity() as FullScreenActivity
        val video = full.findViewById<VideoView>(R.id.mVideoView)
        assertTrue(idleUntil { video.isPlaying })
        video.pause()
        video.seekTo(100_000)
        idleUntil(300) { false }
        val left = full.findViewById<View>(R.id.mRipView1)
        val before = video.currentPosition
        // Down and up 50 ms apart, four times: two double taps inside the overlay's 800 ms.
        var down = 0L
        for (i in 0 until 8) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            val now = SystemClock.uptimeMillis()
            if (i % 2 == 0) down = now
            val action = if (i % 2 == 0) MotionEvent.ACTION_DOWN else MotionEvent.ACTION_UP
            left.dispatchTouchEvent(MotionEvent.obtain(down, now, action, left.width / 2f, left.height / 2f, 0))
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        assertEquals("20" + app.getString(R.string.second), full.findViewById<TextView>(R.id.mTextView1).text.toString())
        assertEquals(before - 20_000, video.currentPosition)
    }

    /** Loop mode and lyric size change with a tap; a one-minute sleep timer stops the music when it runs out, and play plays it again. */
    @Test
    fun loopModeLyricSizeAndSleepTimer() {
        run = CourseRun("13900002105")
        val big = playAndOpenBigPlayer("p-audio-1", 1, "t-a1-1")
        assertEquals(1, preferences.audioCycleMethod)
        big.findViewById<View>(R.id.linCycle).performClick()
        assertEquals(2, preferences.audioCycleMethod)
        assertEquals(app.getString(R.string.audio_play_mode_single), big.findViewById<TextView>(R.id.tvCycle).text.toString())
        big.findViewById<View>(R.id.linFont).performClick()
        assertEquals(2, preferences.lrcFontSize)

        big.findViewById<View>(R.id.ivPlayPause).performClick()
        assertTrue(idleUntil { playing })
        val clock = TestScheduler()
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        try {
            big.findViewById<View>(R.id.tvTimerList).performClick()
            val timer = followStartedActivity() as TimerActivity
            // A tap on the minute wheel with no hours chosen gives one minute.
            val wheel = timer.findViewById<WheelView>(R.id.minuteWheel)
            val now = SystemClock.uptimeMillis()
            for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
                wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, action, wheel.width / 2f, wheel.height / 2f, 0))
            }
            idleUntil(300) { false }
            timer.findViewById<View>(R.id.tvConfirm).performClick()
            assertEquals(60, NowPlayUtil.currentTimer.value)
            assertTrue(playing)
            clock.advanceTimeBy(30, TimeUnit.SECONDS)
            idleUntil(300) { false }
            assertTrue(NowPlayUtil.currentTimer.value!! in 1..30)
            assertTrue(playing)
            clock.advanceTimeBy(31, TimeUnit.SECONDS)
            assertTrue(idleUntil { !playing })
            assertEquals(0, NowPlayUtil.currentTimer.value)
        } finally {
            RxJavaPlugins.setComputationSchedulerHandler(null)
        }
        // Play after the timer plays the stopped song again.
        big.findViewById<View>(R.id.ivPlayPause).performClick()
        assertTrue(idleUntil { playing && StarrySky.with().nowPlayingSongId == "t-a1-1" })
    }

    /** The heart favourites the playing track on the server and a second tap takes it back. */
    @Test
    fun favouriteAndUnfavouriteTrack() {
        run = CourseRun("13900002206")
        val big = playAndOpenBigPlayer("p-audio-1", 2, "t-a1-2")
        big.findViewById<View>(R.id.linFavor).performClick()
        assertTrue(idleUntil { big.findViewById<View>(R.id.imgFavor).isSelected })
        assertEquals("1", big.findViewById<TextView>(R.id.tvFavor).text.toString())
        assertEquals("t-a1-2", JSONArray(run.server.records(run.token, "collect")).getJSONObject(0).getString("courseid"))
        big.findViewById<View>(R.id.linFavor).performClick()
        assertTrue(idleUntil { !big.findViewById<View>(R.id.imgFavor).isSelected })
        assertEquals("0", big.findViewById<TextView>(R.id.tvFavor).text.toString())
        assertEquals(0, JSONArray(run.server.records(run.token, "collect")).length())
    }

    /** Sharing the playing track copies its link and counts the share; a pack's share also counts the daily task. */
    @Test
    fun shareTrackAndPackLinks() {
        run = CourseRun("13900002307")
        val big = playAndOpenBigPlayer("p-audio-1", 1, "t-a1-1")
        big.findViewById<View>(R.id.linShare).performClick()
        run.tap(R.id.mLinkButton)
        val clip = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val link = clip.primaryClip!!.getItemAt(0).text.toString()
        assertTrue(link, link.contains("productid=p-audio-1") && link.contains("t-a1-1"))
        assertTrue(idleUntil { big.findViewById<TextView>(R.id.tvShare).text.toString() == "1" })
        assertEquals(1, run.tracks("p-audio-1").getJSONObject(0).getInt("ShareCount"))

        run.main.collapseBottomSheet()
        run.open("9", "p-mind-2", superProduct = true)
        run.fragment<ConchCourseFragment>().requireView().findViewById<RecyclerView>(R.id.mRecyclerView).waitRows(2)
        run.fragment<ConchCourseFragment>().requireView().findViewById<View>(R.id.ivShare).performClick()
        idleUntil(300) { false }
        run.main.findViewById<View>(R.id.mLinkButton).performClick()
        assertTrue(clip.primaryClip!!.getItemAt(0).text.contains("productid=p-mind-2"))
        assertTrue(idleUntil { run.server.records(run.token, "click").contains("share7") })
    }

    /** Me › Collection lists the favourites and opens one; the search page's recent list shows what was played and when. */
    @Test
    fun favouritesAndRecentlyPlayedOpenTheirCourse() {
        run = CourseRun("13900002408")
        run.post("User/PostSaveUserDetailCollection", JSONObject().put("courseid", "t-a1-3").put("type", 1))
        val now = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
        run.post("StaticalTool/PostStaticalMusicListAndroid", JSONObject().put("list", JSONArray().put(
            JSONObject().put("objectId", "t-a2-1").put("startTime", now).put("endTime", now).put("duration", 60).put("actionType", "1"))))

        run.tap(R.id.more)
        run.tap(R.id.mCollectLin)
        val favourites = run.fragment<CollectFragment>().requireView().findViewById<RecyclerView>(R.id.mRecyclerView).waitRows(1)
        favourites.clickRow(0)
        assertTrue(idleUntil { NowPlayUtil.currentAudioData.value?.productDetailId == "t-a1-3" })

        run.tap(R.id.home)
        run.tap(R.id.mSearchBtn)
        run.fragment<HomeListFragment>().requireView().findViewById<RecyclerView>(R.id.mRecyclerView).waitRows(2).clickRow(0)
        val recent = run.fragment<AchieveSelfHisFragment>().requireView().findViewById<RecyclerView>(R.id.mRecyclerView).waitRows(1)
        assertTrue(recent.inRow<View>(0, R.id.mCardView).let { card -> card.findText("Today") })
        recent.clickRow(0)
        assertTrue(idleUntil { NowPlayUtil.currentAudioData.value?.productDetailId == "t-a2-1" })
    }

    /** A favourite without a collect entry fills its card from its own fields, not the card's last item. */
    @Test
    fun favouriteWithoutCollectEntryShowsItsOwnTitle() {
        run = CourseRun("13900002410")
        run.post("User/PostSaveUserDetailCollection", JSONObject().put("courseid", "t-a1-3").put("type", 1))
        run.tap(R.id.more)
        run.tap(R.id.mCollectLin)
        val favourites = run.fragment<CollectFragment>().requireView().findViewById<RecyclerView>(R.id.mRecyclerView).waitRows(1)
        @Suppress("UNCHECKED_CAST")
        val items = (favourites.adapter as BaseQuickAdapter<*, *>).data as MutableList<VipMyListItem>
        items[0] = items[0].copy(title = "Whole album", collectType = null)
        favourites.adapter!!.notifyItemChanged(0)
        assertEquals("Whole album", favourites.inRow<TextView>(0, R.id.mTitleTv).text.toString())
    }

    /** Me › Settings › volume sets the ambient music's volume; 0 pauses it. */
    @Test
    fun ambientVolumeSetAndZeroPauses() {
        run = CourseRun("13900002709")
        run.tap(R.id.more)
        run.tap(R.id.setting)
        run.tap(R.id.ll_volume)
        val volume = followStartedActivity() as BgAudioActivity
        val bar = volume.findViewById<SeekBar>(R.id.seekBar)
        val player = MediaPlayerController.getInstance(app)
        bar.progress = 60
        assertEquals(0.6f, player.volume, 0.001f)
        assertTrue(player.isPlaying())
        bar.progress = 0
        assertFalse(player.isPlaying())
        volume.findViewById<View>(R.id.save).performClick()
        assertTrue(volume.isFinishing)
    }

    private fun View.findText(text: String): Boolean =
        (this is TextView && this.text.toString() == text) ||
            (this is android.view.ViewGroup && (0 until childCount).any { getChildAt(it).findText(text) })
}
