/*
 * Shows clock-in statistics under three tabs (day, month, year): each tab shows one child view and
 * fetches its period from the server into one shared list adapter. initView wires the listeners,
 * builds two tab indicators driven by one FragmentContainerHelper, and loads the current tab;
 * onResume refreshes the summary header and reloads that tab again. Date changes reported by the
 * child views go to loadDataDay, loadDataMonth or loadDataYear. Each of these bumps a shared
 * request counter, so only the newest response reaches the UI. The companion holds myFirstDay,
 * which loadData overwrites from the summary response, and the jumpPre helpers compare a calendar
 * against it.
 */
package com.tordalin.ui.run

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.jalsalin.ktx.context.getStringArray
import com.jalsalin.ktx.context.px2dp
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.databinding.FragmentRunDayBinding
import com.tordalin.extensions.getErrorMsg
import com.tordalin.extensions.hide
import com.tordalin.extensions.load
import com.tordalin.extensions.show
import com.tordalin.ui.decoration.LinearSpacingItemDecoration
import com.tordalin.ui.run.day.sign.RunDaySignActivity
import com.tordalin.utils.DipPxUtils
import com.hjq.toast.Toaster
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.launch
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView
import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.awaitResult
import rxhttp.toAwait
import timber.log.Timber
import unnamed.HttpClient

/**
 * Fields below remember the selected tab and the last calendar per tab, so switching back to a tab
 * or resuming requests the same period again instead of today.
 */
class RunDayFragment : BaseFragment<FragmentRunDayBinding>(FragmentRunDayBinding::inflate) {

    companion object {
        /**
         * Earliest date, in yyyy-MM-dd form, that the jumpPre helpers compare against. It lives in
         * the companion, so every instance shares it. Checks made before loadData succeeds use
         * this default value.
         */
        var myFirstDay = "2025-01-01"

        /**
         * Must match the myFirstDay format. SimpleDateFormat.parse throws ParseException on text
         * that does not fit the pattern; it does not return null for that.
         */
        private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)

        /**
         * True when the given day, with its time cleared, is strictly after myFirstDay, meaning an
         * earlier day exists to step back to. The argument is changed in place, so the caller sees
         * its time fields zeroed. Example: first day 2025-01-01, calendar 2025-01-02 15:30 becomes
         * 2025-01-02 00:00, which is after, so true; 2025-01-01 08:00 becomes equal, so false.
         */
        fun jumpPreDay(calendar: Calendar): Boolean {
            val firstDayCalendar = Calendar.getInstance()
            val date = dateFormat.parse(myFirstDay) ?: return false
            firstDayCalendar.time = date
            // Both sides are cleared to midnight so only the date decides after(); otherwise
            // 2025-01-01 08:00 would count as later than the first day.
            calendar[Calendar.HOUR_OF_DAY] = 0
            calendar[Calendar.MINUTE] = 0
            calendar[Calendar.SECOND] = 0
            calendar[Calendar.MILLISECOND] = 0

            firstDayCalendar[Calendar.HOUR_OF_DAY] = 0
            firstDayCalendar[Calendar.MINUTE] = 0
            firstDayCalendar[Calendar.SECOND] = 0
            firstDayCalendar[Calendar.MILLISECOND] = 0
            return calendar.after(firstDayCalendar)
        }

        /**
         * Same test at month level: both dates snap to the 1st at midnight, and the argument's day
         * of month is overwritten. First day 2025-01-15 with calendar 2025-02-03 compares Feb 1 to
         * Jan 1, so true; any January 2025 date gives false.
         */
        fun jumpPreMonth(calendar: Calendar) : Boolean {
            val firstDayCalendar = Calendar.getInstance()
            val date = dateFormat.parse(myFirstDay) ?: return false
            firstDayCalendar.time = date

            calendar[Calendar.DAY_OF_MONTH] = 1
            calendar[Calendar.HOUR_OF_DAY] = 0
            calendar[Calendar.MINUTE] = 0
            calendar[Calendar.SECOND] = 0
            calendar[Calendar.MILLISECOND] = 0

            firstDayCalendar[Calendar.DAY_OF_MONTH] = 1
            firstDayCalendar[Calendar.HOUR_OF_DAY] = 0
            firstDayCalendar[Calendar.MINUTE] = 0
            firstDayCalendar[Calendar.SECOND] = 0
            firstDayCalendar[Calendar.MILLISECOND] = 0
            return calendar.after(firstDayCalendar)
        }

        /**
         * Same test at year level: both dates snap to January 1st at midnight. First day
         * 2025-03-10 with calendar 2026-07-01 gives true; any 2025 date gives false, because the
         * two snapped values are equal.
         */
        fun jumpPreYear(calendar: Calendar) : Boolean {
            val firstDayCalendar = Calendar.getInstance()
            val date = dateFormat.parse(myFirstDay) ?: return false
            firstDayCalendar.time = date

            calendar[Calendar.MONTH] = Calendar.JANUARY
            calendar[Calendar.DAY_OF_MONTH] = 1
            calendar[Calendar.HOUR_OF_DAY] = 0
            calendar[Calendar.MINUTE] = 0
            calendar[Calendar.SECOND] = 0
            calendar[Calendar.MILLISECOND] = 0

            firstDayCalendar[Calendar.MONTH] = Calendar.JANUARY
            firstDayCalendar[Calendar.DAY_OF_MONTH] = 1
            firstDayCalendar[Calendar.HOUR_OF_DAY] = 0
            firstDayCalendar[Calendar.MINUTE] = 0
            firstDayCalendar[Calendar.SECOND] = 0
            firstDayCalendar[Calendar.MILLISECOND] = 0

            return calendar.after(firstDayCalendar)
        }
    }

    /**
     * Selected tab. changeIndex picks the visible view and the loader from it, and onResume reuses
     * it.
     */
    private var mCurrentIndex = 0 // 0 日  1月 2年
    /**
     * Tab titles. This must be set before initMagicIndicator runs, because both navigator adapters
     * read its size and entries.
     */
    private lateinit var mDataList: List<String>
    /**
     * Each loader stores the calendar object it was given, not a copy, and changeIndex passes it
     * back when that tab is selected again.
     */
    private var calendarDay: Calendar = Calendar.getInstance() // 日
    private var calendarMonth: Calendar = Calendar.getInstance() // 月
    private var calendarYear: Calendar = Calendar.getInstance() // 年
    /**
     * One counter for all three loaders. Each request captures its incremented value, and its
     * success path drops the result unless the value is still the latest. A slow day response
     * therefore cannot overwrite a month view fetched after it. Failure paths do not check it and
     * always toast.
     */
    private var mRequestId = 0

    /**
     * One adapter for all tabs; each successful load replaces its whole list with that response's
     * dayList.
     */
    val mAdapter = InnerAdapter()

    /**
     * Order matters here: mDataList is filled before initMagicIndicator, and the listeners and
     * adapter are attached before the first changeIndex triggers a load.
     */
    override fun initView(view: View) {
        super.initView(view)

        binding.mTitleBackImg.setOnClickListener {
            requireActivity().finish()
        }
        binding.mDaySignBtn.setOnClickListener {
            RunDaySignActivity.start(requireContext())
        }

        // Shows mTopView once the scroll offset, converted with px2dp, reaches 190, and hides it
        // below that. The visibility checks skip show or hide calls when the view is already in
        // that state.
        binding.mScrollView.setOnScrollChangeListener(View.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollY.px2dp >= 190) {
                if (binding.mTopView.visibility == View.GONE) {
                    binding.mTopView.show()
                }
            } else {
                if (binding.mTopView.visibility == View.VISIBLE) {
                    binding.mTopView.hide()
                }
            }
            Timber.e("scrollY.px2dp=${scrollY.px2dp}")
        })

        mDataList = getStringArray(R.array.run_day_tab_list).toList()

        initMagicIndicator()

        // Each child view reports a new date here; the loader records that calendar for its tab
        // and fetches it.
        binding.mView1.binding.mChildView1.addListener(object : RunDayViewChild1.RunDayViewChild1Listener {
            override fun onDateChange(calendar: Calendar) {
                loadDataDay(calendar)
            }
        })

        binding.mView2.binding.mChildView2.addListener(object : RunDayViewChild2.RunDayViewChild2Listener {
            override fun onDateChange(calendar: Calendar) {
                loadDataMonth(calendar)
            }
        })

        binding.mView3.binding.mChildView3.addListener(object : RunDayViewChild3.RunDayViewChild3Listener {
            override fun onDateChange(calendar: Calendar) {
                loadDataYear(calendar)
            }
        })

        binding.mHisBtn.setOnClickListener {
            RunDayHisActivity.start(requireContext())
        }

        val decoration = LinearSpacingItemDecoration(12f)
        binding.mRecyclerView.addItemDecoration(decoration)
        binding.mRecyclerView.adapter = mAdapter

        // First load for the default tab. onResume calls changeIndex again soon after, and the
        // request counter lets only the later response apply.
        changeIndex(mCurrentIndex)
    }

    /**
     * Runs on every return to the fragment: it refreshes the summary header and re-fetches the
     * active tab's stored period.
     */
    override fun onResume() {
        super.onResume()
        loadData()
        changeIndex(mCurrentIndex)
    }

    /**
     * Hides all three views, then shows the one for the index and loads its stored calendar. An
     * index outside 0 to 2 leaves all views hidden and loads nothing.
     */
    private fun changeIndex(index: Int) {
        mCurrentIndex = index
        binding.mView1.hide()
        binding.mView2.hide()
        binding.mView3.hide()

        when (mCurrentIndex) {
            0 -> {
                binding.mView1.show()
                loadDataDay(calendarDay)
            }
            1 -> {
                binding.mView2.show()
                loadDataMonth(calendarMonth)
            }
            2 -> {
                binding.mView3.show()
                loadDataYear(calendarYear)
            }
        }
    }

    @OptIn(ExperimentalStdlibApi::class)
    fun loadDataDay(calendar: Calendar) {
        // The request is built through HttpClient, then its url and params are handed to RxHttp.
        // Results pass through a fresh pair of LiveData observed with the fragment as owner, so
        // postValue from the coroutine is delivered on the main thread only while the fragment is
        // started. Both observers are removed on the first result, so each pair fires once.
        calendarDay = calendar
        val requestId = ++mRequestId

        val time = formatDate(calendar)

        val requestBuilder = HttpClient.postJson("UserExercise/PostGetMyClockInDay")
        requestBuilder.add("date", time)
        // The server expects a non-empty JSON body
        if (requestBuilder.params.isEmpty()) {
            requestBuilder.params[""] = ""
        }
        val successLiveData = MutableLiveData<RunDayWeek>()
        val failureLiveData = MutableLiveData<Throwable>()
        successLiveData.observe(this) {
            successLiveData.removeObservers(this@RunDayFragment)
            failureLiveData.removeObservers(this@RunDayFragment)
            // Stale responses are dropped only after the observers are removed, so they leave
            // nothing registered.
            if (requestId != mRequestId) return@observe
            // Attaches the requested calendar to the response so the view can label the period it
            // shows.
            it.calendar = calendar
            binding.mView1.setData(it)
            mAdapter.setList(it.dayList)
        }
        failureLiveData.observe(this) {
            successLiveData.removeObservers(this@RunDayFragment)
            failureLiveData.removeObservers(this@RunDayFragment)
            val errorMsg = it.getErrorMsg()
            if (errorMsg != null) {
                Toaster.setGravity(Gravity.CENTER, 0, 0)
                Toaster.show(errorMsg)
            }
        }
        // Tied to the fragment's lifecycle, so the request is cancelled when the fragment is
        // destroyed.
        lifecycleScope.launch {
            RxHttp.postJson(requestBuilder.url)
                .addAll(requestBuilder.params)
                .toAwait(BaseRxHttp.wrapResponseParser<RunDayWeek>(typeOf<RunDayWeek>().javaType))
                .awaitResult()
                .onSuccess { successLiveData.postValue(it) }
                .onFailure { failureLiveData.postValue(it) }
        }
    }

    @OptIn(ExperimentalStdlibApi::class)
    fun loadDataMonth(calendar: Calendar) {
        // Success is handled directly inside the coroutine instead of through LiveData.
        // Calendar.MONTH is zero-based, hence the +1: March has MONTH 2 and is sent as 3.
        calendarMonth = calendar
        val requestId = ++mRequestId

        lifecycleScope.launch {
            RxHttp.postJson("UserExercise/PostGetMyClockInMonthV2")
                .add("year", calendar[Calendar.YEAR])
                .add("month", calendar[Calendar.MONTH] + 1)
                .toAwait(BaseRxHttp.wrapResponseParser<RunDayMonth>(typeOf<RunDayMonth>().javaType))
                .awaitResult()
                .onSuccess {
                    // Ignores the response if another day, month or year request started after
                    // this one.
                    if (requestId != mRequestId) return@onSuccess
                    it.calendar = calendar
                    mAdapter.setList(it.dayList)
                    binding.mView2.setData(it)
                }
                .onFailure {
                    val errorMsg = it.getErrorMsg()
                    if (errorMsg != null) {
                        Toaster.setGravity(Gravity.CENTER, 0, 0)
                        Toaster.show(errorMsg)
                    }
                }
        }
    }

    @OptIn(ExperimentalStdlibApi::class)
    fun loadDataYear(calendar: Calendar) {
        // Only the year is sent; the server returns that whole year.
        calendarYear = calendar
        val requestId = ++mRequestId

        lifecycleScope.launch {
            RxHttp.postJson("UserExercise/PostGetMyClockInYearV2")
                .add("year", calendar[Calendar.YEAR])
                .toAwait(BaseRxHttp.wrapResponseParser<RunDayYear>(typeOf<RunDayYear>().javaType))
                .awaitResult()
                .onSuccess {
                    // Same stale check as the month loader, shared through the one counter.
                    if (requestId != mRequestId) return@onSuccess
                    it.calendar = calendar
                    mAdapter.setList(it.dayList)
                    binding.mView3.setData(it)
                }
                .onFailure {
                    val errorMsg = it.getErrorMsg()
                    if (errorMsg != null) {
                        Toaster.setGravity(Gravity.CENTER, 0, 0)
                        Toaster.show(errorMsg)
                    }
                }
        }
    }

    /**
     * Formats the date part only, for example 5 March 2025 becomes "2025-03-05"; the calendar's
     * time of day is ignored.
     */
    private fun formatDate(calendar: Calendar): String {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        val date = calendar.time
        val formattedDate = dateFormat.format(date)
        return formattedDate
    }

    /**
     * Loads the summary header and shows the loading popup until either outcome hides it.
     */
    @OptIn(ExperimentalStdlibApi::class)
    fun loadData() {
        showLoadPop()
        lifecycleScope.launch {
            RxHttp.postJson("UserExercise/PostGetMyClockInV2")
                .add("", "")
                .toAwait(BaseRxHttp.wrapResponseParser<RunDayData>(typeOf<RunDayData>().javaType))
                .awaitResult()
                .onSuccess {
                    hideLoadPop()
                    // Updates the shared first day, so later jumpPre checks use the server value
                    // instead of the default.
                    myFirstDay = it.myFirstDay
                    binding.mDayTv.text = it.clockIn.toString()
                    binding.mTimeTv.text = it.displayTime
                    binding.mTimeUnitTv.text = it.displayUnit
                }
                .onFailure {
                    hideLoadPop()
                    val errorMsg = it.getErrorMsg()
                    if (errorMsg != null) {
                        Toaster.setGravity(Gravity.CENTER, 0, 0)
                        Toaster.show(errorMsg)
                    }
                }
        }
    }

    /**
     * Binds each RunDayHisItem row; minute is converted with toString, while the other fields are
     * assigned as they are.
     */
    inner class InnerAdapter: BaseQuickAdapter<RunDayHisItem, BaseViewHolder>(R.layout.item_run_day_his) {

        override fun convert(holder: BaseViewHolder, item: RunDayHisItem) {
            val mImageView = holder.getView<ImageView>(R.id.mImageView)
            val mTitleTv = holder.getView<TextView>(R.id.mTitleTv)
            val mMinuteTv = holder.getView<TextView>(R.id.mMinuteTv)
            val mTimeTv = holder.getView<TextView>(R.id.mTimeTv)
            val mStepTv = holder.getView<TextView>(R.id.mStepTv)
            val mDistanceTv = holder.getView<TextView>(R.id.mDistanceTv)
            val mHeatTv = holder.getView<TextView>(R.id.mHeatTv)

            mImageView.load(item.iconPath)
            mTitleTv.text = item.type
            mMinuteTv.text = item.minute.toString()
            mTimeTv.text = item.createdDate
            mStepTv.text = item.stepNumber
            mDistanceTv.text = item.distance
            mHeatTv.text = item.heat
        }
    }

    /**
     * Both indicators are attached to this one helper, so a tab click on either moves both.
     */
    private val mFragmentContainerHelper = FragmentContainerHelper()

    /**
     * Builds two navigators with identical adapters, one for each indicator view, because each
     * indicator is given its own navigator instance.
     */
    private fun initMagicIndicator() {
        val commonNavigator = CommonNavigator(requireContext())
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = mDataList.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val clipPagerTitleView = ClipPagerTitleView(context)

                clipPagerTitleView.text = mDataList[index]
                clipPagerTitleView.setTextColor(Color.parseColor("#e94220"))
                clipPagerTitleView.setClipColor(Color.WHITE)
                clipPagerTitleView.textSize = DipPxUtils.dip2px(context, 14F)
                clipPagerTitleView.setTextColor(Color.WHITE)
                // A click switches the content and loads data first, then moves both indicators to
                // the same index.
                clipPagerTitleView.setOnClickListener {
                    changeIndex(index)
                    mFragmentContainerHelper.handlePageSelected(index)
                }
                return clipPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)

                val indicatorHeight = DipPxUtils.dip2px(context, 49F)
                val lineHeightPadding = DipPxUtils.dip2px(context, 5F)

                // With a 49dp bar and 5dp padding, the line is 49 − 10 = 39dp high with a radius
                // of half that, giving fully rounded ends, and yOffset keeps the 5dp gap.
                indicator.lineHeight = indicatorHeight - 2 * lineHeightPadding
                indicator.roundRadius = (indicatorHeight - 2 * lineHeightPadding) / 2
                indicator.yOffset = lineHeightPadding
                indicator.setColors(Color.parseColor("#6EDFEEFD"))
                return indicator
            }
        }

        val commonNavigator2 = CommonNavigator(requireContext())
        commonNavigator2.isAdjustMode = true
        commonNavigator2.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = mDataList.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val clipPagerTitleView = ClipPagerTitleView(context)

                clipPagerTitleView.text = mDataList[index]
                clipPagerTitleView.setTextColor(Color.parseColor("#e94220"))
                clipPagerTitleView.setClipColor(Color.WHITE)
                clipPagerTitleView.textSize = DipPxUtils.dip2px(context, 14F)
                clipPagerTitleView.setTextColor(Color.WHITE)
                // Same click handling as the first navigator, so either tab row selects the same
                // tab.
                clipPagerTitleView.setOnClickListener {
                    changeIndex(index)
                    mFragmentContainerHelper.handlePageSelected(index)
                }
                return clipPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)

                val indicatorHeight = DipPxUtils.dip2px(context, 49F)
                val lineHeightPadding = DipPxUtils.dip2px(context, 5F)

                indicator.lineHeight = indicatorHeight - 2 * lineHeightPadding
                indicator.roundRadius = (indicatorHeight - 2 * lineHeightPadding) / 2
                indicator.yOffset = lineHeightPadding
                indicator.setColors(Color.parseColor("#6EDFEEFD"))
                return indicator
            }
        }

        binding.magicIndicator.navigator = commonNavigator
        binding.magicIndicator2.navigator = commonNavigator2

        // Attaching both indicators lets handlePageSelected update both title rows together.
        mFragmentContainerHelper.attachMagicIndicator(binding.magicIndicator)
        mFragmentContainerHelper.attachMagicIndicator(binding.magicIndicator2)
    }
}
