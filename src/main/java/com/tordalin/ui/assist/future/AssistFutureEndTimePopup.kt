/*
 * Bottom popup for setting when a future item ends. The date view is seeded from the passed data,
 * and each pick updates the shown text. The confirm button hands the view's result, marked
 * finished, to the listener and then closes.
 */
package com.tordalin.ui.assist.future

import android.content.Context
import com.tordalin.R
import com.tordalin.databinding.AssistFutureEndTimePopupBinding
import com.tordalin.entity.AssistTimeSaveData
import com.tordalin.widget.AssistTimeFinishView
import com.tordalin.widget.BaseBottomPopupView

class AssistFutureEndTimePopup(
    context: Context,
    private var mTimeData: AssistTimeSaveData,
    private val mListener:onFinishListener
) :
    BaseBottomPopupView(context) {

    private lateinit var binding: AssistFutureEndTimePopupBinding

    override fun getImplLayoutId(): Int {
        return R.layout.assist_future_end_time_popup
    }

    override fun onCreate() {
        super.onCreate()

        // The binding is made here rather than at construction, and initView reads it, so it must
        // come first.
        binding = AssistFutureEndTimePopupBinding.bind(popupImplView)
        initView()
    }

    private fun initView() {


        with(binding) {
            cancel.setOnClickListener { dismiss() }

            mFinishBtn.setOnClickListener {
                addData()
            }

            dateOnceView.initDate(mTimeData)

            dateOnceView.setListener(object : AssistTimeFinishView.onSelectListener {
                override fun onSelect(date: String) {
                    mTimeView.text = date
                }
            })
            // Until the user picks a date, the text shows the stored predicted date.
            mTimeView.text = mTimeData.predictfinishdate
        }
    }

    private fun addData() {
        // The listener gets the view's result object, not the one passed in, with isfinish set.
        mTimeData = binding.dateOnceView.result
        mTimeData.isfinish=true
        mListener.onFinish(mTimeData)
        dismiss()
    }

    override fun onShow() {
        super.onShow()
    }

    interface onFinishListener{
        fun onFinish(mTime:AssistTimeSaveData)
    }

}
