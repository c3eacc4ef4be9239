/*
 * Shows one month of run data with arrows to step between months. A single Calendar marks the
 * shown month: arrow taps move it and hand it to the listener, and setData swaps in the Calendar
 * of a RunDayMonth while filling the chart and text fields.
 */
package com.tordalin.ui.run

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.tordalin.base.BaseApplication
import com.tordalin.databinding.RunDayViewChild2Binding
import com.tordalin.extensions.invisible
import com.tordalin.extensions.touchBig
import com.tordalin.utils.language.LocaleUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class RunDayViewChild2(context: Context, attrs: AttributeSet?, defStyle: Int) :
    LinearLayout(context, attrs, defStyle) {
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context) : this(context, null)

    private lateinit var binding: RunDayViewChild2Binding
    private var listener: RunDayViewChild2Listener? = null
    private lateinit var calendar: Calendar

    fun addListener(listener: RunDayViewChild2Listener) {
        this.listener = listener
    }

    /**
     * The calendar must be assigned before initView, because initViews and the date label both
     * read it.
     */
    init {
        calendar = Calendar.getInstance()
        initView(context)
    }

    private fun initView(context: Context) {
        binding = RunDayViewChild2Binding.inflate(LayoutInflater.from(context), this, true)

        initViews()
    }

    private fun initViews() {
        calendar.time = Calendar.getInstance().time

        binding.mArrowLeft.touchBig()
        binding.mArrowRight.touchBig()

        binding.mArrowLeft.setOnClickListener {
            // Stepping back is allowed only when RunDayFragment.jumpPreMonth returns true for the
            // current Calendar; otherwise the tap does nothing.
            if (!RunDayFragment.jumpPreMonth(calendar)) {
                return@setOnClickListener
            }

            calendar.add(Calendar.MONTH, -1)
            updateDateTextView()
            // The listener receives this view's own Calendar, not a copy, so any change it makes
            // also moves the view.
            listener?.onDateChange(calendar)
        }

        binding.mArrowRight.setOnClickListener {
            // A forward tap is ignored while the shown month is the current month.
            if (isToday(calendar)) {
                return@setOnClickListener
            }
            calendar.add(Calendar.MONTH, 1)
            updateDateTextView()
            listener?.onDateChange(calendar)
        }

        updateDateTextView()
    }

    /**
     * Compares only year and month, so the day and the time of day are ignored.
     */
    private fun isToday(calendar1: Calendar): Boolean {
        val today = Calendar.getInstance()
        return (calendar1.get(Calendar.YEAR) == today.get(Calendar.YEAR)
                && calendar1.get(Calendar.MONTH) == today.get(Calendar.MONTH))
    }

    fun setData(result: RunDayMonth?, isShareMode: Boolean = false) {
        // This runs before the null check, so in share mode both arrows are made invisible even
        // when result is null.
        if (isShareMode) {
            binding.mArrowRight.invisible()
            binding.mArrowLeft.invisible()
        }

        if (result == null) {
            return
        }

        binding.mBarChartView.setData(result)

        // The view now holds result's Calendar by reference, so later arrow taps also change
        // result.calendar.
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
        // English locales get an abbreviated month name and a four-digit year; all others get a
        // Chinese year-and-month pattern with no leading zero on the month.
        val dateFormat = if(LocaleUtils.isEnglishLocale(BaseApplication.INSTANCE)) {
            SimpleDateFormat("MMM yyyy", Locale.ENGLISH)
        } else {
            SimpleDateFormat("yyyy年M月", Locale.CHINA)
        }
        binding.mDateTv.text = dateFormat.format(calendar.time)
    }

    interface RunDayViewChild2Listener {
        fun onDateChange(calendar: Calendar)
    }
}
