/*
 * Runs SplashActivity under Robolectric from three stored states (no saved locale, a saved locale
 * alone, a saved locale plus a token from signIn) and checks which activity each start leads to.
 * The state must be set before the splash is built, because the splash reads it while it is being
 * set up. followStartedActivity returns the activity most recently started, so each screen has to
 * be acted on before the next one is read.
 */
package com.tordalin.ui.splash

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.tordalin.R
import com.tordalin.testing.StubServerTest
import com.tordalin.testing.followStartedActivity
import com.tordalin.testing.idleUntil
import com.tordalin.testing.signIn
import com.tordalin.ui.MainActivity
import com.tordalin.ui.login.LoginActivity
import com.tordalin.ui.main.home.HomeFragment
import com.tordalin.ui.main.user.UserFragment
import com.tordalin.utils.language.LocaleUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Locale

/**
 * The start path: SplashActivity sends a first start to the language choice, a user without a
 * token to sign-in, and a signed-in user to the main screen with its home and more tabs.
 */
@RunWith(RobolectricTestRunner::class)
class StartPathTest : StubServerTest() {
    /**
     * A getter, so each use returns the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun firstStartChoosesLanguageThenSignsIn() {
        // Guards the starting state, because with a saved locale the splash would skip the
        // language screen.
        assertNull(LocaleUtils.getUserSetLocale(app))
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val language = followStartedActivity()
        assertTrue("splash opened $language", language is LanguageActivity)

        // The list is not laid out here, so the !! fails the test if row 2 has no holder yet; that
        // row is expected to be the Locale.TRADITIONAL_CHINESE entry.
        language!!.findViewById<RecyclerView>(R.id.mRecyclerView)
            .findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        language.findViewById<View>(R.id.mBtn).performClick()

        // Reading the locale back from LocaleUtils shows the choice was stored and not only
        // highlighted.
        assertEquals(Locale.TRADITIONAL_CHINESE, LocaleUtils.getUserSetLocale(app))
        val next = followStartedActivity()
        assertTrue("language choice opened $next", next is LoginActivity)
    }

    @Test
    fun savedLanguageWithoutTokenGoesStraightToSignIn() {
        // A saved locale with no signIn call means a start with no token.
        LocaleUtils.setAppLocale(app, Locale.US)
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val next = followStartedActivity()
        assertTrue("splash opened $next", next is LoginActivity)
    }

    @Test
    fun storedTokenOpensMainWithHomeAndMoreTabs() {
        LocaleUtils.setAppLocale(app, Locale.US)
        // Stores a token for this number before the splash reads it.
        signIn("13900139000")
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val main = followStartedActivity()
        assertTrue("splash opened $main", main is MainActivity)

        // idleUntil returns whether the condition came true in time, so the assertion fails if the
        // home tab is never resumed.
        assertTrue(idleUntil { shownTab(main as FragmentActivity) is HomeFragment })
        main!!.findViewById<View>(R.id.more).performClick()
        assertTrue(idleUntil { shownTab(main as FragmentActivity) is UserFragment })
    }

    /** The start fragment of the tab whose graph is on screen. */
    private fun shownTab(activity: FragmentActivity) =
        (activity.supportFragmentManager.primaryNavigationFragment as? NavHostFragment)
            ?.childFragmentManager?.fragments?.firstOrNull { it.isResumed }
}
