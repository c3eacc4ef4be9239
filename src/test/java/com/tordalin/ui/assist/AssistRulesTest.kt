/*
 * Robolectric tests of the assistant's rules: required fields, drafts, confirm dialogs and the
 * states a record moves through. Each test starts an AssistRun for its own phone number and often
 * seeds records by posting straight to the server's endpoints. It then opens a tool through the
 * hub and taps through its screens. Results are read three ways: from toasts, from the local draft
 * table, and from what the server keeps for the user through records, which is how a test sees
 * that nothing was sent. addPlan opens the add screen from the right image of the future list's
 * title bar.
 */
package com.tordalin.ui.assist

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.tordalin.R
import com.tordalin.db.AssistFutureDaoUtil
import com.tordalin.entity.AssisFutureItem
import com.tordalin.entity.AssistDestroyItem
import com.tordalin.entity.AssistDestroySaveData
import com.tordalin.entity.AssistHisListItem
import com.tordalin.entity.AssistHomeListItem
import com.tordalin.entity.FuturePicListItem
import com.tordalin.testing.idleUntil
import com.tordalin.ui.assist.destroy.AssistDestroyEditFragment
import com.tordalin.ui.assist.destroy.AssistDestroyFinishFragment
import com.tordalin.ui.assist.destroy.AssistDestroyItemFragment
import com.tordalin.ui.assist.future.AssistFutureAddFragment
import com.tordalin.ui.assist.future.AssistFutureEditFragment
import com.tordalin.ui.assist.future.AssistFutureFragment
import com.tordalin.ui.assist.future.AssistFutureItemFragment
import com.tordalin.ui.assist.future.AssistFutureUploadEditFragment
import com.tordalin.ui.assist.future.AssistFutureUploadFragment
import com.tordalin.ui.assist.sleep.AssistSleepEditFragment
import com.tordalin.ui.assist.sleep.AssistSleepFragment
import com.tordalin.widget.TitleViewNew
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate

/** The checks, drafts and error paths the assistant's tools rest on. */
@RunWith(RobolectricTestRunner::class)
class AssistRulesTest : AssistTest() {
    private fun AssistRun.addPlan(): AssistFutureAddFragment {
        // The return type tells shown which screen to wait for.
        tap((shown<AssistFutureFragment>().button(R.id.mTitleView) as TitleViewNew).rightImg)
        return shown()
    }

    @Test
    fun aPlanNeedsATargetADescriptionAndAnEndDate() {
        val r = start("13900009001")
        r.openTool("Grow the future")
        val add = r.addPlan()
        val save = add.button(R.id.mTitleViewRightTv)
        r.tap(save)
        assertTrue(r.toastSays(R.string.assistant_future_edit_target))
        add.field(R.id.mEditText1).setText("Read ten books")
        r.tap(save)
        assertTrue(r.toastSays(R.string.assistant_future_edit_description))
        add.field(R.id.mEditText2).setText("One a month")
        r.tap(save)
        assertTrue(r.toastSays(R.string.select_finish_date))
        // None of the refused saves reaches the server.
        assertEquals(0, r.records("future").length())
    }

    @Test
    fun anUnsentPlanStaysAsADraftUntilDropped() {
        val r = start("13900009002")
        r.openTool("Grow the future")
        val add = r.addPlan()
        add.field(R.id.mEditText1).setText("Learn Italian")
        add.field(R.id.mEditText2).setText("Ten words a day")
        r.tap(add.button(R.id.mTitleViewBackImg))
        r.answer(r.string(R.string.edit_empty_remind_save))
        r.shown<AssistFutureFragment>()
        // The draft is read from the local table, not from the server.
        assertEquals("Ten words a day", AssistFutureDaoUtil.query("")!!.content)

        val again = r.addPlan()
        // Opening the add screen again refills both fields from the draft.
        assertEquals("Learn Italian", again.field(R.id.mEditText1).text.toString())
        assertEquals("Ten words a day", again.field(R.id.mEditText2).text.toString())
        r.tap(again.button(R.id.mTitleViewBackImg))
        r.answer(r.string(R.string.edit_empty_remind_not_save))
        r.shown<AssistFutureFragment>()
        assertEquals(null, AssistFutureDaoUtil.query(""))
        assertEquals(0, r.records("future").length())
    }

    @Test
    fun aGivenUpPlanTriedAgainIsInProgressAgain() {
        val r = start("13900009003")
        val id = r.post("PersonalAssistant/PostGrowFutureSave", JSONObject().put("id", "0").put("name", "Wake at six")
            .put("content", "Alarm across the room").put("predictfinishdate", "${LocalDate.now().plusDays(7)} 07:00:00").put("isfinish", true)).getString("Data")
        r.post("PersonalAssistant/PostGrowFutureGiveup", JSONObject().put("id", id))
        r.openTool("Grow the future")
        // The row is searched on the third page of the pager.
        val unfinished = r.pages<AssistFutureItemFragment>()[2]
        r.tap(r.row<AssisFutureItem>(unfinished.list()) { it.id == id }.findViewById<View>(R.id.mAgainBtn))
        val edit = r.shown<AssistFutureEditFragment>()
        val again = edit.button(R.id.mTitleViewRightTv) as android.widget.TextView
        // The button reads "challenge again" only once the edit screen has the given-up plan
        // loaded.
        assertTrue(idleUntil { again.text == r.string(R.string.assistant_challenge_again) })
        r.tap(again)
        // Trying again puts the plan's server Status back to 0.
        assertTrue(idleUntil { r.records("future").getJSONObject(0).getInt("Status") == 0 })
    }

    @Test
    fun aPhotoIsDeletedFromItsEditScreen() {
        val r = start("13900009004")
        val id = r.post("PersonalAssistant/PostGrowFutureSave", JSONObject().put("id", "0").put("name", "Paint").put("content", "Weekly")
            .put("predictfinishdate", "${LocalDate.now().plusDays(9)} 10:00:00")).getString("Data")
        // The photo is sent base64-encoded in the "pic" field.
        val pic = java.util.Base64.getEncoder().encodeToString(AssistRun.photo.readBytes())
        r.post("MyFuture/PostSaveMyWishPic", JSONObject().put("mywishid", id).put("pic", pic).put("content", "A sunset"))
        r.openTool("Grow the future")
        // The record button of the in-progress item view leads to the plan's photo list.
        r.tap(r.row<AssisFutureItem>(r.shown<AssistFutureItemFragment>().list()) { it.id == id }.findViewById<com.tordalin.widget.AssistFutureItemIngView>(R.id.mIngView).recordBtn)
        r.tapRow<FuturePicListItem>(r.shown<AssistFutureUploadFragment>().list()) { it.content == "A sunset" }
        r.tap(r.shown<AssistFutureUploadEditFragment>().button(R.id.mDeleteBtn))
        r.answer(r.main.getText(android.R.string.ok))
        r.shown<AssistFutureUploadFragment>()
        assertEquals(0, r.records("wishPic").length())
    }

    @Test
    fun aThanksCannotBeSavedEmptyAndIsDeletedOnConfirm() {
        val r = start("13900009005")
        r.post("PersonalAssistant/PostThanksbeforeSave", JSONObject().put("id", "0").put("content", "Warm soup").put("pic", ""))
        r.openTool("Thanks before bed")
        r.tapRow<AssistHisListItem>(r.shown<AssistSleepFragment>().list()) { it.content == "Warm soup" }
        val edit = r.shown<AssistSleepEditFragment>()
        // Text of spaces only counts as empty.
        edit.field(R.id.mEditText).setText("  ")
        r.tap(edit.button(R.id.mSaveBtn))
        assertTrue(r.toastSays(R.string.please_edit_content))
        // The refused save leaves the server's text as it was.
        assertEquals("Warm soup", r.records("sleep").getJSONObject(0).getString("Content"))

        r.tap(edit.button(R.id.mDeleteBtn))
        r.answer(r.main.getText(android.R.string.ok))
        r.shown<AssistSleepFragment>()
        assertEquals(0, r.records("sleep").length())
    }

    @Test
    fun aPromiseOpensOnlyOnceItsDaysAreOverAndCanBeGivenUp() {
        val r = start("13900009006")
        r.post("PersonalAssistant/PostDestroyBurdenSave", JSONObject().put("id", "0").put("content", "Late coffee").put("type", "dt1")
            .put("admit", "None after two").put("admintime", 6))
        r.openTool("Drop a burden")
        val box = r.shown<AssistDestroyItemFragment>()
        val row = r.row<AssistDestroyItem>(box.list()) { it.content == "Late coffee" }
        // A new promise shows its days left and cannot be opened yet.
        assertEquals("10 days left", row.findViewById<android.widget.TextView>(R.id.mLeftTimeTv).text.toString())
        r.tapRow<AssistDestroyItem>(box.list()) { it.content == "Late coffee" }
        assertTrue(r.toastSays(R.string.assistant_destroy_open_until_target_finish))
        // The toast comes instead of the edit screen.
        assertTrue(r.shownOrNull<AssistDestroyEditFragment>() == null)

        // Moves the server's record forward ten days so its days run out.
        r.server.passDays(r.token, "destroy", 10)
        // Going back to the hub and opening the tool again reloads the list with the new day
        // count.
        r.tap((r.shown<com.tordalin.ui.assist.destroy.AssistDestroyFragment>().button(R.id.mTitleView) as TitleViewNew).leftImg)
        r.tapRow<AssistHomeListItem>(r.shown<AssistFragment>().list()) { it.name == "Drop a burden" }
        // The row whose days are over is the one that can be given up.
        val over = r.row<AssistDestroyItem>(r.shown<AssistDestroyItemFragment>().list()) { it.day == 0 }
        r.tap(over.findViewById<View>(R.id.mFinishUnBtn))
        r.answer(r.main.getText(android.R.string.ok))
        // Once given up, the server record's status turns 2.
        assertTrue(idleUntil { r.records("destroy").getJSONObject(0).getInt("status") == 2 })
        val given = r.pages<AssistDestroyItemFragment>()[2]
        // row throws unless the third page lists the promise, so this line is the check.
        r.row<AssistDestroyItem>(given.list()) { it.content == "Late coffee" }
    }

    @Test
    fun aPromiseNeedsItsWordsAndATime() {
        val r = start("13900009007")
        val id = r.post("PersonalAssistant/PostDestroyBurdenSave", JSONObject().put("id", "0").put("content", "Nail biting").put("type", "dt4")).getString("Data")
        // The screen the burn clip leads to, with the saved burden as the clip passes it on.
        r.openHub().findNavController().navigate(R.id.assistDestroyFinishFragment, Bundle().apply {
            putSerializable("data", AssistDestroySaveData(id = id, content = "Nail biting", type = "dt4"))
        })
        val finish = r.shown<AssistDestroyFinishFragment>()
        r.tap(finish.button(R.id.mSaveBtn))
        assertTrue(r.toastSays(R.string.please_edit_content))
        finish.field(R.id.mEditText).setText("Gloves while reading")
        // Cleared so the next check sees only a toast from the second tap.
        ShadowToast.reset()
        r.tap(finish.button(R.id.mSaveBtn))
        assertTrue(r.toastSays(R.string.assistant_destroy_select_promise_time))
        // Neither refused save sends the promise to the server.
        assertEquals("", r.records("destroy").getJSONObject(0).getString("Admit"))
        // The screen stays open after a refused save.
        assertFalse(finish.isRemoving)
    }

    @Test
    fun theCalendarMarksTheDaysWrittenAndOpensTheirReviews() {
        val r = start("13900009008")
        r.post("PersonalAssistant/PostSummaryPastSave", JSONObject().put("id", "0").put("content", "A calm day").put("pic", ""))
        // A review written today should mark today on the calendar.
        r.openTool("Sum up the past")
        r.tap(r.shown<com.tordalin.ui.assist.his.AssistHisFragment>().requireView().findViewById<com.tordalin.widget.AssistHisHeadView>(R.id.mTopView).binding.mCalendarBtn)
        val months = r.shown<com.tordalin.ui.assist.calendar.AssistCalendarFragment>().requireView().findViewById<RecyclerView>(R.id.mMonthRecyclerView)
        // Takes the first month row, then its grid of days.
        val days = r.row<List<com.tordalin.entity.AssistCalItemData>>(months) { true }.findViewById<RecyclerView>(R.id.mMonthItemRecyclerView)
        // The marked day opens the list of that day's reviews.
        r.tapRow<com.tordalin.entity.AssistCalItemData>(days) { it.showPoint }
        r.tapRow<AssistHisListItem>(r.shown<com.tordalin.ui.assist.calendar.AssistCalendarDetailFragment>().list()) { it.content == "A calm day" }
        assertEquals("A calm day", r.shown<com.tordalin.ui.assist.his.AssistHisEditFragment>().field(R.id.mEditText).text.toString())
    }
}
