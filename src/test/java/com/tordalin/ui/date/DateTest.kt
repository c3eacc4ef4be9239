/*
 * Tests the anniversary screens reached from the home tab, run in Robolectric against the server
 * behind the inherited session. Data is set up with direct posts through save, the screens are
 * driven by taps on fragments and popups, and results are checked on screen and through saved,
 * which lists what the server holds. openDates builds a fresh MainActivity and is what sets main,
 * so it must run before anything reads main; openDetail builds on it. Where a countdown must be
 * stepped, RxJava's computation scheduler is swapped for a TestScheduler and reset in finally, so
 * later tests get the real one back.
 */
package com.tordalin.ui.date

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.contrarywind.view.WheelView
import com.lxj.xpopup.core.ConfirmPopupView
import com.tordalin.R
import com.tordalin.entity.PerfectRemindItem
import com.tordalin.entity.PostAnniversaryDayListItem
import com.tordalin.testing.StubSessionTest
import com.tordalin.testing.idleUntil
import com.tordalin.testing.items
import com.tordalin.testing.lastToast
import com.tordalin.testing.row
import com.tordalin.testing.shown
import com.tordalin.testing.tapRow
import com.tordalin.testing.views
import com.tordalin.ui.MainActivity
import com.tordalin.ui.main.home.HomeFragment
import com.tordalin.ui.run.fragment
import com.tordalin.widget.DateDetailPopup
import com.tordalin.widget.DateEditPopup
import com.tordalin.widget.DateEditView
import com.tordalin.widget.DatePicView
import com.tordalin.widget.DateTimeOutPopup
import com.tordalin.widget.PerfectDaySelectPicView
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.util.concurrent.TimeUnit

/** Anniversaries, from the home tab's date button, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class DateTest : StubSessionTest() {
    /**
     * Set only by openDates; tests that use main call it, directly or through openDetail, first.
     */
    private lateinit var main: MainActivity

    /**
     * The date is today plus inDays at 09:00:00, so a negative inDays makes a past anniversary
     * (the "First date" at -30); the 09:00 hour is what the daily reminder later shows.
     */
    private fun save(name: String, inDays: Long, cover: String = "files/cover.png") = session.post("PerfectRelation/PostSaveAnniversaryDay", JSONObject()
        .put("anniversarydayid", "").put("anniversarydayname", name).put("picpath", cover)
        .put("anniversaryday", "${LocalDate.now().plusDays(inDays)} 09:00:00"))

    /** The anniversaries the server holds for this user, coming and past, as the server lists them. */
    private fun saved(): List<JSONObject> = listOf("PerfectRelationNew/PostFutureAnniversaryDayList", "PerfectRelationNew/PostOverdueAnniversaryDayList").flatMap { path ->
        val rows = session.post(path, JSONObject().put("pagesize", 100).put("pageindex", 1)).getJSONObject("Data").getJSONArray("Data")
        (0 until rows.length()).map { rows.getJSONObject(it) }.filter { it.getString("AnniversaryDayId").isNotEmpty() }
    }

    /** The anniversaries screen, opened on the home tab as its header's date button does. */
    private fun openDates(): DateFragment {
        // setup() takes the activity through create, start and resume, so the home fragment and
        // its nav controller exist.
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.fragment<HomeFragment>()!!.findNavController().navigate(R.id.dateFragment)
        // fragment<T>() can be null before navigation settles, hence the null-safe resume check.
        check(idleUntil { main.fragment<DateFragment>()?.isResumed == true })
        return main.fragment<DateFragment>()!!
    }

    /** Saves [name] [inDays] from now, opens it from the anniversaries list and waits for its detail card. */
    private fun openDetail(name: String, inDays: Long): DateDetailPopup {
        save(name, inDays)
        val list = openDates().requireView().findViewById<RecyclerView>(R.id.mRecyclerView)
        check(idleUntil { list.items.isNotEmpty() })
        list.tapRow(0)
        // Exactly one detail popup must be showing; single() fails on none or several.
        val detail = main.shown<DateDetailPopup>().single()
        // Waiting for the card's title makes sure the popup has loaded this entry and not an empty
        // card.
        check(idleUntil { main.shown<DatePicView>().single().binding.title.text == name })
        return detail
    }

    /**
     * Reified so one helper can wait for any fragment type and name that type when it fails.
     */
    private inline fun <reified T : androidx.fragment.app.Fragment> resumed(): T {
        check(idleUntil { main.fragment<T>()?.isResumed == true }) { "${T::class.simpleName} did not open" }
        return main.fragment<T>()!!
    }

    /**
     * Every row, including the past-entries summary row, is read as a list item by its name.
     */
    private fun RecyclerView.names() = items.map { (it as PostAnniversaryDayListItem).anniversaryDayName }

    @Test
    fun listsComingAnniversariesAndOpensThePastOnes() {
        save("Wedding day", 10)
        save("First date", -30)
        val dates = openDates().requireView()
        val list = dates.findViewById<RecyclerView>(R.id.mRecyclerView)
        check(idleUntil { list.items.size == 2 })
        // Coming anniversaries are listed one by one, while past ones fold into a single summary
        // row carrying their count.
        assertEquals(listOf("Wedding day", "Past anniversaries (1)"), list.names())
        assertEquals("10", list.row(0).findViewById<TextView>(R.id.day).text.toString())
        // The hour's suitable things.
        assertTrue(idleUntil { dates.findViewById<TextView>(R.id.yishi).text.isNotEmpty() })

        // Row 1 is the summary row; tapping it opens the popup of past anniversaries.
        list.tapRow(1)
        val past = main.shown<DateTimeOutPopup>().single()
        check(idleUntil { past.binding.mRecyclerView.items.isNotEmpty() })
        assertEquals(listOf("First date"), past.binding.mRecyclerView.names())
    }

    @Test
    fun createsAnAnniversaryWithACoverFromTheGallery() {
        openDates().requireView().findViewById<View>(R.id.mAddBtn).performClick()
        val add = resumed<DateAddFragment>().requireView()
        // The form is filled once the server gave the new anniversary its id.
        check(idleUntil { add.findViewById<TextView>(R.id.startDate).text.isNotEmpty() })
        add.findViewById<EditText>(R.id.mEditText).setText("Our first flat")
        add.findViewById<View>(R.id.finishBtn).performClick()

        val pic = resumed<DatePicFragment>().requireView()
        val card = pic.findViewById<DatePicView>(R.id.picView)
        assertTrue(idleUntil { card.binding.title.text == "Our first flat" })
        assertEquals("Anniversary No. 0", card.binding.tvDisDay.text.toString())
        // No cover yet: nothing is saved.
        pic.findViewById<View>(R.id.finishBtn).performClick()
        idleUntil(500) { false }
        assertEquals("Please choose a cover", lastToast())
        // Nothing reaches the server's lists while the cover is missing, even though the form
        // already got an id.
        assertEquals(0, saved().size)

        card.binding.picBtn.performClick()
        val gallery = resumed<DateSelectPicFragment>().requireView().findViewById<RecyclerView>(R.id.mRecyclerView)
        check(idleUntil { gallery.items.isNotEmpty() })
        gallery.tapRow(1)
        resumed<DatePicFragment>().requireView().findViewById<View>(R.id.finishBtn).performClick()

        // Finishing with a cover goes back to the anniversaries list.
        resumed<DateFragment>()
        check(idleUntil { saved().isNotEmpty() })
        val stored = saved().single()
        assertEquals("Our first flat", stored.getString("AnniversaryDayName"))
        assertTrue(stored.getString("AnniversaryDayBg").endsWith("cover.png"))
    }

    @Test
    fun needsATitle() {
        openDates().requireView().findViewById<View>(R.id.mAddBtn).performClick()
        val add = resumed<DateAddFragment>().requireView()
        check(idleUntil { add.findViewById<TextView>(R.id.startDate).text.isNotEmpty() })
        add.findViewById<View>(R.id.finishBtn).performClick()
        idleUntil(500) { false }
        assertEquals("Please enter a title", lastToast())
        // A missing title keeps the add form open.
        assertTrue(main.fragment<DateAddFragment>()!!.isResumed)
    }

    @Test
    fun editsRemindsAndDeletesAnAnniversary() {
        val detail = openDetail("Mum's birthday", 20)

        detail.findViewById<View>(R.id.editBtn).performClick()
        val edit = main.shown<DateEditPopup>().single()
        val form = main.shown<DateEditView>().single()
        val name = form.findViewById<EditText>(R.id.mEditText)
        check(idleUntil { name.text.toString() == "Mum's birthday" })
        name.setText("Mum's 60th birthday")

        // A daily reminder at the anniversary's hour.
        form.findViewById<View>(R.id.addBtn).performClick()
        val remind = main.shown<DateTimeLangPopup>().single()
        // The reminder popup is searched through its whole view tree, as its views are not bound
        // to fields here.
        views(remind).first { it.id == R.id.radioBtn2 }.performClick()
        views(remind).first { it.id == R.id.addBtn }.performClick()
        val reminders = views(remind).first { it.id == R.id.mRecyclerView } as RecyclerView
        check(idleUntil { reminders.items.isNotEmpty() })
        assertEquals("Every day 09:00", (reminders.items.single() as PerfectRemindItem).message)
        views(remind).first { it.id == R.id.cancel }.performClick()
        val formReminders = form.findViewById<RecyclerView>(R.id.mRecyclerView)
        assertTrue(idleUntil { formReminders.items.size == 1 })

        // The form inside the edit popup also has an addBtn (the reminder button), so the TextView
        // check picks the popup's save button.
        views(edit).first { it.id == R.id.addBtn && it is TextView }.performClick()
        assertTrue(idleUntil { saved().single().getString("AnniversaryDayName") == "Mum's 60th birthday" })
        assertTrue(idleUntil { lastToast() == "Saved" })

        detail.findViewById<View>(R.id.deleteBtn).performClick()
        val confirm = main.shown<ConfirmPopupView>().single()
        // The confirm popup's OK is found by its text, taken from the platform's ok string.
        views(confirm).filterIsInstance<TextView>().first { it.text == main.getText(android.R.string.ok) }.performClick()
        assertTrue(idleUntil { saved().isEmpty() })
        assertTrue(idleUntil { main.shown<DateDetailPopup>().isEmpty() })
    }

    @Test
    fun changesTheCoverFromTheDetail() {
        // Saved with icon.png so that a later cover ending in cover.png shows the change.
        save("Graduation", 5, cover = "files/icon.png")
        val list = openDates().requireView().findViewById<RecyclerView>(R.id.mRecyclerView)
        check(idleUntil { list.items.isNotEmpty() })
        list.tapRow(0)
        val card = main.shown<DatePicView>().single()
        check(idleUntil { card.binding.title.text == "Graduation" })
        card.binding.picImage.performClick()
        val covers = main.shown<PerfectDaySelectPicView>().single().findViewById<RecyclerView>(R.id.mRecyclerView)
        check(idleUntil { covers.items.isNotEmpty() })
        covers.tapRow(0)
        assertTrue(idleUntil { saved().single().getString("AnniversaryDayBg").endsWith("cover.png") })
        assertTrue(idleUntil { lastToast() == "Picture updated" })
        main.shown<DateDetailPopup>().single().findViewById<View>(R.id.cancelBtn).performClick()
    }

    @Test
    fun editKeepsTheDayWhenOnlyTheMonthTurns() {
        // The 15th of a coming month other than December, so the month wheel can turn one on.
        val day = LocalDate.now().plusMonths(1).let { if (it.monthValue == 12) it.plusMonths(1) else it }.withDayOfMonth(15)
        // The day count is whatever lies between today and that 15th, so openDetail saves exactly
        // that day.
        val detail = openDetail("Mum's birthday", ChronoUnit.DAYS.between(LocalDate.now(), day))
        detail.findViewById<View>(R.id.editBtn).performClick()
        val edit = main.shown<DateEditPopup>().single()
        val form = main.shown<DateEditView>().single()
        val date = form.findViewById<TextView>(R.id.startDate)
        // Month and day appear without zero padding, e.g. month 4 shows as 4, not 04.
        check(idleUntil { date.text.toString() == "${day.year}-${day.monthValue}-15 09:00:00" })

        // The month wheel comes to rest one month on; a tap on its centre reports where it stands.
        val months = form.findViewById<View>(R.id.dateView).findViewById<WheelView>(R.id.monView)
        // Month m sits at index m - 1, so index monthValue puts the wheel one month on; the limit
        // to months before December keeps that within the same year.
        months.currentItem = day.monthValue
        val now = SystemClock.uptimeMillis()
        // A down and up with the same time at the centre is a tap, which makes the wheel report
        // its current item.
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            months.dispatchTouchEvent(MotionEvent.obtain(now, now, action, months.width / 2f, months.height / 2f, 0))
        }
        assertTrue(idleUntil { date.text.startsWith("${day.year}-${day.monthValue + 1}-") })
        // The 15th exists in every month, so the day stays 15 and the hour stays 09:00:00 after
        // the month turns.
        assertEquals("${day.year}-${day.monthValue + 1}-15 09:00:00", date.text.toString())
        views(edit).first { it.id == R.id.cancelBtn }.performClick()
        detail.findViewById<View>(R.id.cancelBtn).performClick()
    }

    @Test
    fun cancelledEditLeavesTheTitleAsItWas() {
        val detail = openDetail("Mum's birthday", 20)
        detail.findViewById<View>(R.id.editBtn).performClick()
        val edited = main.shown<DateEditView>().single().findViewById<EditText>(R.id.mEditText)
        // Waiting for the title to fill keeps setText from being overwritten when the form loads.
        check(idleUntil { edited.text.isNotEmpty() })
        edited.setText("Mum's 60th birthday")
        views(main.shown<DateEditPopup>().single()).first { it.id == R.id.cancelBtn }.performClick()
        check(idleUntil { main.shown<DateEditPopup>().isEmpty() })

        // Editing again starts from the title as it was.
        detail.findViewById<View>(R.id.editBtn).performClick()
        val name = main.shown<DateEditView>().single().findViewById<EditText>(R.id.mEditText)
        check(idleUntil { name.text.isNotEmpty() })
        // The cancelled edit left neither the server nor the reopened form holding the new title.
        assertEquals("Mum's birthday", name.text.toString())
        views(main.shown<DateEditPopup>().single()).first { it.id == R.id.cancelBtn }.performClick()
        detail.findViewById<View>(R.id.cancelBtn).performClick()
    }

    @Test
    fun detailCountsDownOneSecondPerSecond() {
        save("Graduation", 5)
        val list = openDates().requireView().findViewById<RecyclerView>(R.id.mRecyclerView)
        check(idleUntil { list.items.isNotEmpty() })
        val clock = TestScheduler()
        // Installed before the detail opens, so the countdown ticks on this clock and advances
        // only when told to.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        try {
            list.tapRow(0)
            val card = main.shown<DatePicView>().single()
            check(idleUntil { card.binding.title.text == "Graduation" })
            fun left() = with(card.binding) { listOf(tvDay, tvHour, tvMin, tvSec).map { it.text.toString().toLong() } }
                .let { (d, h, m, s) -> d * 86400 + h * 3600 + m * 60 + s }
            val start = left()
            clock.advanceTimeBy(1, TimeUnit.SECONDS)
            // Lets the main looper run so the tick reaches the text views before they are read.
            idleUntil(300) { false }
            assertEquals(start - 1, left())
            main.shown<DateDetailPopup>().single().findViewById<View>(R.id.cancelBtn).performClick()
        } finally {
            // Reset even when an assertion fails, so the next test gets the real computation
            // scheduler.
            RxJavaPlugins.setComputationSchedulerHandler(null)
        }
    }
}
