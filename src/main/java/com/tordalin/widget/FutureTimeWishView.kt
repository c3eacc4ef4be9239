/*
 * Shows a two-wheel date picker: one wheel lists the years 1900 to 2120, and the other lists every
 * day of the selected year, labelled with month, day and a Chinese weekday name. Picking a year
 * rebuilds the day wheel through yearChange. Picking a year or a day sends the date to
 * OnDateSelectListener as separate year, month and day strings, without zero padding. Display
 * labels and "year-month-day" keys sit in parallel lists at matching indexes, so a wheel position
 * maps straight to a date.
 */
package com.tordalin.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.tordalin.R
import com.tordalin.databinding.FutureTimeWishViewBinding
import com.tordalin.utils.DipPxUtils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class FutureTimeWishView : LinearLayout {
    private lateinit var binding: FutureTimeWishViewBinding
    /**
     * Used only to give both wheels the same styling in initView.
     */
    private val viewList: MutableList<SWheelView> = mutableListOf()

    constructor(context: Context?) : super(context) {
        initView(context)
    }
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initView(context)
    }
    private var mOnDateSelectListener: OnDateSelectListener? = null

    interface OnDateSelectListener {
        fun onDateChange(year: String, mon: String, day: String)
    }

    fun setOnDateSelectListener(listener: OnDateSelectListener) {
        mOnDateSelectListener = listener
    }

    private fun initView(context: Context?) {
        // Every constructor comes through here, so the binding is ready before initDate fills the
        // wheels.
        binding = FutureTimeWishViewBinding.inflate(LayoutInflater.from(context!!), this, true)

        //添加所有的需要的滚动日期选择器
        viewList.add(binding.yearView)
        viewList.add(binding.dayView)

        for (wheelView in viewList) {
            wheelView.setItemsVisibleCount(7)
            wheelView.setAlphaGradient(true)
            // Converts a 1dp divider to pixels for the current screen density.
            wheelView.setDividerWidth(DipPxUtils.dip2px(context, 1f).toInt())
        }
        // Runs inside the constructor, so the listener is still null and the first report from
        // yearChange is dropped.
        initDate()
    }

    private val dayStrList: MutableList<String> = mutableListOf()
    private val yearStrList: MutableList<String> = mutableListOf()
    /**
     * Holds keys such as "2024-2-5" at the same index as the matching label in dayStrList, and
     * splitting on "-" recovers the three parts.
     */
    private val dayList: MutableList<String> = mutableListOf()
    private val yearList: MutableList<Int> = mutableListOf()

    /**
     * Default year, which sits at index 120 of yearList.
     */
    private var selectYear = 2020
    private var selectDay: String = ""

    private fun initDate() {
        for (year in 1900..2120) {
            yearStrList.add(year.toString() + context.getString(R.string.year))
            yearList.add(year)
        }

        yearChange()

        binding.yearView.adapter = ArrayWheelAdapter(yearStrList)
        binding.yearView.currentItem = yearList.indexOf(selectYear)
        binding.yearView.setOnItemSelectedListener { index ->
            selectYear = yearList[index]
            yearChange()
        }
        binding.dayView.setOnItemSelectedListener { index ->
            selectDay = dayList[index]
            val relList = dayList[index].split("-")
            mOnDateSelectListener?.onDateChange(relList[0], relList[1], relList[2])
        }
    }

    fun initSelect(year: Int, mon: Int, day: Int) {
        val date = "$year-$mon-$day"
        // This label must be built exactly as in yearChange, or indexOf will not find it in
        // dayStrList.
        val day = mon.toString() + context.getString(R.string.month) + day.toString() + context.getString(R.string.day_date) + getWeek(getDayOfWeek(date))
        selectYear = year
        selectDay = day
        yearChange()
        binding.yearView.currentItem = yearList.indexOf(year)
        binding.dayView.currentItem = dayStrList.indexOf(day)

        // Reads the date back from the wheel's position and reports it to the listener.
        selectDay = dayList[binding.dayView.currentItem]
        val relList = dayList[binding.dayView.currentItem].split("-")
        mOnDateSelectListener?.onDateChange(relList[0], relList[1], relList[2])
    }

    /**
     * Rebuilds the day wheel for selectYear and reports the date at the wheel's current index in
     * the new list. That index keeps the same position in the year, not the same date: index 59 is
     * Feb 29 in 2024 but Mar 1 in 2023.
     */
    private fun yearChange() {
        val calendar = Calendar.getInstance()
        // Clearing the calendar leaves day-of-month at 1, so getActualMaximum counts each month
        // cleanly; February 2024 gives 29.
        calendar.clear()
        calendar[Calendar.YEAR] = selectYear
        dayStrList.clear()
        dayList.clear()
        for (month in 1..12) {
            calendar[Calendar.MONTH] = month - 1
            val dayCount = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
            for (day in 1..dayCount) {
                val date = "$selectYear-$month-$day"
                dayStrList.add(month.toString() + context.getString(R.string.month) + day.toString()  + context.getString(R.string.day_date) + getWeek(getDayOfWeek(date)))
                dayList.add(date)
            }
        }
        binding.dayView.adapter = ArrayWheelAdapter(dayStrList)
        val relList = dayList[binding.dayView.currentItem].split("-")
        mOnDateSelectListener?.onDateChange(relList[0], relList[1], relList[2])
    }

    /**
     * 根据日期获取周几
     */
    private fun getDayOfWeek(dateTime: String): Int {
        val calendar = Calendar.getInstance()
        if (dateTime == "") {
            calendar.time = Date(System.currentTimeMillis())
        } else {
            val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            var date: Date? = null
            try {
                date = formatter.parse(dateTime)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            if (date != null) {
                calendar.time = Date(date.time)
            }
        }
        return calendar[Calendar.DAY_OF_WEEK]
    }

    /**
     * 根据数字获取周
     */
    private fun getWeek(time: Int): String {
        var Week = ""
        when (time) {
            1 -> Week += "星期日"
            2 -> Week += "星期一"
            3 -> Week += "星期二"
            4 -> Week += "星期三"
            5 -> Week += "星期四"
            6 -> Week += "星期五"
            7 -> Week += "星期六"
        }
        return Week
    }

}
