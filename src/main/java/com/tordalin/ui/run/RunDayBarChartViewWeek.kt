/*
 * Draws one week of run minutes as a rounded bar chart with weekday labels. The init block styles
 * the chart once, turns off scaling and the legend, installs the rounded renderer and draws an
 * empty chart. setData then rebuilds the weekday labels and the bar entries from a RunDayWeek,
 * shows or hides the empty hint and redraws through refresh. The labels list is shared with the
 * x-axis formatter, so setData assigns it before refresh reads it.
 */
package com.tordalin.ui.run

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.LegendEntry
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.formatter.IValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.utils.ViewPortHandler
import com.tordalin.databinding.RunDayBarChartViewWeekBinding
import com.tordalin.extensions.hide
import com.tordalin.ui.run.bar.RoundedBarChartRenderer
import com.tordalin.utils.DateUtil
import com.tordalin.utils.language.LocaleUtils
import com.tordalin.utils.parseColor
import java.text.SimpleDateFormat
import java.util.Calendar

//  跑简周柱状图表 画图显示
class RunDayBarChartViewWeek @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: RunDayBarChartViewWeekBinding
    private lateinit var mBarChart: BarChart
    /**
     * Bars of the shown week, one per chart-list entry, at x = 1, 2, 3 and so on; setData replaces
     * the list rather than clearing it.
     */
    private var mList: MutableList<BarEntry> = ArrayList()
    private var listener: RunDayBarChartViewListener? = null

    /**
     * Weekday names, Monday first like the run week; rebuilt from each week's calendar in setData.
     */
    private var labels: List<String> = List(7) { "" }

    init {
        initView(context)
    }

    fun addListener(listener: RunDayBarChartViewListener) {
        this.listener = listener
    }

    private fun initView(context: Context) {
        binding = RunDayBarChartViewWeekBinding.inflate(LayoutInflater.from(context), this, true)

        if (LocaleUtils.isEnglishLocale(context)) {
            binding.mUnitView.hide()
        }

        initBarChart()
    }


    // 设置数据
    fun setData(data: RunDayWeek) {
        // The "E" pattern gives the short weekday name in the app's locale, for example "Mon" in
        // English.
        val sdf = SimpleDateFormat("E", LocaleUtils.getAppLocale(context))
        // DateUtil returns the week Monday first, so labels[0] is Monday, and the bar at x = 1 is
        // labelled with it.
        labels = DateUtil.getWeekFromMonday(data.calendar).map { sdf.format(it.time) }
        mList = ArrayList()

        for ((index, value) in data.chartList.list.withIndex()) {

            // Bars sit at index + 1 so that the formatter's value - 1 finds the matching label;
            // the third entry with 45 minutes becomes a bar at x = 3, 45 high, labelled labels[2].
            mList.add(BarEntry((index + 1).toFloat(), value.minute.toFloat()))

        }

        // The hint follows chartList.count, not the number of entries, and the same count decides
        // in refresh whether the left axis is shown.
        if (data.chartList.count == 0) {
            binding.emptyHint.visibility = View.VISIBLE
        } else {
            binding.emptyHint.visibility = View.GONE
        }

        refresh(data.chartList.count)
    }


    //  refresh
    private fun refresh(count: Int = 0) {
        // A fresh data set on each call; the empty label gives nothing for a legend to show.
        val set1 = BarDataSet(mList, "")

        set1.valueTextColor = Color.parseColor("#CCFFFFFF")
        set1.valueTextSize = 10F
        set1.setHighlightEnabled(true) // 点击的时候 是否加阴影
        // Returning "" keeps numbers off the bars, so the value text colour and size set above
        // have no visible effect.
        set1.valueFormatter = object : IValueFormatter {
            override fun getFormattedValue(p0: Float, p1: Entry?, p2: Int, p3: ViewPortHandler?): String {
                return ""
            }
        }

        val data = BarData(set1)
        // Bar width is in x units, so 0.6 leaves a gap of 0.4 between neighbouring bars.
        data.barWidth = 0.6f
        mBarChart.data = data

        // 设置 X & Y轴数据显示样式
        val xAxis = mBarChart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        // Half a unit of padding on each side keeps the edge bars whole; with 7 labels the axis
        // spans 0.5 to 7.5.
        xAxis.axisMinimum = 0.5f
        xAxis.axisMaximum = labels.size + 0.5f
        xAxis.granularity = 1f
        xAxis.labelCount = labels.size

        xAxis.valueFormatter = object : IAxisValueFormatter {
            override fun getFormattedValue(value: Float, axis: AxisBase?): String {
                // Maps an axis value back to a label: 1 gives labels[0] and 7 gives labels[6].
                // Values outside 1 to labels.size, such as the 0.5 edge, give "".
                val index = value.toInt() - 1
                return if (index >= 0 && index < labels.size) labels[index] else ""
            }
        }

        val leftAxis = mBarChart.axisLeft;
        leftAxis.position = YAxis.YAxisLabelPosition.OUTSIDE_CHART
        leftAxis.axisMinimum = 0f // Y 轴从0开始显示
        leftAxis.setDrawGridLines(false)
        // The left axis asks for five labels between 0 and the tallest bar.
        leftAxis.labelCount = 5

        // With a count of 0 the left axis is hidden, so an empty week shows no scale; the first
        // refresh from initBarChart uses the default 0.
        mBarChart.axisLeft.isEnabled = count != 0;

        mBarChart.notifyDataSetChanged() // let the chart know it's data has changed
        mBarChart.invalidate() // refresh
    }

    private fun initBarChart() {
        mBarChart = binding.barChart
        mBarChart.isHighlightPerDragEnabled = false; // 拖动时是否高亮显示
        mBarChart.setScaleYEnabled(false) // 禁止 Y轴 放大缩小
        mBarChart.setScaleXEnabled(false) // 禁止 X轴 放大缩小

        val description = mBarChart.description;
        description.isEnabled = false;

        // 隐藏 右侧 Y 轴描述
        val rightAxis = mBarChart.axisRight;
        rightAxis.isEnabled = false;

        //   左侧 X 轴添加分割线; 左侧 Y 轴 没加分割线; 右侧 X & Y 轴 没加分割线
        mBarChart.xAxis.axisLineColor = parseColor("#33ffffff")
        mBarChart.axisLeft.axisLineColor = 0 // 左侧 Y轴 不显示轴线

        // 坐标的文字样式
        mBarChart.xAxis.textSize = 12F
        mBarChart.xAxis.textColor = Color.parseColor("#CCFFFFFF")
        mBarChart.axisLeft.textSize = 10F
        mBarChart.axisLeft.textColor = Color.parseColor("#80FFFFFF")

        val legend = mBarChart.legend;
        val legendEntryList: MutableList<LegendEntry> = ArrayList()
        // An empty custom entry list means the legend draws no entries.
        legend.setCustom(legendEntryList)

        // 禁用双击缩放和手指捏合缩放
        mBarChart.setScaleEnabled(false)

        // 圆角柱状图渲染
        mBarChart.renderer = RoundedBarChartRenderer(
            mBarChart,
            mBarChart.animator,
            mBarChart.viewPortHandler
        )

        mBarChart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onNothingSelected() {
            }

            override fun onValueSelected(e: Entry?, h: Highlight?) {
                if (e is BarEntry) {
                    val barEntry = e
                    val point = barEntry.x
                    val value = barEntry.y
                    val index = h?.dataSetIndex
                }
            }
        })


        // Gives the chart an empty data set and blank labels before any setData, so it has data to
        // draw.
        refresh()
    }

    interface RunDayBarChartViewListener {
        fun onDateChange(calendar: Calendar)
    }
}
