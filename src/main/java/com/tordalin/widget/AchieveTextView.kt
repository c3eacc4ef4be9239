/*
 * Shows a duration as separate hour and minute numbers and hides the hour group when there are no
 * hours. The text size is applied to both numbers together so they stay matched.
 */
package com.tordalin.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.tordalin.databinding.AchieveTextViewBinding
import com.tordalin.extensions.showOrHide

class AchieveTextView : LinearLayout {

    private lateinit var binding: AchieveTextViewBinding

    constructor(context: Context?) : super(context) {
        initView(context)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initView(context)
    }

    private fun initView(context: Context?) {
        binding = AchieveTextViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setTextSize(size: Float) {
        // The size is taken as sp, so it scales with the user's font setting. For example, 14f
        // sets both numbers to 14sp.
        binding.mHourTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
        binding.mMinTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
    }

    fun setTime(hour: Int, min: Int) {
        // Hours of zero or below pass false here. For example, setTime(0, 45) passes false for the
        // hour group while the minutes show "45".
        binding.mHourLin.showOrHide(hour > 0)
        binding.mHourTv.text = hour.toString()
        // Minutes are shown as given, with no padding or range check, so 5 shows "5" and 75 shows
        // "75".
        binding.mMinTv.text = min.toString()
    }
}
