/*
 * A five-wheel date and time picker (year, month, day, hour, minute) built as a LinearLayout from
 * a view-binding layout. Each wheel is backed by a pair of lists: display strings for its adapter
 * and matching Int values at the same index, so a wheel index maps straight to a value. Choosing a
 * year or month rebuilds the day wheel to that month's length and keeps the chosen day within it.
 * Every wheel change, and each call to initSelect, sends the full date to the registered
 * OnDateSelectListener, which reads the wheels' current items.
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
import java.util.Calendar

class PerfectEditDateView2 : LinearLayout {
    private var nowDate: Calendar? = null

    private lateinit var binding: PerfectEditDateViewBinding

    constructor(context: Context) : super(context) { initView(context) }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { initView(context) }
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) { initView(context) }

    private val viewList: MutableList<SWheelView> = mutableListOf()

    /**
     * Display strings for each wheel; each entry sits at the same index as its Int value in the
     * lists below.
     */
    private val dayStrList: MutableList<String> = mutableListOf()
    private val yearStrList: MutableList<String> = mutableListOf()
    private val monStrList: MutableList<String> = mutableListOf()
    private val hourStrList: MutableList<String> = mutableListOf()
    private val minStrList: MutableList<String> = mutableListOf()

    private val dayList: MutableList<Int> = mutableListOf()
    private val yearList: MutableList<Int> = mutableListOf()
    private val hourList: MutableList<Int> = mutableListOf()
    private val minList: MutableList<Int> = mutableListOf()
    private val monList: MutableList<Int> = mutableListOf()

    /**
     * The default year lies inside 1900..2120, so the indexOf lookup in initDate finds it at index
     * 120.
     */
    private var selectYear = 2020
    private var selectHour = 1
    private var selectMon = 1
    private var selectDay = 1

    private var mOnDateSelectListener: OnDateSelectListener? = null

    fun setOnDateSelectListener(listener: OnDateSelectListener) {
        this.mOnDateSelectListener = listener
    }

    interface OnDateSelectListener {
        fun onDateChange(year: Int, mon: Int, day: Int, hour: Int, min: Int)
    }

    /**
     * This runs from every constructor after the property initializers, so viewList and the lists
     * already exist when the binding is inflated and attached to this layout.
     */
    private fun initView(context: Context) {
        binding = PerfectEditDateViewBinding.inflate(LayoutInflater.from(context), this, true)

        viewList.add(binding.yearView)
        viewList.add(binding.monView)
        viewList.add(binding.dayView)
        viewList.add(binding.hourView)
        viewList.add(binding.minView)

        for (wheel in viewList) {
            wheel.setItemsVisibleCount(7)
            wheel.setAlphaGradient(true)
            // The divider width is given as 1dp and converted to whole pixels for the current
            // screen density.
            wheel.setDividerWidth(DipPxUtils.dip2px(context, 1F).toInt())
            wheel.setCyclic(false)
        }

        initDate()
    }

    private fun initDate() {
        nowDate = Calendar.getInstance()
        // The year wheel covers 221 entries, from 1900 at index 0 to 2120, so a year's index is
        // the year minus 1900.
        for (i in 1900..2120) {
            val yearSFormat: String =
                context.getString(R.string.year_wheel_format)
            yearStrList.add(
                String.format(
                    yearSFormat,
                    i.toString()
                )
            )
            yearList.add(i)
        }
        for (i in 1..12) {
            monList.add(i)
            val monSFormat: String =
                context.getString(R.string.month_wheel_format)
            monStrList.add(
                String.format(
                    monSFormat,
                    i.toString()
                )
            )
        }

        // Hours and minutes start at 0 and are zero-padded by addZero, while years and months use
        // format strings from resources.
        for (i in 0..23) {
            hourStrList.add(i.addZero())
            hourList.add(i)
        }

        for (i in 0..59) {
            minStrList.add(i.addZero())
            minList.add(i)
        }

        // The day list is built before any wheel's listener is set, so dayList is never empty when
        // a listener reads from it.
        yearMonChange()
        binding.yearView.adapter = ArrayWheelAdapter(yearStrList)
        binding.yearView.currentItem = yearList.indexOf(selectYear)
        // A year or month change only stores the value and rebuilds the days; the listener is told
        // through yearMonChange.
        binding.yearView.setOnItemSelectedListener { index ->
            selectYear = yearList[index]
            yearMonChange()
        }

        binding.monView.adapter = ArrayWheelAdapter(monStrList)
        binding.monView.setOnItemSelectedListener { index ->
            selectMon = monList[index]
            yearMonChange()
        }

        binding.hourView.adapter = ArrayWheelAdapter(hourStrList)
        binding.hourView.setOnItemSelectedListener { index ->
            selectHour = hourList[index]
            mOnDateSelectListener?.onDateChange(
                yearList[binding.yearView.currentItem],
                monList[binding.monView.currentItem],
                dayList[binding.dayView.currentItem],
                hourList[index],
                minList[binding.minView.currentItem]
            )
        }

        binding.minView.adapter = ArrayWheelAdapter(minStrList)
        binding.minView.setOnItemSelectedListener { index ->
            mOnDateSelectListener?.onDateChange(
                yearList[binding.yearView.currentItem],
                monList[binding.monView.currentItem],
                dayList[binding.dayView.currentItem],
                hourList[binding.hourView.currentItem],
                minList[index]
            )
        }

        // This is replaced by the identical listener that yearMonChange sets each time it installs
        // a new day adapter.
        binding.dayView.setOnItemSelectedListener { index ->
            selectDay = dayList[index]
            mOnDateSelectListener?.onDateChange(
                yearList[binding.yearView.currentItem],
                monList[binding.monView.currentItem],
                dayList[index],
                hourList[binding.hourView.currentItem],
                minList[binding.minView.currentItem]
            )
        }
    }

    /**
     * Year and month are stored and the day list rebuilt before the day index is set, because which
     * days exist depends on them. Each value must appear in its list, or indexOf returns -1.
     */
    fun initSelect(year: Int, mon: Int, day: Int, hour: Int, min: Int){
        selectYear = year
        selectMon = mon
        selectDay = day

        // The month index is the month minus 1, because monList holds 1..12.
        binding.yearView.currentItem = yearList.indexOf(year)
        binding.monView.currentItem = monList.indexOf(mon)
        binding.hourView.currentItem = hourList.indexOf(hour)
        binding.minView.currentItem = minList.indexOf(min)

        yearMonChange()

        binding.dayView.currentItem = dayList.indexOf(day)

        // yearMonChange has already sent one onDateChange, so the listener is called twice for
        // each initSelect.
        mOnDateSelectListener?.onDateChange(year, mon, day, hour, min)
    }

    /**
     * This rebuilds the day wheel for selectYear and selectMon, keeps the selected day within the
     * new month, and reports the whole date.
     */
    private fun yearMonChange() {
        val currentCalendar = Calendar.getInstance()
        // clear() removes today's fields, so the day of month defaults to 1 and cannot roll the
        // calendar into the following month. For example, the 31st set in February would otherwise
        // move it to March.
        currentCalendar.clear()
        currentCalendar[Calendar.YEAR] = selectYear
        currentCalendar[Calendar.MONTH] = selectMon - 1

        dayStrList.clear()
        dayList.clear()
        // For example, selectYear 2020 and selectMon 2 give MONTH 1 and 29 days, because 2020 is a
        // leap year.
        val dayCount = currentCalendar.getActualMaximum(Calendar.DATE)
        for (i in 1..dayCount) {
            val daySFormat: String =
                context.getString(R.string.day_wheel_format)
            dayStrList.add(
                String.format(
                    daySFormat,
                    i.toString()
                )
            )
            dayList.add(i)
        }

        binding.dayView.adapter = ArrayWheelAdapter(dayStrList)

        // Clamp the selected day to the last day of the new month
        if (selectDay < dayList.size) {
            // A day below the month length is found at index selectDay minus 1. Otherwise, as with
            // day 31 in a 29-day February, it falls back to the last day, index 28.
            binding.dayView.currentItem = dayList.indexOf(selectDay)
        } else {
            selectDay = dayList.size
            binding.dayView.currentItem = dayList.indexOf(selectDay)
        }
        // The listener is attached again after each new day adapter, so it reads the freshly
        // rebuilt dayList.
        binding.dayView.setOnItemSelectedListener { index ->
            selectDay = dayList[index]
            mOnDateSelectListener?.onDateChange(
                yearList[binding.yearView.currentItem],
                monList[binding.monView.currentItem],
                dayList[index],
                hourList[binding.hourView.currentItem],
                minList[binding.minView.currentItem]
            )
        }
        // selectDay is read back from the wheel so that the stored value matches what the wheel
        // shows after the clamp.
        selectDay = dayList[binding.dayView.currentItem]
        mOnDateSelectListener?.onDateChange(
            yearList[binding.yearView.currentItem],
            monList[binding.monView.currentItem],
            dayList[binding.dayView.currentItem],
            hourList[binding.hourView.currentItem],
            minList[binding.minView.currentItem]
        )
    }
}
