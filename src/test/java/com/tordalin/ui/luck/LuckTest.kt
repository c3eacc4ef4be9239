/*
 * Drives the birth-chart screens through Robolectric against a local session server that runs a
 * seven-day trial. The helpers `profile` and `profiles` call the server directly to seed and read
 * saved profiles. `luck`, `next`, `enterBirthday` and `search` drive the UI, and `next` follows
 * whichever activity the previous tap started. Each test builds its screens from scratch, taps
 * through them, and checks the UI and the server's stored state. Because server calls answer
 * asynchronously, checks wait through `idleUntil` rather than asserting at once.
 */
package com.tordalin.ui.luck

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.github.iielse.switchbutton.SwitchView
import com.tordalin.R
import com.tordalin.testing.StubSessionTest
import com.tordalin.testing.followStartedActivity
import com.tordalin.testing.idleUntil
import com.tordalin.testing.items
import com.tordalin.testing.lastToast
import com.tordalin.testing.row
import com.tordalin.testing.shown
import com.tordalin.testing.tapRow
import com.tordalin.testing.views
import com.tordalin.ui.MainActivity
import com.tordalin.ui.main.user.UserFragment
import com.tordalin.ui.run.fragment
import com.tordalin.ui.vip.OpenVipTypeActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.LocalDate

/** The birth chart, its profiles and birthday reminders, against the stand-in server (7-day trial). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class LuckTest : StubSessionTest() {
    /** A profile saved as the form saves it; returns the server's chart. */
    private fun profile(name: String, birthday: String, sex: Int = 0, hour: Int = 6): JSONObject = session.post("EightCharacters/PostcalculationMytalentV2",
        JSONObject().put("name", name).put("sex", sex).put("birthday", birthday).put("timeHourSort", hour).put("isLunar", false).put("mytalenId", "")).getJSONObject("Data")

    /**
     * Reads the saved profiles straight from the server as one page of up to 100 rows. The rows
     * sit in a `Data` array nested inside the response's `Data` object, and each JSON row is
     * returned in server order.
     */
    private fun profiles(): List<JSONObject> {
        val rows = session.post("EightCharacters/PostMyUserInfoListV2", JSONObject().put("pageIndex", 1).put("pageSize", 100).put("name", ""))
            .getJSONObject("Data").getJSONArray("Data")
        return (0 until rows.length()).map { rows.getJSONObject(it) }
    }

    /**
     * Runs `LuckActivity` through its whole `setup` lifecycle, so its first server requests have
     * already been sent when this returns.
     */
    private fun luck() = Robolectric.buildActivity(LuckActivity::class.java).setup().get()

    /**
     * Casts the activity that the last tap started. If a different screen opened, the cast throws,
     * so the test fails at the step that went wrong.
     */
    private inline fun <reified T : Activity> next(): T = followStartedActivity() as T

    /** Types a solar birthday on the birth popup's keypad (keys 1–9, then clear, 0, delete) and confirms it. */
    private fun enterBirthday(luck: LuckActivity, digits: List<String>) {
        // The tap opens the popup, and `single()` on the next line requires exactly one popup to
        // be showing. A popup left open by an earlier call has to be dismissed first.
        luck.findViewById<View>(R.id.mBirthTv).performClick()
        val popup = luck.shown<LuckBirthPopup>().single()
        // The keypad's keys are rows of a `RecyclerView` inside the popup's views, not separate
        // buttons.
        val keys = views(popup).first { it.id == R.id.mRecyclerView } as RecyclerView
        // The parts are joined with no separators, so the keypad receives one digit stream.
        // '1'–'9' map to rows 0–8 and '0' maps to row 10; for example, "1990" taps rows 0, 8, 8
        // and 10. Rows 9 and 11, clear and delete, are never tapped.
        for (d in digits.joinToString("")) keys.tapRow(if (d == '0') 10 else d - '1')
        views(popup).first { it.id == R.id.mConfirmBtn }.performClick()
    }

    @Test
    fun computesTheChartOfANewProfileDuringTheTrial() {
        // Starts from the app's main screen so the chart is reached the way a user reaches it.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.more).performClick()
        // The user fragment must be resumed before its row can be looked up in its view.
        check(idleUntil { main.fragment<UserFragment>()?.isResumed == true })
        // The row opens the chart once the server said whether it is open.
        val row = main.fragment<UserFragment>()!!.requireView().findViewById<View>(R.id.mLukeLin)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Clicks repeatedly until the shadow records a started activity. `peek` leaves that record
        // in place, so `next` can still follow it.
        check(idleUntil { row.performClick(); app.peekNextStartedActivity() != null })
        val luck = next<LuckActivity>()
        // The remaining-trial text is filled in only after the server answers, hence the wait. A
        // profile with no trial record counts as day one of seven.
        assertTrue(idleUntil { luck.findViewById<TextView>(R.id.mLeftRemindTv).text.toString() == "Free trial: 7 days left" })
        assertEquals(View.VISIBLE, luck.findViewById<View>(R.id.mFreeLeftView).visibility)

        luck.findViewById<EditText>(R.id.mNameEt).setText("Mei Lin")
        luck.findViewById<View>(R.id.mSexWomanBtn).performClick()
        enterBirthday(luck, listOf("1990", "5", "17"))
        luck.findViewById<View>(R.id.mTimeTv).performClick()
        (views(luck.shown<LuckTimePopup>().single()).first { it.id == R.id.mRecyclerView } as RecyclerView).tapRow(6)
        assertEquals("午时", luck.findViewById<TextView>(R.id.mTimeTv).text.toString())
        // Confirming saves the profile on the server and opens the result screen.
        luck.findViewById<View>(R.id.mConfirmBtn).performClick()

        val chart = next<LuckResultActivity>()
        assertEquals("Mei Lin", chart.findViewById<TextView>(R.id.mNameTv).text.toString())
        // A fresh chart shows four items in its main list.
        assertEquals(4, chart.findViewById<RecyclerView>(R.id.mRecyclerView).items.size)
        // `single()` also proves that the confirm tap saved exactly one profile. The woman button
        // is saved as sex 0.
        val saved = profiles().single()
        assertEquals(listOf("Mei Lin", 0, "1990-05-17", 6), listOf(saved.getString("name"), saved.getInt("sex"), saved.getString("birthday"), saved.getInt("timeHourSort")))
        // A new profile clears the form for the next one.
        assertEquals("", luck.findViewById<EditText>(R.id.mNameEt).text.toString())
    }

    @Test
    fun formAsksForNameBirthdayAndHourInTurn() {
        val luck = luck()
        val confirm = luck.findViewById<View>(R.id.mConfirmBtn)
        // With every field empty, the first toast asks for the missing name, because the fields
        // are checked in turn.
        confirm.performClick()
        assertEquals("请输入姓名", lastToast())
        luck.findViewById<EditText>(R.id.mNameEt).setText("Mei Lin")
        // Lets more than a second of real time pass, so the next confirm tap comes well apart from
        // the previous one.
        Thread.sleep(1100)
        confirm.performClick()
        assertEquals("请输入出生日期", lastToast())
        // The keypad takes years 1800–2100 only.
        enterBirthday(luck, listOf("3"))
        assertEquals("年输入范围1800-2100", lastToast())
        // The rejected popup is still showing and would break the `single()` lookup in the next
        // `enterBirthday`.
        luck.shown<LuckBirthPopup>().single().dismiss()
        enterBirthday(luck, listOf("2001", "2", "14"))
        Thread.sleep(1100)
        confirm.performClick()
        // With a name and a birthday entered, the hour is the only field left to ask for.
        assertEquals("请选择时辰", lastToast())
        // The condition never holds, so this idles for the whole span and gives any save request
        // time to reach the server. The empty list then shows that none was sent.
        idleUntil(500) { false }
        assertTrue(profiles().isEmpty())
    }

    @Test
    fun trialOverLocksTheChartUntilVip() {
        // A trial started 8 days ago is past its 7 days, so the chart opens locked.
        session.server.trialStarted(session.token, "luck", LocalDate.now().minusDays(8).toString())
        val luck = luck()
        // The lock panel appears only once the server's trial status has arrived.
        assertTrue(idleUntil { luck.findViewById<View>(R.id.mBottomLinLock).visibility == View.VISIBLE })
        assertEquals("Your free trial has ended", luck.findViewById<TextView>(R.id.mLockRemind1).text.toString())
        // While locked, the confirm area is hidden and both title icons stop responding to taps.
        assertEquals(View.GONE, luck.findViewById<View>(R.id.mConfirmLin).visibility)
        assertFalse(luck.findViewById<View>(R.id.mTitleViewRightImg).isClickable)
        assertFalse(luck.findViewById<View>(R.id.mTitleViewBirthImg).isClickable)
        // The lock button leads to the VIP purchase screen.
        luck.findViewById<View>(R.id.mBottomLinLockBtn).performClick()
        assertTrue(followStartedActivity() is OpenVipTypeActivity)
    }

    /** The search screen, opened from the chart home's search icon, with its list of [count] profiles. */
    private fun search(count: Int): Pair<LuckSearchActivity, RecyclerView> {
        // Each call builds a new chart home and leaves it running behind the search screen.
        luck().findViewById<View>(R.id.mTitleViewRightImg).performClick()
        val search = next<LuckSearchActivity>()
        val list = search.findViewById<RecyclerView>(R.id.mRecyclerView)
        // Waits for the list to hold exactly `count` profiles, so the caller starts from a fully
        // loaded list.
        check(idleUntil { list.items.size == count })
        return search to list
    }

    /**
     * Taps one child view of a row, such as the container or the delete button, instead of the
     * whole row.
     */
    private fun RecyclerView.tapProfile(position: Int, button: Int) {
        row(position).findViewById<View>(button).performClick()
    }

    @Test
    fun searchesOpensAndDeletesProfiles() {
        profile("Mei Lin", "1990-05-17")
        profile("Jun Wang", "1985-11-02", sex = 1)
        val (search, list) = search(2)
        search.findViewById<EditText>(R.id.mEditText).setText("Mei")
        // Typing filters the list; "Mei" matches only one of the two profiles.
        check(idleUntil { list.items.size == 1 })
        assertEquals("Mei Lin", (list.items.single() as LuckHisItem).name)

        // The list stays on the filtered result, so position 0 is Mei Lin.
        list.tapProfile(0, R.id.mContainer)
        assertEquals("Mei Lin", next<LuckResultActivity>().findViewById<TextView>(R.id.mNameTv).text.toString())

        // Deleting removes the profile on the server as well. The list empties because the filter
        // still hides Jun Wang, while the server keeps him.
        list.tapProfile(0, R.id.mDeleteBtn)
        assertTrue(idleUntil { list.items.isEmpty() })
        assertEquals(listOf("Jun Wang"), profiles().map { it.getString("name") })
    }

    @Test
    fun exploresTheChartDownToTodaysHoursAndTheTables() {
        profile("Mei Lin", "1990-05-17")
        search(1).second.tapProfile(0, R.id.mContainer)
        val chart = next<LuckResultActivity>()
        // The sixth info line is filled in last and ends with a fixed suffix, so its arrival shows
        // the chart details have loaded.
        assertTrue(idleUntil { chart.findViewById<TextView>(R.id.mInfoTv6).text.endsWith("岁起运") })
        assertEquals("女 马", chart.findViewById<TextView>(R.id.mInfoTv1).text.toString())
        // The chart has three tabs and eight big-luck periods.
        assertEquals(3, chart.findViewById<RecyclerView>(R.id.mTabRecyclerView).items.size)
        assertEquals(8, chart.findViewById<RecyclerView>(R.id.mRecyclerViewBigLuck).items.size)

        // The today button loads today's hours, twelve of them, and marks the current year's row
        // as today.
        chart.findViewById<View>(R.id.mTodayBtn).performClick()
        val hours = chart.findViewById<RecyclerView>(R.id.mRecyclerViewHour)
        assertTrue(idleUntil { hours.items.size == 12 })
        val years = chart.findViewById<RecyclerView>(R.id.mRecyclerViewYear).items.map { it as HeavenEarthItem }
        // Exactly one year row may carry the today flag, and its first title is the current
        // calendar year.
        assertEquals(LocalDate.now().year.toString(), years.single { it.isToday }.title1)

        // The ten and life buttons each open their own table screen. The wait shows that each
        // table has loaded rows.
        chart.findViewById<View>(R.id.mTenBtn).performClick()
        val ten = next<LuckResultTenActivity>().findViewById<RecyclerView>(R.id.mRecyclerView)
        assertTrue(idleUntil { ten.items.isNotEmpty() })
        chart.findViewById<View>(R.id.mLifeBtn).performClick()
        val five = next<LuckResultFiveActivity>().findViewById<RecyclerView>(R.id.mRecyclerView)
        assertTrue(idleUntil { five.items.isNotEmpty() })
    }

    @Test
    fun lifeTableTakesTheManWomanSwitchAfterItFailedToLoad() {
        // Any request this test makes now fails, so the table screen takes its error path.
        session.stop() // the server is unreachable: the table's request fails
        val five = Robolectric.buildActivity(LuckResultFiveActivity::class.java).setup().get()
        // Any toast shows that the failed load has been handled before the switch is tapped.
        check(idleUntil { lastToast() != null })
        // Even after the load failed, the switch still answers and shows the woman's side.
        five.findViewById<View>(R.id.mWomanLin).performClick()
        assertEquals(View.VISIBLE, five.findViewById<View>(R.id.mShadowWoman).visibility)
    }

    @Test
    fun listsComingBirthdaysAndSwitchesReminders() {
        val today = LocalDate.now()
        // Mei Lin was born 30 years ago today, so her birthday is today.
        profile("Mei Lin", today.minusYears(30).toString())
        // Jun Wang's birthday is 100 days ahead, far outside the list's default window.
        profile("Jun Wang", today.plusDays(100).minusYears(40).toString(), sex = 1)
        val luck = luck()
        luck.findViewById<View>(R.id.mTitleViewBirthImg).performClick()
        val birthdays = next<LuckBirthActivity>()
        val list = birthdays.findViewById<RecyclerView>(R.id.mRecyclerView)
        // The last 7 days by default: only today's birthday.
        check(idleUntil { list.items.isNotEmpty() })
        assertEquals(listOf("Mei Lin"), list.items.map { (it as LuckBirthItem).name })
        // A birthday that falls today reads with a same-day wording rather than a day count.
        assertEquals("今天生日", list.row(0).findViewById<TextView>(R.id.mContentTv).text.toString())

        birthdays.findViewById<View>(R.id.mSettingTv).performClick()
        val settings = next<LuckBirthSettingActivity>()
        val switch = settings.findViewById<SwitchView>(R.id.mSwitchBtn)
        val people = settings.findViewById<RecyclerView>(R.id.mRecyclerView)
        check(idleUntil { people.items.size == 2 })
        // Reminders start switched on for the user and for each profile.
        assertTrue(switch.isOpened)
        // The first row is captured before the tap, because its item object is what identifies the
        // profile on the server.
        val first = people.items[0] as LuckBirthRemindItem
        people.tapProfile(0, R.id.mOpenLin)
        // Tapping the row's switch turns off that one profile's reminder. The test polls the
        // server until the profile with that `mytalenId` reports it off.
        assertTrue(idleUntil { profiles().single { it.getString("mytalenId") == first.mytalenId }.getBoolean("isReminder").not() })

        // The main switch turns reminders off for the whole account and hides the per-profile
        // list. `INVISIBLE` keeps the list's space in the layout.
        switch.performClick()
        val setup = { session.post("EightCharacters/PostgetBirthdayReminderSetupList").getJSONObject("Data") }
        assertTrue(idleUntil { !setup().getBoolean("reminderIsOpen") })
        assertEquals(View.INVISIBLE, people.visibility)
    }
}
