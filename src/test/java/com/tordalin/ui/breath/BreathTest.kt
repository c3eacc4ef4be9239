/*
 * Tests the breathing screen reached from Me › More on MainActivity. breath() signs in, opens the
 * screen and waits for its subtitles. The page helper reads the banner page now showing through
 * the ViewPager2's RecyclerView. The session test swaps RxJava's computation scheduler for a
 * TestScheduler, so the lead-in, pause and practised time follow test time exactly. The
 * recommendation test instead lets a real 40-second session run out. tearDown restores the
 * playback flag and the Rx hooks, and destroys the activity so that state does not leak into the
 * next test.
 */
package com.tordalin.ui.breath

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tordalin.R
import com.tordalin.manager.UserManager
import com.tordalin.testing.StubServerTest
import com.tordalin.testing.idleUntil
import com.tordalin.testing.signIn
import com.tordalin.ui.MainActivity
import com.tordalin.ui.main.user.MoreFragment
import com.tordalin.ui.main.user.UserFragment
import com.tordalin.ui.main.music.NowPlayUtil
import com.tordalin.ui.run.allFragments
import com.tordalin.ui.run.clickRow
import com.tordalin.utils.AppLaunchUntil
import com.tordalin.widget.BreathSelectPopup
import com.youth.banner.Banner
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.json.JSONArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowPowerManager
import java.util.concurrent.TimeUnit

/** Choosing a breathing pattern, a guided session and the course recommended after it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class BreathTest : StubServerTest() {
    /**
     * Set by breath(); tearDown destroys it only if a test got that far.
     */
    private lateinit var activity: ActivityController<MainActivity>
    private val main get() = activity.get()
    /**
     * Read on each use, so it is the token of the user signed in by breath().
     */
    private val token get() = UserManager.user.accessToken

    @After
    fun tearDown() {
        AppLaunchUntil.isCanPlay = true // the breath screen holds course playback off until it is destroyed
        // Removes the TestScheduler handler that the session test installs.
        RxJavaPlugins.reset()
        // The screens of one test must not receive the next test's events.
        if (::activity.isInitialized) activity.pause().stop().destroy()
    }

    /** Signs in and opens breathing from Me › More; waits for the server's subtitles. */
    private fun breath(phone: String): BreathFragment {
        signIn(phone)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        main.findViewById<View>(R.id.more).performClick()
        shown<UserFragment>().requireView().findViewById<View>(R.id.mMoreLin).performClick()
        // Row 1 of the More list is the breathing entry.
        shown<MoreFragment>().requireView().findViewById<RecyclerView>(R.id.mRecyclerView).clickRow(1)
        // The subtitles appear once the server has answered; check() fails the test with a message
        // if they never do.
        return shown<BreathFragment>().also { f -> check(idleUntil { f.requireView().texts().contains("Clear the mind") }) { "no subtitles from the server" } }
    }

    private inline fun <reified T : Fragment> shown(): T {
        var f: T? = null
        // Takes the last resumed fragment of the type, so a screen still in the back stack is
        // skipped.
        check(idleUntil { f = allFragments(main.supportFragmentManager).filterIsInstance<T>().lastOrNull { it.isResumed }; f != null }) { "${T::class.simpleName} not shown" }
        return f!!
    }

    /**
     * Gathers the text of this view and, depth first, of every TextView under it.
     */
    private fun View.texts(): List<String> =
        listOfNotNull((this as? TextView)?.text?.toString()) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).texts() } } ?: emptyList())

    /**
     * Lazily yields this view and then all of its descendants.
     */
    private fun View.descendants(): Sequence<View> =
        sequenceOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { g.getChildAt(it).descendants() } } ?: emptySequence())

    /** The banner page now showing (the banner neither loops nor turns by itself). */
    private fun BreathFragment.page(): View {
        val banner = requireView().findViewById<Banner<*, *>>(R.id.mBanner)
        // The banner's ViewPager2 holds its pages in a RecyclerView, its first child; the page
        // showing is the holder at currentItem.
        val pages = banner.viewPager2.getChildAt(0) as RecyclerView
        // Waits until that holder exists, since the page must be laid out first.
        check(idleUntil { pages.findViewHolderForAdapterPosition(banner.currentItem) != null }) { "page ${banner.currentItem} not laid out" }
        return pages.findViewHolderForAdapterPosition(banner.currentItem)!!.itemView
    }

    /**
     * The pattern the session runs, read from the Parcelable argument "breath".
     */
    private fun BreathingFragment.breath() = requireArguments().getParcelable<Breath>("breath")!!

    private fun text(f: Fragment, id: Int) = f.requireView().findViewById<TextView>(id).text.toString()

    /**
     * The breath records stored for this user, parsed on each call.
     */
    private fun breathRecords() = JSONArray(server.records(token, "breath"))

    @Test
    fun choosePatternFromTheListAndCountTheVisit() {
        val screen = breath("13900000134")
        // Waits until a click record with what equal to "14" has been posted.
        assertTrue("visit counted", idleUntil { JSONArray(server.records(token, "click")).let { c -> (0 until c.length()).any { c.getJSONObject(it).getString("what") == "14" } } })

        screen.requireView().findViewById<View>(R.id.toolbarRightImg).performClick()
        var popup: BreathSelectPopup? = null
        // The popup is found among the content view's descendants and kept for the checks below.
        assertTrue(idleUntil { popup = main.findViewById<View>(android.R.id.content).descendants().filterIsInstance<BreathSelectPopup>().firstOrNull(); popup != null })
        val rows = popup!!.findViewById<RecyclerView>(R.id.mRecyclerView)
        // The popup's own order of breath ids, which the test fixes exactly.
        assertEquals(listOf("4", "1", "6", "2", "5", "3"), (rows.adapter as BaseQuickAdapter<*, *>).data.map { (it as Breath).breathId })
        // Sleep, the second row, opens the Sleep page.
        rows.clickRow(1)
        // Choosing the second row moves the banner to item 1.
        assertEquals(1, screen.requireView().findViewById<Banner<*, *>>(R.id.mBanner).currentItem)
        assertEquals(main.getString(R.string.breath_name_shuimian_title), screen.page().findViewById<TextView>(R.id.mTitle).text.toString())
    }

    @Test
    fun guidedSessionLeadInPauseAndPractisedTimePosted() {
        val screen = breath("13900000135")
        // The session's clocks (RxJava intervals) run on test time, so a busy machine can't skip the lead-in's ticks.
        val clock = TestScheduler()
        // Installed before the start tap, so the session's intervals are created on the test
        // clock.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        screen.page().findViewById<View>(R.id.startBtn).performClick()
        val session = shown<BreathingFragment>()
        val chosen = session.breath()
        // Advances the test clock, then lets the looper run 300 ms so the views catch up.
        fun pass(ms: Long) { clock.advanceTimeBy(ms, TimeUnit.MILLISECONDS); idleUntil(300) { false } }
        // The 3-second lead-in counts down on the ring once the animation has loaded (the first load can be slow).
        check(idleUntil(30_000) { session.requireView().findViewById<View>(R.id.animationCoverView).visibility != View.VISIBLE })
        pass(1_000)
        // One second into the three-second lead-in, the count reads 2.
        assertEquals("lead-in count", "2", text(session, R.id.mPauseTv))
        val pause = main.getString(R.string.pause)
        // That is 3.5 s in total, past the lead-in, so the button now reads pause.
        pass(2_500)
        assertEquals("session started", pause, text(session, R.id.mStartBtn))
        assertTrue("screen kept on", ShadowPowerManager.getLatestWakeLock().isHeld)

        // Pause holds the count-down; start goes on.
        pass(1_500)
        session.requireView().findViewById<View>(R.id.mStartBtn).performClick()
        assertEquals(main.getString(R.string.start), text(session, R.id.mStartBtn))
        // The countdown while paused; it must not change while one more second passes.
        val held = text(session, R.id.countDownTv)
        pass(1_000)
        assertEquals(held, text(session, R.id.countDownTv))
        session.requireView().findViewById<View>(R.id.mStartBtn).performClick()
        assertEquals(pause, text(session, R.id.mStartBtn))
        pass(1_500)

        // Leaving posts the seconds practised (under 20 s, so the short-practice card shows).
        session.requireView().findViewById<View>(R.id.toolbarBackImg).performClick()
        assertTrue(idleUntil { breathRecords().length() == 1 })
        // Leaving releases the wake lock that the session took.
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld)
        val record = breathRecords().getJSONObject(0)
        assertEquals(chosen.id, record.getString("bid"))
        // About 3 s of session time ran, with 1 s paused; the range allows for where the lead-in
        // ends and for rounding.
        assertTrue(record.getInt("time") in 2..10)
        assertEquals(View.VISIBLE, shown<BreathFragment>().requireView().findViewById<View>(R.id.mCardView).visibility)
    }

    @Test
    fun leavingBeforeTheSessionStartsSavesNothing() {
        val screen = breath("13900000235")
        screen.page().findViewById<View>(R.id.startBtn).performClick()
        shown<BreathingFragment>().requireView().findViewById<View>(R.id.toolbarBackImg).performClick()
        shown<BreathFragment>()
        // Waits a full second, so a late post would still be counted before checking for none.
        idleUntil(1_000) { false }
        assertEquals(0, breathRecords().length())
    }

    @Test
    fun afterTheSessionAFreeCourseIsRecommendedAndPlays() {
        val screen = breath("13900000136")
        // The shortest pattern, "wake up" (40 s), is the fourth page (index 3): arrows move there.
        val page = screen.page()
        val banner = screen.requireView().findViewById<Banner<*, *>>(R.id.mBanner)
        // The arrows of the first page view are clicked until the banner reaches index 3, from
        // either side.
        while (banner.currentItem < 3) page.findViewById<View>(R.id.arrowRight).performClick()
        while (banner.currentItem > 3) page.findViewById<View>(R.id.arrowLeft).performClick()
        screen.page().findViewById<View>(R.id.startBtn).performClick()
        assertEquals("2", shown<BreathingFragment>().breath().breathId)

        val after = run {
            var f: BreathEmotionFragment? = null
            // No test clock is installed here, so the session runs in real looper time; 180 s
            // leaves room for the 40-second pattern.
            assertTrue("session ended", idleUntil(180_000) { f = allFragments(main.supportFragmentManager).filterIsInstance<BreathEmotionFragment>().firstOrNull { it.isResumed }; f != null })
            f!!
        }
        assertTrue(idleUntil { text(after, R.id.mContext) == "Quick breaths to wake up" })
        val card = after.requireView().findViewById<View>(R.id.mCardViewAudio)
        assertEquals(View.VISIBLE, card.visibility)
        card.performClick()
        // Tapping the card should make the recommended track the current audio.
        assertTrue(idleUntil { NowPlayUtil.currentAudioData.value?.productDetailId == "t-a1-1" })
    }
}
