/*
 * Shows the user's run check-in records in three switchable panels: a Monday–Sunday week, a month
 * and a year. Each panel has its own Calendar that the arrow buttons move. Tapping a tab calls
 * changeIndex, which makes one panel visible. That visibility is the only record of the active
 * tab, and the share button and preOrNext both read it. Each move sends the panel's Calendar to
 * its loadData method, which posts a network request and hands the result to the panel's view.
 * onResume reloads all three panels.
 */
package com.tordalin.ui.run.day.sign

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.jalsalin.ktx.context.getStringArray
import com.tordalin.R
import com.tordalin.base.BaseActivity
import com.tordalin.base.BaseApplication
import com.tordalin.databinding.ActivityRunDaySignBinding
import com.tordalin.extensions.getErrorMsg
import com.tordalin.extensions.hide
import com.tordalin.extensions.show
import com.tordalin.ui.run.RunDayFragment
import com.tordalin.ui.run.RunDaySignMonth
import com.tordalin.ui.run.RunDaySignWeek
import com.tordalin.ui.run.RunDaySignYear
import com.tordalin.ui.run.RunSetMusicViewModel
import com.tordalin.utils.DipPxUtils
import com.tordalin.utils.language.LocaleUtils
import com.hjq.toast.Toaster
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.launch
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView
import rxhttp.RxHttp
import rxhttp.awaitResult
import rxhttp.toAwait
import unnamed.HttpClient
import unnamed.RequestBuilder

class RunDaySignActivity : BaseActivity<ActivityRunDaySignBinding>(ActivityRunDaySignBinding::inflate) {
    companion object {

        /**
         * Returns the passed context unchanged through also, so a caller can chain on it after the
         * launch.
         */
        fun start(context: Context) = context.also {
            context.startActivity(Intent(context, RunDaySignActivity::class.java))
        }
    }

    /**
     * Tab titles from a string resource array; their count sets the number of tabs, and their
     * order must match indices 0–2 in changeIndex.
     */
    private lateinit var mDataList: List<String>
    /**
     * Last successful response for each panel, kept so the share button can pass it on; null until
     * that panel's request succeeds.
     */
    private var mRunDaySignMonth: RunDaySignMonth? = null
    private var mRunDaySignWeek: RunDaySignWeek? = null
    private var mRunDaySignYear: RunDaySignYear? = null
    val mViewModel by viewModels<RunSetMusicViewModel>()
    private val mFragmentContainerHelper = FragmentContainerHelper()

    // 初始化日历对象
    private var calendarDay = Calendar.getInstance()

    /**
     * Month and year panels each keep a separate position, so moving one panel does not move the
     * others.
     */
    private var calendarMonth = Calendar.getInstance()

    private var calendarYear = Calendar.getInstance()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.mTitleBackImg.setOnClickListener{
            finish()
        }
        // Must be assigned before initMagicIndicator, because the navigator adapter reads
        // mDataList.size and indexes into it.
        mDataList = getStringArray(R.array.run_day_tab_list).toList()
        initMagicIndicator()

        binding.mArrowLeft.setOnClickListener {
            preOrNext(true)
        }
        binding.mArrowRight.setOnClickListener{
            preOrNext(false)
        }

        // Shares whichever panel is visible. It first writes the current date label into that
        // panel's data object, then passes the object in the positional slot the share screen
        // expects for week, month or year.
        binding.mShareBtn.setOnClickListener{
            if (binding.mView1.visibility == View.VISIBLE){
                mRunDaySignWeek?.dateStr = binding.mDateTv.text.toString()
                RunDaySignShareActivity.start(this, mRunDaySignWeek)
            }else if (binding.mView2.visibility == View.VISIBLE) {
                mRunDaySignMonth?.dateStr = binding.mDateTv.text.toString()
                RunDaySignShareActivity.start(this, null, mRunDaySignMonth)
            }else if (binding.mView3.visibility == View.VISIBLE) {
                mRunDaySignYear?.dateStr = binding.mDateTv.text.toString()
                RunDaySignShareActivity.start(this, null, null, mRunDaySignYear)
            }
        }
        // Sets the initial label for the week panel, the tab shown at start.
        updateDateTextViewDay()
    }

    /**
     * Labels the week containing calendarDay as its Monday and Sunday. For example, if calendarDay
     * is Wednesday 10 March, the English label is "Mar 8 - Mar 14".
     */
    private fun updateDateTextViewDay() {
        val dateFormat = if (LocaleUtils.isEnglishLocale(BaseApplication.INSTANCE)) {
            SimpleDateFormat("MMM d", Locale.ENGLISH)
        } else {
            SimpleDateFormat("M月d日", Locale.CHINA)
        }
        val firstDayOfWeek = getFirstDayOfWeek(calendarDay)
        val lastDayOfWeek = getLastDayOfWeek(calendarDay)
        val dateRange = dateFormat.format(firstDayOfWeek.time) + " - " + dateFormat.format(lastDayOfWeek.time)
        binding.mDateTv.text = dateRange
    }

    private fun getFirstDayOfWeek(calendar: Calendar): Calendar {
        // Works on a clone so that calendarDay itself is not moved to Monday.
        val firstDayOfWeekCalendar = calendar.clone() as Calendar
        // 周一到周日为一周
        firstDayOfWeekCalendar.firstDayOfWeek = Calendar.MONDAY
        // With the week starting on Monday, setting DAY_OF_WEEK moves within that week, so a
        // Sunday date resolves to the Monday six days earlier and not the following day.
        firstDayOfWeekCalendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
        return firstDayOfWeekCalendar
    }

    private fun getLastDayOfWeek(calendar: Calendar): Calendar {
        val lastDayOfWeekCalendar = calendar.clone() as Calendar
        // 周一到周日为一周
        lastDayOfWeekCalendar.firstDayOfWeek = Calendar.MONDAY
        // Sunday is the last day of a week that starts on Monday, so this gives the end of the
        // same week as getFirstDayOfWeek.
        lastDayOfWeekCalendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)
        return lastDayOfWeekCalendar
    }

    private fun updateDateTextViewMonth() {
        val dateFormat = if (LocaleUtils.isEnglishLocale(BaseApplication.INSTANCE)) {
            SimpleDateFormat("MMM yyyy", Locale.ENGLISH)
        } else {
            SimpleDateFormat("yyyy年M月", Locale.CHINA)
        }
        val title = dateFormat.format(calendarMonth.time)
        binding.mDateTv.text = title
    }

    private fun updateDateTextViewYear() {
        // English shows the bare year number; otherwise the year is followed by the Chinese year
        // character.
        val title = if (LocaleUtils.isEnglishLocale(BaseApplication.INSTANCE)) {
            calendarYear.get(Calendar.YEAR).toString()
        } else {
            SimpleDateFormat("yyyy年", Locale.CHINA).format(calendarYear.time)
        }
        binding.mDateTv.text = title
    }

    /**
     * Acts only on the visible panel. Backward moves must be allowed by RunDayFragment's jumpPre
     * check, and a false result leaves everything unchanged. Forward moves stop once the panel is
     * on the current day, month or year. Each successful move updates the label and then reloads
     * that panel.
     */
    private fun preOrNext(isPre: Boolean) {
        if (binding.mView1.visibility == View.VISIBLE) {
            if (isPre) {
                val showPre = RunDayFragment.jumpPreDay(calendarDay)
                if (!showPre){
                    return
                }
                // Shifts the shared calendarDay object in place, so the next label and request
                // both use the earlier week.
                calendarDay.add(Calendar.DAY_OF_MONTH, -7)
            } else {
                // Blocks forward only when calendarDay is exactly today. calendarDay starts at
                // today and moves in 7-day steps, so after stepping back one week and forward one
                // week it lands on today again and further forward moves stop.
                if (isTodayDay(calendarDay)) {
                    return
                }
                // 获取下一周的日期
                calendarDay.add(Calendar.DAY_OF_MONTH, 7)
            }
            // 更新 TextView
            updateDateTextViewDay()
            loadDataDay(calendarDay)
        }else if (binding.mView2.visibility == View.VISIBLE) {
            if (isPre) {
                val showPre = RunDayFragment.jumpPreMonth(calendarMonth)
                if (!showPre){
                    return
                }
                calendarMonth.add(Calendar.MONTH, -1)
            } else {
                if (isTodayMonth(calendarMonth)) {
                    return
                }
                // 获取下一月的日期
                calendarMonth.add(Calendar.MONTH, 1)
            }
            // 更新 TextView
            updateDateTextViewMonth()
            loadDataMonth(calendarMonth)
        }else if (binding.mView3.visibility == View.VISIBLE) {
            if (isPre) {
                val showPre = RunDayFragment.jumpPreYear(calendarYear)
                if (!showPre){
                    return
                }
                calendarYear.add(Calendar.YEAR, -1)
            } else {
                if (isTodayYear(calendarYear)) {
                    return
                }
                // 获取下一年的日期
                calendarYear.add(Calendar.YEAR, 1)
            }
            // 更新 TextView
            updateDateTextViewYear()
            loadDataYear(calendarYear)
        }
    }

    /**
     * Matches year and day-of-year, so the same date in another year does not count as today.
     */
    private fun isTodayDay(calendar: Calendar): Boolean {
        val today = Calendar.getInstance()
        return calendar.get(Calendar.YEAR) == today.get(Calendar.YEAR) &&
                calendar.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR)
    }

    /**
     * Matches year and month, so December of last year does not match December of this year.
     */
    private fun isTodayMonth(calendar: Calendar): Boolean {
        val today = Calendar.getInstance()
        return calendar.get(Calendar.YEAR) == today.get(Calendar.YEAR) &&
                calendar.get(Calendar.MONTH) == today.get(Calendar.MONTH)
    }

    private fun isTodayYear(calendar: Calendar): Boolean {
        val today = Calendar.getInstance()
        return calendar.get(Calendar.YEAR) == today.get(Calendar.YEAR)
    }

    /**
     * Reloads every panel, not just the visible one, so each tab already has data when selected,
     * including after returning from the share screen.
     */
    override fun onResume() {
        super.onResume()
        loadDataDay(calendarDay)
        loadDataMonth(calendarMonth)
        loadDataYear(calendarYear)
    }

    /**
     * Fetches the week containing the given date by sending that day as yyyy-MM-dd. The request is
     * assembled with RequestBuilder, and its url and params are then copied into an RxHttp call.
     */
    private fun loadDataDay(calendar: Calendar) {
        calendarDay = calendar
        val dateStr: String = formatDate(calendar)
        val requestBuilder: RequestBuilder = HttpClient.postJson("UserExercise/PostGetMyClockInDay")
        requestBuilder.add("date", dateStr)
        // 没有参数时补一个空参数
        if (requestBuilder.params.isEmpty()) {
            requestBuilder.params[""] = ""
        }
        // postValue from the coroutine is delivered through these observers on the main thread,
        // and only while this activity is at least started.
        val successLiveData = MutableLiveData<RunDaySignWeek>()
        successLiveData.observe(this) {
            // Attaches the same Calendar instance that preOrNext later shifts in place.
            it.calendar = calendar
            mRunDaySignWeek = it
            binding.mView1.setData(it)
        }
        val failureLiveData = MutableLiveData<Throwable>()
        failureLiveData.observe(this) {
            val error = it.getErrorMsg()
            error?.run {
                Toaster.setGravity(Gravity.CENTER, 0,0)
                Toaster.show(error)
            }
        }
        lifecycleScope.launch {
            RxHttp.postJson(requestBuilder.url)
                .addAll(requestBuilder.params)
                .toAwait<RunDaySignWeek>()
                .awaitResult()
                .onSuccess { successLiveData.postValue(it) }
                .onFailure { failureLiveData.postValue(it) }
        }
    }

    /**
     * Sends year and month separately. Calendar.MONTH is zero-based, so March (2) is sent as 3.
     */
    private fun loadDataMonth(calendar: Calendar) {
        calendarMonth = calendar
        lifecycleScope.launch {
            RxHttp.postJson("UserExercise/PostGetMyClockInMonthV2")
                .add("year", calendar.get(Calendar.YEAR))
                .add("month",calendar.get(Calendar.MONTH) + 1)
                .toAwait<RunDaySignMonth>()
                .awaitResult()
                .onSuccess { result ->
                    result.calendar = calendar
                    mRunDaySignMonth = result
                    binding.mView2.setData(result)
                }
                .onFailure { e ->
                    val error = e.getErrorMsg()
                    error?.run {
                        Toaster.setGravity(Gravity.CENTER, 0,0)
                        Toaster.show(error)
                    }
                }
        }
    }

    /**
     * Requests the whole year using only the year number, and stores the result the same way as
     * the month panel.
     */
    private fun loadDataYear(calendar: Calendar) {
        calendarYear = calendar
        lifecycleScope.launch {
            RxHttp.postJson("UserExercise/PostGetMyClockInYearV2")
                .add("year", calendar.get(Calendar.YEAR))
                .toAwait<RunDaySignYear>()
                .awaitResult()
                .onSuccess { result ->
                    result.calendar = calendar
                    mRunDaySignYear = result
                    binding.mView3.setData(result)
                }
                .onFailure { e ->
                    val error = e.getErrorMsg()
                    error?.run {
                        Toaster.setGravity(Gravity.CENTER, 0,0)
                        Toaster.show(error)
                    }
                }
        }
    }

    /**
     * Hides all panels first so exactly one is visible afterwards. Any index other than 0–2 leaves
     * all three hidden, which also disables the arrows and the share button.
     */
    private fun changeIndex(index: Int) {
        binding.mView1.hide()
        binding.mView2.hide()
        binding.mView3.hide()
        when (index) {
            0 -> {
                binding.mView1.show()
                // Refreshes the shared date label because the panels use different formats.
                updateDateTextViewDay()
            }
            1 -> {
                binding.mView2.show()
                updateDateTextViewMonth()
            }
            2 -> {
                binding.mView3.show()
                updateDateTextViewYear()
            }
        }
    }

    /**
     * Zero-padded year-month-day, for example 2024-03-08. A fixed locale keeps the digits Western
     * regardless of the device language.
     */
    private fun formatDate(calendar: Calendar): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        return sdf.format(calendar.time)
    }


    private fun initMagicIndicator() {
        val commonNavigator = CommonNavigator(this)
        // Adjust mode spreads the tabs evenly across the indicator's width.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mDataList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val clipPagerTitleView = ClipPagerTitleView(context)
                clipPagerTitleView.text = mDataList[index]
                clipPagerTitleView.textColor = Color.parseColor("#e94220")
                clipPagerTitleView.clipColor = Color.WHITE
                clipPagerTitleView.textSize = DipPxUtils.dip2px(context, 14f)
                clipPagerTitleView.textColor = Color.WHITE
                // Switches the visible panel and moves the indicator to the tab. There is no
                // ViewPager, so the helper drives the indicator by hand.
                clipPagerTitleView.setOnClickListener {
                    changeIndex(index)
                    // 页面切换
                    mFragmentContainerHelper.handlePageSelected(index)
                }
                return clipPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                val width = DipPxUtils.dip2px(context, 49f)
                val drawableHeight = DipPxUtils.dip2px(context, 5f)
                // Line height is the 49dp width minus 5dp on each side. At density 2 that is 98 −
                // 2×10 = 78px, with a radius of 39px for fully rounded ends.
                val lineHeight = width - 2 * drawableHeight
                indicator.lineHeight = lineHeight.toFloat()
                indicator.roundRadius = (lineHeight / 2).toFloat() // 圆角
                indicator.yOffset = drawableHeight.toFloat()
                indicator.setColors(Color.parseColor("#40DFEEFD"))
                return indicator
            }
        }
        binding.magicIndicator.navigator = commonNavigator
        // Links the helper to the indicator so that handlePageSelected in the title click listener
        // can animate it.
        mFragmentContainerHelper.attachMagicIndicator(binding.magicIndicator)
    }

}
