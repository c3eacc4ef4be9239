/*
 * Shows a month in two RecyclerViews: mRecyclerView1 holds the weekday names from
 * DateUtil.getWeekFromMonday, and mRecyclerView2 holds a Monday-first month grid built by
 * generateCalendarData. Each grid cell is a RunDaySignCalendarDay, and a null calendar marks a
 * padding cell that is drawn invisible. Each constructor runs initView, which creates sdf and
 * binding before the first refresh. setData puts in the calendar of a RunDaySignMonth and rebuilds
 * both lists. The grid is built from a clone, so this view's calendar itself is not changed by it.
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
import com.tordalin.databinding.RunDaySignView2Binding
import com.tordalin.extensions.hide
import com.tordalin.extensions.show
import com.tordalin.extensions.showOrHide
import com.tordalin.ui.run.RunDaySignMonth
import com.tordalin.utils.DateUtil
import com.tordalin.utils.language.LocaleUtils
import com.tordalin.widget.progressbar.CircleProgressBar

import java.text.SimpleDateFormat
import java.util.Calendar

class RunDaySignView2 : LinearLayout {

    /**
     * This is the short weekday pattern in the app locale, used only by InnerAdapter1. It must be
     * set before refresh.
     */
    private lateinit var sdf: SimpleDateFormat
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

    private lateinit var binding: RunDaySignView2Binding

    private fun initView(context: Context) {
        val locale = LocaleUtils.getAppLocale(context)
        sdf = SimpleDateFormat("E", locale)
        // The layout is attached to this view, so mRecyclerView1, mRecyclerView2 and mPenImg are
        // available to refresh and setData.
        binding = RunDaySignView2Binding.inflate(LayoutInflater.from(context), this, true)
        calendar = Calendar.getInstance()
        refresh()
    }

    private var listener: RunDayViewChild1Listener? = null
    /**
     * Only one listener is held, so a later call replaces the earlier one.
     */
    fun addListener(listener: RunDayViewChild1Listener) {
        this.listener = listener
    }

    private fun refresh() {
        val weekData = DateUtil.getWeekFromMonday(calendar)

        binding.mRecyclerView1.adapter = mAdapter1
        mAdapter1.setList(weekData)
        binding.mRecyclerView2.adapter = mAdapter2
        // The two lists differ in length: the week list for names, and the padded month grid for
        // days, whose length is a multiple of 7.
        mAdapter2.setList(generateCalendarData(calendar))
    }

    fun setData(result: RunDaySignMonth?, isShareMode: Boolean = false) {
        // A null result leaves the previous month on screen.
        if (result == null) return

        // This keeps result's Calendar object itself. generateCalendarData clones it before it
        // changes anything.
        calendar = result.calendar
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
        BaseQuickAdapter<RunDaySignCalendarDay, BaseViewHolder>(R.layout.item_run_day_sign_week_day) {
        override fun convert(holder: BaseViewHolder, item: RunDaySignCalendarDay) {
            val dayTv = holder.getView<TextView>(R.id.mWeekTv)
            val progressBar = holder.getView<CircleProgressBar>(R.id.mProgressBar)
            val line = holder.getView<View>(R.id.mLine)
            val bottomLine = holder.getView<View>(R.id.mBottomLin)
            val parent = holder.getView<View>(R.id.mParent)

            if (item.calendar == null) {
                // Alpha 0 hides the cell but keeps its slot, so the real days stay under the right
                // weekday.
                parent.alpha = 0f
            } else {
                // Alpha is reset to 1 because a holder that last showed a blank may be reused for
                // a real day.
                parent.alpha = 1f
                dayTv.text = item.calendar.get(Calendar.DAY_OF_MONTH).toString()
                // Position 0 gets this styling only when the month starts on Monday. Otherwise
                // position 0 is a blank, and the null branch above handles it.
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

    /**
     * 生成当前月份的日历数据
     * @param currentDate 当前日期（将基于此日期计算月份）
     * @return 日历数据列表（包含空白和日期项）
     */
    private fun generateCalendarData(currentDate: Calendar): List<RunDaySignCalendarDay> {
        // The result has leading blanks, one item per day, then trailing blanks. For a month
        // starting on Wednesday (DAY_OF_WEEK 4), blankCount is (4 + 5) % 7 = 2; Sunday (1) gives 6
        // and Monday (2) gives 0.
        val result = mutableListOf<RunDaySignCalendarDay>()

        // 克隆日历以避免修改原始数据
        val calendar = currentDate.clone() as Calendar

        // 设置日历到当月第一天
        calendar.set(Calendar.DAY_OF_MONTH, 1)

        // 获取当月第一天是星期几
        val firstDayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)

        // 计算空白项数量（从周一开始）
        // Calendar.DAY_OF_WEEK: SUN=1, MON=2, ..., SAT=7
        // 转换为以周一为起点的索引
        val blankCount = (firstDayOfWeek + 5) % 7

        // 添加空白项
        for (i in 0 until blankCount) result.add(RunDaySignCalendarDay(null))

        // 获取当月最大天数
        val maxDay = currentDate.getActualMaximum(Calendar.DAY_OF_MONTH)

        // 填充日期
        for (day in 1..maxDay) {
            // The same clone is moved to each day. It was set to day 1 of currentDate's month, and
            // maxDay comes from that month, so every value stays in it.
            calendar[Calendar.DAY_OF_MONTH] = day
            // Each item gets its own clone. Without it, every item would share one mutated
            // Calendar and all would read maxDay.
            result.add(RunDaySignCalendarDay(calendar.clone() as Calendar))
        }

        // 添加尾部空白（保持对齐）
        val totalCells = result.size
        // Example: 2 leading blanks plus 31 days make 33 cells, remainder 5, so 2 tail blanks
        // bring it to 35, five groups of 7.
        val remainder = totalCells % 7
        // A count that is already a multiple of 7 adds nothing, e.g. a 28-day month starting on
        // Monday.
        if (remainder != 0) {
            val tailBlanks = 7 - remainder
            for (i in 0 until tailBlanks) result.add(RunDaySignCalendarDay(null))
        }

        // A new list is built on each refresh and handed to setList.
        return result
    }

}
