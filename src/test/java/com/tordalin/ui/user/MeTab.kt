package com.tordalin.ui.user

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.ConfirmPopupView
import com.tordalin.R
import com.tordalin.manager.UserManager
import com.tordalin.testing.idleUntil
import com.tordalin.testing.signIn
import com.tordalin.ui.MainActivity
import com.tordalin.ui.run.allFragments
import com.tordalin.ui.run.fragment
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** Signs in as [phone] and opens MainActivity on the Me tab. */
fun openMe(phone: String): MainActivity {
    signIn(phone)
    return openMe()
}

/** Opens MainActivity on the Me tab for the user signed in. */
fun openMe(): MainActivity {
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    main.tap(R.id.more)
    return main
}

fun View.descendants(): Sequence<View> =
    sequenceOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { g.getChildAt(it).descendants() } } ?: emptySequence())

/** The view with [id] on screen; the one added last (a popup's before the page's under it). */
fun Activity.shown(id: Int): View? = findViewById<ViewGroup>(android.R.id.content).descendants().lastOrNull { it.id == id && it.isShown }

/** Taps the view with [id] once it is on screen. */
fun Activity.tap(id: Int) {
    check(idleUntil { shown(id) != null }) { "no view ${resources.getResourceEntryName(id)} on screen" }
    shown(id)!!.performClick()
    idleUntil(300) { false }
}

fun Activity.text(id: Int): String? = (shown(id) as? TextView)?.text?.toString()

/** The text of the first TextView with [id] in this fragment's page (the players over it use the same ids). */
fun Fragment.text(id: Int): String? = view?.descendants()?.filterIsInstance<TextView>()?.firstOrNull { it.id == id }?.text?.toString()

/** Confirms the confirm popup on screen with its [label] button (OK unless the popup names its own). */
fun Activity.confirm(label: CharSequence = RuntimeEnvironment.getApplication().getText(android.R.string.ok)) {
    check(idleUntil { findViewById<View>(android.R.id.content).descendants().any { it is ConfirmPopupView } }) { "no confirm popup" }
    findViewById<View>(android.R.id.content).descendants().filterIsInstance<ConfirmPopupView>().last()
        .descendants().filterIsInstance<TextView>().single { it.text.toString() == label.toString() }.performClick()
    idleUntil(300) { false }
}

/** Taps the view with [id] inside the popup of type [T] once that popup is on screen. */
inline fun <reified T : BasePopupView> Activity.tapInPopup(id: Int) {
    val content = findViewById<View>(android.R.id.content)
    check(idleUntil { content.descendants().any { it is T && it.findViewById<View>(id)?.isShown == true } }) { "no ${T::class.java.simpleName} on screen" }
    content.descendants().filterIsInstance<T>().last().findViewById<View>(id).performClick()
    idleUntil(300) { false }
}

/** The fragment of type [T] once it is resumed on screen. */
inline fun <reified T : Fragment> FragmentActivity.resumed(): T {
    check(idleUntil { fragment<T>()?.isResumed == true }) { "${T::class.simpleName} is not shown" }
    return fragment<T>()!!
}

/** The resumed fragments, to say where the app is when a check fails. */
fun FragmentActivity.where(): String = allFragments(supportFragmentManager).filter { it.isResumed }.joinToString { it.javaClass.simpleName }

/** True once the latest toast says [text]. */
fun toasted(text: String, timeoutMs: Long = 5_000) = idleUntil(timeoutMs) { ShadowToast.getTextOfLatestToast() == text }

fun toasted(id: Int) = toasted(RuntimeEnvironment.getApplication().getString(id))

/** What the stand-in server answers to [path] for the signed-in user: the envelope {Status, Message, Data}. */
fun serverPost(path: String, body: JSONObject = JSONObject(), token: String = UserManager.user.accessToken): JSONObject {
    val request = Request.Builder().url(com.tordalin.di.BASE_URL + path).header("accessToken", token)
        .post(body.toString().toRequestBody("application/json".toMediaType())).build()
    return OkHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()) }
}

/** The signed-in user as the server keeps it. */
fun serverUser(): JSONObject = serverPost("User/PostUser").getJSONObject("Data")
