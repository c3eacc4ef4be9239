/*
 * A bottom popup for picking a day value, which reports the choice through OnDateSelectListener
 * and then closes. The index it receives and reports is offset by 6 from the index used inside
 * mDaySelectView.
 */
package com.tordalin.ui.assist.destroy

import android.content.Context
import com.tordalin.R
import com.tordalin.databinding.AssistDestroyTimePopupBinding
import com.tordalin.widget.BaseBottomPopupView

class AssistDestroyTimePopup(
    context: Context,
    private var mSelectIndex: Int,
    private val mListener: OnDateSelectListener
) : BaseBottomPopupView(context) {
    /**
     * Set in onCreate, so initView and addData are only safe after onCreate has run.
     */
    private lateinit var binding: AssistDestroyTimePopupBinding

    override fun onCreate() {
        super.onCreate()
        binding = AssistDestroyTimePopupBinding.bind(popupImplView)
        initView()
    }

    private fun initView() {

        binding.cancel.setOnClickListener { dismiss() }
        binding.mFinishBtn.setOnClickListener { addData() }
        // If mSelectIndex is 10, the view starts at index 4, and picking index 4 reports 10 back
        // in addData.
        binding.mDaySelectView.initDate(mSelectIndex - 6)
    }

    private fun addData() {
        mListener.onDateChange(binding.mDaySelectView.index + 6, binding.mDaySelectView.indexStr)
        dismiss()
    }

    override fun onShow() {
        super.onShow()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.assist_destroy_time_popup
    }

    interface OnDateSelectListener {
        fun onDateChange(day: Int, dayStr: String)
    }

}
