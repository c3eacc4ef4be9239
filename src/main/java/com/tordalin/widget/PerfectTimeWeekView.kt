/*
 * Shows a weekly time picker of four wheels (hour, minute, weekday and a fixed label) and returns
 * the chosen slot as JSON. initView inflates the layout, gives every wheel the same look and loads
 * the weekday labels. initDate must then fill the value and label lists and attach them to the
 * wheels. getResult reads each wheel's current position and maps it back through the value lists,
 * so labels and values must stay index-aligned.
 */
package com.tordalin.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.tordalin.R
import com.tordalin.databinding.FutureTimeWeekViewBinding
import com.tordalin.extensions.addZero
import com.tordalin.utils.DipPxUtils
import org.json.JSONObject

/**
 * 未来时间的周View
 */
class PerfectTimeWeekView : LinearLayout {
    private lateinit var binding: FutureTimeWeekViewBinding
    /**
     * Holds all four wheels so the shared visible count, fading and divider width are set in one
     * loop.
     */
    private val viewList = java.util.ArrayList<SWheelView2>()

    //存储Str值的列表
    private val hourStrList = ArrayList<String>()
    private val minStrList = ArrayList<String>()
    /**
     * Filled once in initView from the weekday string array and shown by dayView; position i is
     * read back as dayList[i].
     */
    private val dayStrList = ArrayList<String>()

    //存储可操作的列表
    private val hourList = mutableListOf<Int>()
    private val minList = mutableListOf<Int>()
    /**
     * Weekday values by wheel position: position 0 is 7 and position 6 is 1, so value = 7 -
     * position.
     */
    private val dayList = mutableListOf<Int>()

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

    private fun initView(context: Context) {
        // Inflates into this layout and attaches at once, so the wheels exist before initDate
        // runs.
        binding = FutureTimeWeekViewBinding.inflate(LayoutInflater.from(context), this, true)
        //增加view
        viewList.add(binding.hourView);
        viewList.add(binding.minView);
        viewList.add(binding.dayView);
        viewList.add(binding.textView);
        //进行view的统一设置
        for (view in viewList) {
            view.setItemsVisibleCount(7)//控制view显示条目数
            view.setAlphaGradient(true)
            view.setDividerWidth(DipPxUtils.dip2px(context, 1f).toInt())
        }
        //初始化星期的显示文字
        for (day in context.resources.getStringArray(R.array.week_day_array)) {
            dayStrList.add(day)
        }
    }

    /**
     * Fills the lists and then sets adapters before setCurrentItem, so each preselection indexes a
     * loaded list.
     */
    fun initDate(hour: Int, min: Int, dayofweek: Int) {
        //初始化时分天相关数据
        for (index in 0..23) {
            hourList.add(index)
            hourStrList.add(index.addZero())
        }
        for (index in 0..59) {
            minList.add(index)
            minStrList.add(index.addZero())
        }
        //星期的取值，从7到1倒序
        for (index in 7 downTo 1) {
            dayList.add(index)
        }

        //初始化 每周 text
        binding.textView.apply {
            //设置不循环显示
            setCyclic(false)
            setAdapter(ArrayWheelAdapter(mutableListOf(context.getString(R.string.radio_item_week))))
            setOnItemSelectedListener { index ->

            }
        }
        binding.dayView.apply {
            //设置不循环显示
            setCyclic(false)
            setAdapter(ArrayWheelAdapter(dayStrList))
            setOnItemSelectedListener { index ->
            }
            // For example, dayofweek 3 maps to position 5, where dayList holds 2; dayofweek 1 maps
            // to position 0, where dayList holds 7; any other value falls back to position 6.
            setCurrentItem(getDayOfWeekIndex(dayofweek))
        }
        binding.hourView.apply {
            setAdapter(ArrayWheelAdapter(hourStrList))
            setOnItemSelectedListener { index ->
            }
            // hourList runs 0..23 in order, so the position equals the hour; an hour outside that
            // range makes indexOf return -1.
            setCurrentItem(hourList.indexOf(hour))
        }
        binding.minView.apply {
            setAdapter(ArrayWheelAdapter(minStrList))
            setOnItemSelectedListener { index ->
            }
            setCurrentItem(minList.indexOf(min))
        }
    }

    /**
     * Builds the result from the value lists, not the displayed labels.
     */
    fun getResult(): JSONObject {
        val json = JSONObject()
        json.put("remindtype", 2)//增加remindtype字段

        json.put("weekday", dayList[binding.dayView.currentItem])
        // Hour and minute are stored as strings of the plain number, for example hour 7 becomes
        // "7", while weekday is stored as an Int.
        json.put("remindhour", "${hourList[binding.hourView.currentItem]}")
        json.put("remindminute", "${minList[binding.minView.currentItem]}")
        return json
    }

    /**
     * Turns a day number from 1 to 7 into a dayView position whose dayList value is dayofweek - 1
     * for 2..7 and 7 for 1.
     */
    private fun getDayOfWeekIndex(dayofweek: Int): Int {
        return when (dayofweek) {
            1 -> 0
            2 -> 6
            3 -> 5
            4 -> 4
            5 -> 3
            6 -> 2
            7 -> 1
            else -> 6
        }
    }

}
