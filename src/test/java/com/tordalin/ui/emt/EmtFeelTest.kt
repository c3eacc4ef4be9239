/*
 * Drives the mood corner of EmtActivity under Robolectric against the stub server, checking the
 * screens, the Room drafts and the "feel" records the server keeps. Each test signs in first, then
 * calls openCorner, which builds the activity and stores it in emt; confirm and the shown lookups
 * depend on that, so openCorner must come before them. feels() reads the records of the signed-in
 * token, and its first object is the mood most recently saved or edited. Drafts are looked up in
 * Room through FeelCornerDaoUtil by emotion id.
 */
package com.tordalin.ui.emt

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.core.ConfirmPopupView
import com.tordalin.R
import com.tordalin.db.FeelCornerDaoUtil
import com.tordalin.entity.EmtFeelListByDayItem
import com.tordalin.manager.UserManager
import com.tordalin.testing.StubServerTest
import com.tordalin.testing.idleUntil
import com.tordalin.testing.signInAs
import com.tordalin.ui.EmtActivity
import com.tordalin.ui.run.clickRow
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The mood corner, reached from the emotion master's mood icon; its calendar, day list, edit and delete. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class EmtFeelTest : StubServerTest() {
    /**
     * Set only by openCorner; confirm reads it, so calling confirm first would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var emt: EmtActivity

    /**
     * Parses the server's "feel" records for the current token, so it is only meaningful after
     * signInAs.
     */
    private fun feels() = JSONArray(server.records(UserManager.user.accessToken, "feel"))

    /** Opens the mood corner from the mood icon on the soundscapes screen. */
    private fun openCorner(): EmtFeelCreateFragment {
        emt = Robolectric.buildActivity(EmtActivity::class.java).setup().get()
        val home = emt.home()
        // The mood icon is tapped only after today's mood has loaded; if the wait gives up, check
        // fails with the message.
        check(idleUntil { home.mFeelData != null }) { "no mood of today" }
        home.binding.mTitleView.rightImg.performClick()
        val create = emt.shown<EmtFeelCreateFragment>()
        // More than one row is needed because the tests tap row 1.
        check(idleUntil { (create.binding.mRecyclerView.adapter as BaseQuickAdapter<*, *>).data.size > 1 }) { "no emotions" }
        return create
    }

    /**
     * Taps the button labelled text in the last ConfirmPopupView under the content view; first
     * throws NoSuchElementException if no TextView carries that label.
     */
    private fun confirm(text: String) {
        val popup = emt.findViewById<ViewGroup>(android.R.id.content).descendants().filterIsInstance<ConfirmPopupView>().last()
        popup.descendants().filterIsInstance<TextView>().first { it.text == text }.performClick()
    }

    /** Pick an emotion, write a note (kept as a draft in Room until sent), send it; the corner closes after its animation. */
    @Test
    fun recordTodaysMood() {
        signInAs("13900000321")
        val create = openCorner()
        // Row 1 is "Calm", whose draft is stored under "fw2".
        create.binding.mRecyclerView.clickRow(1)
        assertEquals("Calm", create.binding.mStartBtnText.text.toString())
        create.binding.mStartBtn.performClick()
        val write = emt.shown<EmtFeelFinishFragment>()
        write.binding.mEditText.setText("A long walk helped")
        // Typing alone writes the draft to Room, before anything is sent.
        assertEquals("A long walk helped", FeelCornerDaoUtil.query("fw2")?.content)
        write.binding.mStartBtn.performClick()

        val anim = emt.shown<EmtFeelAnimFragment>()
        assertEquals("Quiet inside", anim.binding.mNameTv.text.toString())
        // The newly saved mood is the first record.
        val saved = feels().getJSONObject(0)
        assertEquals("Calm", saved.getString("Name"))
        assertEquals("A long walk helped", saved.getString("Content"))
        // Sending removes the draft.
        assertNull(FeelCornerDaoUtil.query("fw2"))
        emt.shown<EmtFragment>()
    }

    /** Leaving the note asks whether to keep it: "Save" keeps the draft for next time, "Don't save" drops it; nothing is sent. */
    @Test
    fun leavingTheNoteKeepsOrDropsTheDraft() {
        signInAs("13900000322")
        // No row is tapped, so the note belongs to the preselected emotion, whose draft is checked
        // under "fw1" below.
        openCorner().binding.mStartBtn.performClick()
        var write = emt.shown<EmtFeelFinishFragment>()
        write.binding.mEditText.setText("Later")
        write.binding.mTitleView.leftImg.performClick()
        confirm(emt.getString(R.string.edit_empty_remind_save))
        // Reopening the note shows the saved draft.
        emt.shown<EmtFeelCreateFragment>().binding.mStartBtn.performClick()
        write = emt.shown<EmtFeelFinishFragment>()
        assertEquals("Later", write.binding.mEditText.text.toString())

        write.binding.mTitleView.leftImg.performClick()
        confirm(emt.getString(R.string.edit_empty_remind_not_save))
        emt.shown<EmtFeelCreateFragment>()
        assertNull(FeelCornerDaoUtil.query("fw1"))
        assertEquals(0, feels().length())
    }

    /** The calendar shows today; its two moods are listed, one is edited, then the whole day is deleted. */
    @Test
    fun calendarDayListEditAndDelete() {
        signInAs("13900000331")
        // Two moods are posted straight to the stub server with the user's token, "fw1" before
        // "fw2", so the day holds one "Calm" entry.
        for ((emotion, text) in listOf("fw1" to "Sunny morning", "fw2" to "Quiet")) {
            val body = JSONObject().put("emotionid", emotion).put("content", text).toString()
            val request = Request.Builder().url(server.baseUrl() + "EmotionMaster/PostSaveFeelWhat").header("accessToken", UserManager.user.accessToken)
                .post(body.toRequestBody("application/json".toMediaType())).build()
            // The response is closed to free its body; its status is not checked.
            OkHttpClient().newCall(request).execute().close()
        }
        openCorner().binding.toolbarRightImg.performClick()
        val cal = emt.shown<EmtFeelCalFragment>()
        check(idleUntil { (cal.binding.mRecyclerView.adapter as BaseQuickAdapter<*, *>).data.size == 1 }) { "no month" }
        cal.binding.mRecyclerView.clickRow(0)
        // Each month row holds its own RecyclerView of days; its first day is today.
        cal.binding.mRecyclerView.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RecyclerView>(R.id.mRecyclerView).clickRow(0)

        val day = emt.shown<EmtFeelDayListFragment>()
        val rows = { (day.binding.mRecyclerView.adapter as BaseQuickAdapter<*, *>).data.filterIsInstance<EmtFeelListByDayItem>() }
        check(idleUntil { rows().size == 2 }) { "no day list" }
        // Row 0 is the later entry, "Quiet", because the day list puts newer moods first.
        day.binding.mRecyclerView.clickRow(0)
        val edit = emt.shown<EmtFeelEditFragment>()
        check(idleUntil { edit.binding.mNameTv.text.toString() == "Calm" })
        assertEquals("Quiet", edit.binding.mEditText.text.toString())
        edit.binding.mEditText.setText("Quiet, then rain")
        edit.binding.mStartBtn.performClick()
        emt.shown<EmtFeelDayListFragment>()
        // After the edit the entry keeps its place ahead of "Sunny morning", and the server
        // returns it first.
        assertTrue(idleUntil { rows().map { it.content } == listOf("Quiet, then rain", "Sunny morning") })
        assertEquals("Quiet, then rain", feels().getJSONObject(0).getString("Content"))

        // The title's right button deletes the whole day once it is confirmed with OK.
        day.binding.mTitleView.rightImg.performClick()
        confirm(emt.getString(android.R.string.ok))
        val calAgain = emt.shown<EmtFeelCalFragment>()
        assertEquals(0, feels().length())
        assertTrue(idleUntil { (calAgain.binding.mRecyclerView.adapter as BaseQuickAdapter<*, *>).data.isEmpty() })
    }
}
