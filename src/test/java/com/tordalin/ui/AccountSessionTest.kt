/*
 * Robolectric tests of a signed-in session on MainActivity, reached through SplashActivity or
 * built directly, against the test's StubServer, checking what the app sends the server and which
 * activity it starts next. setUp fixes US English before each test and tearDown clears the course
 * saved for resuming. The private helpers work together: content and descendants walk the view
 * tree under the content view, and tap waits for a view to be shown, clicks it, then idles so the
 * click's effects land before the next step.
 */
package com.tordalin.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.lxj.xpopup.core.ConfirmPopupView
import com.tordalin.R
import com.tordalin.db.AudioTime
import com.tordalin.db.DatabaseManager
import com.tordalin.manager.UserManager
import com.tordalin.testing.StubServerTest
import com.tordalin.testing.followStartedActivity
import com.tordalin.testing.idleUntil
import com.tordalin.testing.signIn
import com.tordalin.testing.startedActivity
import com.tordalin.ui.login.LoginActivity
import com.tordalin.ui.main.music.NowPlayUtil
import com.tordalin.ui.splash.SplashActivity
import com.tordalin.ui.user.openMe
import com.tordalin.utils.AppLaunchUntil
import com.tordalin.utils.getPreferences
import com.tordalin.utils.language.LocaleUtils
import com.tordalin.widget.AppUpdatePopup
import org.json.JSONArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import java.util.Locale

/**
 * A signed-in session on MainActivity: its start-up tasks, the language chosen again from the Me
 * tab, the update check and sign-out from settings, and the sign-out the server forces (Status 201).
 */
@RunWith(RobolectricTestRunner::class)
class AccountSessionTest : StubServerTest() {
    /**
     * Read on each use, so it is the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // US English makes the compared texts (the OK button, the up-to-date toast) English; the
        // language test overrides it first.
        LocaleUtils.setAppLocale(app, Locale.US)
    }

    @After
    fun tearDown() {
        // Leave no course to resume for the next tests of the run (the user is signed out after each).
        AppLaunchUntil.clearData()
    }

    @Test
    fun startUpReportsDeviceOffersUpdateUploadsTimeAndResumesCourse() {
        signIn("13900000001")
        val token = UserManager.user.accessToken
        // Publishes a release on the server so the start-up check has an update to offer.
        server.release(104, "1.1.77", "Faster start", false)
        getPreferences().lastVersionCode = 0
        DatabaseManager.closeDatabase()
        // Reopened for the signed-in user's id, so the row below goes into the database this
        // user's start-up reads.
        DatabaseManager.init(app, UserManager.user.id)
        // One played span of 120 s; start-up must upload it under "played" and then empty the
        // table.
        DatabaseManager.getInstance().audioDao.insert(
            AudioTime(objectId = "t-a1-2", startTime = "2026-12-16 20:00:00", endTime = "2026-12-16 20:02:00", duration = 120, actionType = "1")
        )
        AppLaunchUntil.clearDataLaunch()
        // Saves a course to resume, whose detail id the last assertion waits for in NowPlayUtil.
        AppLaunchUntil.saveData("p-audio-1", "t-a1-2", 30_000)
        AppLaunchUntil.mIsOpenAppLiveData = MutableLiveData() // a fresh start of the app

        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val main = followStartedActivity() as MainActivity

        // Each start-up task runs asynchronously, so each check idles until it holds.
        assertTrue("update popup", idleUntil { main.content().descendants().any { it is AppUpdatePopup } })
        // Exactly one device report, sent as "loginInfo".
        assertTrue(idleUntil { JSONArray(server.records(token, "loginInfo")).length() == 1 })
        assertEquals("Android", JSONArray(server.records(token, "loginInfo")).getJSONObject(0).getString("System"))
        assertTrue(idleUntil { DatabaseManager.getInstance().audioDao.getAll().isEmpty() })
        assertEquals("t-a1-2", JSONArray(server.records(token, "played")).getJSONObject(0).getString("objectId"))
        assertTrue("last course", idleUntil { NowPlayUtil.currentAudioData.value?.productDetailId == "t-a1-2" })
    }

    @Test
    fun languageIsChosenAgainFromMe() {
        // Starts in Chinese so choosing the third language has a change to make.
        LocaleUtils.setAppLocale(app, Locale.SIMPLIFIED_CHINESE)
        val main = openMe("13900000002")
        main.tap(R.id.mLanguageLin)
        main.tap(R.id.mLanguage3)

        assertEquals(Locale.US, LocaleUtils.getUserSetLocale(app))
        // A language change restarts the app from SplashActivity.
        assertTrue(startedActivity(SplashActivity::class.java))
    }

    @Test
    fun signOutFromSettings() {
        val main = openMe("13900000003")
        main.tap(R.id.setting)
        main.tap(R.id.mBtnSignOut)
        // single() fails unless exactly one confirm popup is open.
        val confirm = main.content().descendants().filterIsInstance<ConfirmPopupView>().single()
        // Finds the confirm button by the platform's OK text, which the US locale fixes.
        confirm.descendants().filterIsInstance<TextView>().single { it.text == app.getText(android.R.string.ok) }.performClick()

        assertTrue(startedActivity(LoginActivity::class.java))
        assertTrue(getPreferences().accessToken.isNullOrEmpty())
        // The signed-out user is gone from memory too, token and all.
        assertEquals("", UserManager.user.accessToken)
    }

    @Test
    fun updateCheckFromSettingsSaysWhenUpToDate() {
        val main = openMe("13900000004")
        main.tap(R.id.setting)
        // Cleared before the tap so a toast from earlier cannot pass the check.
        ShadowToast.reset()
        main.tap(R.id.ll_update)

        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.version_latest) })
        // No release was published in this test, so no update popup may appear.
        assertTrue(main.content().descendants().none { it is AppUpdatePopup })
    }

    @Test
    fun serverThatNoLongerKnowsTheTokenSignsOut() {
        signIn("13900000005")
        // The server restarts without its sessions: every call with the old token answers Status 201.
        server.stop()
        // Port 0 takes any free port; BASE_URL is pointed at the new server so the app reaches it.
        server = StubServer.start(0)
        com.tordalin.di.BASE_URL = server.baseUrl()
        // Building MainActivity makes calls with the old token, which the new server does not
        // know.
        Robolectric.buildActivity(MainActivity::class.java).setup()

        assertTrue(startedActivity(LoginActivity::class.java))
        assertTrue(getPreferences().accessToken.isNullOrEmpty())
    }

    private fun MainActivity.content(): ViewGroup = findViewById(android.R.id.content)

    /**
     * Lazily lists a view and then every descendant, depth first, in child order.
     */
    private fun View.descendants(): Sequence<View> =
        sequenceOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { g.getChildAt(it).descendants() } } ?: emptySequence())

    /** Taps the view once it is on screen. */
    private fun MainActivity.tap(id: Int) {
        // Throws, naming the view's resource entry, if the view never shows.
        check(idleUntil { findViewById<View>(id)?.isShown == true }) { "no view ${resources.getResourceEntryName(id)} on screen" }
        findViewById<View>(id).performClick()
        // The condition never holds, so this only lets the looper run for the given time.
        idleUntil(300) { false }
    }
}
