/*
 * Shows the week containing calendar in two RecyclerViews: mRecyclerView1 shows weekday names
 * formatted with sdf, and mRecyclerView2 shows day numbers with a CircleProgressBar. Both lists
 * come from DateUtil.getWeekFromMonday. setData takes a RunDaySignYear, but only its calendar is
 * used, and the same week list then fills both adapters. initView changes the Calendar that the
 * constructor created, so each constructor must assign calendar before calling it.
 */
package com.tordalin.ui.run.day.sign

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tordalin.R
import com.tordalin.databinding.RunDaySignView3Binding
import com.tordalin.extensions.hide
import com.tordalin.extensions.show
import com.tordalin.extensions.showOrHide
import com.tordalin.ui.run.RunDaySignYear
import com.tordalin.utils.DateUtil
import com.tordalin.utils.language.LocaleUtils
import com.tordalin.widget.progressbar.CircleProgressBar

import java.text.SimpleDateFormat
import java.util.Calendar

class RunDaySignView3 : LinearLayout {

    /**
     * This is the short weekday pattern ("E") in the app locale. InnerAdapter1 needs it, so it is
     * assigned before refresh.
     */
    private lateinit var sdf: SimpleDateFormat
    /**
     * These are created during field initialization, before the constructor bodies and so before
     * refresh attaches them.
     */
    private var mAdapter1 = InnerAdapter1()
    private var mAdapter2 = InnerAdapter2()
    private lateinit var calendar: Calendar

    constructor(context: Context) : super(context) {
        // This assignment must come before initView, which sets the time on this object instead of
        // replacing it. Reading an unassigned lateinit there would throw.
        calendar = Calendar.getInstance()
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        calendar = Calendar.getInstance()
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs, defStyle
    ) {
        calendar = Calendar.getInstance()
        initView(context)
    }

    interface RunDayViewChild1Listener {
        fun onDateChange(calendar: Calendar)
    }

    private lateinit var binding: RunDaySignView3Binding

    private fun initView(context: Context) {
        val locale = LocaleUtils.getAppLocale(context)
        sdf = SimpleDateFormat("E", locale)
        binding = RunDaySignView3Binding.inflate(LayoutInflater.from(context), this, true)
        // This sets the constructor's Calendar to the current time and keeps the same object.
        calendar.time = Calendar.getInstance().time
        refresh()
    }

    private var listener: RunDayViewChild1Listener? = null
    /**
     * A later call replaces the stored listener.
     */
    fun addListener(listener: RunDayViewChild1Listener) {
        this.listener = listener
    }

    private fun refresh() {
        // Both adapters below receive this one list, so item i matches in both rows.
        val weekData = DateUtil.getWeekFromMonday(calendar)

        binding.mRecyclerView1.adapter = mAdapter1
        mAdapter1.setList(weekData)
        binding.mRecyclerView2.adapter = mAdapter2
        mAdapter2.setList(weekData)
    }

    fun setData(result: RunDaySignYear?, isShareMode: Boolean = false) {
        // A null result keeps whatever week is already shown.
        if (result == null) return

        // This replaces the constructor's Calendar with result's own object, not a copy.
        calendar = result.calendar
        // Share mode passes false to showOrHide for mPenImg.
        binding.mPenImg.showOrHide(!isShareMode)
        refresh()
    }

    inner class InnerAdapter1 :
        BaseQuickAdapter<Calendar, BaseViewHolder>(R.layout.item_run_day_sign_week) {
        override fun convert(holder: BaseViewHolder, item: Calendar) {
            val mWeekTv = holder.getView<TextView>(R.id.mWeekTv)
            // Each item is formatted from its own Calendar time, e.g. "Mon" for a Monday in
            // English.
            mWeekTv.text = sdf.format(item.time)
        }
    }


    inner class InnerAdapter2 :
        BaseQuickAdapter<Calendar, BaseViewHolder>(R.layout.item_run_day_sign_week_day) {
        override fun convert(holder: BaseViewHolder, item: Calendar) {
            val dayTv = holder.getView<TextView>(R.id.mWeekTv)
            val progressBar = holder.getView<CircleProgressBar>(R.id.mProgressBar)
            val line = holder.getView<View>(R.id.mLine)
            val bottomLine = holder.getView<View>(R.id.mBottomLin)
            dayTv.text = item.get(Calendar.DAY_OF_MONTH).toString()

            // Only position 0 gets progress 50 with the top line hidden. All other positions reset
            // progress to 0 and swap the lines, so recycled holders lose earlier values.
            if (holder.layoutPosition == 0) {
                line.hide()
                bottomLine.show()
                progressBar.setProgress(50)
            } else {
                line.show()
                bottomLine.hide()
                progressBar.setProgress(0)
            }
        }
    }
}
