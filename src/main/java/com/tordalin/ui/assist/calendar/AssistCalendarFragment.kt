/*
 * Draws a scrolling month-by-month calendar from yyyy-MM-dd date strings delivered after
 * AssistCalendarViewModel.loadCalList, and marks each of those dates. loadData parses the strings,
 * and betweenDays expands them into every day from the first date up to now, grouped by year and
 * month. MyMonthAdapter renders one row per month, each holding a seven-column MyMonthItemAdapter
 * grid. Tapping a marked day opens AssistCalendarDetailFragment with that day, the type flag and
 * mData. The list is fetched on every resume and on pull-to-refresh.
 */
package com.tordalin.ui.assist.calendar

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.base.LoadState
import com.tordalin.databinding.FragmentAssistCalendarBinding
import com.tordalin.entity.AssistCalItemData
import com.tordalin.entity.AssistHomeListItem
import com.tordalin.extensions.hide
import com.tordalin.extensions.invisible
import com.tordalin.extensions.observe
import com.tordalin.extensions.show
import com.tordalin.extensions.showOrHide
import com.tordalin.extensions.toast
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class AssistCalendarFragment :
    BaseFragment<FragmentAssistCalendarBinding>(FragmentAssistCalendarBinding::inflate) {
    private lateinit var mData: AssistHomeListItem
    /**
     * Forwarded unchanged to loadCalList and to the detail screen; it is read under the same key
     * string as ASSIST_CALENDAR_TYPE_KEY.
     */
    private var mIsFromHis = false
    private val mMonthAdapter = MyMonthAdapter()
    private val mWeekAdapter = MyWeekAdapter()
    private val mViewModel: AssistCalendarViewModel by viewModels()
    /**
     * Cleared after the first non-empty result, so only that load jumps to the latest month and
     * later refreshes keep the scroll position.
     */
    private var isFirstEnter = true

    override fun initView(view: View) {
        super.initView(view)
        mData = requireArguments().getSerializable("assist_home_item") as AssistHomeListItem
        mIsFromHis = requireArguments().getBoolean("assist_calendar_type_key", false)
        binding.mTitleView.setTitle(R.string.assistant_cal_title)
        binding.mTitleView.leftImg.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.mRefreshLayout.setOnRefreshListener {
            mViewModel.loadCalList(mIsFromHis)
        }
        observe(mViewModel.mCalListLiveData, ::loadData)
        observe(mViewModel.loadState, ::changeLoadState)
        initWeek()
        initMonth()
    }

    override fun onResume() {
        super.onResume()
        mViewModel.loadCalList(mIsFromHis)
    }

    private fun loadData(data: ArrayList<String>) {
        val allList = data.map {
            dateToCalendar(it)
        }
        val temList = arrayListOf<List<AssistCalItemData>>()
        try {
            // betweenDays indexes allList[0], so an empty result skips it and the month list is
            // cleared instead.
            if (data.size > 0) {
                temList.addAll(betweenDays(allList).values)
            }
        } catch (e: Exception) {
            // betweenDays fails before addAll runs, so after the toast the month list is set to an
            // empty temList.
            toast(e.message)
        }
        mMonthAdapter.setList(temList)
        if (temList.isNotEmpty() && isFirstEnter) {
            // The last month is the current one, because betweenDays runs up to today.
            binding.mMonthRecyclerView.scrollToPosition(temList.size - 1)
            isFirstEnter = false
        }
    }

    private fun initWeek() {
        val weekArr = resources.getStringArray(R.array.assist_cal_week_day_array)
        binding.mWeekRecyclerView.adapter = mWeekAdapter
        mWeekAdapter.setList(weekArr.toList() as ArrayList<String>)
    }

    private fun initMonth() {
        binding.mMonthRecyclerView.adapter = mMonthAdapter
        mMonthAdapter.addFooterView(mFooter)
        mMonthAdapter.setOnItemClickListener { _, _, _ ->
        }
    }

    private fun changeLoadState(loadState: LoadState) {
        when (loadState) {
            is LoadState.Loading -> {
                // 加载中
                if (mMonthAdapter.data.isEmpty()) {
                    showLoadDialog()
                }
            }

            else -> {
                // 加载完成
                hideLoadDialog()
                binding.mRefreshLayout.finishRefresh()
            }
        }
    }

    inner class MyMonthAdapter :
        BaseQuickAdapter<List<AssistCalItemData>, BaseViewHolder>(R.layout.item_assist_month) {
        override fun convert(holder: BaseViewHolder, item: List<AssistCalItemData>) {
            // Copying keeps the padding inserted below out of the adapter's own data list.
            val temList = ArrayList(item)
            val textTv = holder.getView<TextView>(R.id.mTextTv)
            textTv.text = String.format(
                context.getString(R.string.assistant_cal_date_format),
                *arrayOf(
                    temList[0].calendar[Calendar.YEAR].toString(),
                    (temList[0].calendar[Calendar.MONTH] + 1).toString()
                )
            )
            // Leading empty cells so the first day lands on its weekday column
            val emptyList = arrayListOf<AssistCalItemData>()
            // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so 1..<dow adds dow-1 blanks.
            // A month starting on a Wednesday (4) gets 3 blanks, which puts its first day in the
            // fourth column. The first month begins at the first recorded date rather than day 1,
            // and it is aligned the same way.
            for (i in 1..<temList[0].calendar[Calendar.DAY_OF_WEEK]) {
                emptyList.add(AssistCalItemData(Calendar.getInstance(), false, true))
            }
            temList.addAll(0, emptyList)
            val mMonthItemRecyclerView =
                holder.getView<RecyclerView>(R.id.mMonthItemRecyclerView)
            // A fresh grid manager and adapter are set on every bind, so a recycled row never
            // keeps another month's days.
            mMonthItemRecyclerView.layoutManager = GridLayoutManager(context, 7)
            mMonthItemRecyclerView.setHasFixedSize(true)
            val monthItemAdapter = MyMonthItemAdapter()
            mMonthItemRecyclerView.adapter = monthItemAdapter
            monthItemAdapter.setList(temList)
        }
    }

    inner class MyMonthItemAdapter :
        BaseQuickAdapter<AssistCalItemData, BaseViewHolder>(R.layout.item_assist_month_item) {
        override fun convert(holder: BaseViewHolder, item: AssistCalItemData) {
            val textTv = holder.getView<TextView>(R.id.mTextTv)
            val pointView = holder.getView<View>(R.id.mPointView)
            // Marked days use opaque white and all other days a translucent white.
            textTv.setTextColor(Color.parseColor(if (item.showPoint) "#FFFFFF" else "#66ffffff"))
            if (item.isEmpty) {
                textTv.invisible()
                pointView.hide()
            } else {
                textTv.show()
                pointView.showOrHide(item.showPoint)
                textTv.text = item.calendar[Calendar.DAY_OF_MONTH].toString()
            }
            holder.itemView.setOnClickListener {
                // Only real, marked days navigate; the keys match those
                // AssistCalendarDetailFragment reads.
                if (!item.isEmpty && item.showPoint) {
                    findNavController().navigate(R.id.assistCalendarDetailFragment, Bundle().apply {
                        putBoolean("assist_calendar_type_key", mIsFromHis)
                        putSerializable("assist_calendar_calendar_key", item.calendar)
                        putSerializable("assist_home_item", mData)
                    })
                }
            }
        }
    }

    inner class MyWeekAdapter :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_assist_week) {
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.getView<TextView>(R.id.mTextTv).text = item
        }
    }

    /**
     * The result is midnight of that day in the default time zone, which lets betweenDays match
     * days by plain Date equality.
     */
    private fun dateToCalendar(time: String): Calendar {
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val date = format.parse(time)
        val calendar = Calendar.getInstance()
        calendar.time = date
        return calendar
    }

    /**
     * Walks day by day from the first entry of allList up to the current moment, so allList must
     * start with its earliest date or earlier dates get no cell. Each day is bucketed under an
     * unpadded "year-month" key, and the LinkedHashMap keeps months in ascending order. For dates
     * 2024-01-30 and 2024-02-02 with today 2024-02-03, the map holds "2024-1" with the 30th and
     * 31st and "2024-2" with the 1st to 3rd, and only the 30th and the 2nd get showPoint.
     */
    private fun betweenDays(allList: List<Calendar>): LinkedHashMap<String, MutableList<AssistCalItemData>> {
        val resultMap = linkedMapOf<String, MutableList<AssistCalItemData>>()
        val startCalendar = Calendar.getInstance()
        startCalendar.time = allList[0].time
        val endCalendar = Calendar.getInstance()
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        // endCalendar holds the current time, so today is included because its midnight comes
        // before now.
        while (startCalendar.time.compareTo(endCalendar.time) <= 0) {
            val date = startCalendar.time
            val dateStr = format.format(date)
            // Reparsing gives each cell its own Calendar at midnight, separate from startCalendar,
            // which keeps being advanced.
            val startTemCalendar = dateToCalendar(dateStr)
            val monthKey =
                "${startTemCalendar[Calendar.YEAR]}-${startTemCalendar[Calendar.MONTH] + 1}"
            val item = AssistCalItemData(startTemCalendar)
            if (resultMap.contains(monthKey)) {
                resultMap[monthKey]!!.add(item)
            } else {
                resultMap[monthKey] = mutableListOf(item)
            }
            startCalendar.add(Calendar.DAY_OF_MONTH, 1)
        }
        resultMap.values.forEach { list ->
            list.forEach { listItem ->
                allList.forEach { eItem ->
                    if (listItem.calendar.time == eItem.time) {
                        listItem.showPoint = true
                    }
                }
            }
        }
        return resultMap
    }

}

/**
 * Argument keys for the selected day and the type flag, written by the day cells of
 * AssistCalendarFragment and read by AssistCalendarDetailFragment.
 */
const val ASSIST_CALENDAR_CALENDAR_KEY = "assist_calendar_calendar_key"
const val ASSIST_CALENDAR_TYPE_KEY = "assist_calendar_type_key"
