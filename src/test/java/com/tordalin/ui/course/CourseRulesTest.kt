/*
 * Tests the rules the course and download pages must keep, each on a CourseRun for its own phone
 * number. The rules are: no network means no playback, a locked album leads to the VIP offer
 * instead of downloads, confirming with no tracks chosen only asks for a choice, Wi-Fi-only
 * downloading on mobile data only reminds, and next onto a locked track offers VIP without
 * changing the track. Network state is set through the shadow ConnectivityManager. Each test
 * assigns run before anything else, because tearDown stops it.
 */
package com.tordalin.ui.course

import android.Manifest
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.arialyy.aria.core.Aria
import com.lzx.starrysky.StarrySky
import com.tordalin.R
import com.tordalin.testing.idleUntil
import com.tordalin.ui.main.music.BigPlayerFragment
import com.tordalin.ui.main.music.SmallPlayerFragment
import com.tordalin.ui.offline.ChooseDownloadFragment
import com.tordalin.ui.run.clickRow
import com.tordalin.ui.vip.OpenVipTypeFragment
import com.tordalin.utils.getPreferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast

/** The rules the course and download pages rest on: network, locks on download and next, an empty choice, Wi-Fi only. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class CourseRulesTest {
    private lateinit var run: CourseRun
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The shadow of the app's ConnectivityManager, through which each test sets the active
     * network.
     */
    private val network get() = shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)

    @Before
    fun grant() {
        // Granted before each test, so audio lists and downloads are not stopped by a permission
        // request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO)
    }

    @After
    fun tearDown() = run.stop()

    private fun album(productId: String): RecyclerView {
        // Opens the product as a course of type "2", then waits for its three rows.
        run.open("2", productId)
        return run.fragment<AudioCourseFragment>().requireView().findViewById<RecyclerView>(R.id.mRecyclerView).waitRows(3)
    }

    /**
     * Whether the latest toast comes to show the given string.
     */
    private fun toasted(text: Int) = idleUntil { ShadowToast.getTextOfLatestToast() == app.getString(text) }

    @Test
    fun withoutNetworkATrackThatIsNotDownloadedDoesNotPlay() {
        run = CourseRun("13900003001")
        val list = album("p-audio-1")
        // A null active network means no connection.
        network.setActiveNetworkInfo(null)
        list.clickRow(1)
        assertTrue(toasted(R.string.common_error_net))
        assertFalse(StarrySky.with().isPlaying())
    }

    @Test
    fun downloadOfALockedAlbumLeadsToTheVipOfferAndQueuesNothing() {
        run = CourseRun("13900003002")
        album("p-audio-2").inRow<View>(0, R.id.tvDownload).performClick()
        run.fragment<OpenVipTypeFragment>()
        // Both unfinished and finished download tasks are checked, so no task for this album's
        // tracks may exist in either.
        val tasks = Aria.download(app).allNotCompleteTask.orEmpty() + Aria.download(app).allCompleteTask.orEmpty()
        assertTrue(tasks.none { it.key.contains("t-a2-") })
    }

    @Test
    fun confirmingNoTrackOnlyAsksToChoose() {
        run = CourseRun("13900003003")
        album("p-audio-1").inRow<View>(0, R.id.tvDownload).performClick()
        val choose = run.fragment<ChooseDownloadFragment>()
        choose.requireView().findViewById<RecyclerView>(R.id.mRecyclerView).waitRows(3)
        choose.requireView().findViewById<View>(R.id.tvConfirm).performClick()
        assertTrue(toasted(R.string.please_select_cache))
        // The choose screen stays open after the toast.
        assertTrue(choose.isResumed)
    }

    @Test
    fun wifiOnlyDownloadsOnMobileDataOnlyRemind() {
        run = CourseRun("13900003004")
        // Makes a connected mobile network the active one.
        network.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED))
        // Goes to Me, then Settings, and flips the Wi-Fi-only switch.
        run.tap(R.id.more)
        run.tap(R.id.setting)
        run.tap(R.id.netSwitch)
        // The switch is stored as 1 when on.
        assertEquals(1, getPreferences().downloadWifiSwitch)
        run.tap(R.id.home)
        album("p-audio-1").inRow<View>(0, R.id.tvDownload).performClick()
        // Lets 500 ms pass so a popup or navigation can appear before checking.
        idleUntil(500) { false }
        val text = app.getString(R.string.cache_wifi_remind)
        assertTrue(run.shownText(text))
        // The reminder appears over the course page, which stays resumed, so no download screen
        // opened.
        assertTrue(run.fragment<AudioCourseFragment>().isResumed)
    }

    @Test
    fun nextOntoALockedTrackOffersVipAndKeepsTheTrack() {
        run = CourseRun("13900003005")
        // Starts row 1; check() fails the test if playback never begins.
        album("p-audio-2").clickRow(1)
        check(idleUntil { StarrySky.with().isPlaying() })
        // Tapping the small player opens the big player with the next button.
        run.main.fragment<SmallPlayerFragment>().requireView().findViewById<View>(R.id.rootViewSmall).performClick()
        idleUntil(300) { false }
        run.main.fragment<BigPlayerFragment>().requireView().findViewById<View>(R.id.ivNext).performClick()
        run.fragment<OpenVipTypeFragment>()
        // After the refused next, the playing track id is still t-a2-1.
        assertEquals("t-a2-1", StarrySky.with().nowPlayingSongId)
    }
}
