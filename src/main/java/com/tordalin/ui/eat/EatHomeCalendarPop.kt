/*
 * Shows a bottom popup with a calendar that pages through months in a ViewPager2, one page per
 * entry of EatHomeActivity.generateCalendarData, under a row of weekday names. On creation it
 * reads the selected date from EatObjectUtil.eatDateLiveData. Picking an allowed day, or tapping
 * back-to-today, writes a Calendar into that LiveData and dismisses the popup. Each page binds its
 * own InnerAdapter of day cells, which mark the selected date, dim some days and show a dot for
 * dates listed in myExerciseListDate. Arrows and swipes change the page, and the page callback
 * keeps the month/year title and the arrows in step.
 */
package com.tordalin.ui.eat

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tordalin.R
import com.tordalin.databinding.EatHomeCalendarPopBinding
import com.tordalin.entity.AppTheme
import com.tordalin.extensions.showOrHide
import com.tordalin.ui.main.home.ThemeUtil
import com.tordalin.utils.DateUtil
import com.tordalin.utils.language.LocaleUtils
import com.tordalin.utils.parseColor
import com.hjq.shape.drawable.ShapeGradientOrientation
import com.lxj.xpopup.core.BottomPopupView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * isHave compares entries here as exact strings against the yyyy-MM-dd form, so an entry in any
 * other format never shows a dot.
 */
class EatHomeCalendarPop(
    context: Context,
    val myExerciseListDate: List<String>
) : BottomPopupView(context) {
    private val mViewPagerAdapter: ViewPagerAdapter = ViewPagerAdapter()
    private val mAdapterTop: InnerAdapterTop = InnerAdapterTop()

    /**
     * Set once when the popup is constructed, so a popup left open past midnight still treats the
     * earlier day as today.
     */
    private var mTodayCalendar: Calendar = Calendar.getInstance()
    /**
     * Assigned in onCreate before any adapter is given data, because InnerAdapter.convert reads it
     * for every cell it binds.
     */
    private lateinit var mSelectCalendar: Calendar

    private var mMonthList: List<List<Calendar>> = EatHomeActivity.generateCalendarData(EatHomeActivity.minYear)

    private lateinit var binding: EatHomeCalendarPopBinding

    private lateinit var sdf: SimpleDateFormat

    protected override fun onCreate() {
        super.onCreate()
        binding = EatHomeCalendarPopBinding.bind(popupImplView)
        var pop = this
        // The !! throws if eatDateLiveData holds no value when the popup opens.
        mSelectCalendar = EatObjectUtil.eatDateLiveData.value!!
        val locale = LocaleUtils.getAppLocale(context)
        sdf = SimpleDateFormat("E", locale)
        val appTheme: AppTheme = ThemeUtil.getCurrentTheme()
        binding.mShapeLin.shapeDrawableBuilder.setSolidGradientOrientation(
            ShapeGradientOrientation.TOP_TO_BOTTOM
        )
        binding.mShapeLin.shapeDrawableBuilder.setSolidGradientColors(
            appTheme.eatInfoPopBgStartColor,
            appTheme.eatInfoPopBgEndColor
        )
        binding.mShapeLin.shapeDrawableBuilder.intoBackground()
        val calendar = Calendar.getInstance()
        // Only the weekday name of each entry is shown, through the "E" pattern in sdf, so the
        // week used for the header row does not change what is displayed.
        val weekFromSunday = DateUtil.getWeekFromSunday(calendar)
        binding.mRecyclerViewTop.adapter = mAdapterTop
        binding.mViewPager.adapter = mViewPagerAdapter
        mAdapterTop.setList(weekFromSunday)
        mViewPagerAdapter.setList(mMonthList)

        // 初始化 ViewPager2 的当前项
        val currentYear = mSelectCalendar.get(Calendar.YEAR)
        val currentMonth = mSelectCalendar.get(Calendar.MONTH)
        // Finds the month whose day-1 entry has the selected year and month, so a selected date of
        // 14 March opens the March page. Months with no day-1 entry never match, and if nothing
        // matches the last page is used.
        val startItem = mMonthList.indexOfFirst { month ->
            val firstDayOfMonth = month.find { it.get(Calendar.DATE) == 1 }
            firstDayOfMonth?.let {
                it.get(Calendar.YEAR) == currentYear && it.get(Calendar.MONTH) == currentMonth
            } ?: false
        }.takeIf { it != -1 } ?: (mMonthList.size - 1) // 如果未找到匹配月份，则默认显示最后一个月份

        // This jump happens before the page callback is registered, so the arrows and the title
        // are set here by direct calls to updateArrowVisibility and formatDate.
        binding.mViewPager.setCurrentItem(startItem, false)
        updateArrowVisibility() // 初始化箭头状态

        binding.mCancelBtn.setOnClickListener {
            pop.dismiss()
        }
        // 左右箭头点击事件
        binding.mArrowLeft.setOnClickListener {
            // The bounds checks on both arrows keep currentItem inside mMonthList, and the page
            // change still reaches onPageSelected.
            val peek = binding.mViewPager.currentItem
            if (peek > 0) {
                binding.mViewPager.setCurrentItem(peek - 1, false)
            }
        }
        binding.mArrowRight.setOnClickListener {
            val peek = binding.mViewPager.currentItem
            if (peek < mMonthList.size - 1) {
                binding.mViewPager.setCurrentItem(peek + 1, false)
            }
        }
        binding.mBackTodayBtn.setOnClickListener {
            // Stores the current moment, including the time of day, rather than a day picked from
            // the grid.
            EatObjectUtil.eatDateLiveData.value = Calendar.getInstance()
            pop.dismiss()
        }
        // The first title comes from the selected date itself, not from the day-1 entry of the
        // page that is shown.
        formatDate(mSelectCalendar)

        // 添加 ViewPager2 的滑动监听器
        binding.mViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // 更新日历标题（年月）
                if (position >= 0 && position < mMonthList.size) {
                    // The title uses each month's day-1 entry, because a page's list may contain
                    // days from other months.
                    val firstDayOfMonth = mMonthList[position].find { it.get(Calendar.DATE) == 1 }
                    firstDayOfMonth?.let {
                        formatDate(it)
                    }
                }
                updateArrowVisibility() // 更新箭头状态
            }
        })
    }

    // 更新箭头可见性
    private fun updateArrowVisibility() {
        val currentItem = binding.mViewPager.currentItem
        // 如果是第一个月（索引为 0），隐藏左箭头；如果是最后一个月，隐藏右箭头
        binding.mArrowRight.visibility = if (currentItem < mMonthList.size - 1) View.VISIBLE else View.INVISIBLE
        // INVISIBLE keeps the arrow's space in the layout, so the title does not shift at the
        // first or last page.
        binding.mArrowLeft.visibility = if (currentItem <= 0) View.INVISIBLE else View.VISIBLE

    }

    private fun formatDate(data: Calendar) {
        val locale = LocaleUtils.getAppLocale(context)
        // "MM" gives two digits, so March becomes "03", or "03月" when the locale is not English.
        val dateFormat = SimpleDateFormat("MM", locale)
        var formattedDate = dateFormat.format(data.time)
        if (!LocaleUtils.isEnglishLocale(context)) {
            formattedDate += "月"
        }
        binding.mMonthTv.text = formattedDate
        binding.mYearTv.text = data.get(Calendar.YEAR).toString()
    }

    private fun isHave(calendar: Calendar): Boolean {
        // A new formatter is built for every cell, using the default locale rather than the app
        // locale used elsewhere.
        val date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(calendar.time)
        return myExerciseListDate.contains(date)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.eat_home_calendar_pop //返回自定义弹窗的布局
    }

    inner class InnerAdapterTop : BaseQuickAdapter<Calendar, BaseViewHolder>(
        R.layout.item_eat_home_calenter_week_top
    ) {

        override fun convert(holder: BaseViewHolder, item: Calendar) {
            val mWeekTv = holder.getView<TextView>(R.id.mWeekTv)
            mWeekTv.text = sdf.format(item.time)
        }

    }

    inner class ViewPagerAdapter : BaseQuickAdapter<List<Calendar>, BaseViewHolder>(
        R.layout.item_eat_home_calender_viewpager
    ) {

        override fun convert(holder: BaseViewHolder, item: List<Calendar>) {
            var pop = this@EatHomeCalendarPop
            val mRecyclerView = holder.getView<RecyclerView>(R.id.mRecyclerView)
            // Each bind of a page creates a new day adapter, and its click listener reads days
            // from that page's list.
            val innerAdapter = InnerAdapter()
            mRecyclerView.adapter = innerAdapter
            innerAdapter.setList(item)
            innerAdapter.setOnItemClickListener { adapter, view, position ->
                val calendar = item[position]
                // A tap is acted on only when isLastDay or isSameDay holds against today and
                // isAfter2025 also holds. Any other tap is ignored and the popup stays open.
                if (EatHomeActivity.isLastDay(calendar, mTodayCalendar)
                    || EatHomeActivity.isSameDay(calendar, mTodayCalendar)
                ) {
                    if (EatHomeActivity.isAfter2025(calendar)) {
                        EatObjectUtil.eatDateLiveData.value = calendar
                        pop.dismiss()
                    }
                }
            }
        }
    }

    inner class InnerAdapter : BaseQuickAdapter<Calendar, BaseViewHolder>(
        R.layout.item_eat_home_calender_week
    ) {
        override fun convert(holder: BaseViewHolder, calendar: Calendar) {
            val mPoint = holder.getView<View>(R.id.mPoint)
            val mNumTv = holder.getView<TextView>(R.id.mNumTv)
            if (EatHomeActivity.isSameDay(mSelectCalendar, calendar)) {
                mNumTv.setBackgroundResource(R.drawable.eat_home_item_num_bg)
            } else {
                // Clearing the background matters because holders are reused, and a reused cell
                // could otherwise keep the selected-day background.
                mNumTv.background = null
            }
            val isCurrentDay = EatHomeActivity.isSameDay(mTodayCalendar, calendar)
            // Days passing these checks use opaque white text, and all other days use translucent
            // white.
            if (EatHomeActivity.isLastDay(calendar, mTodayCalendar) || isCurrentDay) {
                mNumTv.setTextColor(parseColor("#ffffff"))
            } else {
                mNumTv.setTextColor(parseColor("#66ffffff"))
            }
            if (isCurrentDay) {
                // Today shows a short label instead of its day number.
                mNumTv.text = context.getString(R.string.eat_home_today_short)
            } else {
                mNumTv.text = calendar.get(Calendar.DATE).toString()
            }
            // The dot is set in both branches so that a reused cell does not keep a dot from an
            // earlier date.
            if (isHave(calendar)) {
                mPoint.showOrHide(true)
            } else {
                mPoint.showOrHide(false)
            }
        }

    }

}
