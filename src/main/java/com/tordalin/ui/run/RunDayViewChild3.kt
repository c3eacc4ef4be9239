/*
 * Shows one year of run data with arrows to step between years. One Calendar marks the shown year:
 * arrow taps move it by a year, relabel it and give it to the listener, and setData replaces it
 * with a RunDayYear's Calendar while filling the chart and text fields.
 */
package com.tordalin.ui.run

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.tordalin.base.BaseApplication
import com.tordalin.databinding.RunDayViewChild3Binding
import com.tordalin.extensions.invisible
import com.tordalin.extensions.touchBig
import com.tordalin.utils.language.LocaleUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class RunDayViewChild3(context: Context, attrs: AttributeSet?, defStyle: Int) :
    LinearLayout(context, attrs, defStyle) {
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context) : this(context, null)

    private lateinit var binding: RunDayViewChild3Binding
    private var listener: RunDayViewChild3Listener? = null
    private lateinit var calendar: Calendar

    fun addListener(listener: RunDayViewChild3Listener) {
        this.listener = listener
    }

    /**
     * The calendar is set before initView because initViews and updateDateTextView read it.
     */
    init {
        calendar = Calendar.getInstance()
        initView(context)
    }

    private fun initView(context: Context) {
        binding = RunDayViewChild3Binding.inflate(LayoutInflater.from(context), this, true)

        initViews()
    }

    private fun initViews() {
        calendar.time = Calendar.getInstance().time

        binding.mArrowLeft.touchBig()
        binding.mArrowRight.touchBig()

        binding.mArrowLeft.setOnClickListener {
            // Going back a year happens only when RunDayFragment.jumpPreYear returns true for the
            // current Calendar.
            if (!RunDayFragment.jumpPreYear(calendar)) {
                return@setOnClickListener
            }

            calendar.add(Calendar.YEAR, -1)
            updateDateTextView()
            listener?.onDateChange(calendar)
        }

        binding.mArrowRight.setOnClickListener {
            // A forward tap is ignored while the shown year is the current year.
            if (isToday(calendar)) {
                return@setOnClickListener
            }

            calendar.add(Calendar.YEAR, 1)
            updateDateTextView()
            // The listener gets the view's own Calendar instance, so any changes it makes carry
            // over to later taps.
            listener?.onDateChange(calendar)
        }

        updateDateTextView()
    }

    fun setData(result: RunDayYear?, isShareMode: Boolean = false) {
        // Applied before the null check, so share mode makes the arrows invisible even without a
        // result.
        if (isShareMode) {
            binding.mArrowRight.invisible()
            binding.mArrowLeft.invisible()
        }

        if (result == null) {
            return
        }

        binding.mBarChartView.setData(result)

        // Holding result.calendar by reference means later arrow taps also change the result's
        // Calendar.
        calendar = result.calendar
        updateDateTextView()

        binding.mTopTv.text = result.displayTime
        binding.mTopRemindTv.text = result.displayUnit
        binding.mTimesTv.text = result.count
        binding.mDistanceTv.text = result.distance
        binding.mFireTv.text = result.heat
        binding.mStepTv.text = result.stepNumber
    }

    private fun updateDateTextView() {
        // English shows only the plain year number; other locales format the year with a trailing
        // 年 under a Chinese locale.
        val dateText = if(LocaleUtils.isEnglishLocale(BaseApplication.INSTANCE)) {
            calendar.get(Calendar.YEAR).toString()
        } else {
            SimpleDateFormat("yyyy年", Locale.CHINA).format(calendar.time)
        }
        binding.mDateTv.text = dateText
    }

    /**
     * Only the year is compared; month, day and time do not matter.
     */
    private fun isToday(calendar1: Calendar): Boolean {
        val today = Calendar.getInstance()

        return calendar1.get(Calendar.YEAR) == today.get(Calendar.YEAR)
    }

    interface RunDayViewChild3Listener {
        fun onDateChange(calendar: Calendar)
    }
}
