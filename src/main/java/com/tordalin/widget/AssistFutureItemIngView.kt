/*
 * A row view for a future item still in progress. `setData` toggles the red point and remind icon
 * from the item's flags, then fills the name, date range and left date. `recordBtn` exposes the
 * record button so the owner can handle its clicks.
 */
package com.tordalin.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.tordalin.databinding.AssistFutureItemIngBinding
import com.tordalin.entity.AssisFutureItem
import com.tordalin.extensions.showOrHide

class AssistFutureItemIngView : LinearLayout {


    lateinit var binding: AssistFutureItemIngBinding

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
        binding = AssistFutureItemIngBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setData(item: AssisFutureItem) {

        // Both flags are applied on every call, so a reused row shows the current item's state
        // rather than the previous one.
        binding.mPointAssist.showOrHide(item.isRed)
        binding.mRemindImg.showOrHide(item.isRemind)

        binding.mTitleTv.text = item.name
        binding.mDateToDateTv.text = item.dateToDate
        binding.mLeftDateTv.text = item.leftDate
    }

    /**
     * Gives the owner the record button so it can set its click listener.
     */
    val recordBtn: View get() {
        return binding.mRecordBtn
    }

}
