/*
 * Shows a daily food and exercise diary: a pager of seven-day weeks from the first week of 2025 up
 * to today, a calorie and nutrient summary for the selected day, and two tabs that list that day's
 * food and sport entries. The selected day lives in EatObjectUtil.eatDateLiveData. Tapping a day
 * in the pager writes it there, and selectDateChange then reloads that day through loadData,
 * retitles the header and scrolls the pager to the week that holds it. loadData fills
 * mEatHomeData, the marked-day list and both tab adapters from one server response, and every edit
 * or delete request reloads through it on success. The companion helpers compare calendars by
 * year, month and day only, so the time of day never decides whether a cell counts as today, past
 * or selected.
 */
package com.tordalin.ui.eat

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.drake.channel.receiveEvent
import com.tordalin.R
import com.tordalin.base.BaseActivity
import com.tordalin.databinding.ActivityEatHomeBinding
import com.tordalin.entity.CommonLock
import com.tordalin.extensions.errorMsg
import com.tordalin.extensions.load
import com.tordalin.extensions.loadFit
import com.tordalin.extensions.showOrHide
import com.tordalin.extensions.toFormattedString
import com.tordalin.extensions.toast
import com.tordalin.utils.DateUtil
import com.tordalin.utils.language.LocaleUtils
import com.tordalin.utils.parseColor
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import unnamed.HttpClient
import unnamed.launchRequest

class EatHomeActivity : BaseActivity<ActivityEatHomeBinding>(ActivityEatHomeBinding::inflate) {

    /**
     * Holds the guide popup so showEatGuidePop can skip opening a second one while the first is
     * still shown.
     */
    private var mGuidePop: BasePopupView? = null

    /**
     * Latest day summary from loadData; it stays null until the first successful response, and the
     * share button checks it before use.
     */
    private var mEatHomeData: EatHomeData? = null

    private val mViewPagerAdapter = ViewPagerAdapter()
    private val mAdapterTop = InnerAdapterTop()
    private val mAdapterTab1 = InnerAdapterTab1()
    private val mAdapterTab2 = InnerAdapterTab2()

    /**
     * Date strings in yyyy-MM-dd form from the server; isHave matches pager cells against them to
     * show a dot, and the calendar popup receives the same list.
     */
    private val myExerciseListDate = mutableListOf<String>()

    /**
     * Captured once when the activity is constructed; every today, past and future check in this
     * screen compares against this instant.
     */
    private var mTodayCalendar: Calendar

    /**
     * One entry per pager page, each holding seven consecutive days that start on a Sunday; the
     * last entry contains today.
     */
    private var mWeekList: List<List<Calendar>>

    companion object {

        const val minYear = 2025

        // SINGLE_TOP with CLEAR_TOP reuses an existing instance in the task and removes any
        // activities above it instead of stacking a new screen; apply returns the context it was
        // called on.
        fun start(context: Context) = context.apply {
            startActivity(
                Intent(this, EatHomeActivity::class.java)
                    .setFlags(
                        Intent.FLAG_ACTIVITY_SINGLE_TOP or
                                Intent.FLAG_ACTIVITY_CLEAR_TOP
                    )
            )
        }

        /**
         * 生成从起始年份到当前日期的完整日历矩阵（对齐周日 → 对齐周六）
         *
         * @param startYear 起始年份，例如 2000
         * @return 每个 List<Calendar> 表示一个月（含前后补齐的日期），Calendar 包含每一天的 year、month、dayOfMonth
         */
        fun generateCalendarData(startYear: Int): List<List<Calendar>> {
            // Each entry is one 42-cell month grid, and entries run in month order from January of
            // startYear to the current month.
            val calendarList = mutableListOf<List<Calendar>>()
            val today = Calendar.getInstance()
            today.set(Calendar.HOUR_OF_DAY, 0)
            today.set(Calendar.MINUTE, 0)
            today.set(Calendar.SECOND, 0)
            today.set(Calendar.MILLISECOND, 0)

            val currentYear = today.get(Calendar.YEAR)
            val currentMonth = today.get(Calendar.MONTH) + 1

            // If startYear is later than the current year the range is empty and an empty list is
            // returned.
            for (year in startYear..currentYear) {
                // The first and fallback branches give the same ranges as the current-year and
                // full-year branches; only the current year is cut off at the current month.
                val months = when {
                    year == startYear && year == currentYear -> 1..currentMonth
                    year == startYear -> 1..12
                    year == currentYear -> 1..currentMonth
                    else -> 1..12
                }

                for (month in months) {
                    val monthCalendar = Calendar.getInstance()
                    // Starts from the first day of the month; the hours, minutes and seconds come
                    // from getInstance and are cleared just below, so the day arithmetic and
                    // timeInMillis copies stay at midnight.
                    monthCalendar.set(year, month - 1, 1)
                    monthCalendar.set(Calendar.HOUR_OF_DAY, 0)
                    monthCalendar.set(Calendar.MINUTE, 0)
                    monthCalendar.set(Calendar.SECOND, 0)
                    monthCalendar.set(Calendar.MILLISECOND, 0)

                    val daysInMonth = monthCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)

                    // 当月第一天是周几（1=周日 ... 7=周六）
                    val firstDayOfWeek = monthCalendar.get(Calendar.DAY_OF_WEEK)

                    // 需要补齐到对齐周日前的天数
                    val preDays = (firstDayOfWeek + 6) % 7

                    // 需要补齐到格子总数
                    val totalCells = 6 * 7 // 固定6周布局
                    // Example: a 31-day month whose first day has DAY_OF_WEEK 4 gets preDays (4 +
                    // 6) % 7 = 3, so postDays is 42 - (3 + 31) = 8; coerceAtLeast keeps the count
                    // from going negative.
                    val postDays = (totalCells - (preDays + daysInMonth)).coerceAtLeast(0)

                    val monthDays = mutableListOf<Calendar>()

                    // 补前
                    monthDays.addAll(generatePreDays(monthCalendar, preDays))

                    // 当月天数
                    monthDays.addAll((1..daysInMonth).map { day ->
                        Calendar.getInstance().apply {
                            set(Calendar.YEAR, year)
                            set(Calendar.MONTH, month - 1)
                            set(Calendar.DAY_OF_MONTH, day)
                            clearTime(this)
                        }
                    })

                    // 补后
                    monthDays.addAll(generatePostDays(monthCalendar, postDays))

                    // The grid is copied into a new list before it is stored, so later changes to
                    // monthDays cannot reach calendarList.
                    calendarList.add(monthDays.toMutableList())
                }
            }

            return calendarList
        }

        /**
         * 生成上一个月补齐的日
         */
        private fun generatePreDays(monthCalendar: Calendar, count: Int): List<Calendar> {
            // Walks backward from the first of the month, adding one new Calendar per step, so the
            // list fills nearest day first.
            val preDays = mutableListOf<Calendar>()
            for (i in 1..count) {
                Calendar.getInstance().apply {
                    timeInMillis = monthCalendar.timeInMillis
                    add(Calendar.DAY_OF_MONTH, -i)
                    clearTime(this)
                    preDays.add(this)
                }
            }
            // Reversed so the padding runs in ascending order up to the first of the month; for
            // count 3 and a month that starts on Wednesday it yields Sunday, Monday, Tuesday. A
            // count of 0 gives an empty list.
            return preDays.reversed()
        }

        /**
         * 生成下一个月补齐的日
         */
        private fun generatePostDays(monthCalendar: Calendar, count: Int): List<Calendar> {
            // With no padding needed the next-month anchor is never built.
            if (count <= 0) return emptyList()

            // Works on a clone so the caller's monthCalendar, which later entries still read, is
            // not moved forward a month.
            val nextMonth = (monthCalendar.clone() as Calendar).apply {
                add(Calendar.MONTH, 1)
                set(Calendar.DAY_OF_MONTH, 1)
            }

            // Index 0 is the first of the next month, so count 8 yields days 1 through 8 of that
            // month in order.
            return (0 until count).map { idx ->
                Calendar.getInstance().apply {
                    timeInMillis = nextMonth.timeInMillis
                    add(Calendar.DAY_OF_MONTH, idx)
                    clearTime(this)
                }
            }
        }

        /**
         * 清除时分秒毫秒，防止比较出错
         */
        private fun clearTime(calendar: Calendar) {
            // Mutates the given calendar in place and returns nothing; callers pass the instance
            // they are building.
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
        }

        /**
         * 从2025年1月1日所在的周开始，生成到今天为止每一周的七天数据
         */
        fun getWeeksFrom2025ToToday(): List<List<Calendar>> {
            // Each week holds its own cloned Calendar objects, so moving start forward never
            // changes days that were already stored.
            val weeks = mutableListOf<List<Calendar>>()

            val start = Calendar.getInstance().apply {
                set(Calendar.YEAR, 2025)
                set(Calendar.MONTH, Calendar.JANUARY)
                set(Calendar.DAY_OF_MONTH, 1)
                // 时分秒清零
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }

            // today keeps its current time, so the loop below also runs for the week whose Sunday
            // is today at midnight, because midnight is before the current instant.
            val today = Calendar.getInstance()

            // 调整到本周的第一天（周日）
            val firstDayOfWeek = start.get(Calendar.DAY_OF_WEEK)
            // Backs up to the Sunday of that week: a DAY_OF_WEEK of 4 adds 1 - 4 = -3 days. The
            // days before January 1 become the first cells of page 0.
            if (firstDayOfWeek != Calendar.SUNDAY) {
                start.add(Calendar.DAY_OF_MONTH, 1 - firstDayOfWeek)
            }

            // start moves forward seven days each round; the loop stops at the first Sunday after
            // today, so the last week added is the one that contains today.
            while (start.before(today)) {
                val week = mutableListOf<Calendar>()
                for (i in 0 until 7) {
                    week.add(start.clone() as Calendar)
                    start.add(Calendar.DAY_OF_MONTH, 1)
                }
                weeks.add(week)
            }

            return weeks
        }


        /**
         * 判断 cal1 的日期是否早于 cal2 的日期
         */
        fun isLastDay(cal1: Calendar, cal2: Calendar): Boolean {
            // Only the year, month and day fields are compared, so two instants on the same date
            // never count as earlier even if their times differ.
            val year1 = cal1.get(Calendar.YEAR)
            val year2 = cal2.get(Calendar.YEAR)
            val month1 = cal1.get(Calendar.MONTH)
            val month2 = cal2.get(Calendar.MONTH)
            val day1 = cal1.get(Calendar.DAY_OF_MONTH)
            val day2 = cal2.get(Calendar.DAY_OF_MONTH)

            // Returns false for the same date and for any later date; callers pair it with
            // isSameDay to mean on or before.
            return when {
                year1 < year2 -> true
                year1 == year2 -> when {
                    month1 < month2 -> true
                    month1 == month2 -> day1 < day2
                    else -> false
                }

                else -> false
            }
        }

        /**
         * 判断两个 Calendar 是否是同一天
         */
        fun isSameDay(cal1: Calendar, cal2: Calendar): Boolean {
            // Year, month and day must all match; a different time of day still counts as the same
            // day.
            return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                    cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH) &&
                    cal1.get(Calendar.DAY_OF_MONTH) == cal2.get(Calendar.DAY_OF_MONTH)
        }

        /**
         * 判断日期是不是2025年及以后
         */
        fun isAfter2025(calendar: Calendar): Boolean {
            // Compares the year field only, so every day of 2025 and all later days pass,
            // including the Sunday-aligned padding days from the year before that sit in the first
            // pager week.
            return calendar.get(Calendar.YEAR) >= 2025
        }

        /**
         * 判断 cal1 所在月份是否早于 cal2 所在月份（支持跨年）
         */
        fun isLastMonth(cal1: Calendar, cal2: Calendar): Boolean {
            // Compares calendar months and ignores the day, so any date in an earlier month,
            // including an earlier year, returns true, while the same month returns false.
            val year = cal1.get(Calendar.YEAR)
            val yearCompare = cal2.get(Calendar.YEAR)

            val month = cal1.get(Calendar.MONTH)
            val monthCompare = cal2.get(Calendar.MONTH)

            if (year < yearCompare) {
                return true
            }

            // At this point year is greater than yearCompare, so cal1's month is later.
            if (year != yearCompare) {
                return false
            }

            if (month < monthCompare) {
                return true
            }

            // Same year with an equal or later month.
            return false
        }
    }

    /**
     * Runs before onCreate, so mWeekList already exists when the pager is set up and
     * selectDateChange searches it.
     */
    init {
        mTodayCalendar = Calendar.getInstance()
        mWeekList = getWeeksFrom2025ToToday()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.mTitleBackImg.setOnClickListener { finish() }
        // Passes true to the info screen; its meaning is defined by EatInfoActivity.start.
        binding.mTitleRightImg.setOnClickListener { EatInfoActivity.start(this, true) }

        // Must be assigned before mAdapterTop is attached two lines below, because
        // InnerAdapterTop.convert reads this lateinit formatter when the header row binds.
        sdf = SimpleDateFormat("E", LocaleUtils.getAppLocale(this))

        val list = DateUtil.getWeekFromSunday(mTodayCalendar)
        mAdapterTop.setList(list)
        binding.mRecyclerViewTop.adapter = mAdapterTop

        binding.mViewPager.adapter = mViewPagerAdapter
        // The pager gets one page per week from mWeekList.
        mViewPagerAdapter.setList(mWeekList)

        binding.mTitleTvLine.setOnClickListener { showCalenderPop() }

        binding.mTabBtn1.setOnClickListener { changeTab(true) }
        binding.mTabBtn2.setOnClickListener { changeTab(false) }

        // 记一笔
        binding.mWriteBtn.setOnClickListener {
            EatAddFoodActivity.start(this)
        }

        binding.mCameraBtn.setOnClickListener {
            EatCameraActivity.start(this)
        }

        // 记运动
        binding.mSpotBtn.setOnClickListener {
            EatAddSportActivity.start(this)
        }

        // 分享
        binding.mShareBtn.setOnClickListener {
            // Also true while mEatHomeData is null, since a null list counts as empty, so sharing
            // before any data arrives only shows the toast.
            if (mEatHomeData?.eatList.isNullOrEmpty() && mEatHomeData?.sprotList.isNullOrEmpty()) {
                toast(R.string.eat_home_share_empty)
                return@setOnClickListener
            }
            mEatHomeData?.let { EatShareActivity.start(this, it) }
        }

        // Opens on the last page, which is the week that contains today.
        binding.mViewPager.setCurrentItem(mWeekList.size - 1, false)

        initTabRecyclerView()

        // Set before the observer is attached, so selectDateChange and InnerAdapter.convert can
        // read the value with !!. Each onCreate resets the selection to now.
        EatObjectUtil.eatDateLiveData.value = Calendar.getInstance()

        // The observer also fires when this value is assigned later, including from a tap in the
        // week pager.
        EatObjectUtil.eatDateLiveData.observe(this) { selectDateChange() }
        // 食物是否收藏
        receiveEvent<EatFoodItemData>("eat_food_collect_change") { data ->
            mAdapterTab1.data.forEach { parent ->
                parent.list.forEach {
                    // Updates the matching food rows in place on every meal group, so any food
                    // that appears more than once gets the same flag.
                    if (data.foodId == it.foodId) {
                        it.isCollect = data.isCollect
                    }
                }
            }
        }
        // 运动是否收藏
        receiveEvent<EatSportItemData>("eat_sport_collect_change") { data ->
            mAdapterTab2.data.forEach {
                // Matches on playId and changes the flag on the existing item objects.
                if (data.playId == it.playId) {
                    it.isCollect = data.isCollect
                }
            }
        }

        // OR-ing the flag keeps the text view's existing paint flags and adds an underline to show
        // that the suggestion text can be tapped.
        binding.mSuggestTv.paintFlags = binding.mSuggestTv.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    /**
     * Each return to the screen refreshes the lock state, the selected day and both cached
     * user-info objects.
     */
    override fun onResume() {
        super.onResume()

        loadLock()
        selectDateChange()
        getIsExistUserInfo()
        loadUserInfo()
    }

    /**
     * The response goes to both free-use views, so they always show the same lock data.
     */
    fun loadLock() {
        launchRequest(
            request = {
                HttpClient.postJson("UserFood/PostUnlockUserFood").apply {
                    add("type", 2)
                }
            },
            onSuccess = { result: CommonLock ->
                binding.mFreeUseTopView.setData(result)
                binding.mFreeUseBottomView.setData(result)
            }
        )
    }

    /**
     * The result is stored only in the shared EatInfoObject; failures are ignored and the stored
     * value stays as it was.
     */
    private fun getIsExistUserInfo() {
        launchRequest(
            request = { HttpClient.postJson("UserFood/PostGetIsExistUserInfo") },
            onSuccess = { result: EatInfoData ->
                // 是否存有信息
                EatInfoObject.eatInfoData = result
            },
            onError = { },
            onFinally = { }
        )
    }


    /**
     * Called from the guide popup's callback; the response and any error are ignored.
     */
    private fun submitGuide() {
        launchRequest(
            request = {
                HttpClient.postJson("UserFood/PostSaveUserGuide").apply {
                    add("type", 12)
                }
            },
            onSuccess = { result: String ->
            },
            onError = { },
            onFinally = { }
        )
    }

    /**
     * Stores the result in EatInfoObject.eatInfoSaveData for use outside this method; failures are
     * ignored.
     */
    private fun loadUserInfo() {
        launchRequest(
            request = { HttpClient.postJson("UserFood/PostGetUserInfo") },
            onSuccess = { result: EatInfoSaveData ->
                EatInfoObject.eatInfoSaveData = result
            },
            onError = { },
            onFinally = { }
        )
    }


    /**
     * Fetches the summary for whatever day eatDateLiveData holds when the call starts; the value
     * is passed to toFormattedString without a null check.
     */
    private fun loadData() {
        val value = EatObjectUtil.eatDateLiveData.value

        launchRequest(
            request = {
                HttpClient.postJson("UserFood/PostGetMyNutritionByDateV2").apply {
                    add("date", value.toFormattedString())
                }
            },
            onSuccess = { result: EatHomeData ->
                if (result.isNeedGuide) {
                    // The guide popup opens before the rest of the response is applied;
                    // showEatGuidePop ignores the call if the popup is already open.
                    showEatGuidePop()
                }

                mEatHomeData = result

                myExerciseListDate.clear()
                myExerciseListDate.addAll(result.myExerciseListDate)
                mViewPagerAdapter.notifyDataSetChanged()

                if (result.progressBar > 1) {
                    // A progressBar ratio above 1 switches to the red-orange colour set, hides the
                    // indicator and uses the second title; a ratio of 1 or below uses the
                    // yellow-green set.
                    binding.mProgressBar.setProgressStartColor(parseColor("#FFFFB768"))
                    binding.mProgressBar.setProgressEndColor(parseColor("#FFF83939"))
                    binding.mProgressBar.setIndicatorVisible(false)
                    binding.mProgressBar.setShader(0)
                    // Each branch resets every style it touches, so moving from one branch to the
                    // other on a later load leaves no leftover styling.
                    binding.mProgressTitle.setText(R.string.eat_home_suggest_top2)
                    binding.mLeftCountTv.setTextColor(parseColor("#FFAF97"))
                } else {
                    binding.mProgressBar.setProgressStartColor(parseColor("#FFFFDA77"))
                    binding.mProgressBar.setProgressEndColor(parseColor("#FFB9EE92"))
                    binding.mProgressBar.setIndicatorVisible(true)
                    binding.mProgressBar.setShader(2)
                    binding.mProgressTitle.setText(R.string.eat_home_suggest_top)
                    binding.mLeftCountTv.setTextColor(parseColor("#ffffffff"))
                }
                binding.mLeftCountTv.text = result.leftHeat_str

                if (result.isAuto) {
                    // isAuto picks which format string receives systemHeat; both branches put the
                    // same value into the text.
                    binding.mSuggestTv.text = getString(R.string.eat_home_suggest_custom)
                        .format(result.systemHeat)
                } else {
                    binding.mSuggestTv.text = getString(R.string.eat_home_suggest)
                        .format(result.systemHeat)
                }


                binding.mTitleQuestion.setOnClickListener {
                    // The listener is set again on every load, so it always shows the myTishi from
                    // the latest response.
                    EatPopupUtils.showEditHomeQuestionPop(this, result.myTishi)
                }

                binding.mSuggestTv.setOnClickListener {
                    // Saving from the suggested-heat popup calls loadData again, so the summary
                    // shows the new target.
                    EatPopupUtils.showEditHomeSuggestHeatPop(this, result.systemHeat, result.myTishi) {
                        loadData()
                    }
                }

                binding.mEatCount.text = result.userHeat_str
                binding.mSpotCount.text = result.playHeat_str

                mAdapterTab1.setList(result.eatList)
                mAdapterTab2.setList(result.sprotList)

                binding.mProgressBar.progress = (result.progressBar * 100).toInt()
                binding.mProgress1.progress = result.eatSugar.toFloat() / result.systemSugar * 100
                binding.mProgress2.progress = result.userCarbohydrate / result.systemCarbohydrate * 100
                binding.mProgress3.progress = result.userProtein / result.systemProtein * 100
                binding.mProgress4.progress = result.userFat / result.systemFat * 100

                binding.mProgressTv1.text = getString(R.string.eat_thing_format)
                    .format(result.eatSugar, result.systemSugar)
                binding.mProgressTv2.text = getString(R.string.eat_thing_format)
                    .format(result.userCarbohydrate, result.systemCarbohydrate)
                binding.mProgressTv3.text = getString(R.string.eat_thing_format)
                    .format(result.userProtein, result.systemProtein)
                binding.mProgressTv4.text = getString(R.string.eat_thing_format)
                    .format(result.userFat, result.systemFat)

            },
            onError = { error ->
                toast(error.errorMsg)
            },
            onFinally = { },
            onStart = { }
        )
    }

    /**
     * The popup cannot be closed by an outside touch, the back key or a drag, so it stays until
     * its own control dismisses it; isDestroyOnDismiss frees it after it closes.
     */
    fun showEatGuidePop() {
        if (mGuidePop?.isShow == true) {
            return
        }
        mGuidePop = XPopup.Builder(this)
            .hasStatusBar(true)
            .moveUpToKeyboard(false)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .enableDrag(false)
            .hasShadowBg(false)
            .asCustom(EatGuidePop(this) {
                submitGuide()
            })
            .show()
    }


    /**
     * true shows the food tab with the write and camera buttons; false shows the sport tab with
     * the sport button. Both tab buttons stay visible, and the inactive one is drawn at 60 percent
     * alpha.
     */
    private fun changeTab(first: Boolean) {
        binding.mWriteBtn.showOrHide(first)
        binding.mCameraBtn.showOrHide(first)
        binding.mSpotBtn.showOrHide(!first)

        binding.mRecyclerView1.showOrHide(first)
        binding.mRecyclerView2.showOrHide(!first)

        binding.mTabLin.setBackgroundResource(
            if (first) R.mipmap.eat_home_tab1 else R.mipmap.eat_home_tab2
        )
        binding.mTabBtn1.alpha = if (first) 1.0f else 0.6f
        binding.mTabBtn2.alpha = if (first) 0.6f else 1.0f
    }

    private fun initTabRecyclerView() {
        binding.mRecyclerView1.adapter = mAdapterTab1
        // Each tab gets its own EatHomeTabEmptyView1 instance, because one view cannot be attached
        // to two lists.
        mAdapterTab1.setEmptyView(EatHomeTabEmptyView1(this@EatHomeActivity))

        binding.mRecyclerView2.adapter = mAdapterTab2
        mAdapterTab2.setEmptyView(EatHomeTabEmptyView1(this@EatHomeActivity))
    }


    /**
     * Passes the live myExerciseListDate list, so the popup sees the marked days from the most
     * recent load.
     */
    private fun showCalenderPop() {
        XPopup.Builder(this)
            .hasStatusBar(true)
            .moveUpToKeyboard(false)
            .isDestroyOnDismiss(true)
            .enableDrag(false)
            .asCustom(EatHomeCalendarPop(this, myExerciseListDate))
            .show()
    }


    /**
     * The request starts before the header is updated; the title and pager change right away while
     * the day's data arrives later.
     */
    private fun selectDateChange() {
        loadData()

        // Safe to read with !! because onCreate assigns the value before any caller can run.
        val value = EatObjectUtil.eatDateLiveData.value!!

        // Compares by date only, so any time on today's date shows the today label.
        if (isSameDay(value, mTodayCalendar)) {
            binding.mTitleTv.text = getString(R.string.eat_home_today)
        } else {
            binding.mTitleTv.text = formatCalendar(value)
        }



        // Finds the page whose seven days include the selected date; -1 means the date lies
        // outside every generated week.
        val position = mWeekList.indexOfFirst { week ->
            week.any { day -> isSameDay(day, value) }
        }

        if (position != -1) {
            // Rebinds every page so the selection highlight moves, and setCurrentItem without
            // smooth scroll jumps straight to the page.
            mViewPagerAdapter.notifyDataSetChanged()
            binding.mViewPager.setCurrentItem(position, false)
        }
    }

    private fun formatCalendar(calendar: Calendar): String {
        val locale = LocaleUtils.getAppLocale(this)
        // English locales get the full month name followed by the day; other locales use a
        // month-day pattern with Chinese unit characters, built with the app locale.
        val sdf = if (LocaleUtils.isEnglishLocale(this)) {
            SimpleDateFormat("MMMM d", locale)
        } else {
            SimpleDateFormat("M月d日", locale)
        }
        return sdf.format(calendar.time)
    }


    /**
     * The request sends item.eatId and the weight currently held on the item; only a successful
     * response reloads the day.
     */
    private fun editFood(item: EatFoodItemData) {
        launchRequest(
            request = {
                HttpClient.postJson("UserFood/PostUpdateUserEatFood").apply {
                    add("eadId", item.eatId)
                    add("weight", item.weight)
                }
            },
            onSuccess = { result: String ->
                loadData()
            },
            onError = { error ->
                toast(error.errorMsg)
            },
            onFinally = { },
            onStart = { }
        )
    }

    /**
     * A loading popup covers the request, and onFinally hides it on both success and failure.
     */
    private fun deleteFood(item: EatFoodItemData) {
        launchRequest(
            request = {
                HttpClient.postJson("UserFood/PostDelUserEatFood").apply {
                    add("eadId", item.eatId)
                }
            },
            onSuccess = { result: String ->
                loadData()
            },
            onError = { error ->
                toast(error.errorMsg)
            },
            onStart = { showLoadPop() },
            onFinally = { hideLoadPop() }
        )
    }

    /**
     * The request sends item.sportId and the weight currently held on the item; a successful
     * response reloads the day.
     */
    private fun editSport(item: EatSportItemData) {
        launchRequest(
            request = {
                HttpClient.postJson("UserFood/PostUpdateUserPlaySport").apply {
                    add("sportId", item.sportId)
                    add("weight", item.weight)
                }
            },
            onSuccess = { result: String ->
                loadData()
            },
            onError = { error ->
                toast(error.errorMsg)
            },
            onFinally = { },
            onStart = { }
        )
    }

    /**
     * A loading popup covers the request, and onFinally hides it on both success and failure.
     */
    private fun deleteSport(item: EatSportItemData) {
        launchRequest(
            request = {
                HttpClient.postJson("UserFood/PostDelUserPlaySport").apply {
                    add("sportId", item.sportId)
                }
            },
            onSuccess = { result: String ->
                loadData()
            },
            onError = { error ->
                toast(error.errorMsg)
            },
            onStart = { showLoadPop() },
            onFinally = { hideLoadPop() }
        )
    }


    /**
     * Each page is one week; binding a page builds a new InnerAdapter for its seven days.
     */
    inner class ViewPagerAdapter : BaseQuickAdapter<List<Calendar>, BaseViewHolder>(R.layout.item_eat_home_viewpager) {

        override fun convert(holder: BaseViewHolder, item: List<Calendar>) {
            val mRecyclerView = holder.getView<RecyclerView>(R.id.mRecyclerView)
            val adapter = InnerAdapter()
            mRecyclerView.adapter = adapter
            adapter.setList(item)

            // it is the tapped position, which indexes the same seven-day list passed to setList.
            adapter.setOnItemClickListener { _, _, it ->
                val calendar = item[it]
                // Only today or earlier days that fall in 2025 or later can be chosen; taps on
                // future days and on earlier padding days do nothing.
                if (isLastDay(calendar, mTodayCalendar) || isSameDay(calendar, mTodayCalendar)) {
                    if (isAfter2025(calendar)) {
                        // This assignment triggers the activity's observer, which also runs
                        // selectDateChange; the call below and the page rebind then run as well.
                        EatObjectUtil.eatDateLiveData.value = item[it]
                        selectDateChange()
                        mViewPagerAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    /**
     * Every cell reads the shared selected date and mTodayCalendar, so a pager
     * notifyDataSetChanged is enough to restyle all of the cells.
     */
    inner class InnerAdapter : BaseQuickAdapter<Calendar, BaseViewHolder>(R.layout.item_eat_home_week) {

        override fun convert(holder: BaseViewHolder, item: Calendar) {
            val mPoint = holder.getView<View>(R.id.mPoint)
            val mNumTv = holder.getView<TextView>(R.id.mNumTv)

            // Needs the value assigned in onCreate before any page binds.
            val value = EatObjectUtil.eatDateLiveData.value!!

            if (isSameDay(value, item)) {
                mNumTv.setBackgroundResource(R.drawable.eat_home_item_num_bg)
            } else {
                mNumTv.background = null
            }

            val isToday = isSameDay(mTodayCalendar, item)
            val isLastDay = isLastDay(item, mTodayCalendar)
            val isLastMonth = isLastMonth(item, mTodayCalendar)

            if (isLastDay || isToday) {
                // Today and past days get full white text, and future days get white at about 40
                // percent opacity from the 0x66 alpha.
                mNumTv.setTextColor(parseColor("#ffffff"))
            } else {
                mNumTv.setTextColor(parseColor("#66ffffff"))
            }

            // isToday is checked first, so today always shows the short today label; a day from an
            // earlier month shows month and day, so MONTH 2 and day 5 give 03-05, and other days
            // show only the day number.
            if (isToday) {
                mNumTv.text = getString(R.string.eat_home_today_short)
            } else if (isLastMonth) {
                mNumTv.text = "%02d-%02d".format(item.get(Calendar.MONTH) + 1, item.get(Calendar.DAY_OF_MONTH))
            } else {
                mNumTv.text = item.get(Calendar.DAY_OF_MONTH).toString()
            }

            // A dot marks days whose formatted date appears in myExerciseListDate from the last
            // load.
            mPoint.showOrHide(isHave(item))
        }
    }

    /**
     * The text is built with the default locale while the server strings are in yyyy-MM-dd form,
     * so a match needs exactly the same digits and separators.
     */
    private fun isHave(calendar: Calendar): Boolean {
        val value = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(calendar.time)
        return myExerciseListDate.contains(value)
    }

    /**
     * Shows a short weekday name for each day that onCreate passes in, using the formatter built
     * with the app locale.
     */
    inner class InnerAdapterTop : BaseQuickAdapter<Calendar, BaseViewHolder>(R.layout.item_eat_home_week_top) {

        override fun convert(holder: BaseViewHolder, item: Calendar) {
            val mWeekTv = holder.getView<TextView>(R.id.mWeekTv)
            mWeekTv.text = sdf.format(item.time)
        }
    }

    /**
     * Assigned in onCreate; any use before that throws UninitializedPropertyAccessException.
     */
    private lateinit var sdf: SimpleDateFormat

    /**
     * Each row is one meal group with its own nested list of foods.
     */
    inner class InnerAdapterTab1 : BaseQuickAdapter<EatHomeFoodListItem, BaseViewHolder>(R.layout.item_eat_home_tab1) {

        override fun convert(holder: BaseViewHolder, item: EatHomeFoodListItem) {
            val mRecyclerView = holder.getView<RecyclerView>(R.id.mRecyclerView)
            val mImageView = holder.getView<ImageView>(R.id.mImageView)
            val mNameTv = holder.getView<TextView>(R.id.mNameTv)
            val mEatHeatTv = holder.getView<TextView>(R.id.mEatHeatTv)
            val mNeedHeatTv = holder.getView<TextView>(R.id.mNeedHeatTv)

            mImageView.load(item.eatTypeIconPath)

            // A systemHeat of 0 hides the target text and puts userHeat through a different format
            // string; a nonzero target shows it and uses userHeat as it is.
            mNeedHeatTv.showOrHide(item.systemHeat != 0)
            mNeedHeatTv.text = getString(R.string.eat_home_need_heat)
                .format(item.systemHeat)

            if (item.systemHeat != 0) {
                mEatHeatTv.text = item.userHeat
            } else {
                mEatHeatTv.text = getString(R.string.eat_home_need_user_heat)
                    .format(item.userHeat)
            }

            mNameTv.text = item.eatTypeName

            // The nested adapter is created again on each bind, so the foods shown always match
            // this group's current list.
            val adapter1 = InnerAdapterTab11()
            mRecyclerView.adapter = adapter1
            adapter1.setList(item.list)
        }
    }

    /**
     * Rows offer edit, delete and image preview; all three use the item that was bound to this
     * row.
     */
    inner class InnerAdapterTab11 : BaseQuickAdapter<EatFoodItemData, BaseViewHolder>(R.layout.item_eat_home_tab11) {

        override fun convert(holder: BaseViewHolder, item: EatFoodItemData) {
            val mContainer = holder.getView<View>(R.id.mContainer)
            val mDeleteBtn = holder.getView<View>(R.id.mDeleteBtn)
            val mLine = holder.getView<View>(R.id.mLine)
            val mNameTv = holder.getView<TextView>(R.id.mNameTv)
            val mContentTv = holder.getView<TextView>(R.id.mContentTv)
            val mImageView = holder.getView<ImageView>(R.id.mImageView)

            mContainer.setOnClickListener {
                // item.isCustom is passed to the edit popup; the edited item returned in the
                // callback goes to editFood.
                EatPopupUtils.showEditFoodPop(this@EatHomeActivity, item, { editFood(it) }, item.isCustom)
            }
            mDeleteBtn.setOnClickListener { deleteFood(item) }

            mImageView.loadFit(item.picPath)
            // 预览图片
            mImageView.setOnClickListener {
                EatPopupUtils.showImagePreviewPop(this@EatHomeActivity, item.picPath)
            }


            mNameTv.text = item.name
            mContentTv.text = item.heatTitle

            // Hides the divider on the last row only; with three rows, positions 0 and 1 show it
            // and position 2 does not.
            mLine.showOrHide(holder.layoutPosition < data.size - 1)
        }
    }

    /**
     * Sport rows work like the food rows, except that isNotEdit blocks editing.
     */
    inner class InnerAdapterTab2 : BaseQuickAdapter<EatSportItemData, BaseViewHolder>(R.layout.item_eat_home_tab2) {

        override fun convert(holder: BaseViewHolder, item: EatSportItemData) {
            val mContainer = holder.getView<View>(R.id.mContainer)
            val mDeleteBtn = holder.getView<View>(R.id.mDeleteBtn)
            val mLine = holder.getView<View>(R.id.mLine)
            val mNameTv = holder.getView<TextView>(R.id.mNameTv)
            val mContentTv = holder.getView<TextView>(R.id.mContentTv)
            val mImageView = holder.getView<ImageView>(R.id.mImageView)
            val mArrowImg = holder.getView<ImageView>(R.id.mArrowImg)

            mContainer.setOnClickListener {
                // Items marked isNotEdit ignore taps and hide the arrow below, but the delete
                // button still works for them.
                if (item.isNotEdit) {
                    return@setOnClickListener
                }
                EatPopupUtils.showEditSportPop(this@EatHomeActivity, item, { editSport(it) }, item.isCustom)
            }
            mArrowImg.showOrHide(!item.isNotEdit)

            mDeleteBtn.setOnClickListener { deleteSport(item) }

            mImageView.loadFit(item.picPath)
            // 预览图片
            mImageView.setOnClickListener {
                EatPopupUtils.showImagePreviewPop(this@EatHomeActivity, item.picPath)
            }

            mNameTv.text = item.name
            mContentTv.text = item.heatTitle

            // Hides the divider on the last row only, the same way as the food rows.
            mLine.showOrHide(holder.layoutPosition < data.size - 1)
        }
    }
}
