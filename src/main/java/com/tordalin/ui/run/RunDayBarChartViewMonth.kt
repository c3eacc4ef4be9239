/*
 * Draws one month of daily run minutes as a bar chart. setData turns each chart item into a bar,
 * rebuilds the sparse day labels, shows or hides the empty hint, then calls refresh. refresh
 * rebuilds the data set and the axis ranges from the shared mList and labels fields, which the
 * x-axis formatter also reads on every draw. initBarChart runs once from each constructor through
 * initView: it sets the fixed styling and the renderer, then draws an empty chart until setData is
 * called.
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
import com.tordalin.databinding.RunDayBarChartViewMonthBinding
import com.tordalin.extensions.hide
import com.tordalin.ui.run.bar.RoundedBarChartRenderer
import com.tordalin.utils.language.LocaleUtils
import com.tordalin.utils.parseColor
import java.util.Calendar

class RunDayBarChartViewMonth : LinearLayout {
    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initView(context)
    }

    /**
     * Bar entries with x set to the item position plus one and y set to its minutes; setData
     * replaces the whole list each time.
     */
    private var mList: MutableList<BarEntry> = mutableListOf<BarEntry>()
    private var listener: RunDayBarChartViewListener? = null
    private lateinit var mBarChart: BarChart
    private lateinit var binding: RunDayBarChartViewMonthBinding
    /**
     * One slot per day: only days 1, 7, 13, 19, 25 and 31 carry text and the rest are blank, so
     * the axis starts with 31 slots before any data arrives.
     */
    private var labels = (1..31).mapIndexed { index, i -> if (index + 1 in listOf(1, 7, 13, 19, 25, 31)) (index + 1).toString() else "" }

    fun addListener(listener: RunDayBarChartViewListener) {
        this.listener = listener
    }

    private fun initView(context: Context) {
        // Attaching to this layout adds the inflated views as children; binding must be set before
        // initBarChart reads binding.barChart.
        binding = RunDayBarChartViewMonthBinding.inflate(LayoutInflater.from(context), this, true)
        if (LocaleUtils.isEnglishLocale(context)) {
            binding.mUnitView.hide()
        }
        initBarChart()
    }

    /**
     * The count field drives the empty hint and the left axis; it is read separately from the size
     * of the list.
     */
    fun setData(data: RunDayMonth) {
        mList = mutableListOf()
        // Bars start at x = 1, so the item at index 0 lands on day 1, which matches the
        // formatter's value minus one lookup.
        data.chartList.list.forEachIndexed { index, chartItem ->
            mList.add(BarEntry(index + 1f, chartItem.minute.toFloat()))
        }

        // The labels follow the entry count: with 30 entries, day 31 gets no slot, and "25" is the
        // last label shown.
        labels = (1..mList.size).mapIndexed { index, a ->
            if (index + 1 in listOf(
                    1,
                    7,
                    13,
                    19,
                    25,
                    31
                )
            ) (index + 1).toString() else ""
        }

        // The hint shows whenever count is 0, even if the list holds entries.
        if (data.chartList.count != 0) {
            binding.emptyHint.visibility = View.GONE
        } else {
            binding.emptyHint.visibility = View.VISIBLE
        }
        refresh(data.chartList.count)
    }

    /**
     * The default count of 0 hides the left axis, which is the state the first call from
     * initBarChart leaves.
     */
    private fun refresh(count: Int = 0) {
        // 更新数据
        val barDataSet: BarDataSet
        barDataSet = BarDataSet(mList, "")
        barDataSet.setValueTextColor(Color.parseColor("#CCFFFFFF"))

        barDataSet.valueTextSize = 10f
        barDataSet.setHighlightEnabled(true)
        // Returning an empty string means no text is drawn above the bars, even though a text
        // color and size are set.
        barDataSet.valueFormatter =
            object : IValueFormatter {
                override fun getFormattedValue(
                    value: Float,
                    entry: Entry?,
                    dataSetIndex: Int,
                    viewPortHandler: ViewPortHandler?,
                ): String {
                    return ""
                }
            }

        val barData = BarData(barDataSet)
        barData.barWidth = 0.6f
        mBarChart.data = barData

        val xAxis = mBarChart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        // A range from 0.5 to size + 0.5 leaves half a slot of margin around the bars at x =
        // 1..size; each bar 0.6 wide spans x ± 0.3.
        xAxis.axisMinimum = 0.5f
        xAxis.axisMaximum = labels.size + 0.5f
        xAxis.granularity = 1f
        // With granularity 1 and one label per slot, every whole day gets a tick, and unlabeled
        // days stay blank.
        xAxis.labelCount = labels.size

        xAxis.valueFormatter = object : IAxisValueFormatter {
            override fun getFormattedValue(value: Float, axis: AxisBase?): String {
                // For example, value 7.0 gives index 6, which returns "7"; positions outside the
                // list return blank.
                val index = value.toInt() - 1  // 减1，因为索引从0开始
                return if (index >= 0 && index < labels.size) labels[index] else ""
            }
        }


        val yAxis = mBarChart.axisLeft
        yAxis.position = YAxis.YAxisLabelPosition.OUTSIDE_CHART
        yAxis.axisMinimum = 0f
        yAxis.setDrawGridLines(false)
        yAxis.labelCount = 5
        mBarChart.axisLeft.isEnabled = !(count == 0)

        //刷新
        mBarChart.notifyDataSetChanged()
        // notifyDataSetChanged has already recomputed the axis ranges from the new data;
        // invalidate then schedules the redraw.
        mBarChart.invalidate()
    }

    /**
     * BarChart 初始化设置
     */
    private fun initBarChart() {
        //1.设置图表是否支持触控操作
        mBarChart = binding.barChart
        // Dragging does not move the highlight, and scaling is off on both axes, so the chart
        // stays fixed.
        mBarChart.isHighlightPerDragEnabled = false        //左右慢滑
        mBarChart.isScaleYEnabled = false               //上下缩放
        mBarChart.isScaleXEnabled = false

        //2.设置图表的描述信息
        mBarChart.description.isEnabled = false

        //3.隐藏右边 的坐标轴
        mBarChart.axisRight.isEnabled = false

        //3-1 x轴
        val xAxis: XAxis = mBarChart.xAxis
        xAxis.axisLineColor = "#33ffffff".parseColor()

        //3-2 y轴
        val yAxis: YAxis = mBarChart.axisLeft
        yAxis.axisLineColor = Color.TRANSPARENT

        //设置X轴文字大小
        mBarChart.xAxis.textSize = 12f
        mBarChart.xAxis.textColor = Color.parseColor("#CCFFFFFF")

        //Y轴
        //设置Y轴文字大小
        mBarChart.axisLeft.textSize = 10f
        mBarChart.axisLeft.textColor = Color.parseColor("#80FFFFFF")


        //5.设置数据
        mBarChart.legend.setCustom(mutableListOf())
        mBarChart.setScaleEnabled(false) //禁止自动缩放
        // The custom renderer replaces the default bar drawing and is set before the first refresh
        // draws anything.
        mBarChart.renderer = RoundedBarChartRenderer(
            mBarChart,
            mBarChart.animator,
            mBarChart.viewPortHandler
        )
        mBarChart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry?, h: Highlight?) {
                if (e is BarEntry) {
                    val barEntry = e
                    barEntry.x
                    barEntry.y
                    h?.dataSetIndex
                }
            }

            override fun onNothingSelected() {}
        })
        // Draws the empty chart straight away so the view has valid data before setData is called.
        refresh()
    }


    interface RunDayBarChartViewListener {
        fun onDateChange(calendar: Calendar)
    }
}
