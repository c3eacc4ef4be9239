package com.tordalin.ui.sugar

import android.os.Looper
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tordalin.R
import com.tordalin.ui.eat.EatFoodItemData
import com.tordalin.utils.getPreferences
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** Job 65: the sugar lookup by keyword, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class SugarSearchTest {
    private lateinit var server: StubServer

    @Before
    fun signIn() {
        server = StubServer.start(0)
        com.tordalin.di.BASE_URL = server.baseUrl()
        val body = "{\"equipmentId\":\"sugar-test\"}".toRequestBody("application/json".toMediaType())
        val text = OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "User/PostLookAround").post(body).build())
            .execute().body!!.string()
        getPreferences().accessToken = JSONObject(text).getJSONObject("Data").getString("AccessToken")
    }

    @After
    fun stop() = server.stop()

    private fun waitFor(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!check() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun searchingAFoodListsItsSugar() {
        val activity = Robolectric.buildActivity(SugarSearchActivity::class.java).setup().get()
        val edit = activity.findViewById<TextView>(R.id.mSearchEdit)
        val list = activity.findViewById<RecyclerView>(R.id.mRecyclerView)
        edit.text = "apple"
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val adapter = list.adapter as BaseQuickAdapter<*, *>
        waitFor { adapter.data.isNotEmpty() }
        assertEquals(listOf("Apple"), adapter.data.map { (it as EatFoodItemData).name })
    }

    @Test
    fun anEmptyBoxSendsNoSearch() {
        val activity = Robolectric.buildActivity(SugarSearchActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.mRecyclerView)
        activity.findViewById<TextView>(R.id.mSearchEdit).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor { false }
        assertEquals(0, (list.adapter as BaseQuickAdapter<*, *>).data.size)
    }
}
