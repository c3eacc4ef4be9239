/*
 * Drives the diet questionnaire from the home screen through the body information screen and two
 * yes/no question screens, then reads what the server saved. `openInfo` waits until the home
 * screen has loaded the shared questionnaire data and then builds the info screen from the intent
 * the home screen started. Each value is set in a picker popup and accepted with that popup's
 * confirm button, found by `lastView` because the screen has a button with the same id. The shared
 * `EatInfoObject` state is reset before each test so earlier answers do not carry over.
 */
package com.tordalin.ui.eat

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.tordalin.R
import com.tordalin.testing.StubSessionTest
import com.tordalin.testing.idleUntil
import org.jaaksi.pickerview.widget.PickerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

/** The diet questionnaire (body information, then the yes/no questions), against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class EatInfoTest : StubSessionTest() {
    @Before
    fun start() {
        // The questionnaire state lives in a shared object, so each test starts with empty save
        // data and no loaded info.
        EatInfoObject.eatInfoSaveData = EatInfoSaveData()
        // Cleared so the wait in `openInfo` only passes once this test's home screen has loaded
        // the data again.
        EatInfoObject.eatInfoData = null
        EatObjectUtil.eatDateLiveData.value = Calendar.getInstance()
    }

    /** The last view with this id in the window: a popup's, where the screen has one of the same id. */
    private fun lastView(activity: Activity, id: Int): View {
        // Matches are gathered parent first and children in order, so the last one is the latest
        // in the window, such as a popup added after the content.
        fun all(v: View): List<View> = (if (v.id == id) listOf(v) else emptyList()) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
        return all(activity.window.decorView).last()
    }

    private fun openInfo(): EatInfoActivity {
        val home = Robolectric.buildActivity(EatHomeActivity::class.java).setup().get()
        idleUntil { EatInfoObject.eatInfoData != null }
        // `start` only records an intent on the home screen's shadow; the info screen is then
        // built from that intent so its extras arrive as in the app.
        EatInfoActivity.start(home)
        return Robolectric.buildActivity(EatInfoActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
    }

    @Test
    fun fillsInTheQuestionnaire() {
        val info = openInfo()
        // Choosing the woman option is what the later check expects to be saved as sex 0.
        info.findViewById<View>(R.id.mWomanLin).performClick()
        info.findViewById<View>(R.id.mBirthdayEdt).performClick()
        (lastView(info, R.id.mPickerViewYear) as PickerView<*>).selectedPosition = 70
        // The popup's confirm accepts whatever each picker currently shows, so height and weight
        // below keep their initial values.
        lastView(info, R.id.mConfirmBtn).performClick()
        info.findViewById<View>(R.id.mHeightEdt).performClick()
        lastView(info, R.id.mConfirmBtn).performClick()
        info.findViewById<View>(R.id.mWeightEdt).performClick()
        lastView(info, R.id.mConfirmBtn).performClick()
        // The untouched height picker gives 170cm, which is also the height checked on the server.
        assertEquals("170cm", info.findViewById<TextView>(R.id.mHeightEdt).text.toString())

        // Here `findViewById` finds the screen's own confirm, which opens the first question
        // screen.
        info.findViewById<View>(R.id.mConfirmBtn).performClick()
        val q1 = Robolectric.buildActivity(EatInfoQuestionActivity::class.java, shadowOf(info).nextStartedActivity).setup().get()
        assertEquals("Do you exercise every week?", q1.findViewById<TextView>(R.id.mTextView).text.toString())
        q1.findViewById<View>(R.id.mYesBtn).performClick()
        val q2 = Robolectric.buildActivity(EatInfoQuestionActivity::class.java, shadowOf(q1).nextStartedActivity).setup().get()
        q2.findViewById<View>(R.id.mNoBtn).performClick()
        // Answering the last question saves to the server before the home screen is started, so
        // this waits for the started activity.
        idleUntil { shadowOf(q2).peekNextStartedActivity() != null }
        assertEquals(EatHomeActivity::class.java.name, shadowOf(q2).nextStartedActivity.component!!.className)

        val saved = session.post("UserFood/PostGetUserInfo").getJSONObject("Data")
        assertEquals(0, saved.getInt("sex"))
        assertEquals(170, saved.getInt("height"))
        // Only the year of the saved birthday is compared: its first four characters are read as a
        // number and checked against thirty years before the current year.
        assertEquals(Calendar.getInstance().get(Calendar.YEAR) - 30, saved.getString("birthday").take(4).toInt())
        val answers = saved.getJSONArray("list")
        // The answers are kept in question order, so the first question's yes and the second's no
        // come back as true, false.
        assertEquals(listOf(true, false), (0 until answers.length()).map { answers.getJSONObject(it).getBoolean("value") })
    }

    @Test
    fun theQuestionsWaitUntilBirthdayHeightAndWeightAreGiven() {
        val info = openInfo()
        val confirm = info.findViewById<View>(R.id.mConfirmBtn)
        // With nothing filled in, the screen's confirm starts disabled.
        assertFalse(confirm.isEnabled)
        info.findViewById<View>(R.id.mBirthdayEdt).performClick()
        lastView(info, R.id.mConfirmBtn).performClick()
        info.findViewById<View>(R.id.mHeightEdt).performClick()
        lastView(info, R.id.mConfirmBtn).performClick()
        // Birthday and height are given, but the confirm stays disabled until weight is set as
        // well.
        assertFalse(confirm.isEnabled)
        info.findViewById<View>(R.id.mWeightEdt).performClick()
        lastView(info, R.id.mConfirmBtn).performClick()
        assertTrue(confirm.isEnabled)
    }
}
