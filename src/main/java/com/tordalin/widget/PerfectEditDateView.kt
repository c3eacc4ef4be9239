/*
 * Shows five wheel pickers for year, month, day, hour and minute, inflated from a view binding.
 * Each wheel shows formatted strings, and a matching Int list holds the value at the same index,
 * so a wheel's currentItem maps back to a number. When the year or month changes, yearMonChange
 * rebuilds the day list so the day count fits that month, and it clamps the kept day if it is too
 * large. Any wheel change, and also initSelect, sends all five values to an optional
 * OnDateSelectListener.
 */
package com.tordalin.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.tordalin.R
import com.tordalin.databinding.PerfectEditDateViewBinding
import com.tordalin.extensions.addZero
import com.tordalin.utils.DipPxUtils
import java.util.ArrayList
import java.util.Calendar

/**
 * 完美时间日期选择器
 */
class PerfectEditDateView : LinearLayout {
    /**
     * Every constructor ends in initView, so the wheels and lists are ready however the view is
     * created.
     */
    constructor(context: Context?) : super(context) {
        initView(context)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initView(context)
    }

    private lateinit var binding: PerfectEditDateViewBinding
    /**
     * This is null while the view is being built, so the reports made during initDate go nowhere.
     */
    private var mOnDateSelectListener: OnDateSelectListener? = null
    /**
     * Only the current year is read from this, as the first entry of the year wheel.
     */
    private lateinit var nowDate: Calendar
    /**
     * Holds the five wheels only so they can share the same styling in initView.
     */
    private val viewList: MutableList<SWheelView> = ArrayList()
    /**
     * Each of these label lists pairs with the Int list of the same unit below it: index i of the
     * label list shows the value at index i of the Int list.
     */
    private val dayStrList: MutableList<String> = ArrayList()
    private val yearStrList: MutableList<String> = ArrayList()
    private val monStrList: MutableList<String> = ArrayList()
    private val hourStrList: MutableList<String> = ArrayList()
    private val minStrList: MutableList<String> = ArrayList()
    private val dayList: MutableList<Int> = ArrayList()
    private val yearList: MutableList<Int> = ArrayList()
    private val hourList: MutableList<Int> = ArrayList()
    private val minList: MutableList<Int> = ArrayList()
    private val monList: MutableList<Int> = ArrayList()

    /**
     * These selections drive yearMonChange. By default they are the current year, month 1 and day
     * 1.
     */
    private var selectYear = Calendar.getInstance().get(Calendar.YEAR)
    private var selectHour = 1
    private var selectMon = 1
    private var selectDay = 1


    /**
     * Attach the listener before calling initSelect if it should receive the starting value.
     */
    fun setOnDateSelectListener(listener: OnDateSelectListener) {
        mOnDateSelectListener = listener
    }


    private fun initView(context: Context?) {
        // A null context throws here, so a context is required even though the parameters are
        // nullable.
        binding = PerfectEditDateViewBinding.inflate(LayoutInflater.from(context!!), this, true)
        viewList.add(binding.yearView)
        viewList.add(binding.monView)
        viewList.add(binding.dayView)
        viewList.add(binding.hourView)
        viewList.add(binding.minView)
        // Non-cyclic wheels stop at their first and last item instead of wrapping around.
        for (wv in viewList) {
            wv.setItemsVisibleCount(7)
            wv.setAlphaGradient(true)
            wv.setDividerWidth(DipPxUtils.dip2px(context, 1f).toInt())
            wv.setCyclic(false)
        }
        initDate()
    }


    private fun initDate() {
        nowDate = Calendar.getInstance()
        val nowYear = nowDate.get(Calendar.YEAR)
        // The range is inclusive. A year before the current one is not in yearList.
        for (year in nowYear..2120) {
            yearStrList.add(
                String.format(
                    context.getString(R.string.year_wheel_format), year.toString()
                )
            )
            yearList.add(year)
        }
        for (mon in 1..12) {
            monList.add(mon)
            monStrList.add(
                String.format(
                    context.getString(R.string.month_wheel_format), mon.toString()
                )
            )
        }
        for (hour in 0..23) {
            hourStrList.add(hour.addZero())
            hourList.add(hour)
        }
        for (min in 0..59) {
            minStrList.add(min.addZero())
            minList.add(min)
        }

        // The first call builds the days for the default year and month 1, giving 31 entries, and
        // sets the day wheel's adapter.
        yearMonChange()
        binding.yearView.adapter = ArrayWheelAdapter(yearStrList)
        binding.yearView.setOnItemSelectedListener {
            selectYear = yearList[it]
            yearMonChange()
        }
        binding.monView.adapter = ArrayWheelAdapter(monStrList)
        binding.monView.setOnItemSelectedListener {
            selectMon = monList[it]
            yearMonChange()
        }

        binding.hourView.adapter = ArrayWheelAdapter(hourStrList)
        binding.hourView.setOnItemSelectedListener {
            selectHour = hourList[it]
            // The wheel that changed passes its own index; the other four values come from the
            // current items of their wheels.
            mOnDateSelectListener?.onDateChange(
                yearList[binding.yearView.currentItem],
                monList[binding.monView.currentItem],
                dayList[binding.dayView.currentItem],
                hourList[it],
                minList[binding.minView.currentItem]
            )
        }
        binding.minView.adapter = ArrayWheelAdapter(minStrList)
        binding.minView.setOnItemSelectedListener {
            mOnDateSelectListener?.onDateChange(
                yearList[binding.yearView.currentItem],
                monList[binding.monView.currentItem],
                dayList[binding.dayView.currentItem],
                hourList[binding.hourView.currentItem],
                minList[it]
            )
        }
        // yearMonChange has already run at this point, so this replaces the listener it set. The
        // two behave alike until the next year or month change installs its own.
        binding.dayView.setOnItemSelectedListener {
            selectDay = dayList[it]
            mOnDateSelectListener?.onDateChange(
                yearList[binding.yearView.currentItem],
                monList[binding.monView.currentItem],
                dayList[it],
                hourList[binding.hourView.currentItem],
                minList[binding.minView.currentItem]
            )
        }

    }

    /**
     * 传入初始化选项
     */
    fun initSelect(year: Int, mon: Int, day: Int, hour: Int, min: Int) {
        // Year, month and day are stored first because yearMonChange reads them to size the day
        // list and choose the day.
        selectYear = year
        selectMon = mon
        selectDay = day
            binding.yearView.currentItem = yearList.indexOf(year)
        binding.monView.currentItem = monList.indexOf(mon)
        binding.hourView.currentItem = hourList.indexOf(hour)
        binding.minView.currentItem = minList.indexOf(min)
        // Rebuild the day list for the given month before the day is set, so indexOf(day) searches
        // that month's days. Every value must lie inside its wheel's range, or indexOf returns -1.
        yearMonChange()
        binding.dayView.currentItem = dayList.indexOf(day)
        // yearMonChange has already sent one report. This second report passes the given values
        // directly.
        mOnDateSelectListener?.onDateChange(
            year,
            mon,
            day,
            hour,
            min
        )
    }

    /**
     * 年切换的监听控制每月天数
     */
    private fun yearMonChange() {
        // Clearing the calendar first means the current time's fields cannot affect
        // getActualMaximum. Calendar months are zero-based, hence the minus one.
        val calendar: Calendar = Calendar.getInstance()
        calendar.clear()
        calendar[Calendar.YEAR] = selectYear
        calendar[Calendar.MONTH] = selectMon - 1
        dayStrList.clear()
        dayList.clear()
        // Example: with selectMon 2 in a leap year, maxDay is 29 and dayList holds 1 to 29.
        val maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        for (day in 1..maxDay) {
            dayStrList.add(
                String.format(
                    context.getString(R.string.day_wheel_format), day.toString()
                )
            )
            dayList.add(day)
        }
        binding.dayView.setAdapter(ArrayWheelAdapter(dayStrList))

        // Example: if selectDay was 31 and the new month has 30 days, the else branch sets
        // selectDay to 30, whose index is 29.
        if (selectDay < dayList.size) {
            binding.dayView.currentItem = dayList.indexOf(selectDay)
        } else {
            selectDay = dayList.size
            binding.dayView.currentItem = dayList.indexOf(selectDay)
        }
        // Register this listener after the adapter is swapped, replacing the one set in initDate.
        // Like that one, it also records selectDay, so a later month or year change can preserve
        // the day.
        binding.dayView.setOnItemSelectedListener {
            selectDay = dayList[it]
            mOnDateSelectListener?.onDateChange(
                yearList[binding.yearView.currentItem],
                monList[binding.monView.currentItem],
                dayList[it],
                hourList[binding.hourView.currentItem],
                minList[binding.minView.currentItem]
            )
        }
        // The selected day is read back from the wheel, so selectDay matches what the wheel now
        // shows.
        selectDay = dayList[binding.dayView.currentItem]
        // This runs on every rebuild, so each year or month change sends exactly one report from
        // here.
        mOnDateSelectListener?.onDateChange(
            yearList[binding.yearView.currentItem],
            monList[binding.monView.currentItem],
            dayList[binding.dayView.currentItem],
            hourList[binding.hourView.currentItem],
            minList[binding.minView.currentItem]
        )
    }


    /**
     * Receives month as 1 to 12, day as 1 to the month's length, hour as 0 to 23 and minute as 0
     * to 59.
     */
    interface OnDateSelectListener {
        fun onDateChange(year: Int, mon: Int, day: Int, hour: Int, min: Int)
    }


}
