/*
 * Checks the diet camera flow end to end: a photo is picked, recognised by the server, one
 * recognised food's weight is edited, and the saved day is read back. The main test walks from the
 * home screen to the camera screen, sends the picker's result as an event, and then acts on the
 * result screen. Rows are made and bound by hand through the adapter, and `lastView` reaches the
 * popup's button where the screen has one with the same id. A second test posts bytes straight to
 * the recognition endpoint through `recognise` to check the empty answer.
 */
package com.tordalin.ui.eat

import android.Manifest
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.drake.channel.sendEvent
import com.google.gson.Gson
import com.tordalin.R
import com.tordalin.testing.StubSessionTest
import com.tordalin.testing.followStartedActivity
import com.tordalin.testing.idleUntil
import com.tordalin.testing.startedActivity
import com.tordalin.utils.picture.PickerImageActivity
import com.tordalin.utils.picture.PickerResult
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Calendar
import java.util.Locale

/**
 * A meal photo picked on the diet camera screen, recognised by the server, corrected on the result screen
 * and saved. The gallery's answer is sent as PickerImageActivity sends it.
 */
@RunWith(RobolectricTestRunner::class)
class EatCameraTest : StubSessionTest() {
    private val photo = File("stubs/server/files/cover.png")

    @Before
    fun start() {
        // The selected diet date is a shared LiveData, so it is set to now before each test;
        // otherwise the result screen could save into another test's day.
        EatObjectUtil.eatDateLiveData.value = Calendar.getInstance()
    }

    /** The last view with this id: the popup's, where the screen has one of the same id. */
    private fun lastView(root: View, id: Int): View {
        // Collects matches parent first, then children in order, so the last element is the match
        // latest in the tree, where a popup added after the screen's content sits.
        fun all(v: View): List<View> = (if (v.id == id) listOf(v) else emptyList()) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
        return all(root).last()
    }

    private fun recognise(bytes: ByteArray): EatCameraIngData {
        // The image goes to the server as base64 text in `picPath`, and only the answer's `Data`
        // object is mapped by Gson into `EatCameraIngData`.
        val answer = session.post("UserFood/PostFoodDetailV2", JSONObject().put("picPath", Base64.getEncoder().encodeToString(bytes)))
        return Gson().fromJson(answer.getJSONObject("Data").toString(), EatCameraIngData::class.java)
    }

    @Test
    fun correctsTheRecognisedMealAndSavesIt() {
        // Camera permission is granted up front so the camera screen opens without stopping at a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val home = Robolectric.buildActivity(EatHomeActivity::class.java).setup().get()
        home.findViewById<View>(R.id.mCameraBtn).performClick()
        val camera = followStartedActivity() as EatCameraActivity
        camera.findViewById<View>(R.id.mPicBtn).performClick()
        assertTrue(startedActivity(PickerImageActivity::class.java))
        sendEvent(PickerResult(true, photo.absolutePath))
        // Recognition is a server round trip after the picker event, so this waits up to 30
        // seconds for the result screen to be started.
        val result = followStartedActivity(30_000) as EatCameraResultActivity

        // The edit button opens the popup whose list and confirm button are used below.
        result.findViewById<View>(R.id.mEditBtn).performClick()
        val rows = result.window.decorView.findViewById<RecyclerView>(R.id.mRecyclerView)
        @Suppress("UNCHECKED_CAST")
        val adapter = rows.adapter as BaseQuickAdapter<EatCameraFoodListItem, BaseViewHolder>
        // The names are sorted so the check does not depend on the order the server returns foods
        // in.
        assertEquals(listOf("Egg", "Rice"), adapter.data.map { it.name }.sorted())
        val egg = adapter.data.indexOfFirst { it.name == "Egg" }
        // The Egg row is created and bound through the adapter itself, so its weight field exists
        // to type into even when nothing is laid out.
        val holder = adapter.onCreateViewHolder(rows, adapter.getItemViewType(egg))
        adapter.onBindViewHolder(holder, egg)
        holder.itemView.findViewById<EditText>(R.id.mFoodWeightEdit).setText("100")
        // This confirm belongs to the edit popup: `lastView` picks it over the result screen's own
        // button with the same id.
        lastView(result.window.decorView, R.id.mConfirmBtn).performClick()
        // The condition never holds, so this only gives queued work time to run before the
        // screen's confirm is tapped.
        idleUntil(5_000) { false }
        // `findViewById` returns the first match in the tree, which is the result screen's own
        // save button.
        result.findViewById<View>(R.id.mConfirmBtn).performClick()
        idleUntil { result.isFinishing }

        val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Calendar.getInstance().time)
        val meals = session.post("UserFood/PostGetMyNutritionByDateV2", JSONObject().put("date", today))
            .getJSONObject("Data").getJSONArray("eatList")
        val eaten = (0 until meals.length()).flatMap { m ->
            val foods = meals.getJSONObject(m).getJSONArray("list")
            (0 until foods.length()).map { foods.getJSONObject(it).let { f -> f.getString("name") + " " + f.getDouble("weight").toInt() } }
        }
        // Egg shows the 100 typed in, while Rice keeps its recognised 150; weights are truncated
        // to whole numbers before comparing.
        assertEquals(listOf("Egg 100", "Rice 150"), eaten.sorted())
    }

    @Test
    fun aPhotoTheServerDoesNotKnowIsNotRecognised() {
        // Three bytes are not an image the server knows, so the recognised list comes back empty
        // rather than failing.
        assertEquals(0, recognise(byteArrayOf(1, 2, 3)).list.size)
    }
}
