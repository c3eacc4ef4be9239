/*
 * Shows five wheel pickers for choosing one date and minute, and writes the choice back into an
 * AssistTimeSaveData. initDate parses the stored remindtime, fills each wheel's number list and
 * its matching label list, and turns each wheel to the parsed value. Picking a year or a month
 * calls yearMonChange, which rebuilds the day wheel for that month. The result property reads the
 * current wheel positions back into the same object, so initDate must run before result, because
 * mTimeData is lateinit.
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

class AssistTimeOnceView : LinearLayout {
    private lateinit var binding: AssistTimeOnceViewBinding

    private lateinit var mTimeData: AssistTimeSaveData

    /**
     * Used only in initView to give all five wheels the same styling.
     */
    private val viewList = ArrayList<SWheelView>()
    private val hourStrList = ArrayList<String>()
    private val minStrList = ArrayList<String>()
    private val dayStrList = ArrayList<String>()
    private val monStrList = ArrayList<String>()
    private val yearStrList = ArrayList<String>()

    /**
     * Each number list lines up index by index with its label list, so a wheel's currentItem picks
     * the matching value from both.
     */
    private val hourList = ArrayList<Int>()
    private val minList = ArrayList<Int>()
    private val dayList = ArrayList<Int>()
    private val monList = ArrayList<Int>()
    private val yearList = ArrayList<Int>()
    /**
     * These hold the chosen year, month and day for yearMonChange. initDate overwrites the
     * defaults from the parsed date.
     */
    private var selectYear: Int = 2020
    private var selectMon: Int = 1
    private var selectDay: Int = 1

    constructor(context: Context?) : super(context) {
        initView(context)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initView(context)
    }

    private fun initView(context: Context?) {
        binding = AssistTimeOnceViewBinding.inflate(LayoutInflater.from(context), this, true)
        viewList.add(binding.yearView)
        viewList.add(binding.monView)
        viewList.add(binding.dayView)
        viewList.add(binding.hourView)
        viewList.add(binding.minView)
        //设置显示数量
        for (view in viewList) {
            view.setItemsVisibleCount(7)
            view.setAlphaGradient(true)
            view.setDividerWidth(DipPxUtils.dip2px(context!!, 1f).toInt())
        }
    }

    /**
     * Changes and returns the same object given to initDate. It always sets remindtype to 0 and
     * always writes seconds as 00, for example "2021-03-05 09:07:00".
     */
    val result: AssistTimeSaveData get() {
        mTimeData.remindtype = 0
        mTimeData.remindtime =
            "${yearList[binding.yearView.currentItem]}-" +
                    "${monList[binding.monView.currentItem].addZero()}-" +
                    "${dayList[binding.dayView.currentItem].addZero()} " +
                    "${hourList[binding.hourView.currentItem].addZero()}:" +
                    "${minList[binding.minView.currentItem].addZero()}:00"
        return mTimeData
    }

    fun initDate(
        mTimeData: AssistTimeSaveData
    ) {
        this.mTimeData = mTimeData
        // The pattern matches the text result writes, so a saved result can be passed back into
        // initDate.
        val strToDate = DateUtil.parseStrToDate(mTimeData.remindtime, "yyyy-MM-dd HH:mm:ss")
        val nowDate = Calendar.getInstance()
        nowDate.time = strToDate

        val year = nowDate.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so adding 1 gives 1..12 to match the values in monList.
        val month = nowDate.get(Calendar.MONTH)+1;
        val day = nowDate.get(Calendar.DATE);
        val hour = nowDate.get(Calendar.HOUR_OF_DAY);
        val minute = nowDate.get(Calendar.MINUTE);

        selectDay = day
        selectYear=year
        selectMon=month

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
            monStrList.add(String.format(context.getString(R.string.month_wheel_format), i.toString()))
        }
        for (i in 1900..2120) {
            yearList.add(i)
            yearStrList.add(String.format(context.getString(R.string.year_wheel_format), i.toString()))
        }

        //初始化字典调用
        yearMonChange()

        //组装日期对象
        binding.yearView.adapter = ArrayWheelAdapter<String?>(yearStrList)
        // Changing the year rebuilds the days. For example, with February selected, moving from
        // 2020 to 2021 shrinks the day list from 29 to 28.
        binding.yearView.setOnItemSelectedListener { index: Int ->
            selectYear = yearList[index]
            //触发月数据改变
            yearMonChange()
        }
        // Selects the wheel position that holds the parsed year, not the year value itself.
        binding.yearView.currentItem = yearList.indexOf(year)

        //组装日期对象
        binding.monView.adapter = ArrayWheelAdapter<String?>(monStrList)
        binding.monView.setOnItemSelectedListener { index: Int ->
            selectMon = monList[index]
            //触发月数据改变
            yearMonChange()
        }
        binding.monView.currentItem = monList.indexOf(month)

        //组装时间对象
        binding.hourView.adapter = ArrayWheelAdapter<String?>(hourStrList)
        binding.hourView.setOnItemSelectedListener {

        }
        binding.hourView.currentItem = hourList.indexOf(hour)

        //组装分钟对象
        binding.minView.adapter = ArrayWheelAdapter<String?>(minStrList)
        binding.minView.setOnItemSelectedListener {

        }
        binding.minView.currentItem = minList.indexOf(minute)
    }

    /**
     * 触发月数据改变
     */
    private fun yearMonChange() {
        // clear() resets every field, so after setting only the year and month the day is 1.
        // getActualMaximum then gives that month's length, for example 29 for February 2024.
        val instance = Calendar.getInstance()
        instance.clear()
        instance.set(Calendar.YEAR, selectYear)
        instance.set(Calendar.MONTH, selectMon - 1)
        dayStrList.clear()
        dayList.clear()
        val monDayCount = instance.getActualMaximum(Calendar.DATE)
        for (i in 1..monDayCount) {
            dayList.add(i)
            dayStrList.add(String.format(context.getString(R.string.day_wheel_format), i.toString()))
        }

        //组装日期对象
        binding.dayView.adapter = ArrayWheelAdapter<String?>(dayStrList)

        // Keeps the chosen day if the new month has it. Otherwise it moves to the last day: with
        // selectDay 31 and April chosen, selectDay becomes 30 at index 29.
        if (selectDay < dayList.size) {
            binding.dayView.currentItem = dayList.indexOf(selectDay)
        } else {
            selectDay = dayList.size
            binding.dayView.currentItem = dayList.indexOf(selectDay)
        }

        // The listener is set again on every rebuild so that selectDay follows the day wheel.
        binding.dayView.setOnItemSelectedListener { index: Int ->
            selectDay = dayList[index]
        }
    }
}
