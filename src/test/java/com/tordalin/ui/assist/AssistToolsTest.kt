/*
 * Tests each of the four assistant tools end to end, from the hub through their add, edit and
 * finish screens. Each test starts a run for its own phone number and may seed data by posting to
 * the PersonalAssistant endpoints. It then drives the screens with taps and typed text. Results
 * are checked in two places: the server's stored records for that tool's kind (future, wishPic,
 * past, sleep, destroy), read back as JSON arrays, and the rows the lists show. Saves and list
 * loads finish asynchronously, so each check waits through idleUntil and asserts the condition it
 * returns.
 */
package com.tordalin.ui.assist

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drake.channel.sendEvent
import com.tordalin.R
import com.tordalin.entity.AssisFutureItem
import com.tordalin.entity.AssistDestroyItem
import com.tordalin.entity.AssistHisListItem
import com.tordalin.entity.AssistHomeListItem
import com.tordalin.entity.FuturePicListItem
import com.tordalin.testing.idleUntil
import com.tordalin.ui.assist.destroy.AssistDestroyAddFragment
import com.tordalin.ui.assist.destroy.AssistDestroyEditFragment
import com.tordalin.ui.assist.destroy.AssistDestroyFinishFragment
import com.tordalin.ui.assist.destroy.AssistDestroyFragment
import com.tordalin.ui.assist.destroy.AssistDestroyItemFragment
import com.tordalin.ui.assist.future.AssistFutureAddFragment
import com.tordalin.ui.assist.future.AssistFutureFragment
import com.tordalin.ui.assist.future.AssistFutureItemFragment
import com.tordalin.ui.assist.future.AssistFutureUploadCreateFragment
import com.tordalin.ui.assist.future.AssistFutureUploadEditFragment
import com.tordalin.ui.assist.future.AssistFutureUploadFragment
import com.tordalin.ui.assist.his.AssistHisAddFragment
import com.tordalin.ui.assist.his.AssistHisFragment
import com.tordalin.ui.assist.sleep.AssistSleepAddFragment
import com.tordalin.ui.assist.sleep.AssistSleepEditFragment
import com.tordalin.ui.assist.sleep.AssistSleepFragment
import com.tordalin.utils.picture.PickerResult
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.LocalDate

/** The personal assistant, from the hub, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class AssistToolsTest : AssistTest() {
    /**
     * Creates a plan by calling the save endpoint directly, skipping the add screen. The due time
     * is 20:00 on the given day. The envelope's Data string is returned, and the give-up test
     * later posts it as the plan's id.
     */
    private fun AssistRun.savePlan(name: String, finish: LocalDate): String =
        post("PersonalAssistant/PostGrowFutureSave", JSONObject().put("id", "0").put("name", name).put("content", "why")
            .put("predictfinishdate", "$finish 20:00:00").put("isfinish", true)).getString("Data")

    @Test
    fun hubListsTheToolsWithTheDueDotAndOpensOne() {
        val r = start("13900003701")
        // A plan due today is what should light the future tool's dot below; without this seed the
        // dot check has nothing to show.
        r.savePlan("Learn to swim", LocalDate.now())
        val hub = r.openHub()
        // The names come from the adapter's data rather than from views, so no layout is needed.
        // This is a lambda so that each call reads the adapter again while it fills in.
        val tools = { (hub.list().adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data.map { (it as AssistHomeListItem).name } }
        // Waits for all four tools before comparing, so the exact-list assertion never sees a
        // half-filled adapter.
        assertTrue(idleUntil { tools().size == 4 })
        assertEquals(listOf("Grow the future", "Sum up the past", "Thanks before bed", "Drop a burden"), tools())
        // The plan is due today: the future tool carries the red dot.
        assertTrue(idleUntil { r.row<AssistHomeListItem>(hub.list()) { it.id == mFutureId }.findViewById<View>(R.id.mPointView).visibility == View.VISIBLE })

        // Rows are matched by their item's name, not by position, so the tap does not depend on
        // the tool order checked above.
        r.tapRow<AssistHomeListItem>(hub.list()) { it.name == "Thanks before bed" }
        r.shown<AssistSleepFragment>()
    }

    @Test
    fun addsAPlanAndFinishesIt() {
        val r = start("13900003801")
        r.openTool("Grow the future")
        // The add button is the right image of the TitleViewNew title bar, so the title view is
        // cast to reach it.
        r.tap(r.shown<AssistFutureFragment>().requireView().findViewById<View>(R.id.mTitleView).let { (it as com.tordalin.widget.TitleViewNew).rightImg })
        val add = r.shown<AssistFutureAddFragment>()
        add.field(R.id.mEditText1).setText("Run a marathon")
        add.field(R.id.mEditText2).setText("Three runs a week")
        // Opens the finish-date popup; the next tap accepts it unchanged.
        r.tap(add.button(R.id.mFinishView))
        r.tap(R.id.mFinishBtn) // the finish date popup: today, as it opens
        // Saving is the title bar's right text, tapped only after the date is set.
        r.tap(add.button(R.id.mTitleViewRightTv))

        // Waits until exactly one record exists, so the reads below look at the plan just saved.
        assertTrue(idleUntil { r.records("future").length() == 1 })
        val plan = r.records("future").getJSONObject(0)
        assertEquals("Run a marathon", plan.getString("Name"))
        assertEquals("Three runs a week", plan.getString("Content"))
        // A new plan has Status 0; the finish tap below should turn it to 1.
        assertEquals(0, plan.getInt("Status"))
        // Back on the list (in progress), the plan is due today, so finishing it needs no confirmation.
        val ing = r.shown<AssistFutureItemFragment>()
        val row = r.row<AssisFutureItem>(ing.list()) { it.name == "Run a marathon" }
        // Uses the finish button inside the matched row, not one found by id on the whole screen.
        r.tap(row.findViewById<View>(R.id.mFinishBtn))
        assertTrue(idleUntil { r.records("future").getJSONObject(0).getInt("Status") == 1 })
    }

    @Test
    fun addsAPhotoToAPlanAndEditsItsCaption() {
        val r = start("13900003901")
        // Due in 30 days, so the plan is not due today.
        r.savePlan("Grow tomatoes", LocalDate.now().plusDays(30))
        r.openTool("Grow the future")
        val row = r.row<AssisFutureItem>(r.shown<AssistFutureItemFragment>().list()) { it.name == "Grow tomatoes" }
        // The record button belongs to the row's AssistFutureItemIngView and opens the photo wall
        // for that plan.
        r.tap(row.findViewById<com.tordalin.widget.AssistFutureItemIngView>(R.id.mIngView).recordBtn)
        val wall = r.shown<AssistFutureUploadFragment>()
        r.tapRow<FuturePicListItem>(wall.list()) { it.picPath.isEmpty() } // the add cell
        // Posted on the channel bus after the add-cell tap, as the result the picker would
        // deliver.
        sendEvent(PickerResult(true, AssistRun.photo.absolutePath)) // the gallery's answer
        val create = r.shown<AssistFutureUploadCreateFragment>()
        create.field(R.id.mEditText).setText("First sprouts")
        r.tap(create.button(R.id.mTitleViewRightTv))

        assertTrue(idleUntil { r.records("wishPic").length() == 1 })
        val pic = r.records("wishPic").getJSONObject(0)
        assertEquals("First sprouts", pic.getString("Content"))
        // The stored path is an http address, so the test expects the server to hold an uploaded
        // picture rather than the local file path.
        assertTrue(pic.getString("PicPath").startsWith("http"))

        // The wall is looked up again with shown, so the tap goes to the wall that is resumed
        // after the save.
        r.tapRow<FuturePicListItem>(r.shown<AssistFutureUploadFragment>().list()) { it.content == "First sprouts" }
        val edit = r.shown<AssistFutureUploadEditFragment>()
        // The edit screen fills its field asynchronously, so the test waits for the old caption
        // before replacing it.
        assertTrue(idleUntil { edit.field(R.id.mEditText).text.toString() == "First sprouts" })
        edit.field(R.id.mEditText).setText("Sprouts after a week")
        r.tap(edit.button(R.id.mTitleViewRightTv))
        assertTrue(idleUntil { r.records("wishPic").getJSONObject(0).getString("Content") == "Sprouts after a week" })
        // Changing the caption must leave the picture's stored path as it was.
        assertEquals(pic.getString("PicPath"), r.records("wishPic").getJSONObject(0).getString("PicPath"))
    }

    @Test
    fun writesADailyReview() {
        val r = start("13900004001")
        r.openTool("Sum up the past")
        val his = r.shown<AssistHisFragment>()
        // With no reviews yet, the empty view's button is how the add screen is reached.
        r.tap(his.requireView().findViewById<com.tordalin.widget.AssistEmptyView>(R.id.mEmptyView).binding.mAssEmptyBtn)
        val add = r.shown<AssistHisAddFragment>()
        add.field(R.id.mEditText).setText("Finished the report early")
        r.tap(add.button(R.id.mTitleViewRightTv))

        assertTrue(idleUntil { r.records("past").length() == 1 })
        assertEquals("Finished the report early", r.records("past").getJSONObject(0).getString("Content"))
        val list = r.shown<AssistHisFragment>().list()
        // The lookup is the assertion here: the new review must appear as a row of the list.
        r.row<AssistHisListItem>(list) { it.content == "Finished the report early" }
    }

    @Test
    fun writesABedtimeThanksAndEditsIt() {
        val r = start("13900004101")
        r.openTool("Thanks before bed")
        r.tap(r.shown<AssistSleepFragment>().requireView().findViewById<com.tordalin.widget.AssistEmptyView>(R.id.mEmptyView).binding.mAssEmptyBtn)
        val add = r.shown<AssistSleepAddFragment>()
        add.field(R.id.mEditText).setText("A friend called")
        r.tap(add.button(R.id.mTitleViewRightTv))
        assertTrue(idleUntil { r.records("sleep").length() == 1 })

        // Bedtime entries use AssistHisListItem rows, the same item type as the review list.
        r.tapRow<AssistHisListItem>(r.shown<AssistSleepFragment>().list()) { it.content == "A friend called" }
        val edit = r.shown<AssistSleepEditFragment>()
        // Unlike the other edit screens, this field is checked at once, without waiting.
        assertEquals("A friend called", edit.field(R.id.mEditText).text.toString())
        edit.field(R.id.mEditText).setText("A friend called and we laughed")
        // This screen saves through mSaveBtn, not the title bar's right text.
        r.tap(edit.button(R.id.mSaveBtn))
        assertTrue(idleUntil { r.records("sleep").getJSONObject(0).getString("Content") == "A friend called and we laughed" })
        r.shown<AssistSleepFragment>()
        // The edit changes the one stored record instead of adding a second.
        assertEquals(1, r.records("sleep").length())
    }

    @Test
    fun burnsABurdenAndPromisesTenDays() {
        val r = start("13900004201")
        // Each media file reports a length of 1,000 ms with no preparation delay, so playback ends
        // soon and the flow can move on.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1_000, 0) } // the burn clip
        r.openTool("Drop a burden")
        r.tap((r.shown<AssistDestroyFragment>().requireView().findViewById<View>(R.id.mTitleView) as com.tordalin.widget.TitleViewNew).rightImg)
        val add = r.shown<AssistDestroyAddFragment>()
        add.field(R.id.mEditText).setText("Scrolling in bed")
        // The type view opens a tag list; the tag is chosen by its name in that list.
        r.tap(add.button(R.id.mTypeView))
        r.tapRow<com.tordalin.entity.AssistTagSelectListItem>(r.view(R.id.mRecyclerView) as RecyclerView) { it.name == "Phone at night" }
        // Confirms the chosen tag before saving.
        r.tap(R.id.mFinishBtn)
        r.tap(add.button(R.id.mTitleViewRightTv))
        assertTrue(idleUntil { r.records("destroy").length() == 1 })
        // The record stores the tag's id, dt2, not its label.
        assertEquals("dt2", r.records("destroy").getJSONObject(0).getString("Name"))

        val finish = r.shown<AssistDestroyFinishFragment>() // after the burn clip
        finish.field(R.id.mEditText).setText("Phone stays in the kitchen")
        // Opens the promise-time popup; the next tap accepts its opening choice.
        r.tap(finish.button(R.id.mFinishView))
        r.tap(R.id.mFinishBtn) // the promise time popup: 10 days, as it opens
        r.tap(finish.button(R.id.mSaveBtn))
        assertTrue(idleUntil { r.records("destroy").getJSONObject(0).getString("Admit") == "Phone stays in the kitchen" })
        val burden = r.records("destroy").getJSONObject(0)
        assertEquals("Scrolling in bed", burden.getString("Content"))
        // Checks the value stored for the popup's opening choice.
        assertEquals(6, burden.getInt("Admintime"))
        r.shown<AssistDestroyFragment>()
    }

    @Test
    fun editsAKeptPromiseAndMarksItFinished() {
        val r = start("13900004301")
        // Seeds a burden that already has a promise, so the box list opens on it and the edit
        // screen has text to load.
        r.post("PersonalAssistant/PostDestroyBurdenSave", JSONObject().put("id", "0").put("content", "Sugar at night")
            .put("type", "dt3").put("admit", "Fruit instead").put("admintime", 6))
        r.server.passDays(r.token, "destroy", 10) // the ten days are over
        r.openTool("Drop a burden")
        val box = r.shown<AssistDestroyItemFragment>()
        // Tapping the row body opens the edit screen; the row's finish button is used separately
        // below.
        r.tapRow<AssistDestroyItem>(box.list()) { it.content == "Sugar at night" }
        val edit = r.shown<AssistDestroyEditFragment>()
        // Waits until the stored promise has loaded into the field.
        assertTrue(idleUntil { edit.field(R.id.mEditText).text.toString() == "Fruit instead" })
        edit.field(R.id.mEditText).setText("Fruit or tea instead")
        r.tap(edit.button(R.id.mSaveBtn))
        assertTrue(idleUntil { r.records("destroy").getJSONObject(0).getString("Admit") == "Fruit or tea instead" })

        val list = r.shown<AssistDestroyItemFragment>().list()
        // The list is fetched again after the save, so the row comes from the list now shown.
        r.tap(r.row<AssistDestroyItem>(list) { it.content == "Sugar at night" }.findViewById<View>(R.id.mFinishBtn))
        assertTrue(idleUntil { r.records("destroy").getJSONObject(0).getInt("status") == 1 })
        // Finishing should also show the is_finish toast.
        assertTrue(r.toastSays(R.string.is_finish))
    }

    @Test
    fun planPagesKeepTheirStatusWhenThePhoneTurns() {
        val r = start("13900004401")
        val id = r.savePlan("Read daily", LocalDate.now().plusDays(30))
        // Gives the plan up before the tool opens, so it already sits on a page other than
        // in-progress.
        r.post("PersonalAssistant/PostGrowFutureGiveup", JSONObject().put("id", id))
        r.openTool("Grow the future")
        r.shown<AssistFutureItemFragment>()
        // Recreates the activity as a configuration change would.
        r.recreate()
        // Each page is re-created with its own status: the given-up plan is on the unfinished page.
        r.row<AssisFutureItem>(r.pages<AssistFutureItemFragment>()[2].list()) { it.id == id }
    }

    @Test
    fun burdenPagesKeepTheirStatusWhenThePhoneTurns() {
        val r = start("13900004501")
        val id = r.post("PersonalAssistant/PostDestroyBurdenSave", JSONObject().put("id", "0").put("content", "Late snacks")
            .put("type", "dt3").put("admit", "Tea instead").put("admintime", 6)).getString("Data")
        // Finishes the burden through the endpoint, so it should appear only on the finished page.
        r.post("PersonalAssistant/PostDestroyBurdenFinish", JSONObject().put("id", id))
        r.openTool("Drop a burden")
        r.shown<AssistDestroyItemFragment>()
        r.recreate()
        // Each page is re-created with its own status: the finished burden is on the finished page.
        r.row<AssistDestroyItem>(r.pages<AssistDestroyItemFragment>()[1].list()) { it.content == "Late snacks" }
    }
}
