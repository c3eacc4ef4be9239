/*
 * Lets the user pick a predicted finish date and time on five wheels (year, month, day, hour,
 * minute) and reports it as a "yyyy-MM-dd HH:mm:00" string. initView inflates and styles the
 * wheels. initDate parses the saved date, fills the value and label lists, and turns each wheel to
 * that date. yearMonChange rebuilds the day wheel to fit the chosen month whenever the year or
 * month changes, keeping selectDay in range. Each wheel change sends the current string to the
 * optional listener, and result writes it back into the saved data.
 */
package com.tordalin.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.tordalin.R
import com.tordalin.databinding.AssistTimeOnceViewBinding
import com.tordalin.entity.AssistTimeSaveData
import com.tordalin.extensions.addZero
import com.tordalin.utils.DateUtil
import com.tordalin.utils.DipPxUtils
import java.util.Calendar
import java.util.Date

class AssistTimeFinishView : LinearLayout {
    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initView(context)
    }

    /**
     * Optional; while it is null, wheel changes are not reported.
     */
    private var mListener : onSelectListener ?=null

    private lateinit var mTimeData : AssistTimeSaveData

    private lateinit var binding  : AssistTimeOnceViewBinding
    private val viewList = arrayListOf<SWheelView>()
    private val hourStrList = arrayListOf<String>()
    private val minStrList = arrayListOf<String>()
    private val dayStrList = arrayListOf<String>()
    private val monStrList = arrayListOf<String>()
    private val yearStrList = arrayListOf<String>()
    private val hourList = arrayListOf<Int>()
    private val minList = arrayListOf<Int>()
    private val dayList = arrayListOf<Int>()
    private val monList = arrayListOf<Int>()
    private val yearList = arrayListOf<Int>()

    /**
     * Starting values until initDate copies in the parsed date; yearMonChange builds the day list
     * from these fields, not from the wheels.
     */
    private var selectYear : Int = 2020
    private var selectMon : Int = 1
    private var selectDay : Int = 1

    private fun initView(context: Context) {
        binding = AssistTimeOnceViewBinding.inflate(LayoutInflater.from(context),this,true)

        viewList.add(binding.yearView!!)
        viewList.add(binding.monView!!)
        viewList.add(binding.dayView!!)
        viewList.add(binding.hourView!!)
        viewList.add(binding.minView!!)

        for (item: SWheelView in viewList) {
            item.setItemsVisibleCount(7)
            item.setAlphaGradient(true)
            item.setDividerWidth(DipPxUtils.dip2px(context,1F).toInt())
        }
    }

    fun setListener(listener : onSelectListener) {
        this.mListener = listener
    }

    /**
     * Overwrites predictfinishdate on the object given to initDate and returns that same object.
     */
    val result: AssistTimeSaveData get() {
        mTimeData.predictfinishdate = getNowTime()
        return mTimeData
    }

    /**
     * Reads each wheel's position through the matching value list, so the lists must already be
     * filled. Seconds are fixed at zero: 2024, 3, 5, 9, 7 gives "2024-03-05 09:07:00".
     */
    private fun getNowTime() : String {
        return yearList[binding.yearView!!.currentItem].toString() + "-" + monList[binding.monView!!.currentItem].addZero() + "-" + dayList[binding.dayView!!.currentItem].addZero() + " " + hourList[binding.hourView!!.currentItem].addZero() + ":" + minList[binding.minView!!.currentItem].addZero() + ":00"
    }

    interface onSelectListener {
        fun onSelect(date : String)
    }

    fun initDate(mTimeData : AssistTimeSaveData) {
        this.mTimeData = mTimeData

        var selectedDate : Date? = DateUtil.parseStrToDate(mTimeData.predictfinishdate,"yyyy-MM-dd HH:mm:ss")
        var selectCal : Calendar = Calendar.getInstance()
        // The !! throws if the saved string does not parse to a date; Calendar months are 0-based,
        // hence the +1 below.
        selectCal.time = selectedDate!!

        var selectedYear = selectCal.get(Calendar.YEAR)
        var selectedMon = selectCal.get(Calendar.MONTH) + 1
        var selectedDay = selectCal.get(Calendar.DAY_OF_MONTH)
        var selectedHour = selectCal.get(Calendar.HOUR_OF_DAY)
        var selectedMin = selectCal.get(Calendar.MINUTE)

        // Must be set before yearMonChange runs, because that method sizes and positions the day
        // wheel from these fields.
        selectDay = selectedDay
        selectYear = selectedYear
        selectMon = selectedMon

        //必备模块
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
            monStrList.add(String.format(context.getString(R.string.month_wheel_format),i.toString()))
        }
        // 221 years; a saved year outside 1900..2120 is not found, so indexOf below gives -1.
        for (i in 1900..2120) {
            yearList.add(i)
            yearStrList.add(String.format(context.getString(R.string.year_wheel_format),i.toString()))
        }

        // Runs before the other adapters are set, so the day wheel already holds the days of the
        // saved month.
        yearMonChange()

        binding.apply {
            yearView.adapter = ArrayWheelAdapter(yearStrList)
            yearView.setOnItemSelectedListener {
                // A year or month change can change the month length, so the day wheel is rebuilt
                // before the new time is reported.
                selectYear = yearList[it]
                yearMonChange()
                mListener?.onSelect(getNowTime())
            }
            yearView.currentItem = yearList.indexOf(selectedYear)

            monView.adapter = ArrayWheelAdapter(monStrList)
            monView.setOnItemSelectedListener {
                selectMon = monList[it]
                yearMonChange()
                mListener?.onSelect(getNowTime())
            }
            monView.currentItem = monList.indexOf(selectedMon)

            hourView.adapter = ArrayWheelAdapter(hourStrList)
            hourView.setOnItemSelectedListener {
                mListener?.onSelect(getNowTime())
            }
            hourView.currentItem = hourList.indexOf(selectedHour)

            minView.adapter = ArrayWheelAdapter(minStrList)
            minView.setOnItemSelectedListener {
                mListener?.onSelect(getNowTime())
            }
            minView.currentItem = minList.indexOf(selectedMin)
        }
    }

    private fun yearMonChange() {
        var calendar = Calendar.getInstance()
        // clear() drops the current date and time so only the set year and 0-based month count.
        // getActualMaximum then gives the month length, e.g. 29 for February 2024 and 28 for
        // February 2023.
        calendar.clear()
        calendar.set(Calendar.YEAR, selectYear)
        calendar.set(Calendar.MONTH, selectMon - 1)

        dayStrList.clear()
        dayList.clear()
        var maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        for (i in 1..maxDay) {
            dayList.add(i);
            dayStrList.add(String.format(context.getString(R.string.day_wheel_format),i.toString()))
        }
        binding.dayView?.adapter = ArrayWheelAdapter(dayStrList)
        // Keeps the chosen day when it fits and otherwise moves it to the last day: selectDay 31
        // in a 30-day month becomes 30. When selectDay equals the month length, the else branch
        // sets the same value again.
        if(selectDay < dayList.size) {
            binding.dayView?.currentItem = dayList.indexOf(selectDay)
        }
        else {
            selectDay = dayList.size
            binding.dayView?.currentItem = dayList.indexOf(selectDay)
        }
        // Set again on each rebuild; it keeps selectDay in step with the wheel, so the next year
        // or month change starts from the user's day.
        binding.dayView?.setOnItemSelectedListener {
            selectDay = dayList[it]
            mListener?.onSelect(getNowTime())
        }
    }
}
