/*
 * Lets the user pick a daily reminder time on hour (00–23) and minute (00–59) wheels, beside a
 * fixed one-item label wheel. Construction inflates the layout and styles the wheels. initDate
 * must then fill the value lists and preselect the time. getResult turns the selected wheel
 * indices back into a JSON object with remindtype 1.
 */
package com.tordalin.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.tordalin.R
import com.tordalin.databinding.FutureTimeDayViewBinding
import com.tordalin.extensions.addZero
import com.tordalin.utils.DipPxUtils

import org.json.JSONException
import org.json.JSONObject

/**
 *     desc   : 每天提醒时间选择
 */
class PerfectTimeDayView : LinearLayout {

    /**
     * Every constructor calls initView, so binding is set whichever constructor layout inflation
     * uses.
     */
    constructor(context: Context) : super(context) { initView(context) }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { initView(context) }
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) { initView(context) }

    private lateinit var binding: FutureTimeDayViewBinding

    /**
     * Collects the wheels only so the styling loop can give them all the same settings.
     */
    private val viewList: MutableList<SWheelView2> = mutableListOf()

    private val hourStrList = mutableListOf<String>()
    private val minStrList = mutableListOf<String>()

    /**
     * Parallel to hourStrList: a wheel index gives the number here and the padded label there.
     */
    private val hourList = mutableListOf<Int>()
    private val minList = mutableListOf<Int>()

    private fun initView(context: Context) {
        binding = FutureTimeDayViewBinding.inflate(LayoutInflater.from(context), this, true)

        //添加到容器中
        viewList.add(binding.hourView)
        viewList.add(binding.minView)
        viewList.add(binding.dayView)

        //设置样式
        for (view in viewList) {
            view.setItemsVisibleCount(7)
            view.setAlphaGradient(true)
            view.setDividerWidth(DipPxUtils.dip2px(context, 1.0f).toInt())
        }
    }

    //初始化日期和时间
    fun initDate(hour: Int, min: Int) {
        // The lists are appended to, not cleared, so each call adds another 24 hours and 60
        // minutes.
        for (i in 0..23) {
            hourList.add(i)
            hourStrList.add(i.addZero())
        }
        for (i in 0..59) {
            minList.add(i)
            minStrList.add(i.addZero())
        }

        // The day wheel holds one fixed label item and does not scroll around.
        binding.dayView.setCyclic(false)
        binding.dayView.adapter = ArrayWheelAdapter(mutableListOf(context.getString(R.string.radio_item_day)))
        binding.hourView.adapter = ArrayWheelAdapter(hourStrList)
        binding.hourView.setOnItemSelectedListener {

        }
        // Values start at 0, so the index equals the value: hour 9 selects index 9. The hour must
        // lie in 0..23 to be found.
        binding.hourView.setCurrentItem(hourList.indexOf(hour))
        binding.minView.adapter = ArrayWheelAdapter(minStrList)
        binding.minView.setOnItemSelectedListener {

        }
        binding.minView.setCurrentItem(minList.indexOf(min))
    }

    //解析结果
    @Throws(JSONException::class)
    fun getResult(): JSONObject {
        // initDate must run first; until then hourList is empty and the index lookups fail.
        val obj = JSONObject()
        obj.put("remindtype", 1)
        // The stored value is the plain number as a string, so index 7 gives "7", not the "07"
        // shown on the wheel.
        obj.put("remindhour", hourList[binding.hourView.getCurrentItem()].toString())
        obj.put("remindminute", minList[binding.minView.getCurrentItem()].toString())
        return obj
    }
}
