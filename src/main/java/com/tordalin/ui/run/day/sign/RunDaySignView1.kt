/*
 * Shows a week in two RecyclerViews: mRecyclerView1 shows each day's short weekday name, formatted
 * with sdf, and mRecyclerView2 shows its day-of-month number with a CircleProgressBar. Both lists
 * come from the one list that DateUtil.getWeekFromMonday builds from calendar. Each constructor
 * runs initView, which creates sdf and binding before the first refresh. The inner adapters read
 * sdf from this view, so it must exist before they bind. setData puts in the calendar of a
 * RunDaySignWeek and calls refresh again, which replaces both lists.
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
import com.tordalin.databinding.RunDaySignView1Binding
import com.tordalin.extensions.hide
import com.tordalin.extensions.show
import com.tordalin.extensions.showOrHide
import com.tordalin.ui.run.RunDaySignWeek
import com.tordalin.utils.DateUtil
import com.tordalin.utils.language.LocaleUtils
import com.tordalin.widget.progressbar.CircleProgressBar

import java.text.SimpleDateFormat
import java.util.Calendar

class RunDaySignView1 : LinearLayout {

    /**
     * Pattern "E" gives the short weekday name in the app locale, for example "Mon" in English. It
     * is assigned in initView before refresh, because InnerAdapter1 formats with it on every bind.
     */
    private lateinit var sdf: SimpleDateFormat
    /**
     * Field initializers run before any constructor body, so both adapters exist by the time
     * initView calls refresh.
     */
    private var mAdapter1 = InnerAdapter1()
    private var mAdapter2 = InnerAdapter2()
    private lateinit var calendar: Calendar

    constructor(context: Context) : super(context) {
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

    private lateinit var binding: RunDaySignView1Binding

    private fun initView(context: Context) {
        val locale = LocaleUtils.getAppLocale(context)
        sdf = SimpleDateFormat("E", locale)
        // Passing this and true attaches the inflated layout to this LinearLayout, so binding's
        // recycler views exist before refresh uses them.
        binding = RunDaySignView1Binding.inflate(LayoutInflater.from(context), this, true)
        calendar = Calendar.getInstance()
        refresh()
    }

    private var listener: RunDayViewChild1Listener? = null
    /**
     * Only one listener is held, so a second call replaces the first.
     */
    fun addListener(listener: RunDayViewChild1Listener) {
        this.listener = listener
    }

    private fun refresh() {
        // Both adapters get this same list, so item i in mAdapter1 and item i in mAdapter2 are the
        // same Calendar.
        val weekData = DateUtil.getWeekFromMonday(calendar)

        // The adapters are attached again on every call, and setList replaces the previous data
        // rather than adding to it.
        binding.mRecyclerView1.adapter = mAdapter1
        mAdapter1.setList(weekData)
        binding.mRecyclerView2.adapter = mAdapter2
        mAdapter2.setList(weekData)
    }

    fun setData(result: RunDaySignWeek?, isShareMode: Boolean = false) {
        // A null result leaves the current calendar and both lists unchanged.
        if (result == null) return

        // This stores the reference from result, not a copy.
        calendar = result.calendar
        // Share mode passes false to showOrHide for mPenImg.
        binding.mPenImg.showOrHide(!isShareMode)
        refresh()
    }

    inner class InnerAdapter1 :
        BaseQuickAdapter<Calendar, BaseViewHolder>(R.layout.item_run_day_sign_week) {
        override fun convert(holder: BaseViewHolder, item: Calendar) {
            val mWeekTv = holder.getView<TextView>(R.id.mWeekTv)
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
            // Only the day of month is shown, e.g. 14 for any Calendar on the 14th.
            dayTv.text = item.get(Calendar.DAY_OF_MONTH).toString()

            // Position 0 hides line, shows bottomLine and sets progress 50. Every other position
            // sets the opposite, including progress 0, which also overwrites values left on
            // recycled holders.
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
