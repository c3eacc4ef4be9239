/*
 * Lets the user pick one of four reminder schedules in a bottom popup, then hands the result back
 * through onFinishListener with isremind set to true. onCreate binds the layout before initView
 * runs. initView wires the radio group so that it shows exactly one of the four date views,
 * preselects a button from remindtype, and seeds all four views with the same data. addData takes
 * the result of whichever view is visible when the finish button is pressed.
 */
package com.tordalin.ui.assist.future

import android.content.Context
import android.view.View
import com.tordalin.R
import com.tordalin.databinding.AssistFutureTimePopupBinding
import com.tordalin.entity.AssistTimeSaveData
import com.tordalin.extensions.hide
import com.tordalin.extensions.show
import com.tordalin.widget.BaseBottomPopupView

class AssistFutureTimePopup(
    context: Context,
    private var mTimeData: AssistTimeSaveData,
    private val mListener: onFinishListener
) : BaseBottomPopupView(context) {

    private lateinit var binding: AssistFutureTimePopupBinding
    override fun onCreate() {
        super.onCreate()
        // The binding has to exist before initView, because every listener and view lookup goes
        // through it.
        binding = AssistFutureTimePopupBinding.bind(popupImplView)
        initView()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.assist_future_time_popup
    }

    private fun initView() {
        binding.cancel.setOnClickListener {
            dismiss()
        }
        binding.mFinishBtn.setOnClickListener {
            addData()
        }
        // Hiding all four views first means at most one is ever visible, and that is what addData
        // relies on. An unmatched id leaves all four hidden.
        binding.mRadio.radioGroup.setOnCheckedChangeListener { _, i ->
            binding.dateOnceView.hide()
            binding.dateDayView.hide()
            binding.dateWeekView.hide()
            binding.dateMonView.hide()
            when (i) {
                R.id.radioBtn1 -> {
                    binding.dateOnceView.show()
                }
                R.id.radioBtn2 -> {
                    binding.dateDayView.show()
                }
                R.id.radioBtn3 -> {
                    binding.dateWeekView.show()
                }
                R.id.radioBtn4 -> {
                    binding.dateMonView.show()
                }
                else -> {}
            }
        }
        // This runs after the listener is set, so the programmatic check also shows the matching
        // view. A remindtype outside 0..3 checks nothing, so every view stays hidden.
        when (mTimeData.remindtype) {
            0 -> {binding.mRadio.radioGroup.check(binding.mRadio.radioBtn1.id)}
            1 -> {binding.mRadio.radioGroup.check(binding.mRadio.radioBtn2.id)}
            2 -> {binding.mRadio.radioGroup.check(binding.mRadio.radioBtn3.id)}
            3 -> {binding.mRadio.radioGroup.check(binding.mRadio.radioBtn4.id)}
        }
        // Every view is seeded, not just the selected one, so switching schedule types still
        // starts from the saved data.
        binding.dateOnceView.initDate(mTimeData)
        binding.dateDayView.initDate(mTimeData)
        binding.dateWeekView.initDate(mTimeData)
        binding.dateMonView.initDate(mTimeData)
    }

    private fun addData() {
        // Visibility decides which result is used. If no view is visible, the incoming mTimeData
        // is returned unchanged.
        mTimeData = if (binding.dateOnceView.visibility == View.VISIBLE) {
            binding.dateOnceView.result
        } else if (binding.dateDayView.visibility == View.VISIBLE) {
            binding.dateDayView.result
        } else if (binding.dateWeekView.visibility == View.VISIBLE) {
            binding.dateWeekView.result
        } else if (binding.dateMonView.visibility == View.VISIBLE) {
            binding.dateMonView.result
        } else mTimeData
        // The flag is set on whichever object was chosen, which can be the view's result rather
        // than the original data.
        mTimeData.isremind = true
        mListener.onFinish(mTimeData)
        dismiss()
    }

    override fun onShow() {
        super.onShow()
    }

    interface onFinishListener {
        fun onFinish(mTimeData: AssistTimeSaveData)
    }
}
