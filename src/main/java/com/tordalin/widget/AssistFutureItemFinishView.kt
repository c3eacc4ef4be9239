/*
 * A row view for a finished future item. Its layout is inflated on construction, and `setData`
 * copies the name, date range and left date into text views. `recordBtn` exposes the record button
 * so the owner can attach its own click handling.
 */
package com.tordalin.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.tordalin.databinding.AssistFutureItemFinishBinding
import com.tordalin.entity.AssisFutureItem

class AssistFutureItemFinishView : LinearLayout {


    lateinit var binding: AssistFutureItemFinishBinding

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
        binding = AssistFutureItemFinishBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setData(item: AssisFutureItem) {
        binding.mTitleTv.text = item.name
        binding.mDateToDateTv.text = item.dateToDate
        binding.mLeftDateTv.text = item.leftDate
    }

    /**
     * Returns the bound view itself, so listeners set on it act on this row's button.
     */
    val recordBtn: View get() {
        return binding.mRecordBtn
    }

}
