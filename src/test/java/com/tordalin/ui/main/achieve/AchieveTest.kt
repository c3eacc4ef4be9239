/*
 * Covers the achievements overview reached from the Me tab's weekly card, along with its share
 * image and each activity's statistics and histories. The `post` helper sends the records the app
 * would have sent from other screens, so the server already holds them when the overview loads.
 * `openAchievements` creates `MainActivity` and walks to the overview, storing it in `main`, which
 * `shown` then uses to find the resumed fragment of each next screen. The tests tap tiles and back
 * buttons in turn and check the figures each screen shows.
 */
package com.tordalin.ui.main.achieve

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tordalin.R
import com.tordalin.db.DatabaseManager
import com.tordalin.db.EmtTime
import com.tordalin.manager.UserManager
import com.tordalin.testing.StubServerTest
import com.tordalin.testing.idleUntil
import com.tordalin.testing.signInAs
import com.tordalin.ui.MainActivity
import com.tordalin.ui.run.allFragments
import com.tordalin.ui.run.clickRow
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat
import java.util.Date

/** The achievements overview from Me › weekly card, its share image and the per-activity statistics. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class AchieveTest : StubServerTest() {
    /**
     * Set only by `openAchievements`; calling `shown` before that throws because the property is
     * uninitialized.
     */
    private lateinit var main: MainActivity
    /**
     * One local timestamp in the server's date format, taken when the test instance is created.
     * Each record uses it for both its start and end time.
     */
    private val now = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())

    /** What the user did elsewhere in the app, as the app sends it to the server. */
    private fun post(path: String, body: JSONObject) {
        // Uses the signed-in user's access token, so a test must sign in before calling this.
        val request = Request.Builder().url(server.baseUrl() + path).header("accessToken", UserManager.user.accessToken)
            .post(body.toString().toRequestBody("application/json".toMediaType())).build()
        // Fails the test if the server reports a nonzero status. `use` closes the response either
        // way.
        OkHttpClient().newCall(request).execute().use { check(JSONObject(it.body!!.string()).getInt("Status") == 0) }
    }

    private inline fun <reified T : Fragment> shown(): T {
        // Searches every fragment manager under the activity, nested ones included, because the
        // statistics screens sit inside host fragments.
        check(idleUntil { allFragments(main.supportFragmentManager).any { it is T && it.isResumed } }) { "no ${T::class.simpleName}" }
        // When several fragments of type T are resumed, the first one found is returned.
        return allFragments(main.supportFragmentManager).filterIsInstance<T>().first { it.isResumed }
    }

    private fun openAchievements(): AchieveFragment {
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The Me tab button is waited for before it is tapped, as is the weekly card inside it.
        check(idleUntil { main.findViewById<View>(R.id.more)?.isShown == true })
        main.findViewById<View>(R.id.more).performClick()
        check(idleUntil { main.findViewById<View>(R.id.mCardWeek)?.isShown == true })
        main.findViewById<View>(R.id.mCardWeek).performClick()
        return shown()
    }

    /** Time queued in Room is uploaded first, then the overview shows it; the share image offers the link. */
    @Test
    fun overviewUploadsQueuedTimeAndShares() {
        signInAs("13900000701")
        // Queues 600 s of time locally, as a finished session would, before the overview opens.
        DatabaseManager.getInstance().emtDao.insert(EmtTime(0, "s-701", now, now, 600, "", "m-rain"))
        val achieve = openAchievements()
        // An empty local queue shows the overview uploaded the record on opening.
        assertTrue(idleUntil { DatabaseManager.getInstance().emtDao.all().isEmpty() })
        assertEquals("s-701", JSONArray(server.records(UserManager.user.accessToken, "emtTime")).getJSONObject(0).getString("objectId"))
        // The 600 s queued above shows as 10 minutes.
        assertTrue(idleUntil { achieve.binding.mEmtTv.text.toString() == "10 min today" })
        assertEquals("1 days", achieve.binding.mTotalDayTv.text.toString())

        achieve.binding.mShareBtn.performClick()
        // The share tap opens its own fragment, found once it is resumed.
        val share = shown<AchieveShareFragment>()
        share.binding.mShareView.findViewById<View>(R.id.mLinkButton).performClick()
        val clip = main.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The link button copies a link to the clipboard that contains the app's package name.
        assertTrue(clip.primaryClip!!.getItemAt(0).text.contains("com.tordalin"))
    }

    /** Each tile opens its statistics with what the user did; emotion master and breath open their histories. */
    @Test
    fun statisticsPerActivity() {
        signInAs("13900000711")
        // A 900 s session, which the statistics tile later shows as a total of 15.
        post("StaticalTool/PostStaticalEmotionMasterListAndroid", JSONObject().put("list", JSONArray().put(
            JSONObject().put("objectId", "s-711").put("startTime", now).put("endTime", now).put("duration", 900).put("healingId", "m-rain"))))
        // Two feel-what entries, which the corner tile and its count screen later count as 2.
        post("EmotionMaster/PostSaveFeelWhat", JSONObject().put("emotionid", "fw1").put("content", "Sunny"))
        post("EmotionMaster/PostSaveFeelWhat", JSONObject().put("emotionid", "fw2").put("content", "Quiet"))
        // A 180 s breathing session, which the breath tile later shows as 3.
        post("Breath/PostAddBreathNew", JSONObject().put("bid", "eadf7a2ac45e453fa2553494b5243594").put("time", 180))
        val achieve = openAchievements()

        achieve.binding.mCardEmt.performClick()
        val emt = shown<AchieveEmtItemFragment>()
        assertTrue(idleUntil { emt.binding.mTotalCountTv.text.toString() == "15" })
        assertEquals("Calm", emt.binding.mName1Tv.text.toString())
        // The history lists the single 900 s session.
        emt.binding.mCardHis.performClick()
        val emtHis = shown<AchieveEmtHisFragment>()
        assertTrue(idleUntil { (emtHis.binding.mRecyclerView.adapter as BaseQuickAdapter<*, *>).data.size == 1 })
        // Two back taps, the history's and then the statistics host's, return to the overview
        // before the next tile is opened.
        emtHis.binding.mTitleView.leftImg.performClick()
        shown<AchieveEmtFragment>().binding.mTitleView.leftImg.performClick()

        // The overview is looked up again because the back taps brought it back to the front.
        shown<AchieveFragment>().binding.mCardBaby.performClick()
        val corner = shown<AchieveCornerItemFragment>()
        assertTrue(idleUntil { corner.binding.mCountFeelTv.text.toString() == "2" })
        corner.binding.mCheckBtn.performClick()
        val counts = shown<AchieveCornerCountItemFragment>()
        assertTrue(idleUntil { counts.binding.mCountTv.text.toString() == "2" })
        // Two back taps again, this time from the count screen and then the corner host.
        shown<AchieveCornerCountFragment>().binding.mTitleView.leftImg.performClick()
        shown<AchieveCornerFragment>().binding.mTitleView.leftImg.performClick()

        shown<AchieveFragment>().binding.mCardBreath.performClick()
        val breath = shown<AchieveBreathItemFragment>()
        assertTrue(idleUntil { breath.binding.mRecordTv.text.toString() == "3" })
        breath.binding.mCardHis.performClick()
        val breathHis = shown<AchieveBreathHisFragment>()
        assertTrue(idleUntil { (breathHis.binding.mRecyclerView.adapter as BaseQuickAdapter<*, *>).data.size == 1 })
        breathHis.binding.mTitleView.leftImg.performClick()
        shown<AchieveBreathFragment>().binding.mTitleView.leftImg.performClick()

        // The self tile is opened last, with no history to check.
        shown<AchieveFragment>().binding.mCardSelf.performClick()
        val self = shown<AchieveSelfItemFragment>()
        assertTrue(idleUntil { self.binding.mNameMusicTv.text.toString() == "Courses" })
    }
}
