/*
 * Checks the sugar lookup screens against the test's server: a keyword search, an empty search
 * box, and the photo route through the camera, picker and result screens. Each test builds its
 * activity with Robolectric, works its views directly, and waits with idleUntil for the server's
 * answer to reach the main looper before asserting. In the photo test, the picker's result arrives
 * as a PickerResult event sent on the channel, not from a real picker screen.
 */
package com.tordalin.ui.sugar

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.drake.channel.sendEvent
import com.tordalin.R
import com.tordalin.testing.StubSessionTest
import com.tordalin.testing.followStartedActivity
import com.tordalin.testing.idleUntil
import com.tordalin.testing.startedActivity
import com.tordalin.ui.eat.EatFoodItemData
import com.tordalin.utils.picture.PickerImageActivity
import com.tordalin.utils.picture.PickerResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The sugar lookup by keyword or by photo, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class SugarSearchTest : StubSessionTest() {
    @Test
    fun searchingAFoodListsItsSugar() {
        val activity = Robolectric.buildActivity(SugarSearchActivity::class.java).setup().get()
        val edit = activity.findViewById<TextView>(R.id.mSearchEdit)
        // The adapter is taken before the search and read afterwards, so the assertion sees what
        // the search loaded into it.
        val adapter = activity.findViewById<RecyclerView>(R.id.mRecyclerView).adapter as BaseQuickAdapter<*, *>
        edit.text = "apple"
        // The search starts from the keyboard's search action, so no button is clicked.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // The result is not checked; if nothing arrives, the assertion below shows the empty list.
        idleUntil { adapter.data.isNotEmpty() }
        assertEquals(listOf("Apple"), adapter.data.map { (it as EatFoodItemData).name })
    }

    @Test
    fun anEmptyBoxSendsNoSearch() {
        val activity = Robolectric.buildActivity(SugarSearchActivity::class.java).setup().get()
        val adapter = activity.findViewById<RecyclerView>(R.id.mRecyclerView).adapter as BaseQuickAdapter<*, *>
        activity.findViewById<TextView>(R.id.mSearchEdit).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // A condition that never holds just runs the main looper for 5 seconds, which gives a
        // stray request time to land before the empty list is checked.
        idleUntil(5_000) { false }
        assertEquals(0, adapter.data.size)
    }

    /** The photo path through the camera screen: the gallery's meal photo is recognised; the user corrects the weight. */
    @Test
    fun aPhotographedFoodShowsItsSugarForTheWeightGiven() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA)
        val sugar = Robolectric.buildActivity(SugarActivity::class.java).setup().get()
        sugar.findViewById<View>(R.id.mPicSearchImg).performClick()
        val camera = followStartedActivity() as SugarCameraActivity
        camera.findViewById<View>(R.id.mPicBtn).performClick()
        // Only checks that the picker was started, without moving into it; the answer comes from
        // the event below.
        assertTrue(startedActivity(PickerImageActivity::class.java))
        // The relative path resolves against the working directory of the test run.
        sendEvent(PickerResult(true, File("stubs/server/files/cover.png").absolutePath)) // the gallery's answer
        // The longer wait allows for the server's recognition round trip.
        val result = followStartedActivity(30_000) as SugarCameraResultActivity
        assertEquals("Rice", result.findViewById<TextView>(R.id.mTitleTv).text.toString())
        assertEquals("174 kcal", result.findViewById<TextView>(R.id.mHeatTv).text.toString())

        result.findViewById<View>(R.id.mEditLin).performClick()
        // The weight editor opened by mEditLin is found through the window's decor view.
        result.window.decorView.findViewById<TextView>(R.id.mEditText).text = "200"
        result.window.decorView.findViewById<View>(R.id.mConfirmBtn).performClick()
        // The heat scales with weight: 232 kcal for 200 g is 1.16 kcal a gram, and at that rate
        // the earlier 174 kcal matches 150 g.
        idleUntil { result.findViewById<TextView>(R.id.mHeatTv).text.toString() == "232 kcal" }
        assertEquals("232 kcal", result.findViewById<TextView>(R.id.mHeatTv).text.toString())
        // The carbohydrate scales the same way: 51.8 g for 200 g is 25.9 g per 100 g.
        assertEquals("51.8 g", result.findViewById<TextView>(R.id.mCarbohydrateTv).text.toString())
    }
}
