/*
 * Covers the home tab: the swipeable scene and its music, the four sub-tabs and their detail
 * pages, search and its saved history, the pop-ups shown on opening, and the fitness labels.
 * `home` signs in, lets a test seed server data before `MainActivity` is created, and returns the
 * resumed home fragment, storing the activity in `main`. `shown`, `list`, `rows` and `descendants`
 * then find fragments, loaded lists and pop-ups under that activity, and `plays` watches the
 * player's current track. Some tests change shared app state, such as the theme index or the
 * course-launch signal, and set it back in `finally` blocks.
 */
package com.tordalin.ui.main.home

import android.content.Context
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.tordalin.R
import com.tordalin.entity.FitnessData
import com.tordalin.entity.ProductInfo
import com.tordalin.entity.SearchItem
import com.tordalin.entity.UserTotal
import com.tordalin.manager.UserManager
import com.tordalin.testing.StubServerTest
import com.tordalin.testing.idleUntil
import com.tordalin.testing.signIn
import com.tordalin.testing.startedActivity
import com.tordalin.ui.MainActivity
import com.tordalin.ui.fitness.FitnessFragment
import com.tordalin.ui.luck.LuckBirthActivity
import com.tordalin.ui.luck.LuckBirthPop
import com.tordalin.ui.main.music.NowPlayUtil
import com.tordalin.ui.offline.FullScreenActivity
import com.tordalin.ui.run.allFragments
import com.tordalin.ui.run.clickRow
import com.tordalin.utils.ACache
import com.tordalin.utils.MediaPlayerController
import com.tordalin.utils.AppLaunchUntil
import com.tordalin.widget.BirthPopup
import com.tordalin.widget.JumpPopup
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.time.LocalDate

/** The home tab, its four sub-tabs and their detail pages, search, pop-ups and fitness labels. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class HomeTest : StubServerTest() {
    /**
     * Set by `home`; `shown` and the pop-up scans read from it.
     */
    private lateinit var main: MainActivity

    /** Signs in and opens the app's main screen on the home tab. */
    private fun home(phone: String, beforeOpen: () -> Unit = {}): HomeFragment {
        // `beforeOpen` runs after sign-in but before the activity is created. Data it posts, such
        // as a birthday or a chart, is therefore already on the server for the home screen's first
        // requests.
        signIn(phone)
        beforeOpen()
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return shown<HomeFragment>()
    }

    private inline fun <reified T : androidx.fragment.app.Fragment> shown(): T {
        var f: T? = null
        // Picks the last resumed match. After navigation this is the newest screen, even when an
        // older instance is still resumed.
        check(idleUntil { f = allFragments(main.supportFragmentManager).filterIsInstance<T>().lastOrNull { it.isResumed }; f != null }) { "${T::class.simpleName} not shown" }
        return f!!
    }

    /**
     * Selects a sub-tab by index in the header's tab row; `!!` fails the test if that index has no
     * tab.
     */
    private fun HomeFragment.tab(i: Int) = requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(i)!!.select()

    /**
     * Reads the adapter's data rather than its laid-out views, so rows count even before they are
     * bound. The cast fails if the adapter is of any other type.
     */
    private fun RecyclerView.rows(): List<Any?> = (adapter as BaseQuickAdapter<*, *>).data

    /**
     * Waits until the list has data and names the list's resource in the failure message, so an
     * empty list can be found quickly.
     */
    private fun View.list(id: Int = R.id.mRecyclerView): RecyclerView = findViewById<RecyclerView>(id).also { rv -> check(idleUntil { rv.rows().isNotEmpty() }) { "empty list ${resources.getResourceEntryName(id)}" } }

    /**
     * Collects text depth-first: a view's own text comes first, then its children's texts in
     * order. Views that are neither `TextView` nor `ViewGroup` add nothing.
     */
    private fun View.texts(): List<String> =
        listOfNotNull((this as? TextView)?.text?.toString()) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).texts() } } ?: emptyList())

    /**
     * Polls the shared player state until the current audio has this track id, and returns whether
     * that happened.
     */
    private fun plays(productDetailId: String) = idleUntil { NowPlayUtil.currentAudioData.value?.productDetailId == productDetailId }

    @Test
    fun swipingTheSceneKeepsThemeAndPlaysItsMusic() {
        home("13900000110")
        // The scene pager is nested inside the video view, and its adapter is set only after the
        // themes load.
        val pager = main.findViewById<View>(R.id.videoView).findViewById<ViewPager>(R.id.mViewPager)
        assertTrue(idleUntil { pager.adapter != null })
        try {
            pager.currentItem = 2
            // Idles for the full span so the page change can apply the theme and switch the music.
            idleUntil(500) { false }
            assertEquals(2, ThemeUtil.getCurrentIndex())
            // Page 2 is the third theme, so its music is the third asset, a3.mp3.
            assertEquals(Uri.parse("file:///android_asset/audio/a3.mp3"), MediaPlayerController.getInstance(main).strUri)
        } finally {
            // Puts theme index 0 back under the same key whether or not the assertions passed, so
            // later tests see the first theme.
            ACache.get(RuntimeEnvironment.getApplication()).put(APP_THEME_INDEX_TAG, 0)
        }
    }

    /** A theme, declared Serializable, is written and read back whole, its music with it. */
    @Test
    fun aThemeIsWrittenAndReadBackWhole() {
        val theme = ThemeUtil.getThemeList()[1]
        // Writes the theme with Java serialization, which needs every field, the music included,
        // to be serializable.
        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).use { out -> out.writeObject(theme) } }.toByteArray()
        // `assertEquals` compares with the theme's `equals`, so this checks the fields after the
        // round trip, not identity.
        assertEquals(theme, ObjectInputStream(ByteArrayInputStream(bytes)).readObject())
    }

    /** A course's totals take the integral count under the server's IntegralValueCount, as the other totals do. */
    @Test
    fun courseTotalsReadTheIntegralCount() {
        // Gson fills the fields from the server's key names, and the check relies on `UserTotal`'s
        // `equals` to compare both values.
        assertEquals(UserTotal(12.5f, 3), Gson().fromJson("""{"IntegralValueCount":12.5,"ScoreCount":3}""", UserTotal::class.java))
    }

    @Test
    fun homeFeedSeeAllOpensSuggestedMeditationAndPlaysIt() {
        // The first sub-tab is the home feed, shown as soon as home opens.
        val feed = home("13900000111").let { shown<HomeFragmentChild0>().requireView() }
        // The first list shows the three audio products in server order.
        assertEquals(listOf("p-audio-1", "p-audio-2", "p-audio-3"), feed.list(R.id.mRecyclerView1).rows().map { (it as ProductInfo).productId })
        assertTrue(idleUntil { feed.findViewById<TextView>(R.id.mConchTitle).text.toString() == "Conch treasure" })
        assertTrue("run goal", idleUntil { feed.findViewById<TextView>(R.id.mRunContent).text.isNotEmpty() })
        // The hour's hint opens on a tap and closes by itself after 3 s.
        assertTrue(idleUntil { feed.findViewById<TextView>(R.id.mYiShiContentTv).text.isNotEmpty() })
        feed.findViewById<View>(R.id.mYiShiBtn).performClick()
        assertEquals(View.VISIBLE, feed.findViewById<View>(R.id.mYiShiContentLin).visibility)
        // The hint hides itself after 3 s, and the 30 s limit leaves plenty of room for the idle
        // loop to reach that.
        assertTrue(idleUntil(30_000) { feed.findViewById<View>(R.id.mYiShiContentLin).visibility == View.GONE })
        // The second list must be loaded before its "see all" button opens anything.
        feed.list(R.id.mRecyclerView2)
        feed.findViewById<View>(R.id.mBtnAll2).performClick()
        // The first suggested meditation plays its first track.
        shown<HomeSuggestMindDetailFragment>().requireView().list().clickRow(0)
        assertTrue(plays("t-m1-1"))
    }

    @Test
    fun audioCategoryListOpensCourse() {
        val home = home("13900000112")
        // Tab 1 lists the audio courses.
        home.tab(1)
        val child = shown<HomeFragmentChild1>()
        val list = child.requireView().list()
        assertEquals(listOf("Calm breathing", "Deep focus", "Quiet evenings"), list.rows().map { (it as ProductInfo).productName })
        list.clickRow(1)
        // The second row, Deep focus, opens the course screen through navigation, with its product
        // id passed as an argument.
        assertTrue(idleUntil { child.findNavController().currentDestination?.id == R.id.audioCourseFragment })
        assertEquals("p-audio-2", child.findNavController().currentBackStackEntry?.arguments?.getString("productId"))
    }

    @Test
    fun meditationPackSeeAllListsItsAudiosAndPlaysFreeOne() {
        val home = home("13900000113")
        home.tab(2)
        val packs = shown<HomeFragmentChild2>().requireView().list()
        packs.clickRow(2) // lays out the third pack, "Night rest", the one with three audios
        // The holder exists only once row 2 has been laid out, which the previous tap brings
        // about.
        val row = packs.findViewHolderForAdapterPosition(2)!!.itemView
        assertEquals("Night rest", row.findViewById<TextView>(R.id.mName).text.toString())
        // Only a pack with more audios than its row shows has a "see all" button.
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.mBtnAll).visibility)
        row.findViewById<View>(R.id.mBtnAll).performClick()
        val detail = shown<HomeMindDetailFragment>().requireView()
        assertEquals("Night rest", detail.findViewById<TextView>(R.id.mName).text.toString())
        // The first audio of Night rest is free and plays.
        detail.list().clickRow(0)
        assertTrue(plays("t-m3-1"))
    }

    @Test
    fun lockedAudioOfASuperPackIsNotPlayed() {
        // This account cannot play the pack's locked audio.
        val home = home("13900000213")
        home.tab(2)
        shown<HomeFragmentChild2>().requireView().list().let { packs ->
            packs.clickRow(2)
            packs.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.mBtnAll).performClick()
        }
        shown<HomeMindDetailFragment>().requireView().list().clickRow(1) // "Quiet room", not free
        val notFree = RuntimeEnvironment.getApplication().getString(R.string.conch_not_free)
        // The locked audio gives the not-free toast instead of playing.
        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast()?.toString() == notFree })
        assertTrue(NowPlayUtil.currentAudioData.value?.productDetailId != "t-m3-2")
    }

    @Test
    fun videoCoursesSeeAllOpensFreeVideoAndLocksTheOthers() {
        val home = home("13900000114")
        // Tab 3 lists the video courses.
        home.tab(3)
        val courses = shown<HomeFragmentChild3>().requireView().list()
        courses.clickRow(1)
        courses.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.mBtnAll).performClick()
        val detail = shown<HomeVideoDetailFragment>()
        assertEquals("Stretching", detail.requireView().findViewById<TextView>(R.id.mName).text.toString())
        detail.requireView().list().clickRow(0)
        // A free video opens in the full-screen activity.
        assertTrue(startedActivity(FullScreenActivity::class.java))

        detail.requireView().list().clickRow(1) // "Hips" needs VIP
        // A locked video sends the user to the VIP purchase screen instead.
        assertTrue(idleUntil { detail.findNavController().currentDestination?.id == R.id.openVipTypeFragment })
    }

    @Test
    fun searchFindsCourseKeepsHistoryAndOpensIt() {
        val home = home("13900000115")
        home.requireView().findViewById<View>(R.id.mSearchBtn).performClick()
        val search = shown<HomeListFragment>().requireView()
        val box = search.findViewById<EditText>(R.id.etSearch)
        val results = search.findViewById<RecyclerView>(R.id.mSearchRecyclerView)
        // The search result rows are product entries, read here by name.
        fun found() = results.rows().map { (it as SearchItem).productName }
        box.setText("calm")
        // Triggers the search as the keyboard's search key does.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue(idleUntil { found() == listOf("Calm breathing") })
        box.setText("focus")
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue(idleUntil { found() == listOf("Deep focus") })
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("PrefsDefault", Context.MODE_PRIVATE)
        // History is one comma-joined string with the newest term first: after "calm" then "focus"
        // it reads "focus,calm".
        assertEquals("focus,calm", prefs.getString("searchHistoryKey", null))

        // Searching a term again moves it to the front; an empty box shows the history and sends nothing.
        box.setText("calm")
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // Repeating a term moves it to the front without adding a second copy, so "focus,calm"
        // becomes "calm,focus".
        assertEquals("calm,focus", prefs.getString("searchHistoryKey", null))
        assertTrue(idleUntil { found() == listOf("Calm breathing") })
        // An empty box leaves the history unchanged and shows the history panel.
        box.setText("")
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals("calm,focus", prefs.getString("searchHistoryKey", null))
        assertEquals(View.VISIBLE, search.findViewById<View>(R.id.historyLayout).visibility)
        assertTrue(search.findViewById<View>(R.id.historyFlow).texts().containsAll(listOf("calm", "focus")))

        // A history chip searches again; the result opens its course.
        (search.findViewById<ViewGroup>(R.id.historyFlow).getChildAt(1)).performClick()
        // History order is "calm,focus", so chip 1 is "focus". Tapping it fills the box and
        // searches again.
        assertEquals("focus", box.text.toString())
        assertTrue(idleUntil { found() == listOf("Deep focus") })
        results.clickRow(0)
        // The Deep focus result starts playing its course, product p-audio-2.
        assertTrue(idleUntil { NowPlayUtil.currentAudioData.value?.productId == "p-audio-2" })
    }

    @Test
    fun birthdayGreetingPopsUpOnHome() {
        // The user's profile says today is the birthday (as saved from the profile page).
        home("13900000116") { post("User/PostSaveUser", JSONObject().put("name", "Mia").put("birthday", LocalDate.now().minusYears(30).toString())) }
        var popup: BirthPopup? = null
        // The greeting is a view added to the activity's content, so the test scans all its
        // descendants rather than looking it up by id.
        assertTrue(idleUntil { popup = main.findViewById<ViewGroup>(android.R.id.content).descendants().filterIsInstance<BirthPopup>().firstOrNull(); popup != null })
        assertTrue(popup!!.texts().contains("Happy birthday, Mia!"))
        popup!!.findViewById<View>(R.id.mBtnView).performClick()
        // The button closes the greeting, which the test checks through its `isShow` flag.
        assertTrue(idleUntil { !popup!!.isShow })
    }

    @Test
    fun birthChartBirthdayReminderOpensItsDetail() {
        // A birth chart saved for Leo, born on this day.
        home("13900000316") { post("EightCharacters/PostcalculationMytalentV2", JSONObject().put("name", "Leo").put("sex", 1).put("birthday", LocalDate.now().minusYears(20).toString()).put("isLunar", "false")) }
        var popup: LuckBirthPop? = null
        // A chart profile born on this day triggers the chart's own birthday pop-up, which is
        // separate from the user's greeting.
        assertTrue(idleUntil { popup = main.findViewById<ViewGroup>(android.R.id.content).descendants().filterIsInstance<LuckBirthPop>().firstOrNull(); popup != null })
        assertTrue(popup!!.texts().any { "Leo" in it })
        popup!!.findViewById<View>(R.id.mBtnView).performClick()
        // The pop-up's button opens the chart's birthday list.
        assertTrue(startedActivity(LuckBirthActivity::class.java))
    }

    @Test
    fun promoPosterOpensTheCourseItNames() {
        // The jump info names the course, the track and the product type as query-style pairs.
        posterPlaysTrack("productId=p-audio-1&productDetailId=t-a1-2&productType=1", "13900000416")
    }

    @Test
    fun promoPosterWithADoubledAmpersandStillOpensItsCourse() {
        // Even with an empty pair between the ampersands, the same track is still found.
        posterPlaysTrack("productId=p-audio-1&&productDetailId=t-a1-2&productType=1", "13900000516")
    }

    /** Signs in as [phone] with a poster whose jump info is [jump]; a tap on it plays t-a1-2. */
    private fun posterPlaysTrack(jump: String, phone: String) {
        // Registers the poster before sign-in, so home fetches it when it opens.
        server.poster(1, jump)
        home(phone)
        var popup: JumpPopup? = null
        assertTrue(idleUntil { popup = main.findViewById<ViewGroup>(android.R.id.content).descendants().filterIsInstance<JumpPopup>().firstOrNull(); popup != null })
        try {
            popup!!.findViewById<View>(R.id.mImageView).performClick()
            // Tapping the poster image plays the track named in its jump info.
            assertTrue(plays("t-a1-2"))
        } finally {
            // The poster's "play the course" signal is sticky: every later MainActivity would load the saved course again.
            AppLaunchUntil.clearDataLaunch()
            // A new `MutableLiveData` replaces the old one, which still held the value, so no
            // later observer receives it.
            AppLaunchUntil.mPlayCourseLiveData = androidx.lifecycle.MutableLiveData()
        }
    }

    @Test
    fun noBirthdayNoGreeting() {
        // This account has no birthday saved.
        home("13900000216")
        shown<HomeFragmentChild0>().requireView().list(R.id.mRecyclerView1)
        // Idles a further second after the feed loads, giving a late greeting time to appear
        // before the test concludes there is none.
        idleUntil(1_000) { false }
        assertTrue(main.findViewById<ViewGroup>(android.R.id.content).descendants().none { it is BirthPopup })
    }

    @Test
    fun fitnessLabelsOpenTheirCourse() {
        val home = home("13900000117")
        // Navigates straight to the fitness screen.
        home.findNavController().navigate(R.id.fitnessFragment) // what the header's "star" does
        val fitness = shown<FitnessFragment>()
        val labels = fitness.requireView().list()
        // The labels appear in server order, each mapping to a course.
        assertEquals(listOf("Sleep", "Focus"), labels.rows().map { (it as FitnessData).name })
        labels.clickRow(1)
        assertTrue(idleUntil { fitness.findNavController().currentDestination?.id == R.id.audioCourseFragment })
        assertEquals("p-audio-2", fitness.findNavController().currentBackStackEntry?.arguments?.getString("productId"))
    }

    @Test
    fun unreachableServerSaysSoAndStopsLoading() {
        val home = home("13900000217")
        // The server stops after home has opened, so only the fitness screen's requests fail.
        server.stop()
        home.findNavController().navigate(R.id.fitnessFragment)
        val fitness = shown<FitnessFragment>()
        val netError = main.getString(R.string.common_error_net)
        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast()?.toString() == netError })
        // The loading animation is found by its index among the root's children, so a layout
        // change that moves it breaks this check.
        assertTrue(idleUntil { (fitness.requireView() as ViewGroup).getChildAt(1).visibility == View.GONE }) // the loading animation
        // The failed request leaves the list with no rows.
        assertEquals(0, fitness.requireView().findViewById<RecyclerView>(R.id.mRecyclerView).rows().size)
    }

    /** What the user saved earlier through other screens, sent as the app sends it. */
    private fun post(path: String, body: JSONObject) {
        // Uses the signed-in user's token as the app does. Unlike the achievements helper, this
        // one does not check the response status.
        val request = Request.Builder().url(server.baseUrl() + path).header("accessToken", UserManager.user.accessToken)
            .post(body.toString().toRequestBody("application/json".toMediaType())).build()
        // Closes the response at once, because only the server-side effect matters.
        OkHttpClient().newCall(request).execute().close()
    }

    /**
     * Walks the tree lazily in pre-order, starting with the view itself, so `firstOrNull` stops at
     * the first match.
     */
    private fun View.descendants(): Sequence<View> =
        sequenceOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { g.getChildAt(it).descendants() } } ?: emptySequence())
}
