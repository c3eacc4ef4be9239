package com.tordalin.ui.course

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lzx.starrysky.StarrySky
import com.tordalin.entity.UserInfo
import com.tordalin.manager.UserManager
import com.tordalin.testing.idleUntil
import com.tordalin.testing.signIn
import com.tordalin.ui.MainActivity
import com.tordalin.base.BaseFragment
import com.tordalin.utils.MediaPlayerController
import com.tordalin.utils.getPreferences
import androidx.navigation.fragment.NavHostFragment
import com.tordalin.ui.run.allFragments
import com.tordalin.utils.AppLaunchUntil
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.robolectric.Robolectric
import stubserver.StubServer

/** A signed-in user on MainActivity against a fresh stand-in server, as the course tests start. */
class CourseRun(phone: String) {
    val server: StubServer = StubServer.start(0)
    private val controller = Robolectric.buildActivity(MainActivity::class.java)
    val main: MainActivity get() = controller.get()
    val token: String

    init {
        // Course audio opens as a ten-minute clip, so no track runs out while a test acts on it.
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider { org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(TRACK_MS, 0) }
        com.tordalin.di.BASE_URL = server.baseUrl()
        UserManager.user = UserInfo()
        AppLaunchUntil.clearData()
        signIn(phone)
        token = UserManager.user.accessToken
        controller.setup()
        idleUntil(1_000) { false }
    }

    /** A course tap: the app's own route for a course of this type (BaseFragment.openCourse). */
    fun open(type: String, productId: String, detailId: String = "", superProduct: Boolean = false) {
        allFragments(main.supportFragmentManager).filterIsInstance<BaseFragment<*>>()
            .last { it.isResumed && it.parentFragment is NavHostFragment }.openCourse(type, productId, "", detailId, superProduct)
        idleUntil(500) { false }
    }

    /** The fragment of type [T] once it is resumed on screen. */
    inline fun <reified T : Fragment> fragment(): T {
        var f: T? = null
        check(idleUntil { f = allFragments(main.supportFragmentManager).filterIsInstance<T>().lastOrNull { it.isResumed }; f != null }) { "no ${T::class.simpleName} on screen" }
        return f!!
    }

    /** Taps the view once it is on screen. */
    fun tap(id: Int) {
        check(idleUntil { main.findViewById<View>(id)?.isShown == true }) { "no view ${main.resources.getResourceEntryName(id)} on screen" }
        main.findViewById<View>(id).performClick()
        idleUntil(300) { false }
    }

    /** Answers the confirm popup on screen with OK. */
    fun confirm() {
        idleUntil(300) { false }
        val popup = main.findViewById<View>(android.R.id.content).all().filterIsInstance<com.lxj.xpopup.core.ConfirmPopupView>().last()
        popup.all().filterIsInstance<android.widget.TextView>().single { it.text == main.getText(android.R.string.ok) }.performClick()
        idleUntil(300) { false }
    }

    /** Whether a view on screen (popups included) shows [text]. */
    fun shownText(text: String) = main.findViewById<View>(android.R.id.content).all().any { it is android.widget.TextView && it.isShown && it.text.toString() == text }

    /** What the server answers this user on [path]: the envelope's Data. */
    fun post(path: String, body: JSONObject = JSONObject()): Any {
        val request = Request.Builder().url(server.baseUrl() + path).header("accessToken", token)
            .post(body.toString().toRequestBody("application/json".toMediaType())).build()
        return OkHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()).get("Data") }
    }

    /** The tracks of a course as the server now tells them (counts, favourite flags). */
    fun tracks(productId: String) =
        (post("Conch/PostSuperAudioByDetailIdV2", JSONObject().put("productId", productId)) as JSONObject).getJSONObject("Data").getJSONArray("AudioList")

    companion object {
        const val TRACK_MS = 600_000
    }

    fun stop() {
        // The screen and what it set in shared state (players, settings) do not outlive the test.
        controller.pause().stop().destroy()
        MediaPlayerController.getInstance(main).isAudioBarClosed = true
        getPreferences().downloadWifiSwitch = 0
        getPreferences().audioCycleMethod = 1
        getPreferences().lrcFontSize = 1
        StarrySky.with().stopMusic()
        StarrySky.with().clearPlayList()
        StarrySky.with().setRepeatMode(100, true)
        // A sleep timer that ran out stays in this static LiveData and would stop the next run's music.
        com.tordalin.ui.main.music.NowPlayUtil.currentBeginTimer.value = com.tordalin.ui.main.music.PlayerTimerBegin()
        runCatching { server.stop() }
        UserManager.user = UserInfo()
        AppLaunchUntil.clearData()
    }
}

/** The list's rows once [n] items are in its adapter. */
fun RecyclerView.waitRows(n: Int): RecyclerView {
    check(idleUntil { (adapter as? BaseQuickAdapter<*, *>)?.data?.size == n }) { "list has ${(adapter as? BaseQuickAdapter<*, *>)?.data?.size} rows, not $n" }
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 1920)
    return this
}

/** A view in the row at adapter [position] of a laid-out list. */
fun <V : View> RecyclerView.inRow(position: Int, id: Int): V {
    scrollToPosition(position)
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 1920)
    return checkNotNull(findViewHolderForAdapterPosition(position)) { "no row $position" }.itemView.findViewById(id)
}

inline fun <reified T : Fragment> MainActivity.fragment(): T =
    allFragments(supportFragmentManager).filterIsInstance<T>().first()

fun View.all(): Sequence<View> = sequenceOf(this) + ((this as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { g.getChildAt(it).all() } } ?: emptySequence())
