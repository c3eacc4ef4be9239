package com.tordalin.ui.run

import android.app.Activity
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.tordalin.R
import com.tordalin.testing.followStartedActivity
import com.tordalin.testing.idleUntil
import com.tordalin.testing.StubServerTest
import com.tordalin.testing.signIn
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowAudioTrack
import org.robolectric.shadows.ShadowSensor
import java.util.concurrent.TimeUnit

/** Outdoor runs: the run home offers an unfinished run again, and "continue" resumes it in its map screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class RunMapTest : StubServerTest() {
    @Before
    fun setUp() = signIn("13900000053")

    /**
     * For each outdoor mode (normal, variable pace, music) the app kept a run stopped a minute short of its target, with
     * 600 steps (RunCacheUtil, in the preferences, as every run screen writes it each second). The run home shows it,
     * "continue" opens that mode's map screen from there, the phone's step counter adds 150 steps, and at the target
     * the finish screen saves the whole run as an outdoor one.
     */
    @Test
    fun unfinishedOutdoorRunsAreContinuedToTheirTargets() {
        com.tordalin.utils.preferences.runGoCountdownOpen = false
        RunCacheUtil.targetTypeNormal = 0
        RunCacheUtil.targetTimeNormal = 5
        RunCacheUtil.targetTypeMusic = 0
        RunCacheUtil.targetTimeMusic = 5
        RunCacheUtil.runChangeStepSelectItem = 10
        val stepCounter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER)
        val sensors = shadowOf(RuntimeEnvironment.getApplication().getSystemService(SensorManager::class.java))
        sensors.addSensor(stepCounter)
        // The phone plays the metronome once the runner is off: the steps below come before the run's first second.
        var walking = java.util.concurrent.CountDownLatch(1)
        val output = ShadowAudioTrack.OnAudioDataWrittenListener { track, data, format ->
            walking.await(10, TimeUnit.SECONDS)
            AudioOutput.onAudioDataWritten(track, data, format)
        }
        ShadowAudioTrack.addAudioDataListener(output)
        try {
            for ((type, screen, target) in listOf(
                Triple(RunType.RUN_NORMAL_MAP, RunPlayMapActivity::class.java, 300),
                Triple(RunType.RUN_CHANGE_MAP, RunPlayChangeMapActivity::class.java, 600),
                Triple(RunType.RUN_MUSIC_MAP, RunPlayMusicMapActivity::class.java, 300),
            )) {
                walking = java.util.concurrent.CountDownLatch(1)
                // The music run's clock is an Rx interval, run on a test scheduler the test advances.
                val clock = io.reactivex.schedulers.TestScheduler()
                if (type == RunType.RUN_MUSIC_MAP) io.reactivex.plugins.RxJavaPlugins.setComputationSchedulerHandler { clock }
                RunCacheUtil.runPlayFinishData = RunPlayFinishData(stepCount = 600, timeCount = target - 60L, type = type)
                val run = Robolectric.buildActivity(RunActivity::class.java).setup().get()
                val popup = run.window.decorView
                check(idleUntil { popup.findViewById<View>(R.id.mContinueBtn) != null }) { "no unfinished-run popup for type $type" }
                popup.findViewById<View>(R.id.mContinueBtn).performClick()
                val play = followStartedActivity()!!
                assertEquals(screen, play.javaClass)
                // The runner walks 150 steps: the counter's first reading is where the phone's count stood.
                for (total in floatArrayOf(5000f, 5150f)) {
                    sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(stepCounter).setValues(floatArrayOf(total)).build())
                }
                walking.countDown()
                if (type == RunType.RUN_MUSIC_MAP) {
                    for (second in 1..100) {
                        if (play.isFinishing) break
                        clock.advanceTimeBy(1, TimeUnit.SECONDS)
                        shadowOf(Looper.getMainLooper()).idle()
                    }
                }
                check(idleUntil(60_000) { play.isFinishing }) { "type $type stopped at ${play.findViewById<TextView>(R.id.mTimeTv2).text}" }
                io.reactivex.plugins.RxJavaPlugins.setComputationSchedulerHandler(null)
                val finish = followStartedActivity() as RunPlayFinishActivity
                check(idleUntil { finish.findViewById<TextView>(R.id.mTypeStr).text.isNotEmpty() }) { "type $type not saved" }
                assertEquals((target / 60).toString(), finish.findViewById<TextView>(R.id.mTodayMinuteTv).text.toString())
                assertEquals(finish.getString(R.string.run_finish_remind_finish), finish.findViewById<TextView>(R.id.mSuccessTv).text.toString())
                assertEquals("Outdoor run", finish.findViewById<TextView>(R.id.mTypeStr).text.toString())
                val saved = org.json.JSONArray(server.records(com.tordalin.manager.UserManager.user.accessToken, "run")).getJSONObject(0)
                assertEquals(type.toString(), saved.getString("type"))
                assertEquals(target, saved.getInt("second"))
                assertEquals(750, saved.getInt("stepNumber"))
                assertEquals(600.0, saved.getDouble("distance"), 0.01)
                listOf<Activity>(finish, play, run).forEach { it.finish() }
            }
        } finally {
            ShadowAudioTrack.removeAudioDataListener(output)
            io.reactivex.plugins.RxJavaPlugins.setComputationSchedulerHandler(null)
            com.tordalin.utils.preferences.runGoCountdownOpen = true
        }
    }
}
