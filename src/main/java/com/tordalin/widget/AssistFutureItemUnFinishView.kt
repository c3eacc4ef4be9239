/*
 * Shows one unfinished AssisFutureItem as a row. Every constructor inflates the layout into this
 * LinearLayout, so binding is set before setData copies the item's name, dateToDate and leftDate
 * strings into their views unchanged. recordBtn returns the record button as a plain View, so
 * callers can attach behaviour to it without reaching into the binding.
 */
package com.tordalin.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.tordalin.databinding.AssistFutureItemUnFinishBinding
import com.tordalin.entity.AssisFutureItem

class AssistFutureItemUnFinishView : LinearLayout {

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
        binding = AssistFutureItemUnFinishBinding.inflate(LayoutInflater.from(context), this, true)
    }

    lateinit var binding: AssistFutureItemUnFinishBinding

    fun setData(item: AssisFutureItem) {
        binding.mTitleTv.text = item.name
        binding.mDateToDateTv.text = item.dateToDate
        binding.mLeftDateTv.text = item.leftDate
    }

    val recordBtn: View get() = binding.mRecordBtn
}
