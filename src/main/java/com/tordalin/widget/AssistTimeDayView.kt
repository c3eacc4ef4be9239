/*
 * Shows hour and minute wheels beside a day wheel that holds one fixed label, for a reminder that
 * repeats each day. initView inflates the layout and styles the three wheels. initDate must then
 * be called to fill the hour and minute lists and turn the wheels to the saved time. result reads
 * the wheels back into that same AssistTimeSaveData object.
 */
package com.tordalin.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.tordalin.R
import com.tordalin.databinding.AssistTimeDayViewBinding
import com.tordalin.entity.AssistTimeSaveData
import com.tordalin.extensions.addZero
import com.tordalin.utils.DipPxUtils

class AssistTimeDayView : LinearLayout {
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

    private lateinit var mTimeData : AssistTimeSaveData

    private lateinit var binding  : AssistTimeDayViewBinding
    /**
     * Collected only so initView can give all three wheels the same visible count, fade and
     * divider width.
     */
    private val viewList = arrayListOf<SWheelView2>()
    private val hourStrList = arrayListOf<String>()
    private val minStrList = arrayListOf<String>()
    /**
     * Hold the value at each wheel position, matching the zero-padded labels, so index i of
     * hourStrList shows hourList[i].
     */
    private val hourList = arrayListOf<Int>()
    private val minList = arrayListOf<Int>()

    private fun initView(context: Context) {
        binding = AssistTimeDayViewBinding.inflate(LayoutInflater.from(context),this,true)

        viewList.add(binding.hourView!!)
        viewList.add(binding.minView!!)
        viewList.add(binding.dayView!!)

        for (item: SWheelView2 in viewList) {
            item.setItemsVisibleCount(7)
            item.setAlphaGradient(true)
            item.setDividerWidth(DipPxUtils.dip2px(context,1F).toInt())
        }
    }

    fun initDate(mTimeData : AssistTimeSaveData) {
        this.mTimeData = mTimeData

        var selectedMon = mTimeData.remindmonth
        var selectedDay = mTimeData.remindday
        var selectedHour = mTimeData.remindhour
        var selectedMin = mTimeData.remindminute
        var selectedWeek = mTimeData.weekday

        //必备模块
        for (i in 0..23) {
            hourList.add(i)
            hourStrList.add(i.addZero())
        }
        for (i in 0..59) {
            minList.add(i)
            minStrList.add(i.addZero())
        }

        binding.apply {
            dayView.setCyclic(false)
            dayView.adapter = ArrayWheelAdapter(mutableListOf(context.getString(R.string.radio_item_day)))

            hourView.adapter = ArrayWheelAdapter(hourStrList)
            hourView.setOnItemSelectedListener {
            }
            // The !! throws if the saved hour is null; the wheel goes to the index of that hour,
            // e.g. 7 sits at index 7 because the list starts at 0.
            hourView.currentItem = hourList.indexOf(selectedHour!!)

            minView.adapter = ArrayWheelAdapter(minStrList)
            minView.setOnItemSelectedListener {  }
            minView.currentItem = minList.indexOf(selectedMin!!)
        }
    }

    /**
     * Writes the wheel choices into the object passed to initDate and returns that same object, so
     * initDate must run first or the lateinit field throws. remindtype is set to 1 each time this
     * is read.
     */
    val result: AssistTimeSaveData get() {
        mTimeData.remindtype = 1
        mTimeData.remindhour = hourList[binding.hourView!!.currentItem]
        mTimeData.remindminute = minList[binding.minView!!.currentItem]
        return mTimeData
    }

}
