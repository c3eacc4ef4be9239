/*
 * Drives the diet screens through Robolectric against the server behind `session`, checking both
 * the widgets and what the server returns afterwards. Most tests build a screen, wait with
 * `idleUntil` for its asynchronous loads, act on rows made by hand through each list's
 * `BaseQuickAdapter`, and read the day back through `PostGetMyNutritionByDateV2`. Popups share ids
 * with their screens, so `popView` takes the newest match, while `findViewById` returns the first.
 * Before each test the selected date is set to now and today's added-food list is emptied. The two
 * tests that add exercise through an add screen also clear the sport list themselves.
 */
package com.tordalin.ui.eat

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tordalin.R
import com.tordalin.testing.StubSessionTest
import com.tordalin.testing.idleUntil
import com.tordalin.ui.run.clickRow
import com.tordalin.ui.run.viewsOf
import org.json.JSONObject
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

/** The diet dashboard and logging food and exercise, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class EatTest : StubSessionTest() {
    /**
     * Formatted with `Locale.US` as `yyyy-MM-dd`, which is the date form every server call in this
     * class sends.
     */
    private val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Calendar.getInstance().time)

    @Before
    fun start() {
        // The selected date and the list of foods being added are shared LiveData, so both are
        // reset to avoid leaking between tests.
        EatObjectUtil.eatDateLiveData.value = Calendar.getInstance()
        EatObjectUtil.eatAddTodayListLiveData.value = mutableListOf()
    }

    /** The foods the server holds for today, as "name weight". */
    private fun eatenToday(): List<String> {
        // Each meal in `eatList` holds its own `list` of foods; these are flattened, and each
        // weight is truncated to an int, so 150.0 reads as "Apple 150".
        val meals = session.post("UserFood/PostGetMyNutritionByDateV2", JSONObject().put("date", today))
            .getJSONObject("Data").getJSONArray("eatList")
        return (0 until meals.length()).flatMap { m ->
            val foods = meals.getJSONObject(m).getJSONArray("list")
            (0 until foods.length()).map { foods.getJSONObject(it).let { f -> f.getString("name") + " " + f.getDouble("weight").toInt() } }
        }
    }

    private fun <T : Activity> next(from: Activity, type: Class<T>): T {
        // `nextStartedActivity` takes the intent off the shadow's queue, so each started screen
        // can be followed only once.
        val intent: Intent = shadowOf(from).nextStartedActivity
        // The started screen's class is checked before it is built, so a wrong screen fails here
        // rather than as a cast error.
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** The last view with this id in the window: the newest popup's, where another has one of the same id. */
    private fun popView(activity: Activity, id: Int): View = activity.window.decorView.viewsOf<View>().last { it.id == id }

    /** The page of an add screen once its tab has been chosen and the pager has made it. */
    private inline fun <reified T : androidx.fragment.app.Fragment> page(screen: androidx.fragment.app.FragmentActivity, tab: Int): RecyclerView {
        // Tapping the tab makes the pager create that page; the page's view may not exist yet, so
        // the wait is on a fragment of type `T` whose view is not null.
        screen.findViewById<View>(tab).performClick()
        idleUntil { screen.supportFragmentManager.fragments.any { it is T && it.view != null } }
        return screen.supportFragmentManager.fragments.first { it is T }.requireView().findViewById(R.id.mRecyclerView)
    }

    /**
     * Logs one item under meal type 1 for `date` (today by default) and asserts the server
     * answered `Status` 0.
     */
    private fun log(path: String, list: JSONObject, date: String = today) =
        assertEquals(0, session.post(path, JSONObject().put("date", date).put("type", 1).put("list", org.json.JSONArray().put(list))).getInt("Status"))

    /**
     * Rows can be foods or sports, so the name is read from whichever type the item is; anything
     * else gives null.
     */
    private fun nameOf(item: Any?) = (item as? EatFoodItemData)?.name ?: (item as? EatSportItemData)?.name

    /** The row the list's own adapter makes for [name] (the skeleton layouts give the lists no layout manager, so none is laid out). */
    private fun rowOf(list: RecyclerView, name: String): View {
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as BaseQuickAdapter<Any, BaseViewHolder>
        // Lists fill from the server asynchronously, so this waits until an item with the name is
        // present before looking up its index.
        idleUntil { adapter.data.any { nameOf(it) == name } }
        val index = adapter.data.indexOfFirst { nameOf(it) == name }
        // The view type comes from the adapter, so lists that mix several row layouts still get
        // the right one.
        val holder = adapter.onCreateViewHolder(list, adapter.getItemViewType(index))
        adapter.onBindViewHolder(holder, index)
        return holder.itemView
    }

    /** On an add screen: taps [name] in [list], gives its weight in the popup, confirms and adds. */
    private fun addWithWeight(screen: Activity, list: RecyclerView, name: String, weight: String) {
        // Tapping the row opens the amount popup; its edit text and confirm are the first with
        // those ids in the window.
        rowOf(list, name).performClick()
        screen.window.decorView.findViewById<EditText>(R.id.mEditText).setText(weight)
        screen.window.decorView.findViewById<View>(R.id.mConfirmBtn).performClick()
        // The screen's add button then submits whatever was confirmed into the shared added list.
        screen.findViewById<View>(R.id.mAddBtn).performClick()
    }

    @Test
    fun logsAFoodForTheMeal() {
        val home = Robolectric.buildActivity(EatHomeActivity::class.java).setup().get()
        home.findViewById<View>(R.id.mWriteBtn).performClick()
        val add = next(home, EatAddFoodActivity::class.java)
        val pages = add.supportFragmentManager.fragments
        // The first page is built during `setup`, so its list can be taken without tapping a tab.
        val list = pages.first { it is EatAddFoodFragment1 }.requireView().findViewById<RecyclerView>(R.id.mRecyclerView)

        addWithWeight(add, list, "Apple", "150")
        // The add screen closes once the save has gone through, so finishing marks the point where
        // the server holds the food.
        idleUntil { add.isFinishing }

        assertEquals(listOf("Apple 150"), eatenToday())
    }

    @Test
    fun aZeroWeightIsNotAdded() {
        val add = Robolectric.buildActivity(EatAddFoodActivity::class.java).setup().get()
        val list = add.supportFragmentManager.fragments.first { it is EatAddFoodFragment1 }.requireView()
            .findViewById<RecyclerView>(R.id.mRecyclerView)
        addWithWeight(add, list, "Rice", "0")
        // The condition never holds, so this only gives any save time to run before asserting that
        // none happened.
        idleUntil(5_000) { false }

        // A weight of 0 must leave the shared added list empty, keep the screen open and send
        // nothing to the server.
        assertEquals(0, EatObjectUtil.eatAddTodayListLiveData.value!!.size)
        assertFalse(add.isFinishing)
        assertEquals(emptyList<String>(), eatenToday())
    }

    @Test
    fun logsExercise() {
        // `@Before` only resets the food list, so the sport list is emptied here.
        EatObjectUtil.eatAddSportTodayListLiveData.value = mutableListOf()
        val home = Robolectric.buildActivity(EatHomeActivity::class.java).setup().get()
        home.findViewById<View>(R.id.mSpotBtn).performClick()
        val add = next(home, EatAddSportActivity::class.java)
        val list = add.supportFragmentManager.fragments.first { it is EatAddSportFragment1 }.requireView()
            .findViewById<RecyclerView>(R.id.mRecyclerView)

        addWithWeight(add, list, "Swimming", "30")
        idleUntil { add.isFinishing }

        val sports = session.post("UserFood/PostGetMyNutritionByDateV2", JSONObject().put("date", today))
            .getJSONObject("Data").getJSONArray("sprotList")
        assertEquals(1, sports.length())
        assertEquals("Swimming", sports.getJSONObject(0).getString("name"))
        // The exercise's `weight` holds the 30 typed into the popup.
        assertEquals(30, sports.getJSONObject(0).getInt("weight"))
    }

    /** A favourite exercise is logged with the minutes given in its popup. */
    @Test
    fun logsAFavouriteExerciseWithItsMinutes() {
        EatObjectUtil.eatAddSportTodayListLiveData.value = mutableListOf()
        // Marking `s2` as a favourite before the screen opens lets the favourites page list it
        // when loaded; the add below finds it as Swimming.
        session.post("UserFood/PostSaveUserPlayCollection", JSONObject().put("type", 1).put("playId", "s2"))
        val add = Robolectric.buildActivity(EatAddSportActivity::class.java).setup().get()
        addWithWeight(add, page<EatAddSportFragment2>(add, R.id.mTabBtn2), "Swimming", "45")
        idleUntil { add.isFinishing }

        val sports = session.post("UserFood/PostGetMyNutritionByDateV2", JSONObject().put("date", today))
            .getJSONObject("Data").getJSONArray("sprotList")
        assertEquals(45, sports.getJSONObject(0).getInt("weight"))
    }

    /** The diet trial: days left on top while it runs, the unlock bar once it is over without VIP. */
    @Test
    fun trialShowsDaysLeftThenTheUnlockBar() {
        var home = Robolectric.buildActivity(EatHomeActivity::class.java).setup().get()
        // A new user's trial is running, so the top days-left view appears and the bottom unlock
        // bar stays hidden.
        idleUntil { home.findViewById<View>(R.id.mFreeUseTopView).visibility == View.VISIBLE }
        assertEquals(View.GONE, home.findViewById<View>(R.id.mFreeUseBottomView).visibility)
        // The trial start is moved back eight days on the server, and a new home screen is built
        // so it loads the ended trial.
        session.server.trialStarted(session.token, "food2", java.time.LocalDate.now().minusDays(8).toString())
        home = Robolectric.buildActivity(EatHomeActivity::class.java).setup().get()
        idleUntil { home.findViewById<View>(R.id.mFreeUseBottomView).visibility == View.VISIBLE }
        assertEquals("Your free trial has ended", home.findViewById<TextView>(R.id.mLockRemind1).text.toString())
        assertEquals(View.GONE, home.findViewById<View>(R.id.mFreeUseTopView).visibility)
    }

    @Test
    fun theDashboardShowsTheDayAndDeletesAFood() {
        // One food is saved directly on the server before the dashboard opens; the check below
        // expects it to show as Egg.
        val save = JSONObject().put("date", today).put("type", 1)
            .put("list", org.json.JSONArray().put(JSONObject().put("foodId", "f3").put("weight", 50)))
        assertEquals(0, session.post("UserFood/PostSaveUserEatFood", save).getInt("Status"))

        val home = Robolectric.buildActivity(EatHomeActivity::class.java).setup().get()
        val meals = home.findViewById<RecyclerView>(R.id.mRecyclerView1)
        val adapter = meals.adapter as BaseQuickAdapter<*, *>
        // Meal sections load asynchronously and may all be empty at first, so the wait is for any
        // section that holds a food.
        idleUntil { adapter.data.any { (it as EatHomeFoodListItem).list.isNotEmpty() } }
        val meal = adapter.data.indexOfFirst { (it as EatHomeFoodListItem).list.isNotEmpty() }
        assertEquals("Egg", (adapter.data[meal] as EatHomeFoodListItem).list.single().name)

        @Suppress("UNCHECKED_CAST")
        val mealAdapter = adapter as BaseQuickAdapter<Any, BaseViewHolder>
        // The meal row is created and bound by hand to reach its nested food list, since no rows
        // are laid out.
        val holder = mealAdapter.onCreateViewHolder(meals, mealAdapter.getItemViewType(meal))
        mealAdapter.onBindViewHolder(holder, meal)
        val foods = holder.itemView.findViewById<RecyclerView>(R.id.mRecyclerView)
        val row = rowOf(foods, "Egg")
        assertNotNull(row)
        row.findViewById<View>(R.id.mDeleteBtn).performClick()
        // Deleting goes to the server and then refreshes the sections, so the wait is until every
        // section is empty.
        idleUntil { adapter.data.all { (it as EatHomeFoodListItem).list.isEmpty() } }

        assertEquals(emptyList<String>(), eatenToday())
        assertEquals(true, adapter.data.all { (it as EatHomeFoodListItem).list.isEmpty() })
    }

    /** A logged food's and sport's amounts are corrected from the dashboard, and the sport is deleted. */
    @Test
    fun editsALoggedFoodAndSport() {
        log("UserFood/PostSaveUserEatFood", JSONObject().put("foodId", "f3").put("weight", 50))
        log("UserFood/PostSaveUserSportPlay", JSONObject().put("playId", "s1").put("weight", 20))
        val home = Robolectric.buildActivity(EatHomeActivity::class.java).setup().get()
        val meals = home.findViewById<RecyclerView>(R.id.mRecyclerView1)
        @Suppress("UNCHECKED_CAST")
        val mealAdapter = meals.adapter as BaseQuickAdapter<Any, BaseViewHolder>
        idleUntil { mealAdapter.data.any { (it as EatHomeFoodListItem).list.isNotEmpty() } }
        val meal = mealAdapter.data.indexOfFirst { (it as EatHomeFoodListItem).list.isNotEmpty() }
        val holder = mealAdapter.onCreateViewHolder(meals, mealAdapter.getItemViewType(meal))
        mealAdapter.onBindViewHolder(holder, meal)
        // Tapping a row's container opens the popup for changing its amount.
        rowOf(holder.itemView.findViewById(R.id.mRecyclerView), "Egg").findViewById<View>(R.id.mContainer).performClick()
        (popView(home, R.id.mEditText) as EditText).setText("80")
        popView(home, R.id.mConfirmBtn).performClick()
        // The edit is saved asynchronously, so the server is polled until the new weight shows.
        idleUntil { eatenToday() == listOf("Egg 80") }
        assertEquals(listOf("Egg 80"), eatenToday())

        // The second tab shows the exercise list in `mRecyclerView2`.
        home.findViewById<View>(R.id.mTabBtn2).performClick()
        val sports = home.findViewById<RecyclerView>(R.id.mRecyclerView2)
        rowOf(sports, "Walking").findViewById<View>(R.id.mContainer).performClick()
        (popView(home, R.id.mEditText) as EditText).setText("45")
        popView(home, R.id.mConfirmBtn).performClick()
        // Re-read on each call so the waits below see the server's latest sport list.
        val sportList = { session.post("UserFood/PostGetMyNutritionByDateV2", JSONObject().put("date", today)).getJSONObject("Data").getJSONArray("sprotList") }
        // `optJSONObject` gives null while the list is empty, so the wait does not throw before
        // the entry exists.
        idleUntil { sportList().optJSONObject(0)?.getInt("weight") == 45 }
        assertEquals(45, sportList().getJSONObject(0).getInt("weight"))
        // The list is waited on until it holds the new 45, so the row made for the delete comes
        // from refreshed data.
        idleUntil { (sports.adapter as BaseQuickAdapter<*, *>).data.any { (it as EatSportItemData).weight == 45f } }
        rowOf(sports, "Walking").findViewById<View>(R.id.mDeleteBtn).performClick()
        idleUntil { sportList().length() == 0 }
        assertEquals(0, sportList().length())
    }

    /** A new user is walked through the guide once; the server keeps that it was seen. */
    @Test
    fun theGuideShowsOnce() {
        // Re-read on each call, so it shows whether the server still flags the guide as needed.
        val needGuide = { session.post("UserFood/PostGetMyNutritionByDateV2", JSONObject().put("date", today)).getJSONObject("Data").getBoolean("isNeedGuide") }
        assertEquals(true, needGuide())
        val home = Robolectric.buildActivity(EatHomeActivity::class.java).setup().get()
        // The guide's first step is waited on until it is actually shown, not just present in the
        // tree.
        idleUntil { home.window.decorView.viewsOf<View>().any { it.id == R.id.mStepBtn1 && it.isShown } }
        // The four step buttons are tapped in order, each taken as the newest match because the
        // guide sits above the screen.
        for (step in listOf(R.id.mStepBtn1, R.id.mStepBtn2, R.id.mStepBtn3, R.id.mStepBtn4)) popView(home, step).performClick()
        idleUntil { !needGuide() }
        assertEquals(false, needGuide())
    }

    /** Sharing an empty day only says so; a day with food opens the share card listing it, which is saved. */
    @Test
    fun sharesTheDayWithWhatWasEaten() {
        val empty = Robolectric.buildActivity(EatHomeActivity::class.java).setup().get()
        // The eaten count is filled only after the day has loaded, so sharing is attempted only
        // once the screen knows the day is empty.
        idleUntil { empty.findViewById<TextView>(R.id.mEatCount).text.isNotEmpty() }
        empty.findViewById<View>(R.id.mShareBtn).performClick()
        idleUntil { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() != null }
        assertEquals(empty.getString(R.string.eat_home_share_empty), org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        // For an empty day the toast is the only result: no share screen is started.
        assertEquals(null, shadowOf(empty).nextStartedActivity)

        log("UserFood/PostSaveUserEatFood", JSONObject().put("foodId", "f2").put("weight", 120))
        val home = Robolectric.buildActivity(EatHomeActivity::class.java).setup().get()
        val meals = home.findViewById<RecyclerView>(R.id.mRecyclerView1).adapter as BaseQuickAdapter<*, *>
        idleUntil { meals.data.any { (it as EatHomeFoodListItem).list.isNotEmpty() } }
        home.findViewById<View>(R.id.mShareBtn).performClick()
        val share = next(home, EatShareActivity::class.java)
        val card = share.findViewById<RecyclerView>(R.id.mRecyclerView).adapter as BaseQuickAdapter<*, *>
        // Share rows print the weight as a float, so 120 is listed as "120.0".
        assertEquals(listOf("Apple 120.0"), card.data.flatMap { (it as EatShareListData).list.map { f -> f.name + " " + f.weight } })
        // The share card shows the same eaten count as the dashboard it was opened from.
        assertEquals(home.findViewById<TextView>(R.id.mEatCount).text.toString(), share.findViewById<TextView>(R.id.mEatCount).text.toString())
        // Saving the card to the photos gives the user's notice once the photos permission is granted.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES)
        // The link button saves the card, and success is reported by the `pic_cache_success`
        // toast.
        share.findViewById<View>(R.id.mLinkButton).performClick()
        idleUntil { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == share.getString(R.string.pic_cache_success) }
        assertEquals(share.getString(R.string.pic_cache_success), org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
    }

    /** The calendar opens yesterday, and the dashboard shows what was eaten that day. */
    @Test
    fun theCalendarOpensYesterday() {
        val yesterday = Calendar.getInstance().apply { add(Calendar.DATE, -1) }
        // The food is logged under yesterday's date, formatted like `today`.
        log("UserFood/PostSaveUserEatFood", JSONObject().put("foodId", "f4").put("weight", 200), SimpleDateFormat("yyyy-MM-dd", Locale.US).format(yesterday.time))
        val home = Robolectric.buildActivity(EatHomeActivity::class.java).setup().get()
        // Tapping the title opens the calendar popup, whose month pager is found as the newest
        // `mViewPager`.
        home.findViewById<View>(R.id.mTitleTvLine).performClick()
        val months = popView(home, R.id.mViewPager) as androidx.viewpager2.widget.ViewPager2
        @Suppress("UNCHECKED_CAST")
        val monthAdapter = months.adapter as BaseQuickAdapter<List<Calendar>, BaseViewHolder>
        // Each month page is a list of days; `indexOfLast` takes the latest page containing
        // yesterday where more than one does.
        val page = monthAdapter.data.indexOfLast { m -> m.any { EatHomeActivity.isSameDay(it, yesterday) } }
        val holder = monthAdapter.onCreateViewHolder(months, monthAdapter.getItemViewType(page))
        monthAdapter.onBindViewHolder(holder, page)
        val days = holder.itemView.findViewById<RecyclerView>(R.id.mRecyclerView)
        // The day cell for yesterday is found by comparing each day with `isSameDay` and tapped
        // through `clickRow`.
        days.clickRow((days.adapter as BaseQuickAdapter<*, *>).data.indexOfFirst { EatHomeActivity.isSameDay(it as Calendar, yesterday) })

        // Picking the day updates the shared selected date, which the dashboard then loads.
        assertEquals(true, EatHomeActivity.isSameDay(EatObjectUtil.eatDateLiveData.value!!, yesterday))
        val meals = home.findViewById<RecyclerView>(R.id.mRecyclerView1).adapter as BaseQuickAdapter<*, *>
        idleUntil { meals.data.any { (it as EatHomeFoodListItem).list.isNotEmpty() } }
        assertEquals(listOf("Milk"), meals.data.flatMap { (it as EatHomeFoodListItem).list.map { f -> f.name } })
        // The title shows the chosen day as an English month name and day number.
        assertEquals(SimpleDateFormat("MMMM d", Locale.ENGLISH).format(yesterday.time), home.findViewById<TextView>(R.id.mTitleTv).text.toString())
    }

    /** A food marked as a favourite is listed under the favourites tab, and the server keeps it. */
    @Test
    fun collectsAFood() {
        val add = Robolectric.buildActivity(EatAddFoodActivity::class.java).setup().get()
        rowOf(page<EatAddFoodFragment1>(add, R.id.mTabBtn1), "Milk").performClick()
        // The collect button sits in the food's popup, so the newest match is used.
        popView(add, R.id.mCollectBtn).performClick()
        val favourites = page<EatAddFoodFragment2>(add, R.id.mTabBtn2).adapter as BaseQuickAdapter<*, *>
        idleUntil { favourites.data.map { nameOf(it) } == listOf("Milk") }
        assertEquals(listOf("Milk"), favourites.data.map { nameOf(it) })
        // The server's type-2 food list is the favourites list; the collected food is its first
        // entry.
        val kept = session.post("UserFood/PostFoodList", JSONObject().put("type", 2).put("pageIndex", 1).put("pageSize", 20)).getJSONObject("Data").getJSONArray("Data")
        assertEquals("Milk", kept.getJSONObject(0).getString("name"))
    }

    /** The user's own food and sport: confirm waits for name, amount and energy; made, listed, then deleted. */
    @Test
    fun customFoodAndSportAreMadeAndDeleted() {
        // The same checks run once for food and once for sport; `path` chooses the server list
        // each is read from.
        for (food in listOf(true, false)) {
            val path = if (food) "UserFood/PostFoodList" else "UserFood/PostPlayList"
            val add: androidx.fragment.app.FragmentActivity = if (food) Robolectric.buildActivity(EatAddFoodActivity::class.java).setup().get()
                else Robolectric.buildActivity(EatAddSportActivity::class.java).setup().get()
            val list = if (food) page<EatAddFoodFragment3>(add, R.id.mTabBtn3) else page<EatAddSportFragment3>(add, R.id.mTabBtn3)
            val adapter = list.adapter as BaseQuickAdapter<*, *>
            // With no own items, the list shows its empty layout, whose add button opens the form
            // popup.
            adapter.emptyLayout!!.findViewById<View>(R.id.mAddBtn).performClick()
            val confirm = popView(add, R.id.mConfirmBtn)
            (popView(add, R.id.mNameEt) as EditText).setText("Own $path")
            (popView(add, R.id.mWeightEt) as EditText).setText("100")
            // Name and amount alone leave confirm disabled; entering the energy value enables it.
            assertFalse(confirm.isEnabled)
            (popView(add, R.id.mHeatEt) as EditText).setText("300")
            assertEquals(true, confirm.isEnabled)
            confirm.performClick()
            idleUntil { adapter.data.any { nameOf(it) == "Own $path" } }
            // Type 3 asks the server for the user's own items, re-read on each call.
            val mine = { session.post(path, JSONObject().put("type", 3).put("pageIndex", 1).put("pageSize", 20)).getJSONObject("Data").getJSONArray("Data") }
            // The energy typed in is stored as `calory`.
            assertEquals(300, mine().getJSONObject(0).getInt("calory"))
            rowOf(list, "Own $path").findViewById<View>(R.id.mDeleteBtn).performClick()
            idleUntil { adapter.data.none { nameOf(it) == "Own $path" } }
            // After the delete the user's own list on the server is empty again.
            assertEquals(0, mine().length())
        }
    }

    /** "How to measure" opens the portion guide (bowls and their sizes), then the hand-size guide. */
    @Test
    fun theHandSizeEstimate() {
        val add = Robolectric.buildActivity(EatAddFoodActivity::class.java).setup().get()
        rowOf(page<EatAddFoodFragment1>(add, R.id.mTabBtn1), "Rice").performClick()
        // "How to measure" sits in the food's amount popup and starts the estimate screen.
        popView(add, R.id.mHowToMeasure).performClick()
        val guide = next(add, EatEstimateActivity::class.java)
        val sizes = guide.findViewById<RecyclerView>(R.id.mRecyclerViewRight).adapter as BaseQuickAdapter<*, *>
        idleUntil { sizes.data.isNotEmpty() }
        // The portion sizes load asynchronously, each shown as name and diameter.
        assertEquals(listOf("Small bowl 10 cm"), sizes.data.map { (it as EatEstItem).let { i -> i.Name + " " + i.Diameter } })
        // The estimate button leads on to the hand-size screen.
        guide.findViewById<View>(R.id.mEstBtn).performClick()
        val hands = next(guide, EatEstimateHandActivity::class.java)
        val rows = hands.findViewById<RecyclerView>(R.id.mRecyclerView).adapter as BaseQuickAdapter<*, *>
        // The hand rows are present once the screen is set up, so they are checked without
        // waiting.
        assertEquals(listOf("Palm 100 g"), rows.data.map { (it as UserHand).let { h -> h.name + " " + h.weight } })
    }
}
