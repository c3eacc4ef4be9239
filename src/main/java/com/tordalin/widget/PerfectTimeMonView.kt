/*
 * Lets the user pick a monthly reminder on day-of-month (1–31), hour and minute wheels, beside a
 * fixed one-item label wheel. Construction inflates the layout and gives all four wheels the same
 * style. initDate fills parallel value and label lists and preselects each wheel. getResult maps
 * each selected index back through those lists into a JSON object with remindtype 3.
 */
package com.tordalin.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.tordalin.R
import com.tordalin.databinding.FutureTimeMonViewBinding
import com.tordalin.extensions.addZero
import com.tordalin.utils.DipPxUtils

import org.json.JSONException
import org.json.JSONObject

/**
 *     desc   : 每月提醒时间选择
 */
class PerfectTimeMonView : LinearLayout {

    /**
     * Every constructor calls initView, so binding and wheel styling are ready however the view is
     * created.
     */
    constructor(context: Context) : super(context) { initView(context) }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { initView(context) }
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) { initView(context) }

    private lateinit var binding: FutureTimeMonViewBinding

    private val viewList: MutableList<SWheelView2> = mutableListOf()

    private val hourStrList = mutableListOf<String>()
    private val minStrList = mutableListOf<String>()
    /**
     * Day labels come from a string resource format, one per day 1..31, kept in step with dayList.
     */
    private val dayStrList = mutableListOf<String>()

    private val hourList = mutableListOf<Int>()
    private val minList = mutableListOf<Int>()
    /**
     * Starts at 1, unlike the hour and minute lists, so a day's index is one less than its value.
     */
    private val dayList = mutableListOf<Int>()

    private fun initView(context: Context) {
        binding = FutureTimeMonViewBinding.inflate(LayoutInflater.from(context), this, true)

        //添加到容器中
        viewList.add(binding.hourView)
        viewList.add(binding.minView)
        viewList.add(binding.dayView)
        viewList.add(binding.textView)

        //设置样式
        for (view in viewList) {
            view.setItemsVisibleCount(7)
            view.setAlphaGradient(true)
            view.setDividerWidth(DipPxUtils.dip2px(context, 1.0f).toInt())
        }
    }

    //初始化日期和时间
    fun initDate(day: Int, hour: Int, min: Int) {
        for (i in 0..23) {
            hourList.add(i)
            hourStrList.add(i.addZero())
        }
        for (i in 0..59) {
            minList.add(i)
            minStrList.add(i.addZero())
        }
        // Day numbers are passed into the format as strings, not integers.
        for (i in 1..31) {
            dayList.add(i)
            dayStrList.add(String.format(context.getString(R.string.day_wheel_format), i.toString()))
        }

        // textView only shows a fixed month label, so it gets one item and no cyclic scrolling.
        binding.textView.setCyclic(false)
        binding.textView.adapter = ArrayWheelAdapter(mutableListOf(context.getString(R.string.radio_item_month)))
        binding.textView.setOnItemSelectedListener {

        }
        binding.dayView.setCyclic(false)
        binding.dayView.adapter = ArrayWheelAdapter(dayStrList)
        binding.dayView.setOnItemSelectedListener {

        }
        // Day 15 selects index 14, since dayList begins at 1; the day must lie in 1..31 to be
        // found.
        binding.dayView.setCurrentItem(dayList.indexOf(day))
        binding.hourView.adapter = ArrayWheelAdapter(hourStrList)
        binding.hourView.setOnItemSelectedListener {

        }
        binding.hourView.setCurrentItem(hourList.indexOf(hour))
        binding.minView.adapter = ArrayWheelAdapter(minStrList)
        binding.minView.setOnItemSelectedListener {

        }
        binding.minView.setCurrentItem(minList.indexOf(min))
    }

    //解析结果
    @Throws(JSONException::class)
    fun getResult(): JSONObject {
        // Reads only the day, hour and minute wheels; textView adds nothing, and initDate must
        // have filled the lists first.
        val obj = JSONObject()
        obj.put("remindtype", 3)
        // remindday is stored as an integer, while hour and minute are stored as strings: day
        // index 14 gives 15.
        obj.put("remindday", dayList[binding.dayView.getCurrentItem()])
        obj.put("remindhour", hourList[binding.hourView.getCurrentItem()].toString())
        obj.put("remindminute", minList[binding.minView.getCurrentItem()].toString())
        return obj
    }
}
