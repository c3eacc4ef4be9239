/*
 * Shows a centered popup with a wheel for choosing a countdown length in minutes. The wheel is
 * filled with formatted labels for 1 to 99. The finish button reports the chosen number to the
 * listener and closes the popup, and cancel just closes it.
 */
package com.tordalin.widget

import android.content.Context

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.tordalin.R
import com.tordalin.databinding.CountDownSelectPopBinding
import com.tordalin.extensions.touchBig
import com.tordalin.utils.DipPxUtils
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

//倒计时的数字
class CountDownSelectPopup(context: Context, val listener: OnItemSelectListener) :
    CenterPopupView(context) {
    private lateinit var binding: CountDownSelectPopBinding

    private val minList = mutableListOf<String>()

    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(context) * 0.8f).toInt()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.count_down_select_pop
    }

    override fun onCreate() {
        super.onCreate()
        binding = CountDownSelectPopBinding.bind(popupImplView)
        binding.mMinView.setItemsVisibleCount(7)
        binding.mMinView.setAlphaGradient(true)
        binding.mMinView.setDividerWidth(DipPxUtils.dip2px(context, 1f).toInt())
        // `1 until 100` excludes 100, so the wheel holds 99 labels, for the values 1 through 99.
        for (i in 1 until 100) {
            minList.add(String.format(context.getString(R.string.home_search_clock_time_format), i))
        }
        binding.mMinView.setCyclic(false)

        binding.mMinView.adapter = ArrayWheelAdapter(minList)

        binding.mFinishBtn.touchBig()
        binding.mCancelBtn.touchBig()
        binding.mCancelBtn.setOnClickListener {
            dismiss()
        }
        binding.mFinishBtn.setOnClickListener {
            // The wheel index is zero-based, so adding 1 turns it back into minutes: index 0
            // reports 1 and index 98 reports 99.
            listener.onSelect((binding.mMinView.currentItem + 1))
            dismiss()
        }
    }

    /**
     * Only the base dismiss runs, so this override adds no behavior.
     */
    override fun dismiss() {
        super.dismiss()
    }

    interface OnItemSelectListener {
        fun onSelect(min: Int)
    }

}
