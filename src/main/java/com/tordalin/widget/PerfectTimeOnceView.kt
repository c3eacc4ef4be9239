/*
 * Provides a five-wheel picker for one date and time and reports the choice as a JSON object. For
 * each field, an Int list holds the values and a parallel String list holds the labels, so a wheel
 * index selects both. initDate fills these lists and must run before getResult, which reads each
 * wheel's current index. Changing the year or month updates selectYear or selectMon, and
 * yearMonChange then rebuilds the day wheel to fit that month.
 */
package com.tordalin.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.tordalin.R
import com.tordalin.databinding.FutureTimeOnceViewBinding
import com.tordalin.extensions.addZero
import com.tordalin.utils.DipPxUtils
import org.json.JSONObject
import java.util.Calendar

class PerfectTimeOnceView:LinearLayout {

    private lateinit var binding: FutureTimeOnceViewBinding
    /**
     * Holds the wheels only so they share one style setup in initView.
     */
    private val viewList = mutableListOf<SWheelView>()
    private val hourStrList = mutableListOf<String>()
    private val minStrList = mutableListOf<String>()
    private val dayStrList = mutableListOf<String>()
    private val monStrList = mutableListOf<String>()
    private val yearStrList = mutableListOf<String>()

    private val hourList = mutableListOf<Int>()
    private val minList = mutableListOf<Int>()
    private val dayList = mutableListOf<Int>()
    private val monList = mutableListOf<Int>()
    private val yearList = mutableListOf<Int>()

    /**
     * These track the year, month and day for the day wheel. Month is 1-based.
     */
    private var selectYear = 2020
    private var selectMon = 1
    private var selectDay = 1

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context)
    }

    private fun initView(context: Context) {
        // The layout is attached to this view, so the wheels come from the binding.
        binding = FutureTimeOnceViewBinding.inflate(LayoutInflater.from(context), this, true)
        viewList.add(binding.yearView)
        viewList.add(binding.monView)
        viewList.add(binding.dayView)
        viewList.add(binding.hourView)
        viewList.add(binding.minView)
        for (i in viewList) {
            i.setItemsVisibleCount(7)
            i.setAlphaGradient(true)
            i.setDividerWidth(DipPxUtils.dip2px(context, 1f).toInt())
        }
    }


    /**
     * Builds "remindtime" as year-month-day hour:minute:00, running every field except the year
     * through addZero. It indexes the Int lists with the wheels' current items, so calling it
     * before initDate hits empty lists.
     */
    fun getResult(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject.put("remindtype", 0)
        val stringBuilder =
            StringBuilder().append(yearList[binding.yearView.currentItem]).append('-')
                .append(monList[binding.monView.currentItem].addZero()).append('-')
                .append(dayList[binding.dayView.currentItem].addZero()).append(' ')
                .append(hourList[binding.hourView.currentItem].addZero()).append(':')
                .append(minList[binding.minView.currentItem].addZero()).append(":00")
        jsonObject.put(
            "remindtime",
            stringBuilder.toString()
        )
        return jsonObject
    }

    /**
     * Keeps selectYear and selectMon before yearMonChange runs, so the first day wheel matches the
     * given month.
     */
    fun initDate(year: Int, mon: Int, day: Int, hour: Int, min: Int) {
        selectDay = day
        selectYear = year
        selectMon = mon
        for (i in 0..23) {
            hourList.add(i)
            hourStrList.add(i.addZero())
        }

        for (i in 0..59) {
            minList.add(i)
            minStrList.add(i.addZero())
        }
        for (i in 1..12) {
            monList.add(i)
            monStrList.add(context.getString(R.string.month_wheel_format).format(i.toString()))
        }

        // Years from 1900 to 2120 inclusive give 221 entries. yearList.indexOf returns -1 for a
        // year outside this range.
        for (i in 1900..2120) {
            yearList.add(i)
            yearStrList.add(context.getString(R.string.year_wheel_format).format(i.toString()))
        }

        yearMonChange()

        binding.yearView.apply {
            adapter = ArrayWheelAdapter(yearStrList)
            setOnItemSelectedListener { index ->
                selectYear = yearList[index]
                yearMonChange()
            }
            currentItem = yearList.indexOf(year)
        }
        binding.monView.apply {
            adapter = ArrayWheelAdapter(monStrList)
            setOnItemSelectedListener { index ->
                selectMon = monList[index]
                yearMonChange()
            }
            currentItem = monList.indexOf(mon)
        }
        binding.hourView.apply {
            adapter = ArrayWheelAdapter(hourStrList)
            // Hour and minute need no listener state, because getResult reads these wheels
            // directly.
            setOnItemSelectedListener {

            }
            currentItem = hourList.indexOf(hour)
        }
        binding.minView.apply {
            adapter = ArrayWheelAdapter(minStrList)
            setOnItemSelectedListener {

            }
            currentItem = minList.indexOf(min)
        }


    }

    // Rebuilds the day wheel for the selected year and month
    private fun yearMonChange() {
        val cal = Calendar.getInstance()
        // Clearing first resets the day field and every other field, so setting the month cannot
        // roll into the next month from today's date.
        cal.clear()
        cal.set(Calendar.YEAR, selectYear)
        // Calendar months are 0-based, so month 2 becomes index 1. For February 2024,
        // getActualMaximum then gives 29.
        cal.set(Calendar.MONTH, selectMon - 1)
        dayStrList.clear()
        dayList.clear()
        val dateCount = cal.getActualMaximum(Calendar.DAY_OF_MONTH)
        for (i in 1..dateCount) {
            dayList.add(i)
            dayStrList.add(context.getString(R.string.day_wheel_format).format(i.toString()))
        }
        binding.dayView.apply {
            adapter = ArrayWheelAdapter(dayStrList)
            // A day that no longer fits is clamped to the last day. For example, selectDay 31
            // moving to a 28-day month fails 31 < 28, so selectDay becomes 28 and the index is 27.
            if (selectDay < dayList.size) {
                currentItem = dayList.indexOf(selectDay)
            } else {
                selectDay = dayList.size
                currentItem = dayList.indexOf(selectDay)
            }
            // The listener is re-set on each rebuild, and it keeps selectDay for the next year or
            // month change.
            setOnItemSelectedListener { index ->
                selectDay = dayList[index]
            }
        }
    }

}
