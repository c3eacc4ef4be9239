package com.tordalin.ui.run

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tordalin.R
import com.tordalin.testing.followStartedActivity
import com.tordalin.testing.idleUntil
import com.tordalin.testing.StubServerTest
import com.tordalin.testing.signIn
import com.tordalin.ui.vip.OpenVipTypeActivity
import android.media.AudioFormat
import android.media.AudioTrack
import android.os.Handler
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAudioTrack
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** Finds the first fragment of type [T] among the activity's fragments and theirs, at any depth. */
inline fun <reified T : Fragment> FragmentActivity.fragment(): T? = allFragments(supportFragmentManager).filterIsInstance<T>().firstOrNull()

fun allFragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + allFragments(it.childFragmentManager) }

/** Clicks the row at [position] of a RecyclerView that has been laid out. */
fun RecyclerView.clickRow(position: Int) {
    row(position).performClick()
}

/** The row at [position], once the RecyclerView has been laid out. */
fun RecyclerView.row(position: Int): View {
    scrollToPosition(position)
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 1920)
    val holder = checkNotNull(findViewHolderForAdapterPosition(position)) { "no row $position: layoutManager=$layoutManager, items=${adapter?.itemCount}, shown=$childCount, attached=$isAttachedToWindow" }
    return holder.itemView
}

/** Every view of type [T] under this one, in tree order. */
inline fun <reified T : View> View.viewsOf(): List<T> = allViews().filterIsInstance<T>()

fun View.allViews(): List<View> = listOf(this) + ((this as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).allViews() } } ?: emptyList())

/**
 * Stands in for the phone's audio output, which Robolectric lacks: it takes the PCM an AudioTrack is given and, for
 * each second of it played while the track plays, reports the new position as the native side does (an event for
 * the track's periodic listener), then holds the write until the app has handled it, as a real write blocks while
 * the track plays.
 */
object AudioOutput : ShadowAudioTrack.OnAudioDataWrittenListener {
    private val played = java.util.WeakHashMap<AudioTrack, Long>()
    private val postEventFromNative = AudioTrack::class.java.getDeclaredMethod("postEventFromNative", Any::class.java,
        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java).apply { isAccessible = true }

    override fun onAudioDataWritten(track: AudioTrack, data: ByteArray, format: AudioFormat) {
        val second = format.sampleRate.toLong() * format.channelCount * 2
        val before = synchronized(played) { (played[track] ?: 0L).also { played[track] = it + data.size } }
        repeat(((before + data.size) / second - before / second).toInt()) {
            if (track.playState != AudioTrack.PLAYSTATE_PLAYING) return
            postEventFromNative.invoke(null, java.lang.ref.WeakReference(track), 4 /* NATIVE_EVENT_NEW_POS */, 0, 0, null)
            // Two hops on the main thread: the event, then the message its listener sends, are handled first.
            val handled = CountDownLatch(1)
            val main = Handler(Looper.getMainLooper())
            main.post { main.post { handled.countDown() } }
            handled.await(1, TimeUnit.SECONDS)
        }
    }
}

/** The run home, its three modes, the target, and the trial lock as the stand-in server answers it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class RunHomeTest : StubServerTest() {
    @Before
    fun setUp() = signIn("13900000051")

    @Test
    fun chooseNormalRunAndTimeTarget() {
        val run = Robolectric.buildActivity(RunActivity::class.java).setup().get()
        val home = run.fragment<RunHomeFragment>()!!
        // A new user is on the trial: the music page says how long it lasts and the tabs work.
        check(idleUntil { RunActivity.runHomeLockLiveData.value != null })
        val music = run.fragment<RunHomeFragmentChild3>()!!
        assertEquals("Free trial: 7 days left", music.requireView().findViewById<TextView>(R.id.mLeftRemindTv).text.toString())
        assertEquals(View.VISIBLE, run.findViewById<View>(R.id.mBottomNav).visibility)

        // Normal run (second tab), then its target: 20 minutes.
        home.requireView().findViewById<RecyclerView>(R.id.mRecyclerView).clickRow(1)
        val normal = run.fragment<RunHomeFragmentChild1>()!!
        normal.requireView().findViewById<View>(R.id.mSettingLayout).performClick()
        val target = followStartedActivity() as RunSetTargetActivity
        val times = target.findViewById<RecyclerView>(R.id.mRecyclerView1)
        times.clickRow((times.adapter as BaseQuickAdapter<*, *>).data.indexOf(20))
        target.findViewById<View>(R.id.mFinishBtn).performClick()
        assertTrue(target.isFinishing)
        normal.onResume()
        assertEquals("00:20", normal.requireView().findViewById<TextView>(R.id.mTimeTv).text.toString())
        assertEquals(0, RunCacheUtil.targetTypeNormal)
        assertEquals(20, RunCacheUtil.targetTimeNormal)

        // The trial banner leads to the VIP offer.
        music.requireView().findViewById<View>(R.id.mVipLayout1).performClick()
        assertTrue(followStartedActivity() is OpenVipTypeActivity)
    }

    @Test
    fun lockedRunHomeHidesTabsAndOffersVip() {
        // The lock is held in a static LiveData: an earlier test's answer must not pass for this run's.
        val earlier = RunActivity.runHomeLockLiveData.value
        val run = Robolectric.buildActivity(RunActivity::class.java).setup().get()
        check(idleUntil { RunActivity.runHomeLockLiveData.value.let { it != null && it !== earlier } })
        // The answer the server gives once the trial is over for a user without VIP.
        RunActivity.runHomeLockLiveData.value = RunHomeLock("Your free trial has ended", "", "", 2, "Open VIP to unlock")
        idleUntil(500) { false }
        val home = run.fragment<RunHomeFragment>()!!.requireView()
        assertEquals(View.GONE, run.findViewById<View>(R.id.mBottomNav).visibility)
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.mVipLayout).visibility)
        assertEquals("Your free trial has ended", home.findViewById<TextView>(R.id.mLockRemind1).text.toString())
        // Tabs do not switch the mode while locked.
        home.findViewById<RecyclerView>(R.id.mRecyclerView).clickRow(2)
        assertEquals(0, home.findViewById<androidx.viewpager.widget.ViewPager>(R.id.mViewPager).currentItem)
        val music = run.fragment<RunHomeFragmentChild3>()!!.requireView()
        assertEquals(View.INVISIBLE, music.findViewById<View>(R.id.mBtnLin).visibility)
        home.findViewById<View>(R.id.mLockRemind2).performClick()
        assertTrue(followStartedActivity() is OpenVipTypeActivity)
    }

    /** The runner turns the count-down off in the settings, so GO opens the run at once; the run shows its target and pauses. */
    @Test
    fun countDownOffStartsTheRunAtOnce() {
        val run = Robolectric.buildActivity(RunActivity::class.java).setup().get()
        check(idleUntil { RunActivity.runHomeLockLiveData.value != null })
        run.fragment<RunHomeFragment>()!!.requireView().findViewById<RecyclerView>(R.id.mRecyclerView).clickRow(1)
        val normal = run.fragment<RunHomeFragmentChild1>()!!.requireView()
        normal.findViewById<View>(R.id.mSettingBtn).performClick()
        val settings = followStartedActivity() as RunSettingActivity
        assertTrue(com.tordalin.utils.preferences.runGoCountdownOpen)
        settings.findViewById<View>(R.id.mStartVoiceSwitch).performClick()
        assertEquals(false, com.tordalin.utils.preferences.runGoCountdownOpen)
        settings.finish()

        normal.findViewById<View>(R.id.mGoBtn).performClick()
        val play = followStartedActivity() as RunPlayActivity
        assertTrue(RunActivity.isRunning())
        // The run shows its target, and a tick is saved for the finish screen.
        assertTrue(play.findViewById<TextView>(R.id.mTitleViewTv).text.toString().contains(RunCacheUtil.targetTimeNormal.toString()))
        assertEquals(RunCacheUtil.targetTypeNormal, RunCacheUtil.runPlayFinishData!!.targetType)
        play.findViewById<View>(R.id.mGoBtn).performClick()
        assertEquals(false, RunActivity.isRunning())
        play.finish()
    }

    /** The music run's list comes from the server; a tap picks the track for the run. */
    @Test
    fun pickRunMusic() {
        val run = Robolectric.buildActivity(RunActivity::class.java).setup().get()
        check(idleUntil { RunActivity.runHomeLockLiveData.value != null })
        run.fragment<RunHomeFragmentChild3>()!!.requireView().findViewById<View>(R.id.mMusicSetBtn).performClick()
        val music = followStartedActivity() as RunSetMusicListActivity
        check(idleUntil { music.findViewById<TextView>(R.id.mCountTv).text.toString() == "(2)" }) { "no music list" }
        music.findViewById<RecyclerView>(R.id.mRecyclerView).clickRow(1)
        assertEquals("rm2", RunCacheUtil.musicSelect!!.objectId)
        // The runner keeps the first track on the phone (RxDownload4 stand-in, over the stand-in server).
        com.tordalin.utils.getPreferences().downloadWifiSwitch = 0 // the preferences object outlives tests; the phone here is on mobile data
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_AUDIO)
        val list = music.findViewById<RecyclerView>(R.id.mRecyclerView)
        list.row(0).findViewById<View>(R.id.ivDownload).performClick()
        val track = (list.adapter as BaseQuickAdapter<*, *>).data[0] as RunSetMusicListItem
        check(idleUntil { track.loadState == com.tordalin.entity.DownloadState.SUCCESS }) { "not downloaded: ${track.loadState}" }
    }

    /**
     * GO counts down (the runner skips the rest once the button shows), then the run counts a step a
     * beat and a second a second of the metronome's audio until the 5-minute target, and the finish screen saves it.
     */
    @Test
    fun normalRunReachesItsTargetAndIsSaved() {
        com.tordalin.utils.preferences.runGoCountdownOpen = true
        RunCacheUtil.targetTypeNormal = 0
        RunCacheUtil.targetTimeNormal = 5
        RunCacheUtil.step = 60
        ShadowAudioTrack.addAudioDataListener(AudioOutput)
        try {
            val run = Robolectric.buildActivity(RunActivity::class.java).setup().get()
            check(idleUntil { RunActivity.runHomeLockLiveData.value != null })
            run.fragment<RunHomeFragment>()!!.requireView().findViewById<RecyclerView>(R.id.mRecyclerView).clickRow(1)
            run.fragment<RunHomeFragmentChild1>()!!.requireView().findViewById<View>(R.id.mGoBtn).performClick()
            val skip = run.window.decorView.findViewById<View>(R.id.mStartNowBtn)
            check(idleUntil { skip.visibility == View.VISIBLE }) { "no count-down" }
            skip.performClick()
            val play = followStartedActivity() as RunPlayActivity
            check(idleUntil(60_000) { play.isFinishing }) { "run stopped at ${play.findViewById<TextView>(R.id.mTimeTv).text}" }
            val finish = followStartedActivity() as RunPlayFinishActivity
            check(idleUntil { finish.findViewById<TextView>(R.id.mTodayMinuteTv).text.toString() == "5" }) { "run not saved" }
            assertEquals(finish.getString(R.string.run_finish_remind_finish), finish.findViewById<TextView>(R.id.mSuccessTv).text.toString())
            val saved = org.json.JSONArray(server.records(com.tordalin.manager.UserManager.user.accessToken, "run")).getJSONObject(0)
            assertEquals(300, saved.getInt("second"))
            assertTrue(saved.toString(), Math.abs(saved.getInt("stepNumber") - RunCacheUtil.step * 5) <= 2)
            assertEquals(saved.getInt("stepNumber") * 0.8, saved.getDouble("distance"), 0.01)
        } finally {
            ShadowAudioTrack.removeAudioDataListener(AudioOutput)
        }
    }

    /** Variable pace: the first level's five 2-minute stages (150 to 180 steps a minute) are run through, the beat following each stage. */
    @Test
    fun variablePaceRunFollowsItsStages() {
        com.tordalin.utils.preferences.runGoCountdownOpen = false
        RunCacheUtil.runChangeStepSelectItem = 10
        ShadowAudioTrack.addAudioDataListener(AudioOutput)
        try {
            val run = Robolectric.buildActivity(RunActivity::class.java).setup().get()
            check(idleUntil { RunActivity.runHomeLockLiveData.value != null })
            run.fragment<RunHomeFragment>()!!.requireView().findViewById<RecyclerView>(R.id.mRecyclerView).clickRow(2)
            run.fragment<RunHomeFragmentChild2>()!!.requireView().findViewById<View>(R.id.mGoBtn).performClick()
            val play = followStartedActivity() as RunPlayChangeActivity
            check(idleUntil(120_000) { play.isFinishing }) { "run stopped at ${play.findViewById<TextView>(R.id.mTimeTv).text}" }
            val finish = followStartedActivity() as RunPlayFinishActivity
            check(idleUntil { finish.findViewById<TextView>(R.id.mTodayMinuteTv).text.toString() == "10" }) { "run not saved" }
            val saved = org.json.JSONArray(server.records(com.tordalin.manager.UserManager.user.accessToken, "run")).getJSONObject(0)
            assertEquals(600, saved.getInt("second"))
            assertTrue(saved.toString(), Math.abs(saved.getInt("stepNumber") - 2 * (150 + 160 + 180 + 160 + 150)) <= 10)
        } finally {
            ShadowAudioTrack.removeAudioDataListener(AudioOutput)
            com.tordalin.utils.preferences.runGoCountdownOpen = true
        }
    }

    /** Music run: its clock is an Rx interval, run here on a test scheduler the test advances; at the 5-minute target 180 steps a minute are saved. */
    @Test
    fun musicRunReachesItsTargetAndIsSaved() {
        com.tordalin.utils.preferences.runGoCountdownOpen = false
        RunCacheUtil.targetTypeMusic = 0
        RunCacheUtil.targetTimeMusic = 5
        val clock = io.reactivex.schedulers.TestScheduler()
        io.reactivex.plugins.RxJavaPlugins.setComputationSchedulerHandler { clock }
        try {
            val run = Robolectric.buildActivity(RunActivity::class.java).setup().get()
            check(idleUntil { RunActivity.runHomeLockLiveData.value != null })
            run.fragment<RunHomeFragmentChild3>()!!.requireView().findViewById<View>(R.id.mGoBtn).performClick()
            val play = followStartedActivity() as RunPlayMusicActivity
            for (second in 1..400) {
                if (play.isFinishing) break
                clock.advanceTimeBy(1, TimeUnit.SECONDS)
                org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idle()
            }
            assertTrue("run stopped at ${play.findViewById<TextView>(R.id.mTimeTv).text}", play.isFinishing)
            val finish = followStartedActivity() as RunPlayFinishActivity
            check(idleUntil { finish.findViewById<TextView>(R.id.mTodayMinuteTv).text.toString() == "5" }) { "run not saved" }
            val saved = org.json.JSONArray(server.records(com.tordalin.manager.UserManager.user.accessToken, "run")).getJSONObject(0)
            assertEquals(300, saved.getInt("second"))
            assertEquals(900, saved.getInt("stepNumber"))
        } finally {
            io.reactivex.plugins.RxJavaPlugins.setComputationSchedulerHandler(null)
            com.tordalin.utils.preferences.runGoCountdownOpen = true
        }
    }

    /** The runner has the progress voice remind every 2 km, and reads the play-along help's second tab. */
    @Test
    fun reminderEveryTwoKilometresAndPlayAlongHelp() {
        val settings = Robolectric.buildActivity(RunSettingActivity::class.java).setup().get()
        settings.findViewById<View>(R.id.mSetRemind).performClick()
        val remind = followStartedActivity() as RunSetRemindTargetActivity
        remind.findViewById<View>(R.id.mDistanceBtn).performClick()
        remind.findViewById<View>(R.id.mNextBtn).performClick()
        val km = followStartedActivity() as RunSetRemindTargetChild2Activity
        km.findViewById<RecyclerView>(R.id.mRecyclerView2).clickRow(RunObjectUtil.targetSetRemindDistanceList.indexOf(2f))
        km.findViewById<View>(R.id.mFinishBtn).performClick()
        assertTrue(followStartedActivity() is RunSettingActivity)
        assertEquals(1, RunCacheUtil.targetTypeSetRemind)
        assertEquals(2f, RunCacheUtil.targetDistanceSetRemind)

        settings.findViewById<View>(R.id.mMusicTogether).performClick()
        val together = followStartedActivity() as RunSettingTogetherActivity
        assertEquals(View.VISIBLE, together.findViewById<View>(R.id.mView1).visibility)
        together.findViewById<View>(R.id.magicIndicator)
            .viewsOf<net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView>()[1].performClick()
        assertEquals(View.VISIBLE, together.findViewById<View>(R.id.mView2).visibility)
        assertEquals(View.GONE, together.findViewById<View>(R.id.mView1).visibility)
    }
}
