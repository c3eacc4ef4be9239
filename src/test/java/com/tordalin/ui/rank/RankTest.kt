/*
 * Checks the weekly study ranking reached through Me, the achievements and their weekly card. One
 * learner's listening time is posted straight to the stub server, and another's is left in the
 * app's local database. Opening the ranking must upload the local row, empty the database and rank
 * both learners by minutes. A learner with no time this week gets the not-ranked label instead.
 * Each test signs in with its own number so the server's records do not mix.
 */
package com.tordalin.ui.rank

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tordalin.R
import com.tordalin.db.AudioTime
import com.tordalin.db.DatabaseManager
import com.tordalin.entity.UserInfo
import com.tordalin.manager.UserManager
import com.tordalin.testing.StubServerTest
import com.tordalin.testing.idleUntil
import com.tordalin.testing.signIn
import com.tordalin.testing.signInAs
import com.tordalin.ui.run.fragment
import com.tordalin.ui.user.openMe
import com.tordalin.ui.user.tap
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.time.LocalDate

/** The weekly study ranking, reached from Me › weekly card › ranking. */
@RunWith(RobolectricTestRunner::class)
class RankTest : StubServerTest() {
    /**
     * ISO form, such as 2024-05-06, matching the date part of the server's time strings.
     */
    private val today = LocalDate.now().toString()

    /** Listening time the app uploads for the signed-in user. */
    private fun listened(objectId: String, seconds: Long) = AudioTime(
        objectId = objectId, startTime = "$today 07:00:00", endTime = "$today 08:00:00", duration = seconds, actionType = "1")

    /** Me › weekly card opens the achievements, whose own weekly card opens the ranking. */
    private fun openRank(): View {
        val main = openMe()
        // The same id is tapped twice, first on Me and then on the achievements; waiting for the
        // achievements to resume in between makes the second tap reach their card.
        main.tap(R.id.mCardWeek)
        check(idleUntil { main.fragment<com.tordalin.ui.main.achieve.AchieveFragment>()?.isResumed == true })
        main.tap(R.id.mCardWeek)
        check(idleUntil { main.fragment<RankFragment>()?.view != null })
        return main.fragment<RankFragment>()!!.requireView()
    }

    @Test
    fun weeklyRankingListsLearnersByTimeWithMine() {
        // Another learner listened 30 minutes this week.
        signIn("13900000167")
        val body = """{"list":[{"objectId":"a1","startTime":"$today 06:00:00","endTime":"$today 06:30:00","duration":1800,"actionType":"1"}],"actionType":"1"}"""
        // Sent with the first learner's token so the server files the 1800 seconds under that
        // learner; the response is only closed.
        OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "StaticalTool/PostStaticalMusicListAndroid")
            .header("accessToken", UserManager.user.accessToken).post(body.toRequestBody("application/json".toMediaType())).build()).execute().close()

        // I listened 10 minutes; the row still waits in the app's database.
        UserManager.user = UserInfo()
        signInAs("13900000067")
        DatabaseManager.getInstance().audioDao.insert(listened("a2", 600))

        val rank = openRank()
        val list = rank.findViewById<RecyclerView>(R.id.mRecyclerView)
        // Ranking entries start at adapter position 1. A row that is not bound yields the text
        // "null", not an empty string.
        fun row(i: Int, id: Int) = list.findViewHolderForAdapterPosition(i + 1)?.itemView?.findViewById<TextView>(id)?.text.toString()
        check(idleUntil {
            // Measuring and laying out the list on each poll lets view holders be created, so the
            // rows can be found.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            row(1, R.id.name) == "User0067"
        }) { "rows: " + (list.adapter as com.tordalin.ui.score.WeekRankAdapter).data.map { it.userName + "/" + it.viewTime } }
        assertEquals("User0167", row(0, R.id.name))
        // 1800 seconds posted for the other learner show as 30 minutes, ahead of 10, which puts
        // the signed-in learner second.
        assertEquals("30", row(0, R.id.score))
        assertEquals("10", row(1, R.id.score))
        assertEquals("2", rank.findViewById<TextView>(R.id.tvRank).text.toString())
        assertEquals("10", rank.findViewById<TextView>(R.id.tvTime).text.toString())
        // The empty table shows that opening the ranking uploaded the waiting row and removed it.
        assertTrue(DatabaseManager.getInstance().audioDao.getAll().isEmpty())
    }

    @Test
    fun learnerWithoutTimeThisWeekIsNotRanked() {
        signIn("13900000267")
        val rank = openRank()
        val label = rank.findViewById<TextView>(R.id.tvBind)
        // Waits for the label to be filled, which happens once the ranking has answered.
        assertTrue(idleUntil { label.text.isNotEmpty() })
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.score_un_get_rank), label.text.toString())
        assertEquals("", rank.findViewById<TextView>(R.id.tvRank).text.toString())
        // With no time this week the rank stays blank and the time reads 0.
        assertEquals("0", rank.findViewById<TextView>(R.id.tvTime).text.toString())
    }
}
