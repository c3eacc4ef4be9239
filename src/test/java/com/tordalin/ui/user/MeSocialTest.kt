/*
 * Exercises the Me tab's invite, message and feedback screens in Robolectric against StubServer.
 * Each test signs in with its own number through openMe and moves through the app with the shared
 * tap, resumed and confirm helpers. It then checks both the screen and the records the server
 * keeps for the user's token, read with server.records as JSON arrays. The feedback test feeds a
 * picture into the form by posting a PickerResult event, the way the picker activity answers.
 */
package com.tordalin.ui.user

import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.drake.channel.sendEvent
import com.tordalin.R
import com.tordalin.manager.UserManager
import com.tordalin.testing.StubServerTest
import com.tordalin.testing.idleUntil
import com.tordalin.testing.startedActivity
import com.tordalin.ui.course.AudioCourseFragment
import com.tordalin.ui.feedback.FeedBackFragment
import com.tordalin.ui.invite.InviteFragment
import com.tordalin.ui.invite.InviteHisFragment
import com.tordalin.ui.main.user.UserFragment
import com.tordalin.ui.msg.MsgDetailFragment
import com.tordalin.ui.msg.MsgFragment
import com.tordalin.ui.run.clickRow
import com.tordalin.ui.run.fragment
import com.tordalin.utils.picture.PickerImageActivity
import com.tordalin.utils.picture.PickerResult
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** Invites, messages and feedback. */
@RunWith(RobolectricTestRunner::class)
class MeSocialTest : StubServerTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    /** The invite poster loads, its link is copied, and the (empty) invite records open. */
    @Test
    fun inviteCopiesLinkAndShowsRecords() {
        val main = openMe("13980000001")
        main.tap(R.id.mCardInvite)
        check(idleUntil { main.fragment<InviteFragment>()?.isResumed == true })
        assertTrue(idleUntil { main.fragment<InviteFragment>()!!.binding.banner.adapter?.itemCount ?: 0 > 0 })
        // Copying puts the invite link on the system clipboard, which is read back below.
        main.tap(R.id.mLinkButton)

        assertTrue(toasted(R.string.copy_link_success))
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()
        // The link must end with this user's loginId as the inviter parameter. The clip itself is
        // the failure message.
        assertTrue(clip, clip.endsWith("inviter=" + UserManager.user.loginId))

        // The title's right text opens the invite records.
        main.tap(R.id.tvRightTitle)
        assertTrue(idleUntil { main.fragment<InviteHisFragment>()?.isResumed == true })
        // The expected count text, built from the same format string with 0.
        val none = String.format(app.getString(R.string.invite_his_count_format), "0")
        assertTrue(idleUntil { main.fragment<InviteHisFragment>()!!.binding.countNum.text.toString() == none })
        // With no invites, the numLin row is not on screen.
        assertTrue(main.shown(R.id.numLin) == null)
    }

    /** The welcome message is listed; tapping it marks it read and opens its course. */
    @Test
    fun messageIsMarkedReadAndOpensItsCourse() {
        val main = openMe("13981000001")
        // The msg button opens the message detail list directly.
        main.tap(R.id.msg)
        check(idleUntil { main.fragment<MsgDetailFragment>()?.isResumed == true })
        // This wait is not asserted. It lets the title load, and the assertion below passes
        // where() so a failure names the resumed fragments.
        idleUntil { main.fragment<MsgDetailFragment>()?.text(R.id.mTitleView) == "Welcome" }
        assertEquals(main.where(), "Welcome", main.fragment<MsgDetailFragment>()?.text(R.id.mTitleView))
        main.fragment<MsgDetailFragment>()!!.binding.mRecyclerView.clickRow(0)

        // A lambda, so each poll reads the server's message records again.
        val msgs = { JSONArray(server.records(UserManager.user.accessToken, "msg")) }
        // The tapped message's RedSign turns false on the server once it is marked read.
        assertTrue(idleUntil { !msgs().getJSONObject(0).getBoolean("RedSign") })
        assertTrue(idleUntil { main.fragment<AudioCourseFragment>()?.isResumed == true })
    }

    /** Tapping the Courses category lists its own messages, not the System welcome. */
    @Test
    fun messageCategoryOpensItsOwnMessages() {
        val main = openMe("13985000001")
        main.fragment<UserFragment>()!!.findNavController().navigate(R.id.msgFragment)
        val types = main.resumed<MsgFragment>().binding.mRecyclerView
        // The category list must hold exactly two entries before the second, at index 1, is
        // tapped.
        check(idleUntil { (types.adapter as BaseQuickAdapter<*, *>).data.size == 2 })
        types.clickRow(1)
        val detail = main.resumed<MsgDetailFragment>()
        // Waits for the detail's LiveData to receive its first answer.
        check(idleUntil { detail.mViewModel.dataLive.value != null })
        // The Courses category has no messages, so the count is 0 rather than including the System
        // welcome.
        assertEquals(0, detail.mViewModel.dataLive.value!!.data!!.count)
    }

    /** Empty feedback is refused; text with a picked screenshot is sent. */
    @Test
    fun feedbackNeedsTextAndSendsScreenshot() {
        val main = openMe("13982000001")
        main.tap(R.id.mFeedBackLin)
        val form = main.resumed<FeedBackFragment>().binding
        form.commentSubmit.performClick()
        assertTrue(toasted(R.string.my_feedback_empty))

        form.mEditText.setText("The sleep timer stops too early")
        // Row 0 is the add slot while no picture is picked, and tapping it starts the picker.
        form.mRecyclerView.clickRow(0)
        assertTrue(startedActivity(PickerImageActivity::class.java))
        // The gallery's answer, as PickerImageActivity sends it.
        val shot = File(app.cacheDir, "shot.png")
        // A real 8×8 PNG, so the upload has a file to read.
        shot.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Posts the picker's answer on the event channel as a successful pick of shot.path.
        sendEvent(PickerResult(true, shot.path))
        // Read again on each call: the adapter's current list.
        val pictures = { (form.mRecyclerView.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data }
        assertTrue(idleUntil { pictures().firstOrNull() == shot.path })
        // Tapping the picture offers to remove it; the add slot comes back.
        form.mRecyclerView.clickRow(0)
        // Confirming the popup removes the picture.
        main.confirm()
        assertEquals(listOf(""), pictures())
        // The add slot is row 0 again and starts the picker.
        form.mRecyclerView.clickRow(0)
        assertTrue(startedActivity(PickerImageActivity::class.java))
        sendEvent(PickerResult(true, shot.path))
        assertTrue(idleUntil { pictures().firstOrNull() == shot.path })
        form.commentSubmit.performClick()

        assertTrue(toasted(R.string.save_success))
        // The first feedback record the server holds for this user.
        val advise = JSONArray(server.records(UserManager.user.accessToken, "advise")).getJSONObject(0)
        assertEquals("The sleep timer stops too early", advise.getString("advise"))
        // The picture was uploaded and sent as a web address.
        assertTrue(advise.getString("image").startsWith("http"))
        // The form closes after sending.
        assertFalse(main.fragment<FeedBackFragment>()?.isResumed == true)
    }
}
