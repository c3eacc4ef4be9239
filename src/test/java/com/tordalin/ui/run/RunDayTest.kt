/*
 * Exercises the running feature end to end against the stub server. A finished run is planted in
 * RunCacheUtil and saved through the finish screen, and the tests check what the server recorded
 * and what the check-in tab, history, leaderboard, share cards and daily goal screens show.
 * RunCacheUtil, RunDayFragment.myFirstDay, RunDayShareActivity.shareWeek and RunObjectUtil hold
 * state statically across screens and tests, so a test resets a value before waiting for it to
 * change. Screens opened by a tap are reached with followStartedActivity, and idleUntil waits for
 * each server answer before the next step.
 */
package com.tordalin.ui.run

import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tordalin.R
import com.tordalin.testing.followStartedActivity
import com.tordalin.testing.idleUntil
import com.tordalin.testing.StubServerTest
import com.tordalin.testing.signIn
import com.tordalin.utils.DateUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Save and share a run, the daily goal, check-in statistics, the leaderboard and the tips. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class RunDayTest : StubServerTest() {
    /**
     * Every test starts signed in as the same runner, so saved runs accumulate only within one
     * test's server state.
     */
    @Before
    fun setUp() = signIn("13900000057")

    /** What a run screen leaves in the cache when the runner stops: 15 minutes, 1500 steps. */
    private fun finishedRun() {
        val now = DateUtil.getNowDateTime()
        // 900 seconds give the 15 minutes and 1200 metres give the 1.20 km checked later; both
        // times are now, so the run falls on today.
        RunCacheUtil.runPlayFinishData = RunPlayFinishData(1500, 1200f, 900, 60f, true, now, now, 5, 0)
    }

    /** Saves a finished run through the finish screen; returns the screen once the server has answered. */
    private fun saveRunThroughFinishScreen(): RunPlayFinishActivity {
        finishedRun()
        val finish = Robolectric.buildActivity(RunPlayFinishActivity::class.java).setup().get()
        // The finish screen shows today's minutes only after the server accepted the run, so 15
        // marks success; otherwise the failure message carries the latest toast.
        check(idleUntil { finish.findViewById<TextView>(R.id.mTodayMinuteTv).text.toString() == "15" }) { "run not saved: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() }
        return finish
    }

    @Test
    fun finishedRunIsSavedRatedAndShared() {
        val finish = saveRunThroughFinishScreen()
        // Saving consumes the cached run, so it cannot be saved a second time.
        assertNull(RunCacheUtil.runPlayFinishData)
        assertEquals(finish.getString(R.string.run_finish_remind_finish), finish.findViewById<TextView>(R.id.mSuccessTv).text.toString())
        val card = finish.findViewById<View>(R.id.mCardShort).findViewById<TextView>(R.id.mDistanceTv)
        // 1200 metres are shown as 1.20 km on the short card.
        check(idleUntil { card.text.toString() == "1.20" }) { "card distance not in km: " + card.text }
        finish.findViewById<RecyclerView>(R.id.mRecyclerView).clickRow(4)
        // Tapping rating row 4 must store mood 4 on the first run record the server holds.
        check(idleUntil { savedRun().getInt("mood") == 4 }) { "mood not saved: ${savedRun()}" }
        finish.findViewById<View>(R.id.mShareBtn).performClick()
        val share = followStartedActivity() as RunPlayShareActivity
        check(idleUntil { allText(share.window.decorView).contains("1500") }) { "share card without the run: ${allText(share.window.decorView)}" }
        // Saving the card to the gallery needs the image permission; once it is granted, the click
        // ends in the cache success toast.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES)
        share.findViewById<View>(R.id.mLinkButton).performClick()
        check(idleUntil { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == share.getString(R.string.pic_cache_success) }) { "card not saved" }
    }

    @Test
    fun runShorterThanAMinuteIsDroppedOnTheRunHome() {
        val now = DateUtil.getNowDateTime()
        // Only 30 seconds long, this run is below a minute, so opening the run home must clear it
        // from the cache instead of offering it for saving.
        RunCacheUtil.runPlayFinishData = RunPlayFinishData(40, 32f, 30, 1.6f, false, now, now, 5, 0)
        Robolectric.buildActivity(RunActivity::class.java).setup().get()
        assertNull(RunCacheUtil.runPlayFinishData)
    }

    /** Two runs of one day (1,200 m each, sent in metres) count as one day and 2.40 km. */
    @Test
    fun dayTabCountsTheSavedRunAndListsIt() {
        saveRunThroughFinishScreen().finish()
        // Each screen is finished once saved so the next one starts fresh; both runs fall on
        // today.
        saveRunThroughFinishScreen().finish()
        val day = dayTab()
        check(idleUntil { day.findViewById<TextView>(R.id.mDayTv).text.toString() == "1" }) { "no check-in day shown" }
        // The week card shares: the share screen counts the days run, and saving it gives the user's notice.
        val week = day.viewsOf<RunDayView1>().single()
        // 1.20 km plus 1.20 km make 2.40.
        check(idleUntil { week.findViewById<TextView>(R.id.mDistanceTv).text.toString() == "2.40" }) { "day distance: " + week.findViewById<TextView>(R.id.mDistanceTv).text }
        // Cleared so that a week left over from an earlier test cannot satisfy the wait below.
        RunDayShareActivity.shareWeek = null
        // The click is repeated on every poll because the button only sets a week to share once
        // the week's data has arrived.
        check(idleUntil { week.binding.mShareBtn.performClick(); RunDayShareActivity.shareWeek != null }) { "no week to share" }
        val share = followStartedActivity() as RunDayShareActivity
        // One day run fills the format, since both runs share a day.
        val days = share.getString(R.string.run_share_total_format).format("1")
        check(idleUntil { share.findViewById<TextView>(R.id.mAllDayTv).text.toString() == days }) { "day count: " + share.findViewById<TextView>(R.id.mAllDayTv).text }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES)
        share.findViewById<View>(R.id.mLinkButton).performClick()
        check(idleUntil { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == share.getString(R.string.pic_cache_success) }) { "card not saved" }
        day.findViewById<View>(R.id.mHisBtn).performClick()
        val his = followStartedActivity() as RunDayHisActivity
        val list = his.findViewById<RecyclerView>(R.id.mRecyclerView)
        // The two saved runs appear as two history rows.
        check(idleUntil { (list.adapter as BaseQuickAdapter<*, *>).data.size == 2 }) { "history does not list the runs" }
    }

    /** Opens the run screen on its check-in tab; returns the tab's view once it is there. */
    private fun dayTab(): View {
        val run = Robolectric.buildActivity(RunActivity::class.java).setup().get()
        run.findViewById<View>(R.id.run_day).performClick()
        check(idleUntil { run.fragment<RunDayFragment>()?.view != null }) { "no check-in tab" }
        return run.fragment<RunDayFragment>()!!.requireView()
    }

    /**
     * Reads the current runner's stored run records from the stub server and returns the first as
     * JSON; it throws if there are none.
     */
    private fun savedRun() = org.json.JSONArray(server.records(com.tordalin.manager.UserManager.user.accessToken, "run")).getJSONObject(0)

    /** The check-in calendar by month, and its share card with the days run. */
    @Test
    fun checkInMonthIsShared() {
        saveRunThroughFinishScreen().finish()
        dayTab().findViewById<View>(R.id.mDaySignBtn).performClick()
        val sign = followStartedActivity() as com.tordalin.ui.run.day.sign.RunDaySignActivity
        sign.findViewById<View>(R.id.magicIndicator)
            .viewsOf<net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView>()[1].performClick()
        assertEquals(View.VISIBLE, sign.findViewById<View>(R.id.mView2).visibility)
        val month = sign.findViewById<TextView>(R.id.mDateTv).text.toString()
        // The month label is in English, such as May 2024, for the current date.
        assertEquals(java.text.SimpleDateFormat("MMM yyyy", java.util.Locale.ENGLISH).format(java.util.Date()), month)
        // The condition never holds, so this only idles two seconds while the month's check-ins
        // load before sharing.
        idleUntil(2_000) { false }
        sign.findViewById<View>(R.id.mShareBtn).performClick()
        val share = followStartedActivity() as com.tordalin.ui.run.day.sign.RunDaySignShareActivity
        assertEquals(month, share.findViewById<TextView>(R.id.mDateTv).text.toString())
        assertEquals(View.VISIBLE, share.findViewById<View>(R.id.mChildView2).visibility)
        // The share card counts the one day on which the run was saved.
        check(idleUntil { share.findViewById<TextView>(R.id.mAllDayTv).text.toString().contains("1") }) { "no day count" }
    }

    @Test
    fun dailyGoalIsSavedForToday() {
        // The first day is held statically: an earlier test's value must not pass for this runner's.
        RunDayFragment.myFirstDay = "2025-01-01"
        val day = dayTab()
        // A new runner's first day is today: there is no earlier day to step back to, and today's goal is editable.
        check(idleUntil { RunDayFragment.myFirstDay == java.time.LocalDate.now().toString() }) { "first day not read" }
        val date = day.findViewById<TextView>(R.id.mDateTv).text.toString()
        day.findViewById<View>(R.id.mArrowLeft).performClick()
        // The left arrow leaves the date unchanged because nothing lies before the first day.
        assertEquals(date, day.findViewById<TextView>(R.id.mDateTv).text.toString())
        day.findViewById<View>(R.id.mTargetTv).performClick()
        val goal = followStartedActivity() as RunSetEveryDayTargetActivity
        goal.findViewById<View>(R.id.mTimeBtn).performClick()
        goal.findViewById<View>(R.id.mNextBtn).performClick()
        val time = followStartedActivity() as RunSetEveryDayTargetChild1Activity
        val rows = time.findViewById<RecyclerView>(R.id.mRecyclerView1)
        // Taps the row whose value is 45, wherever it sits in the list.
        rows.clickRow((rows.adapter as BaseQuickAdapter<*, *>).data.indexOf(45))
        time.findViewById<View>(R.id.mFinishBtn).performClick()
        // Saved, the app goes back to the run screen, which reads today's goal from the server.
        val back = followStartedActivity() as RunActivity
        // The run screen reloads today's goal from the server; 45 proves the choice was stored.
        check(idleUntil { RunObjectUtil.todayTargetLiveData.value?.goal?.goal?.toInt() == 45 }) { "goal not saved" }
        // The time option is stored as goal type 0.
        assertEquals(0, RunObjectUtil.todayTargetLiveData.value!!.goal.type)
        back.finish()
    }

    @Test
    fun weeklyLeaderboardShowsTheRunner() {
        saveRunThroughFinishScreen().finish()
        val run = Robolectric.buildActivity(RunActivity::class.java).setup().get()
        run.findViewById<View>(R.id.run_circle).performClick()
        // The top entry shows the runner's 1500 steps once the leaderboard has loaded.
        check(idleUntil { run.fragment<RunCircleFragment>()?.view?.findViewById<TextView>(R.id.mLevelNum1)?.text?.toString() == "1500" }) { "no leaderboard" }
        val circle = run.fragment<RunCircleFragment>()!!.requireView()
        assertEquals("1500", circle.findViewById<TextView>(R.id.mNumTv).text.toString())
        assertTrue(circle.findViewById<TextView>(R.id.mRankNum).text.toString().contains("1"))
    }

    /** With 21 runners this week, swiping up at the end of the list loads the second page (the 21st runner). */
    @Test
    fun weeklyLeaderboardLoadsTheSecondPage() {
        // Numbers 10 to 30 give 21 runners, each with one saved run.
        for (n in 10..30) {
            // A blank user before each sign-in makes the next run belong to the new runner.
            com.tordalin.manager.UserManager.user = com.tordalin.entity.UserInfo()
            signIn("139000057$n")
            saveRunThroughFinishScreen().finish()
        }
        val run = Robolectric.buildActivity(RunActivity::class.java).setup().get()
        run.findViewById<View>(R.id.run_circle).performClick()
        check(idleUntil { run.fragment<RunCircleFragment>()?.view?.findViewById<TextView>(R.id.mLevelNum1)?.text?.toString() == "1500" }) { "no leaderboard" }
        val circle = run.fragment<RunCircleFragment>()!!.requireView()
        val list = circle.findViewById<RecyclerView>(R.id.mRecyclerView)
        val rows = list.adapter as BaseQuickAdapter<*, *>
        val refresh = circle.findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(R.id.mRefreshLayout)
        // The first page brings 17 rows to the list; the 21st runner arrives only with the second
        // page, bringing it to 18.
        check(idleUntil { rows.data.size == 17 }) { "first page rows: " + rows.data.size }
        // The runner scrolls to the end of the list and swipes up.
        list.scrollToPosition(rows.data.size - 1)
        idleUntil(300) { false }
        val t = android.os.SystemClock.uptimeMillis()
        for ((i, y) in listOf(700f, 600f, 450f, 300f, 150f, 150f).withIndex()) {
            val action = if (i == 0) MotionEvent.ACTION_DOWN else if (i == 5) MotionEvent.ACTION_UP else MotionEvent.ACTION_MOVE
            // Builds a drag up the middle of the layout: down at 700, moves to 600, 450 and 300,
            // then up at 150, 20 ms apart, which pulls the list up by 550 pixels and asks for the
            // next page.
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, action, refresh.width / 2f, y, 0))
        }
        check(idleUntil { rows.data.size == 18 }) { "second page not loaded: " + rows.data.size }
    }

    @Test
    fun runningTipsAreListed() {
        val tips = Robolectric.buildActivity(RunKnowledgeActivity::class.java).setup().get()
        val list = tips.findViewById<RecyclerView>(R.id.mRecyclerView)
        // Two sections are listed; if none arrive, the failure shows the latest toast.
        check(idleUntil { (list.adapter as BaseQuickAdapter<*, *>).data.size == 2 }) { "no tips: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() }
        assertEquals("Before you run", ((list.adapter as BaseQuickAdapter<*, *>).data[0] as RunKnowledge).Name)
        // "All" opens the section; an article opens on its one picture, without page tabs.
        list.row(0).findViewById<View>(R.id.mBtnAll).performClick()
        val section = followStartedActivity() as RunKnowledgeListActivity
        val articles = section.findViewById<RecyclerView>(R.id.mRecyclerView)
        assertEquals("Warm up", ((articles.adapter as BaseQuickAdapter<*, *>).data.single() as RunKnowledgeCourse).Name)
        articles.clickRow(0)
        val article = followStartedActivity() as RunKnowledgeDetailActivity
        // An article with one picture gives the pager one page, so the page tabs are hidden.
        assertEquals(1, article.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.mViewPager).adapter!!.itemCount)
        assertEquals(View.GONE, article.findViewById<View>(R.id.mTabLayout).visibility)
    }
}

/** Every text shown under [view], joined. */
fun allText(view: View): String = when (view) {
    is TextView -> view.text.toString()
    is android.view.ViewGroup -> (0 until view.childCount).joinToString(" ") { allText(view.getChildAt(it)) }
    else -> ""
}
