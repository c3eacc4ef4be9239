/*
 * Drives the album download flow under Robolectric: tracks are picked in the chooser or downloaded
 * one by one from the album list, and Aria's task lists are read back as proof. Me › Downloads is
 * then used to play and delete what was fetched. Before each test the storage permission and free
 * space are faked. After each test every completed Aria task is cancelled and the run is stopped,
 * so each test's count of finished downloads starts from zero.
 */
package com.tordalin.ui.course

import android.Manifest
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.arialyy.aria.core.Aria
import com.tordalin.R
import com.tordalin.testing.idleUntil
import com.tordalin.ui.main.music.NowPlayUtil
import com.tordalin.ui.offline.ChooseDownloadFragment
import com.tordalin.ui.offline.DownloadFragment
import com.tordalin.ui.offline.DownloadingFragment
import com.tordalin.ui.offline.OfflineFragment
import com.tordalin.ui.run.clickRow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowStatFs
import java.io.File

/** Downloading an album's tracks and using them from Me › Downloads. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class DownloadTest {
    /**
     * Assigned as the first step of each test; tearDown reads it, so nothing that can fail may
     * come before the assignment.
     */
    private lateinit var run: CourseRun
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each read asks Aria again and polling inside idleUntil sees new completions;
     * orEmpty turns a missing list into an empty one, so size and isEmpty checks work before any
     * task exists.
     */
    private val done get() = Aria.download(app).allCompleteTask.orEmpty()

    @Before
    fun grant() {
        // Granted up front so the download code finds the audio permission already held.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO)
        // A phone with free storage (Robolectric's file systems report none).
        ShadowStatFs.registerStats("/", 1_000_000, 1_000_000, 1_000_000)
        // Registered for the library's default save path as well as root, because free space is
        // looked up per path and the files are not saved under "/".
        ShadowStatFs.registerStats(zlc.season.rxdownload4.DEFAULT_SAVE_PATH, 1_000_000, 1_000_000, 1_000_000)
    }

    @After
    fun tearDown() {
        // Cancels only completed tasks; unfinished ones are removed by the test that made them
        // (see the delete-all test).
        done.forEach { Aria.download(app).load(it.id).ignoreCheckPermissions().cancel(true) }
        run.stop()
    }

    /**
     * Album rows start with the header at row 0, so rows 1 to 3 are tracks t-a1-1 to t-a1-3.
     */
    private fun album(): RecyclerView {
        run.open("2", "p-audio-1")
        return run.fragment<AudioCourseFragment>().requireView().findViewById<RecyclerView>(R.id.mRecyclerView).waitRows(3)
    }

    /** The album's download button offers its tracks; the chosen ones are downloaded to files. */
    @Test
    fun chooseTracksAndDownloadThem() {
        run = CourseRun("13900002501")
        album().inRow<View>(0, R.id.tvDownload).performClick()
        val choose = run.fragment<ChooseDownloadFragment>().requireView()
        val rows = choose.findViewById<RecyclerView>(R.id.mRecyclerView).waitRows(3)
        // The chooser has no header: rows 0 and 2 are t-a1-1 and t-a1-3, which gives the two names
        // checked below.
        rows.clickRow(0)
        rows.clickRow(2)
        choose.findViewById<View>(R.id.tvConfirm).performClick()
        run.fragment<AudioCourseFragment>()
        // Up to 20 s, since each file really travels through the test server.
        assertTrue(idleUntil(20_000) { done.size == 2 })
        // Saved files are named productId-trackId.mp3, e.g. p-audio-1 and t-a1-1 give
        // p-audio-1-t-a1-1.mp3.
        assertEquals(setOf("p-audio-1-t-a1-1.mp3", "p-audio-1-t-a1-3.mp3"), done.map { File(it.filePath).name }.toSet())
        // Each saved file has exactly the length of the served WAV, so the bytes are stored
        // unchanged despite the .mp3 name.
        assertTrue(done.all { File(it.filePath).length() == File("stubs/server/files/silence.wav").length() })
    }

    /** After select-all, unticking one track keeps the others ticked, and confirming downloads them. */
    @Test
    fun selectAllThenUntickOneDownloadsTheOthers() {
        run = CourseRun("13900002502")
        album().inRow<View>(0, R.id.tvDownload).performClick()
        val choose = run.fragment<ChooseDownloadFragment>().requireView()
        val rows = choose.findViewById<RecyclerView>(R.id.mRecyclerView).waitRows(3)
        // The select-all box sits in the chooser itself, not in a row; the row tap after it
        // unticks only t-a1-2.
        choose.findViewById<View>(R.id.checkBox).performClick()
        rows.clickRow(1)
        assertEquals(listOf(true, false, true), (0..2).map { rows.inRow<CheckBox>(it, R.id.checkBox).isChecked })
        choose.findViewById<View>(R.id.tvConfirm).performClick()
        run.fragment<AudioCourseFragment>()
        assertTrue(idleUntil(20_000) { done.size == 2 })
        assertEquals(setOf("p-audio-1-t-a1-1.mp3", "p-audio-1-t-a1-3.mp3"), done.map { File(it.filePath).name }.toSet())
    }

    /** Me › Downloads shows the album; its downloaded track plays from the file; a long press deletes it. */
    @Test
    fun downloadedTrackPlaysFromMeDownloadsAndIsDeleted() {
        run = CourseRun("13900002602")
        // Album row 2 is t-a1-2, the track named "Letting go" below.
        album().inRow<View>(2, R.id.ivDownload).performClick()
        assertTrue(idleUntil(20_000) { done.size == 1 })

        run.tap(R.id.more)
        run.tap(R.id.mDownloadLin)
        run.fragment<OfflineFragment>().requireView().findViewById<RecyclerView>(R.id.mRecyclerView).waitRows(1).clickRow(0)
        val tracks = run.fragment<DownloadFragment>().requireView().findViewById<RecyclerView>(R.id.mRecyclerView).waitRows(1)
        assertEquals("Letting go", tracks.inRow<TextView>(0, R.id.tvName).text.toString())
        tracks.clickRow(0)
        // Up to 30 s, as playback must load the downloaded file.
        assertTrue(idleUntil(30_000) { NowPlayUtil.currentAudioData.value?.productDetailId == "t-a1-2" })

        checkNotNull(tracks.findViewHolderForAdapterPosition(0)).itemView.performLongClick()
        run.confirm()
        assertTrue(idleUntil { done.isEmpty() })
        // The adapter empties in place, without reopening the screen.
        assertEquals(0, (tracks.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data.size)
    }

    /** Deleting two downloaded tracks one after the other (long press each) deletes both downloads. */
    @Test
    fun deletingTwoDownloadedTracksDeletesBoth() {
        run = CourseRun("13900002604")
        val list = album()
        list.inRow<View>(1, R.id.ivDownload).performClick()
        list.inRow<View>(3, R.id.ivDownload).performClick()
        assertTrue(idleUntil(20_000) { done.size == 2 })

        run.tap(R.id.more)
        run.tap(R.id.mDownloadLin)
        run.fragment<OfflineFragment>().requireView().findViewById<RecyclerView>(R.id.mRecyclerView).waitRows(1).clickRow(0)
        val tracks = run.fragment<DownloadFragment>().requireView().findViewById<RecyclerView>(R.id.mRecyclerView).waitRows(2)
        checkNotNull(tracks.findViewHolderForAdapterPosition(0)).itemView.performLongClick()
        run.confirm()
        // Waiting for one row first makes sure the list has shrunk, so the second long press
        // reaches the remaining track rather than a stale holder.
        checkNotNull(tracks.waitRows(1).findViewHolderForAdapterPosition(0)).itemView.performLongClick()
        run.confirm()
        // Not asserted here; the next line shows the names of any files left if deletion fell
        // short.
        idleUntil { done.isEmpty() }
        assertEquals(emptyList<String>(), done.map { File(it.filePath).name })
    }

    /** A track the media server cannot serve waits in Downloading (Me › Downloads › downloading), where delete-all removes it. */
    @Test
    fun unservedDownloadWaitsInDownloadingAndIsDeleted() {
        run = CourseRun("13900002603")
        val list = album()
        // With the server down the download can never finish, so it stays among Aria's unfinished
        // tasks.
        run.server.stop()
        list.inRow<View>(1, R.id.ivDownload).performClick()
        check(idleUntil { Aria.download(app).allNotCompleteTask.orEmpty().any { it.key.contains("t-a1-1") } }) // Downloading reads the tasks once, when it opens
        run.tap(R.id.more)
        run.tap(R.id.mDownloadLin)
        // The toolbar's right image opens the list of unfinished downloads.
        run.fragment<OfflineFragment>().requireView().findViewById<View>(R.id.toolbarRightImg).performClick()
        val downloading = run.fragment<DownloadingFragment>().requireView()
        val rows = downloading.findViewById<RecyclerView>(R.id.mRecyclerView).waitRows(1)
        assertEquals("Arriving", rows.inRow<TextView>(0, R.id.tvSubTitle).text.toString())
        downloading.findViewById<View>(R.id.deleteLayout).performClick()
        run.confirm()
        assertTrue(idleUntil { Aria.download(app).allNotCompleteTask.orEmpty().none { it.key.contains("t-a1-1") } })
        // The delete-all empties the visible list as well as Aria's task list.
        assertEquals(0, (rows.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data.size)
    }
}
