/*
 * A single-wheel picker of fixed day options, each a number from 10 to 1000 followed by a
 * localized days label. `initView` styles every wheel in `viewList`, fills `dayStrList` and binds
 * it to the wheel. Callers preset a position with `initDate` and read the chosen position or its
 * label through `index` and `indexStr`. Both getters read the wheel's current item directly rather
 * than `selectDay`.
 */
package com.tordalin.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.tordalin.R
import com.tordalin.databinding.AssistDestroySelectViewBinding
import com.tordalin.utils.DipPxUtils

class AssistDestroySelectView : LinearLayout {

    private lateinit var binding: AssistDestroySelectViewBinding
    /**
     * Updated by the selection listener and by `initDate`, but neither getter reads it.
     */
    private var selectDay = 0
    /**
     * Holds only the day wheel, so the styling loop runs once.
     */
    private val viewList: ArrayList<SWheelView> = ArrayList()
    private val dayStrList: ArrayList<String> = ArrayList()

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
        binding = AssistDestroySelectViewBinding.inflate(LayoutInflater.from(context), this, true)

        viewList.add(binding.dayView)

        for (view in viewList) {
            view.setItemsVisibleCount(7)
            view.setAlphaGradient(true)
            view.setTextSize(20f)
            // The divider is 1dp, converted to pixels for the current screen density.
            view.setDividerWidth(DipPxUtils.dip2px(context!!, 1f).toInt())
        }

        // Seven entries in order: index 0 is "10 " plus the label, and index 6 is "1000 " plus the
        // label. Callers depend on these positions.
        dayStrList.add("10 ${context!!.getString(R.string.destroy_days)}")
        dayStrList.add("50 ${context.getString(R.string.destroy_days)}")
        dayStrList.add("100 ${context.getString(R.string.destroy_days)}")
        dayStrList.add("150 ${context.getString(R.string.destroy_days)}")
        dayStrList.add("300 ${context.getString(R.string.destroy_days)}")
        dayStrList.add("500 ${context.getString(R.string.destroy_days)}")
        dayStrList.add("1000 ${context.getString(R.string.destroy_days)}")

        // A non-cyclic wheel stops at the first and last entries instead of wrapping around.
        binding.dayView.setCyclic(false)
        binding.dayView.adapter = ArrayWheelAdapter(dayStrList)
        binding.dayView.setOnItemSelectedListener{ index: Int -> selectDay =  index }
    }

    /**
     * `indexStr` can only resolve the preset position if `index` is within 0..6.
     */
    fun initDate(index: Int) {
        selectDay = index
        binding.dayView.currentItem = index
    }

    val index: Int get() {
        return binding.dayView.currentItem
    }

    val indexStr: String get() {
        // For example, current item 2 returns "100 " followed by the days label.
        return dayStrList[binding.dayView.currentItem]
    }
}
