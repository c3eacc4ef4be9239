package com.tordalin.ui.emt

import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.fenvalia.audio.AudioPlayer
import com.tordalin.R
import com.tordalin.db.DatabaseManager
import com.tordalin.manager.UserManager
import com.tordalin.testing.StubServerTest
import com.tordalin.testing.followStartedActivity
import com.tordalin.testing.idleUntil
import com.tordalin.testing.signInAs
import com.tordalin.ui.EmtActivity
import com.tordalin.ui.MainActivity
import com.tordalin.ui.run.allFragments
import com.tordalin.ui.run.clickRow
import com.tordalin.ui.vip.OpenVipTypeFragment
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import java.util.concurrent.TimeUnit

fun View.descendants(): Sequence<View> =
    sequenceOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { g.getChildAt(it).descendants() } } ?: emptySequence())

/** The fragment of type [T] once its view is there (after the navigation the app asked for). */
inline fun <reified T : Fragment> EmtActivity.shown(): T {
    check(idleUntil { allFragments(supportFragmentManager).any { it is T && it.isResumed } }) {
        "no ${T::class.simpleName}; at ${nav().currentDestination?.label ?: nav().currentDestination}"
    }
    return allFragments(supportFragmentManager).filterIsInstance<T>().first { it.isResumed }
}

fun EmtActivity.nav() = (supportFragmentManager.findFragmentById(R.id.emt_nav_host) as NavHostFragment).navController

/** The soundscapes screen once its groups have come from the server. */
fun EmtActivity.home(): EmtFragment {
    val home = shown<EmtFragment>()
    check(idleUntil { (home.binding.mRecyclerView.adapter?.itemCount ?: 0) > 0 }) { "no soundscapes" }
    return home
}

/** The banner page whose title is [title] (shown or hidden), as the user taps it. */
fun EmtFragment.page(title: String): View {
    lateinit var text: View
    check(idleUntil { binding.mBanner.descendants().firstOrNull { it is TextView && it.id == R.id.mTitleTv && it.text == title && it.isAttachedToWindow }?.also { text = it } != null }) { "no page $title" }
    var v = text
    while (v.parent !is RecyclerView) v = v.parent as View
    return v
}

/** Pick a soundscape, run a session, finish it and open the silk bag it earns. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class EmtSessionTest : StubServerTest() {
    private val clock = TestScheduler()
    private val token get() = UserManager.user.accessToken

    @Before
    fun setUp() {
        // The session clock (RxJava intervals) runs on test time, so a five-minute session takes no real five minutes.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        // Frames come only as the looper's clock is moved: unpaused, each frame moves the clock itself, so the
        // player's ten-minute sentence animation runs out in one idle and the looping song's events pile up.
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
    }

    private fun records(kind: String) = JSONArray(server.records(token, kind))

    /** Opens the soundscape of [tab] and taps its page [title]; the player starts a session on the server. */
    private inline fun <reified T : Fragment> open(tab: Int, title: String): Pair<EmtActivity, T> {
        val emt = Robolectric.buildActivity(EmtActivity::class.java).setup().get()
        val home = emt.home()
        val sessions = records("emtSession").length()
        if (tab > 0) home.binding.mRecyclerView.clickRow(tab)
        home.page(title).performClick()
        val player = emt.shown<T>()
        check(idleUntil { records("emtSession").length() == sessions + 1 }) { "no session started" }
        idleUntil(500) { false }
        return emt to player
    }

    /** Plays the free "Soft rain" soundscape for [seconds] of session time, then pauses. */
    private fun play(seconds: Long): Pair<EmtActivity, EmtPlayFragment> {
        val (emt, play) = open<EmtPlayFragment>(0, "Soft rain")
        clock.advanceTimeBy(seconds, TimeUnit.SECONDS)
        // The ticks run now; then a real second passes, so the last chunk ends later than the five-minute one (the server keeps each row once).
        shadowOf(Looper.getMainLooper()).idle()
        idleUntil(1_100) { false }
        play.binding.mPlayLayout.mPauseBtn.performClick()
        return emt to play
    }

    private fun finish(seconds: Long): EmtActivity {
        val (emt, play) = play(seconds)
        play.binding.mPauseLayout.mFinishBtn.performClick()
        return emt
    }

    /** The centre button opens the soundscapes; a VIP-only group stays locked and leads to the VIP offer. */
    @Test
    fun pickSoundscapeAndMeetTheVipLock() {
        signInAs("13900000281")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.center).performClick()
        val emt = followStartedActivity() as EmtActivity
        val home = emt.home()
        assertEquals(View.VISIBLE, home.binding.mBottomLinUnLock.visibility)
        assertTrue(idleUntil { home.mFeelData != null })
        assertEquals("Soft rain", emt.mViewModelMusic()?.name)

        // The last group is for VIP members only: its page hides the title and leads to the VIP offer.
        home.binding.mRecyclerView.clickRow(3)
        assertEquals("Night forest", emt.mViewModelMusic()?.name)
        val locked = home.page("Night forest")
        assertEquals(View.GONE, locked.findViewById<View>(R.id.mTitleTv).visibility)
        locked.performClick()
        emt.shown<OpenVipTypeFragment>()
    }

    private fun EmtActivity.mViewModelMusic() = androidx.lifecycle.ViewModelProvider(this)[EmtActivityViewModel::class.java].mMusicLiveData.value

    /** A session's time is kept in Room (EmtTime) in five-minute chunks and uploaded when it ends. */
    @Test
    fun runSessionKeepsTimeChunksAndUploadsThem() {
        signInAs("13900000291")
        val (emt, play) = play(301)
        val session = records("emtSession").getJSONObject(0).getString("Id")
        val rows = DatabaseManager.getInstance().emtDao.allThis(session)
        assertEquals(listOf(1L, 300L), rows.map { it.duration })
        assertTrue(rows.all { it.healingId == "m-rain" })
        assertEquals(View.VISIBLE, play.binding.mPauseLayout.view.visibility)
        assertEquals(View.GONE, play.binding.mPlayLayout.view.visibility)

        play.binding.mPauseLayout.mFinishBtn.performClick()
        // Five minutes or more earn a silk bag: the finish goes to the bag's first screen.
        emt.shown<EmtFirstFragment>()
        assertEquals(301, (0 until records("emtTime").length()).sumOf { records("emtTime").getJSONObject(it).getInt("duration") })
        assertTrue(DatabaseManager.getInstance().emtDao.allThis(session).isEmpty())
    }

    /** A short session ends on the finish screen; the feeling picked is stored with the session; together and share. */
    @Test
    fun finishSessionTagFeelingAndShare() {
        signInAs("13900000301")
        val emt = finish(125)
        val done = emt.shown<EmtFinishFragment>()
        assertEquals("Calm", done.binding.mNameTv.text.toString())
        assertEquals("2 min", done.binding.mDurationTv.text.toString())
        check(idleUntil { (done.binding.mRecyclerView.adapter?.itemCount ?: 0) > 1 })
        done.binding.mRecyclerView.clickRow(1)
        assertTrue(idleUntil { records("emtSession").getJSONObject(0).getString("feelwhatid") == "fw2" })

        done.binding.mTogetherBtn.performClick()
        val together = emt.shown<EmtTogetherFragment>()
        assertTrue(idleUntil { together.binding.mContentTv.text.toString() == "1 people\npractised with you today" })
        emt.nav().navigateUp()
        emt.shown<EmtFinishFragment>().binding.mShareBtn.performClick()
        val share = emt.shown<EmtShareFragment>()
        share.binding.mShareView.findViewById<View>(R.id.mLinkButton).performClick()
        val clip = emt.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertTrue(clip.primaryClip!!.getItemAt(0).text.contains("com.tordalin"))
    }

    /** The earned silk bag is opened in three steps, shows its message and then counts as used. */
    @Test
    fun openEarnedSilkBag() {
        signInAs("13900000311")
        val emt = finish(300)
        emt.shown<EmtFirstFragment>().binding.mStartBtn.performClick()
        val happy = emt.shown<EmtHappyFragment>()
        repeat(3) { happy.binding.mStartBtn.performClick(); idleUntil(200) { false } }
        val end = emt.shown<EmtHappyEndFragment>()
        val bag = records("silkBag").getJSONObject(0)
        assertTrue(bag.getBoolean("used"))
        assertEquals(bag.getString("content"), end.binding.mContentTv.text.toString())

        end.binding.mStartBtn.performClick()
        val bags = emt.shown<EmtUseFragment>()
        assertTrue(idleUntil { bags.binding.mTitleView.mCountTv.text.toString() == "x0" })
        // None left to use; the one opened is listed as used.
        assertFalse(bags.binding.mTitleTv.isClickable)
        val lists = allFragments(bags.childFragmentManager).filterIsInstance<EmtUseItemFragment>()
        assertTrue(idleUntil { lists.map { it.binding.mRecyclerView.adapter?.itemCount } == listOf(0, 1) })
    }

    /** The small-sounds player: the user picks a sound; the session ends on the finish screen. */
    @Test
    fun smallSoundsPlayer() {
        signInAs("13900000293")
        val (emt, small) = open<EmtPlaySmallFragment>(1, "Small sounds")
        small.binding.mPlayLayout.mRecyclerView.clickRow(1)
        assertEquals("Stream", AudioPlayer.with().playList.single().songName)
        clock.advanceTimeBy(60, TimeUnit.SECONDS)
        idleUntil(1_100) { false }
        small.binding.mPlayLayout.mPauseBtn.performClick()
        small.binding.mPauseLayout.mFinishBtn.performClick()
        assertEquals("Small sounds", emt.shown<EmtFinishFragment>().binding.mNameTv.text.toString())
    }

    /** The voice-guide player: a six-second count-in hands over to the guide's prompts; the session ends on the finish screen. */
    @Test
    fun voiceGuidePlayer() {
        signInAs("13900000295")
        val (emt, guide) = open<EmtPlayBabyFragment>(2, "Voice guide")
        // Its clock ticks every millisecond; the count-in hands over on the main thread, so it is advanced on its own.
        clock.advanceTimeBy(6, TimeUnit.SECONDS)
        idleUntil(200) { false }
        clock.advanceTimeBy(60, TimeUnit.SECONDS)
        idleUntil(1_100) { false }
        assertEquals("Breathe deeply", guide.binding.mRemindTv.text.toString())
        assertEquals("01:00", guide.binding.mTitleView.mCountTimeTv.text.toString())
        guide.binding.mPauseBtn.performClick()
        guide.binding.mPauseLayout.mFinishBtn.performClick()
        assertEquals("1 min", emt.shown<EmtFinishFragment>().binding.mDurationTv.text.toString())
        assertEquals(60, records("emtTime").getJSONObject(0).getInt("duration"))
        assertEquals(1, records("emtTime").length())
    }

    /** The upload rule: every thirty minutes the chunks so far are sent and cleared from Room while the session goes on; favourite and mute. */
    @Test
    fun halfHourOfSessionIsUploadedWhilePlaying() {
        signInAs("13900000294")
        val (_, play) = open<EmtPlayFragment>(0, "Soft rain")
        // Each five-minute row is seen written before a real second passes, so no two rows end in the same second
        // (the server keeps a row once per start and end).
        repeat(6) { n ->
            clock.advanceTimeBy(300, TimeUnit.SECONDS)
            check(idleUntil { play.binding.mTitleView.mCountTimeTv.text.toString() == "%02d:00".format(5 * (n + 1)) })
            idleUntil(1_100) { false }
        }
        assertTrue(idleUntil { records("emtTime").length() == 6 })
        val session = records("emtSession").getJSONObject(0).getString("Id")
        assertTrue(DatabaseManager.getInstance().emtDao.allThis(session).isEmpty())
        assertEquals(View.VISIBLE, play.binding.mPlayLayout.view.visibility)

        // The title's right button opens the audio pop-up: favourite the hour's song on the server, then mute.
        val pop = play.binding.mAudioPopLayout
        assertEquals(View.GONE, pop.view.visibility)
        play.binding.mTitleView.toolbarRightImg.performClick()
        assertEquals(View.VISIBLE, pop.view.visibility)
        pop.mFavorImg.performClick()
        assertTrue(idleUntil { records("emtCollect").length() == 1 })
        assertTrue(records("emtCollect").getJSONObject(0).getString("Id").startsWith("hour-"))
        pop.mVoiceBtn.performClick()
        // The hourly fade timer leaves a muted player at 0.
        clock.advanceTimeBy(1, TimeUnit.SECONDS)
        idleUntil(200) { false }
        assertEquals(0f, AudioPlayer.with().volume)
    }

    /** A session with no time yet has nothing to finish: the player stays and nothing is uploaded. */
    @Test
    fun finishWithoutTimeStaysOnThePlayer() {
        signInAs("13900000292")
        val emt = finish(0)
        idleUntil(1_000) { false }
        assertEquals(R.id.emtPlayFragment, emt.nav().currentDestination?.id)
        assertEquals(0, records("emtTime").length())
    }
}
