/*
 * Frame view that inflates its layout into itself, hands a RunDayYear to mChildView3 for display,
 * and keeps it for the share button, which opens RunDayShareActivity with that year. Before
 * setData runs, mRunDay is null and share clicks do nothing.
 */
package com.tordalin.ui.run

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.tordalin.databinding.RunDayView3Binding

import java.util.Calendar

class RunDayView3 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    lateinit var binding: RunDayView3Binding
    private var mRunDay: RunDayYear? = null
    private var calendar: Calendar = Calendar.getInstance()

    init {
        initView(context)
    }

    private fun initView(context: Context) {
        binding = RunDayView3Binding.inflate(LayoutInflater.from(context), this, true)
        // Sets calendar to the moment this view is constructed.
        calendar.setTime(Calendar.getInstance().getTime());

        binding.mShareBtn.setOnClickListener {
            mRunDay?.let{
                // The year result goes in the third argument, with null in the first two
                // positions.
                RunDayShareActivity.start(context, null, null, it)
            }

        }
    }

    fun setData(result: RunDayYear) {
        mRunDay = result
        binding.mChildView3.setData(result)
    }

}
