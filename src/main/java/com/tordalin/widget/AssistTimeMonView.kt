package com.tordalin.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.tordalin.R
import com.tordalin.databinding.AssistTimeMonViewBinding
import com.tordalin.entity.AssistTimeSaveData
import com.tordalin.extensions.addZero
import com.tordalin.utils.DipPxUtils

class AssistTimeMonView : LinearLayout {

    private lateinit var binding: AssistTimeMonViewBinding

    private lateinit var mTimeData: AssistTimeSaveData

    /**
     * Holds the four wheels so that initView can give them the same visible count, alpha gradient
     * and divider width in one loop.
     */
    private val viewList = mutableListOf<SWheelView2>()

    /**
     * The string lists and the Int lists below are filled in step, so index i of a display list
     * always matches index i of its value list; result depends on this to turn a wheel position
     * back into a number.
     */
    private val hourStrList = mutableListOf<String>()
    private val minStrList = mutableListOf<String>()
    private val dayStrList = mutableListOf<String>()

    private val hourList = mutableListOf<Int>()
    private val minList = mutableListOf<Int>()
    private val dayList = mutableListOf<Int>()

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs, defStyle
    ) {
        initView(context)
    }

    private fun initView(context: Context) {
        // The layout is inflated with attachToRoot true, so its wheels become children of this
        // LinearLayout.
        binding = AssistTimeMonViewBinding.inflate(LayoutInflater.from(context), this, true)
        viewList.add(binding.hourView)
        viewList.add(binding.minView)
        viewList.add(binding.dayView)
        viewList.add(binding.textView)
        viewList.forEach {
            it.setItemsVisibleCount(7)
            it.setAlphaGradient(true)
            // One dip is converted to pixels, so the divider keeps the same physical width on
            // every screen density.
            it.setDividerWidth(DipPxUtils.dip2px(context, 1.0f).toInt())
        }
    }

    /**
     * Must be called before result is read, because mTimeData is lateinit and reading it unset
     * throws.
     */
    fun initDate(mTimeData: AssistTimeSaveData) {
        this.mTimeData = mTimeData
        val remindYear = mTimeData.remindmonth
        // The local names do not match the fields: remindMonth holds remindday, remindDay holds
        // remindhour and remindHour holds remindminute, and these three set the starting wheel
        // positions below.
        val remindMonth = mTimeData.remindday
        val remindDay = mTimeData.remindhour
        val remindHour = mTimeData.remindminute
        val remindMinute = mTimeData.weekday

        for (i in 0 until 24) {
            hourList.add(i)
            hourStrList.add(i.addZero())
        }

        for (i in 0 until 60) {
            minList.add(i)
            minStrList.add(i.addZero())
        }

        // Days run 1 to 31, so a day sits one index below its value; for example, day 15 is at
        // index 14.
        for (i in 1 until 32) {
            dayList.add(i)
            dayStrList.add(String.format(context.getString(R.string.day_wheel_format), i.toString()))
        }

        // This wheel shows a single fixed label item, so it is not cyclic.
        binding.textView.setCyclic(false)
        binding.textView.setAdapter(
            ArrayWheelAdapter(
                mutableListOf(context.getString(R.string.radio_item_month))
            )
        )
        binding.textView.setOnItemSelectedListener {}

        binding.dayView.setCyclic(false)
        binding.dayView.adapter = ArrayWheelAdapter(dayStrList)
        binding.dayView.setOnItemSelectedListener {}
        // indexOf returns -1 when the stored day is not in the range 1 to 31.
        binding.dayView.currentItem = dayList.indexOf(remindMonth)

        binding.hourView.adapter = ArrayWheelAdapter(hourStrList)
        binding.hourView.setOnItemSelectedListener {}
        binding.hourView.currentItem = hourList.indexOf(remindDay)

        binding.minView.adapter = ArrayWheelAdapter(minStrList)
        binding.minView.setOnItemSelectedListener {}
        binding.minView.currentItem = minList.indexOf(remindHour)
    }

    /**
     * Each read writes the current wheel positions into the shared mTimeData and returns that same
     * object, with remindtype set to 3. For example, dayView at index 4 gives remindday 5.
     */
    val result: AssistTimeSaveData get() {
        mTimeData.remindtype = 3
        mTimeData.remindday = dayList[binding.dayView.currentItem]
        mTimeData.remindhour = hourList[binding.hourView.currentItem]
        mTimeData.remindminute = minList[binding.minView.currentItem]
        return mTimeData
    }

}
