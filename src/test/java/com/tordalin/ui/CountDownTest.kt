package com.tordalin.ui

import android.Manifest
import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tordalin.R
import com.tordalin.entity.DownloadState
import com.tordalin.manager.CountDownManager
import com.tordalin.manager.UserManager
import com.tordalin.testing.StubServerTest
import com.tordalin.testing.followStartedActivity
import com.tordalin.ui.main.user.MoreFragment
import com.tordalin.ui.run.clickRow
import com.tordalin.ui.run.fragment
import com.tordalin.ui.user.confirm
import com.tordalin.ui.user.descendants
import com.tordalin.ui.user.openMe
import com.tordalin.ui.user.tap
import com.tordalin.testing.idleUntil
import com.tordalin.testing.lastToast
import com.tordalin.utils.preferences
import com.tordalin.widget.CountDownAudioPopup
import com.tordalin.widget.CountDownSelectPopup
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import java.net.InetAddress
import java.net.ServerSocket
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import zlc.season.rxdownload4.manager.Downloading
import zlc.season.rxdownload4.manager.Failed
import zlc.season.rxdownload4.manager.currentStatus
import zlc.season.rxdownload4.manager.manager
import zlc.season.rxdownload4.task.Task

private fun Activity.shown(): Sequence<View> = findViewById<View>(android.R.id.content).descendants()

/** The focus count-down; its state lives in the preferences, so it outlives the page. */
@RunWith(RobolectricTestRunner::class)
class CountDownTest : StubServerTest() {
    private fun CountDownActivity.time() =
        findViewById<TextView>(R.id.mMinView).text.toString() + ":" + findViewById<TextView>(R.id.mSecView).text

    @Test
    fun chooseMinutesStartPauseAndComeBack() {
        // Me › More › Timer.
        val main = openMe("13900000066")
        main.tap(R.id.mMoreLin)
        check(idleUntil { main.fragment<MoreFragment>()?.isResumed == true })
        main.fragment<MoreFragment>()!!.binding.mRecyclerView.clickRow(4)
        val page = followStartedActivity() as CountDownActivity
        assertEquals("01:00", page.time())
        // The page visit is counted on the server.
        assertTrue(idleUntil { server.records(UserManager.user.accessToken, "click").contains("timer") })

        // Five minutes from the wheel.
        page.findViewById<View>(R.id.mSettingBtn).performClick()
        val select = page.shown().filterIsInstance<CountDownSelectPopup>().single()
        select.findViewById<com.tordalin.widget.SWheelView>(R.id.mMinView).currentItem = 4
        select.findViewById<View>(R.id.mFinishBtn).performClick()
        assertEquals(5, preferences.countDownSelectMin)
        assertEquals("05:00", page.time())

        page.findViewById<View>(R.id.mPlayBtn).performClick()
        assertEquals(1, preferences.countDownStatus)
        assertTrue(idleUntil { page.time() == "04:58" })
        page.findViewById<View>(R.id.mPlayBtn).performClick()
        assertEquals(2, preferences.countDownStatus)
        assertEquals(298, preferences.countDownLeftTime)

        // Closing the app's page without leaving it through back keeps the paused time.
        Robolectric.buildActivity(CountDownActivity::class.java).setup().get().let {
            assertEquals("04:58", it.time())
            assertFalse(it.findViewById<View>(R.id.mPlayBtn).isSelected)
        }
    }

    @Test
    fun runningTimerKeepsCountingWhileClosedThenRunsOver() {
        // The page's second ticks (an RxJava interval) run on test time: on real time, ticks that come while the
        // page is built arrive at once, and the ones after the alarm's start don't always reach the looper.
        val clock = TestScheduler()
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        // Started 58 s ago on a one-minute timer, with the page closed meanwhile.
        preferences.countDownSelectMin = 1
        preferences.countDownStartTime = SystemClock.elapsedRealtime() - 58_000
        preferences.countDownStatus = 1
        val page = Robolectric.buildActivity(CountDownActivity::class.java).setup().get()
        assertTrue(page.findViewById<View>(R.id.mPlayBtn).isSelected)
        // It reaches zero, sounds the alarm and counts the overtime upwards (minutes hidden under one).
        val sec = page.findViewById<TextView>(R.id.mSecView)
        clock.advanceTimeBy(1, TimeUnit.SECONDS)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("00", sec.text.toString())
        clock.advanceTimeBy(2, TimeUnit.SECONDS)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("02", sec.text.toString())
        assertEquals(View.INVISIBLE, page.findViewById<View>(R.id.mMinView).visibility)

        // Back while running asks first; confirming clears the state.
        page.onBackPressedDispatcher.onBackPressed()
        assertFalse(page.isFinishing)
        page.confirm()
        assertTrue(page.isFinishing)
        assertEquals(0, preferences.countDownStatus)
    }

    @Test
    fun pausedOvertimeAndResumedTimerAreRestoredOnANewPage() {
        val clock = TestScheduler()
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        val newPage = { Robolectric.buildActivity(CountDownActivity::class.java).setup().get() }
        // A one-minute timer 75 s over time, paused there: a new page shows the overtime, not 00:00.
        preferences.countDownSelectMin = 1
        preferences.countDownStartTime = SystemClock.elapsedRealtime() - 135_000
        preferences.countDownStatus = 1
        newPage().findViewById<View>(R.id.mPlayBtn).performClick()
        assertEquals(2, preferences.countDownStatus)
        assertEquals("01:15", newPage().time())

        // Started afresh, paused after the first second, resumed 30 s later: a new page still has 59 s left.
        preferences.countDownStatus = 0
        val play = newPage().findViewById<View>(R.id.mPlayBtn)
        play.performClick()
        clock.triggerActions()
        shadowOf(Looper.getMainLooper()).idle()
        play.performClick()
        assertEquals(59, preferences.countDownLeftTime)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        play.performClick()
        assertEquals(1, preferences.countDownStatus)
        assertEquals("00:59", newPage().time())
    }

    @After
    fun resetClock() = RxJavaPlugins.reset()

    private var audio: ServerSocket? = null

    /**
     * Answers the alarm sounds' downloads (http://audio.example/...), through a local proxy, one after
     * the other: each gets the first [sent] bytes of a 4 KiB file, then the line is closed once [hangUp] opens.
     */
    private fun serveAudio(hangUp: CountDownLatch, vararg sent: Int) {
        val socket = ServerSocket(0, 50, InetAddress.getLoopbackAddress()).also { audio = it }
        System.setProperty("http.proxyHost", "127.0.0.1")
        System.setProperty("http.proxyPort", socket.localPort.toString())
        thread(isDaemon = true) {
            runCatching {
                for (n in sent) socket.accept().use { call ->
                    call.getInputStream().bufferedReader().run { while (readLine()?.isNotEmpty() == true) Unit }
                    call.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 4096\r\n\r\n".toByteArray() + ByteArray(n))
                    hangUp.await()
                }
            }
        }
    }

    @After
    fun stopAudio() {
        audio?.close()
        System.clearProperty("http.proxyHost")
        System.clearProperty("http.proxyPort")
    }

    /** The alarm sound popup, opened on a new count-down page. */
    private fun openAudioPopup(): CountDownAudioPopup {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO)
        val page = Robolectric.buildActivity(CountDownActivity::class.java).setup().get()
        page.findViewById<View>(R.id.mAudioBtn).performClick()
        return page.shown().filterIsInstance<CountDownAudioPopup>().single()
    }

    @Test
    fun interruptedAlarmSoundDownloadsAgainOnTheNextTap() {
        val hangUp = CountDownLatch(1)
        serveAudio(hangUp, 1024, 4096)
        val rows = openAudioPopup().findViewById<RecyclerView>(R.id.mRecyclerView)
        rows.clickRow(1)
        val mission = Task(CountDownManager.remind2).manager()
        check(idleUntil { mission.currentStatus() is Downloading })
        hangUp.countDown()
        check(idleUntil { mission.currentStatus() is Failed })
        rows.clickRow(1)
        assertTrue(idleUntil { CountDownManager.getTimeModel().audioList[1].loadState == DownloadState.SUCCESS })
    }

    @Test
    fun closedAudioPopupNoLongerHearsItsDownload() {
        val hangUp = CountDownLatch(1)
        serveAudio(hangUp, 1024)
        val popup = openAudioPopup()
        popup.findViewById<RecyclerView>(R.id.mRecyclerView).clickRow(2)
        val mission = Task(CountDownManager.remind3).manager()
        check(idleUntil { mission.currentStatus() is Downloading })
        popup.findViewById<View>(R.id.mFinishBtn).performClick()
        // The download fails after the popup closed; the closed popup reports nothing.
        hangUp.countDown()
        check(idleUntil { mission.currentStatus() is Failed })
        assertNull(lastToast())
    }

    @Test
    fun alarmSoundIsKeptPerUserAndFallsBackToTheFirst() {
        val list = CountDownManager.getTimeModel().audioList
        assertEquals(list[0], CountDownManager.getSelectItem())
        CountDownManager.saveSelect(list[3].url)
        assertEquals(list[3], CountDownManager.getSelectItem())
        // A url that is no longer offered leaves the last choice.
        CountDownManager.saveSelect("http://audio.example/gone.mp3")
        assertEquals(list[3], CountDownManager.getSelectItem())
        CountDownManager.clearSelect()
        assertEquals(list[0], CountDownManager.getSelectItem())
    }
}
