/*
 * Frame view that inflates its layout into itself, hands a RunDayWeek to mChildView1 for display,
 * and keeps the same object so the share button can open RunDayShareActivity with it. A share
 * click is ignored until setData has been called.
 */
package com.tordalin.ui.run

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.tordalin.databinding.RunDayView1Binding

class RunDayView1 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    lateinit var binding: RunDayView1Binding
    private var mRunDay: RunDayWeek? = null

    init {
        initView(context)
    }

    private fun initView(context: Context) {
        // With attachToRoot set to true, the inflated layout is added directly as this
        // FrameLayout's child.
        binding = RunDayView1Binding.inflate(LayoutInflater.from(context), this, true)

        binding.mShareBtn.setOnClickListener {
            mRunDay?.let{
                RunDayShareActivity.start(context, it)
            }

        }
    }

    fun setData(result: RunDayWeek) {
        // Stored before the child is filled, so a later share click sends the same week that is
        // shown.
        mRunDay = result
        binding.mChildView1.setData(result)
    }

}
