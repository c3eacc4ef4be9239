package com.tordalin.ui.assist

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tordalin.R
import com.tordalin.entity.AssistHomeListItem
import com.tordalin.manager.UserManager
import com.tordalin.testing.idleUntil
import com.tordalin.testing.StubServerTest
import com.tordalin.testing.signInAs
import com.tordalin.ui.MainActivity
import com.tordalin.ui.main.home.HomeFragment
import com.tordalin.ui.main.user.MoreFragment
import com.tordalin.ui.main.user.UserFragment
import com.tordalin.ui.run.allFragments
import com.tordalin.ui.run.clickRow
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/** A test of the assistant: each test starts its own [AssistRun] on the test's server. */
abstract class AssistTest : StubServerTest() {
    protected fun start(phone: String) = AssistRun(server, phone)
}

fun Fragment.list(): RecyclerView = requireView().findViewById(R.id.mRecyclerView)
fun Fragment.field(id: Int): EditText = requireView().findViewById(id)
fun Fragment.button(id: Int): View = requireView().findViewById(id)

/** A user signed in with [phone] on MainActivity against the stand-in [server]; drafts live in this user's own database. */
class AssistRun(val server: StubServer, phone: String) {
    private val activity: ActivityController<MainActivity>
    var main: MainActivity

    init {
        signInAs(phone)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        main = activity.get()
        check(idleUntil { shownOrNull<HomeFragment>() != null }) { "no home screen" }
    }

    /** Turns the phone: MainActivity is re-created from its saved state, which opens on Home; Me brings back its screens. */
    fun recreate() {
        main = activity.recreate().get()
        tap(main.findViewById<View>(R.id.more))
    }

    val token: String get() = UserManager.user.accessToken

    /** Me › More › the assistant, as the user reaches it. */
    fun openHub(): AssistFragment {
        tap(main.findViewById<View>(R.id.more))
        tap(shown<UserFragment>().requireView().findViewById<View>(R.id.mMoreLin))
        shown<MoreFragment>().binding.mRecyclerView.clickRow(0)
        return shown()
    }

    /** Opens the hub and the tool named [name]. */
    fun openTool(name: String) = tapRow<AssistHomeListItem>(openHub().list()) { it.name == name }

    inline fun <reified T : Fragment> shownOrNull(): T? =
        allFragments(main.supportFragmentManager).filterIsInstance<T>().firstOrNull { it.isResumed && it.view != null }

    /** Every page of type [T] on screen, in order (the tabs of a pager). */
    inline fun <reified T : Fragment> pages(): List<T> {
        shown<T>()
        return allFragments(main.supportFragmentManager).filterIsInstance<T>().filter { it.isResumed && it.view != null }
    }

    /** The screen of type [T] once it is on top. */
    inline fun <reified T : Fragment> shown(): T {
        check(idleUntil { shownOrNull<T>() != null }) { "${T::class.simpleName} is not shown" }
        return shownOrNull()!!
    }

    /** What the server keeps for this user of one kind (future, wishPic, past, sleep, destroy), newest first. */
    fun records(kind: String) = JSONArray(server.records(token, kind))

    fun post(path: String, body: JSONObject): JSONObject {
        val request = Request.Builder().url(server.baseUrl() + path).header("accessToken", token)
            .post(body.toString().toRequestBody("application/json".toMediaType())).build()
        return OkHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()) }
    }

    /** The last view with this id on screen (a popup's comes after the screen's). */
    fun view(id: Int): View = descendants(main.window.decorView).last { it.id == id }

    fun tap(id: Int) = tap(view(id))

    fun tap(v: View) {
        v.performClick()
        idleUntil(300) { false }
    }

    fun type(id: Int, text: String) = (view(id) as EditText).setText(text)

    /** Taps the button of the open confirm popup that reads [text]. */
    fun answer(text: CharSequence) = tap(descendants(main.window.decorView).filterIsInstance<TextView>().last { it.text.toString() == text.toString() })

    fun string(id: Int): String = main.getString(id)

    fun toastSays(id: Int) = idleUntil(3_000) { ShadowToast.getTextOfLatestToast() == string(id) }

    /** Taps the row of [list] whose item [matches], once the list holds it. */
    fun <T> tapRow(list: RecyclerView, matches: (T) -> Boolean) {
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as BaseQuickAdapter<T, *>
        check(idleUntil { adapter.data.any(matches) }) { "no such row in ${adapter.data}" }
        list.clickRow(adapter.headerLayoutCount + adapter.data.indexOfFirst(matches))
        idleUntil(300) { false }
    }

    /** The laid-out row view of [list] for the item that [matches]. */
    fun <T> row(list: RecyclerView, matches: (T) -> Boolean): View {
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as BaseQuickAdapter<T, *>
        check(idleUntil { adapter.data.any(matches) }) { "no such row in ${adapter.data}" }
        val position = adapter.headerLayoutCount + adapter.data.indexOfFirst(matches)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    companion object {
        fun descendants(v: View): List<View> =
            listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { descendants(g.getChildAt(it)) } } ?: emptyList())

        /** A photo as the gallery hands it over. */
        val photo = java.io.File("stubs/server/files/cover.png")
    }
}
