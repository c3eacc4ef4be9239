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
import com.tordalin.testing.signIn
import com.tordalin.ui.vip.OpenVipTypeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer

/** Finds the first fragment of type [T] among the activity's fragments and theirs, at any depth. */
inline fun <reified T : Fragment> FragmentActivity.fragment(): T? = allFragments(supportFragmentManager).filterIsInstance<T>().firstOrNull()

fun allFragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + allFragments(it.childFragmentManager) }

/** Clicks the row at [position] of a RecyclerView that has been laid out. */
fun RecyclerView.clickRow(position: Int) {
    scrollToPosition(position)
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 1920)
    val holder = checkNotNull(findViewHolderForAdapterPosition(position)) { "no row $position: layoutManager=$layoutManager, items=${adapter?.itemCount}, shown=$childCount, attached=$isAttachedToWindow" }
    holder.itemView.performClick()
}

/** Job 51: the run home, its three modes, the target, and the trial lock as the stand-in server answers it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class RunHomeTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.start(0)
        com.tordalin.di.BASE_URL = server.baseUrl()
        // The signed-in user of an earlier test stays in memory; start from none so signIn waits for this server's token.
        com.tordalin.manager.UserManager.setUser(com.tordalin.entity.UserInfo())
        signIn("13900000051")
    }

    @After
    fun tearDown() = server.stop()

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

    /** Jobs 55 and 52: the runner turns the count-down off in the settings, so GO opens the run at once; the run shows its target and pauses. */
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

    /** Job 56: the music run's list comes from the server; a tap picks the track for the run. */
    @Test
    fun pickRunMusic() {
        val run = Robolectric.buildActivity(RunActivity::class.java).setup().get()
        check(idleUntil { RunActivity.runHomeLockLiveData.value != null })
        run.fragment<RunHomeFragmentChild3>()!!.requireView().findViewById<View>(R.id.mMusicSetBtn).performClick()
        val music = followStartedActivity() as RunSetMusicListActivity
        check(idleUntil { music.findViewById<TextView>(R.id.mCountTv).text.toString() == "(2)" }) { "no music list" }
        music.findViewById<RecyclerView>(R.id.mRecyclerView).clickRow(1)
        assertEquals("rm2", RunCacheUtil.musicSelect!!.objectId)
    }
}
