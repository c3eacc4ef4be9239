/*
 * Builds a three-wheel picker for a weekly reminder, covering the week day, hour and minute, with
 * a fixed label wheel beside them. The constructors inflate the layout and style the wheels.
 * initDate then fills parallel value and label lists and selects the saved values. The result
 * getter maps the wheel positions back into the same data object, so initDate must run before
 * result is read.
 */
package com.tordalin.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.contrarywind.listener.OnItemSelectedListener
import com.tordalin.R
import com.tordalin.databinding.AssistTimeWeekViewBinding
import com.tordalin.entity.AssistTimeSaveData
import com.tordalin.extensions.addZero
import com.tordalin.utils.DipPxUtils

class AssistTimeWeekView : LinearLayout {


    /**
     * This is the object handed to initDate, and result writes into that same instance. It is
     * lateinit, so reading result before initDate throws.
     */
    private lateinit var mTimeData: AssistTimeSaveData
    private lateinit var binding: AssistTimeWeekViewBinding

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
     * Attaches the inflated layout to this view and gives all four wheels the same look. The day
     * labels are loaded here once, while the numeric lists are filled later in initDate.
     */
    private fun initView(context: Context) {
        binding = AssistTimeWeekViewBinding.inflate(LayoutInflater.from(context), this, true)
        viewList.add(binding.hourView)
        viewList.add(binding.minView)
        viewList.add(binding.dayView)
        viewList.add(binding.textView)

        for (view in viewList) {
            view.setItemsVisibleCount(7)
            view.setAlphaGradient(true)
            view.setDividerWidth(DipPxUtils.dip2px(context, 1f).toInt())
        }

        // Label i is shown for dayList[i], so this resource array has to be ordered from day 7
        // down to day 1 to match.
        context.resources.getStringArray(R.array.week_day_array).forEach { item ->
            dayStrList.add(item)
        }
    }

    /**
     * These initializers sit below initView but run after the super call and before each
     * constructor body, so the lists already exist when initView fills them.
     */
    private val viewList: MutableList<SWheelView2> = mutableListOf()

    private val hourStrList: MutableList<String> = mutableListOf()
    private val minStrList: MutableList<String> = mutableListOf()
    private val dayStrList: MutableList<String> = mutableListOf()

    private val hourList: MutableList<Int> = mutableListOf()
    private val minList: MutableList<Int> = mutableListOf()
    private val dayList: MutableList<Int> = mutableListOf()

    /**
     * Each value list and its label list share indices, so a wheel position reads straight back as
     * a value.
     */
    fun initDate(mTimeData: AssistTimeSaveData) {
        this.mTimeData = mTimeData

        val remindmonth = mTimeData.remindmonth
        val remindday = mTimeData.remindday
        val remindhour = mTimeData.remindhour
        val remindminute = mTimeData.remindminute
        val weekday = mTimeData.weekday

        for (i in 0..23) {
            hourList.add(i)
            hourStrList.add(i.addZero())
        }
        for (i in 0..59) {
            minList.add(i)
            minStrList.add(i.addZero())
        }
        // Week days are listed from 7 down to 1
        for (i in 7 downTo 1) {
            dayList.add(i)
        }


        // This wheel shows one fixed label, and its listener does nothing.
        binding.textView.setCyclic(false)
        binding.textView.setAdapter(
            ArrayWheelAdapter(
                mutableListOf(
                    context.getString(R.string.radio_item_week)
                )
            )
        )
        binding.textView.setOnItemSelectedListener(object : OnItemSelectedListener {
            override fun onItemSelected(index: Int) {
            }
        })

        binding.dayView.setCyclic(false)
        binding.dayView.setAdapter(ArrayWheelAdapter(dayStrList))
        binding.dayView.setOnItemSelectedListener(object : OnItemSelectedListener {
            override fun onItemSelected(index: Int) {
            }
        })
        // Weekday 5 sits at index 2 of [7,6,5,4,3,2,1], so the wheel opens on the third label.
        binding.dayView.setCurrentItem(dayList.indexOf(weekday))

        binding.hourView.setAdapter(ArrayWheelAdapter(hourStrList))
        binding.hourView.setOnItemSelectedListener(object : OnItemSelectedListener {
            override fun onItemSelected(index: Int) {
            }
        })
        // Hours 0..23 sit at their own index, so remindhour 9 selects index 9, and a value out of
        // range makes indexOf return -1.
        binding.hourView.setCurrentItem(hourList.indexOf(remindhour))

        binding.minView.setAdapter(ArrayWheelAdapter(minStrList))
        binding.minView.setOnItemSelectedListener(object : OnItemSelectedListener {
            override fun onItemSelected(index: Int) {
            }
        })
        binding.minView.setCurrentItem(minList.indexOf(remindminute))
    }

    /**
     * Reverses the mapping in initDate. A minute wheel at index 30 gives remindminute 30, and a
     * day wheel at index 0 gives weekday 7. It also sets remindtype to 2 and returns the same
     * mutated object.
     */
    val result: AssistTimeSaveData get() {
        mTimeData.remindtype = 2
        mTimeData.weekday = dayList[binding.dayView.currentItem]
        mTimeData.remindhour = hourList[binding.hourView.currentItem]
        mTimeData.remindminute = minList[binding.minView.currentItem]

        return mTimeData
    }


}
