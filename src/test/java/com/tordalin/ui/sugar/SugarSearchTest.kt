package com.tordalin.ui.sugar

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.tordalin.R
import com.tordalin.testing.StubSessionTest
import com.tordalin.testing.idleUntil
import com.tordalin.ui.eat.EatCameraIngData
import com.tordalin.ui.eat.EatFoodItemData
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.Base64

/** Job 65: the sugar lookup by keyword or by photo, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class SugarSearchTest : StubSessionTest() {
    @Test
    fun searchingAFoodListsItsSugar() {
        val activity = Robolectric.buildActivity(SugarSearchActivity::class.java).setup().get()
        val edit = activity.findViewById<TextView>(R.id.mSearchEdit)
        val adapter = activity.findViewById<RecyclerView>(R.id.mRecyclerView).adapter as BaseQuickAdapter<*, *>
        edit.text = "apple"
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idleUntil { adapter.data.isNotEmpty() }
        assertEquals(listOf("Apple"), adapter.data.map { (it as EatFoodItemData).name })
    }

    @Test
    fun anEmptyBoxSendsNoSearch() {
        val activity = Robolectric.buildActivity(SugarSearchActivity::class.java).setup().get()
        val adapter = activity.findViewById<RecyclerView>(R.id.mRecyclerView).adapter as BaseQuickAdapter<*, *>
        activity.findViewById<TextView>(R.id.mSearchEdit).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idleUntil(5_000) { false }
        assertEquals(0, adapter.data.size)
    }

    /** The photo path, from the result screen as the camera screen opens it; the user corrects the weight. */
    @Test
    fun aPhotographedFoodShowsItsSugarForTheWeightGiven() {
        val photo = File("stubs/server/files/cover.png")
        val answer = session.post("UserFood/PostFoodDetailV2Sugar", JSONObject().put("picPath", Base64.getEncoder().encodeToString(photo.readBytes())))
        val data = Gson().fromJson(answer.getJSONObject("Data").toString(), EatCameraIngData::class.java)
        val from = Robolectric.buildActivity(SugarActivity::class.java).setup().get()
        SugarCameraResultActivity.start(from, data.list[0].food, photo.absolutePath)
        val result = Robolectric.buildActivity(SugarCameraResultActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        assertEquals("Rice", result.findViewById<TextView>(R.id.mTitleTv).text.toString())
        assertEquals("174 kcal", result.findViewById<TextView>(R.id.mHeatTv).text.toString())

        result.findViewById<View>(R.id.mEditLin).performClick()
        result.window.decorView.findViewById<TextView>(R.id.mEditText).text = "200"
        result.window.decorView.findViewById<View>(R.id.mConfirmBtn).performClick()
        idleUntil { result.findViewById<TextView>(R.id.mHeatTv).text.toString() == "232 kcal" }
        assertEquals("232 kcal", result.findViewById<TextView>(R.id.mHeatTv).text.toString())
        assertEquals("51.8 g", result.findViewById<TextView>(R.id.mCarbohydrateTv).text.toString())
    }
}
