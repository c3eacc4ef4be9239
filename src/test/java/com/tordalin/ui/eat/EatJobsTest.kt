package com.tordalin.ui.eat

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tordalin.R
import com.tordalin.testing.StubSession
import com.tordalin.testing.StubSession.Companion.waitFor
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** Jobs 61–63: the diet dashboard and logging food and exercise, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class EatJobsTest {
    private lateinit var session: StubSession
    private val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Calendar.getInstance().time)

    @Before
    fun start() {
        session = StubSession()
        EatObjectUtil.eatDateLiveData.value = Calendar.getInstance()
        EatObjectUtil.eatAddTodayListLiveData.value = mutableListOf()
    }

    @After
    fun stop() = session.stop()

    /** The foods the server holds for today, as "name weight". */
    private fun eatenToday(): List<String> {
        val meals = session.post("UserFood/PostGetMyNutritionByDateV2", JSONObject().put("date", today))
            .getJSONObject("Data").getJSONArray("eatList")
        return (0 until meals.length()).flatMap { m ->
            val foods = meals.getJSONObject(m).getJSONArray("list")
            (0 until foods.length()).map { foods.getJSONObject(it).let { f -> f.getString("name") + " " + f.getDouble("weight").toInt() } }
        }
    }

    private fun <T : Activity> next(from: Activity, type: Class<T>): T {
        val intent: Intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun nameOf(item: Any?) = (item as? EatFoodItemData)?.name ?: (item as? EatSportItemData)?.name

    /** The row the list's own adapter makes for [name] (the skeleton layouts give the lists no layout manager, so none is laid out). */
    private fun rowOf(list: RecyclerView, name: String): View {
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as BaseQuickAdapter<Any, BaseViewHolder>
        waitFor { adapter.data.any { nameOf(it) == name } }
        val index = adapter.data.indexOfFirst { nameOf(it) == name }
        val holder = adapter.onCreateViewHolder(list, adapter.getItemViewType(index))
        adapter.onBindViewHolder(holder, index)
        return holder.itemView
    }

    @Test
    fun job62_logsAFoodForTheMeal() {
        val home = Robolectric.buildActivity(EatHomeActivity::class.java).setup().get()
        home.findViewById<View>(R.id.mWriteBtn).performClick()
        val add = next(home, EatAddFoodActivity::class.java)
        val pages = add.supportFragmentManager.fragments
        val list = pages.first { it is EatAddFoodFragment1 }.requireView().findViewById<RecyclerView>(R.id.mRecyclerView)

        rowOf(list, "Apple").performClick()
        val weight = add.window.decorView.findViewById<EditText>(R.id.mEditText)
        weight.setText("150")
        add.window.decorView.findViewById<View>(R.id.mConfirmBtn).performClick()
        add.findViewById<View>(R.id.mAddBtn).performClick()
        waitFor { add.isFinishing }

        assertEquals(listOf("Apple 150"), eatenToday())
    }

    @Test
    fun aZeroWeightIsNotAdded() {
        val add = Robolectric.buildActivity(EatAddFoodActivity::class.java).setup().get()
        val list = add.supportFragmentManager.fragments.first { it is EatAddFoodFragment1 }.requireView()
            .findViewById<RecyclerView>(R.id.mRecyclerView)
        rowOf(list, "Rice").performClick()
        add.window.decorView.findViewById<EditText>(R.id.mEditText).setText("0")
        add.window.decorView.findViewById<View>(R.id.mConfirmBtn).performClick()
        add.findViewById<View>(R.id.mAddBtn).performClick()
        waitFor { false }

        assertEquals(0, EatObjectUtil.eatAddTodayListLiveData.value!!.size)
        assertFalse(add.isFinishing)
        assertEquals(emptyList<String>(), eatenToday())
    }

    @Test
    fun job63_logsExercise() {
        EatObjectUtil.eatAddSportTodayListLiveData.value = mutableListOf()
        val home = Robolectric.buildActivity(EatHomeActivity::class.java).setup().get()
        home.findViewById<View>(R.id.mSpotBtn).performClick()
        val add = next(home, EatAddSportActivity::class.java)
        val list = add.supportFragmentManager.fragments.first { it is EatAddSportFragment1 }.requireView()
            .findViewById<RecyclerView>(R.id.mRecyclerView)

        rowOf(list, "Swimming").performClick()
        add.window.decorView.findViewById<EditText>(R.id.mEditText).setText("30")
        add.window.decorView.findViewById<View>(R.id.mConfirmBtn).performClick()
        add.findViewById<View>(R.id.mAddBtn).performClick()
        waitFor { add.isFinishing }

        val sports = session.post("UserFood/PostGetMyNutritionByDateV2", JSONObject().put("date", today))
            .getJSONObject("Data").getJSONArray("sprotList")
        assertEquals(1, sports.length())
        assertEquals("Swimming", sports.getJSONObject(0).getString("name"))
        assertEquals(30, sports.getJSONObject(0).getInt("weight"))
    }

    @Test
    fun job61_theDashboardShowsTheDayAndDeletesAFood() {
        val save = JSONObject().put("date", today).put("type", 1)
            .put("list", org.json.JSONArray().put(JSONObject().put("foodId", "f3").put("weight", 50)))
        assertEquals(0, session.post("UserFood/PostSaveUserEatFood", save).getInt("Status"))

        val home = Robolectric.buildActivity(EatHomeActivity::class.java).setup().get()
        val meals = home.findViewById<RecyclerView>(R.id.mRecyclerView1)
        val adapter = meals.adapter as BaseQuickAdapter<*, *>
        waitFor { adapter.data.any { (it as EatHomeFoodListItem).list.isNotEmpty() } }
        val meal = adapter.data.indexOfFirst { (it as EatHomeFoodListItem).list.isNotEmpty() }
        assertEquals("Egg", (adapter.data[meal] as EatHomeFoodListItem).list.single().name)

        @Suppress("UNCHECKED_CAST")
        val mealAdapter = adapter as BaseQuickAdapter<Any, BaseViewHolder>
        val holder = mealAdapter.onCreateViewHolder(meals, mealAdapter.getItemViewType(meal))
        mealAdapter.onBindViewHolder(holder, meal)
        val foods = holder.itemView.findViewById<RecyclerView>(R.id.mRecyclerView)
        val row = rowOf(foods, "Egg")
        assertNotNull(row)
        row.findViewById<View>(R.id.mDeleteBtn).performClick()
        waitFor { adapter.data.all { (it as EatHomeFoodListItem).list.isEmpty() } }

        assertEquals(emptyList<String>(), eatenToday())
        assertEquals(true, adapter.data.all { (it as EatHomeFoodListItem).list.isEmpty() })
    }
}
