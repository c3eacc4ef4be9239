/*
 * Frame view that inflates its layout into itself, hands a RunDayMonth to mChildView2 for display,
 * and keeps it for the share button, which opens RunDayShareActivity with that month. Before
 * setData runs, mRunDay is null and share clicks do nothing.
 */
package com.tordalin.ui.run

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.tordalin.databinding.RunDayView2Binding

import java.util.Calendar

class RunDayView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    lateinit var binding: RunDayView2Binding
    private var mRunDay: RunDayMonth? = null
    private var calendar: Calendar = Calendar.getInstance()

    init {
        initView(context)
    }

    private fun initView(context: Context) {
        binding = RunDayView2Binding.inflate(LayoutInflater.from(context), this, true)
        // Sets calendar to the moment this view is constructed.
        calendar.setTime(Calendar.getInstance().getTime());

        binding.mShareBtn.setOnClickListener {
            mRunDay?.let{
                // The month result goes in the second argument, with null in the first position.
                RunDayShareActivity.start(context, null, it)
            }

        }
    }

    fun setData(result: RunDayMonth) {
        mRunDay = result
        binding.mChildView2.setData(result)
    }

}
