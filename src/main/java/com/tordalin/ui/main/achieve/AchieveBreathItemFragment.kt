/*
 * Shows a breath-achievement summary for one "type" taken from the fragment arguments. The
 * fragment asks AchieveViewModel to load that type, and the observed result flows into loadData,
 * which fills the text views and builds a pie chart from chart.list. Selecting a slice calls
 * onValueSelected, which reads the ChartItem stored on the PieEntry and uses the last loaded mData
 * to show the item's name, time and percentage. Pull-to-refresh reloads the same type, and any
 * non-Loading state ends the refresh animation.
 */
package com.tordalin.ui.main.achieve

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.base.LoadState
import com.tordalin.databinding.FragmentAchieveBreathItemBinding
import com.tordalin.entity.AchieveBreathItemData
import com.tordalin.entity.ChartItem
import com.tordalin.extensions.observe

class AchieveBreathItemFragment :
    BaseFragment<FragmentAchieveBreathItemBinding>(FragmentAchieveBreathItemBinding::inflate),
    OnChartValueSelectedListener {

    private val mViewModel: AchieveViewModel by viewModels()
    private var type: Int = 0
    /**
     * Holds the last loaded data because onValueSelected needs chart.count from it. While it is
     * null, the percent text is left unchanged.
     */
    private var mData: AchieveBreathItemData? = null

    override fun initView(view: View) {
        // Defaults to 0 when the key is absent. requireArguments throws if the fragment has no
        // arguments bundle at all.
        type = requireArguments().getInt("type", 0)
        mViewModel.apply {
            observe(this@AchieveBreathItemFragment, breathItemLiveData, ::loadData)
            observe(this@AchieveBreathItemFragment, loadState, ::changeLoadState)
            loadBreathItem(type);
        }
        binding.apply {
            mCheckBtn.setOnClickListener {
                val bundle = Bundle()
                bundle.putInt("type", type)
                // The same type is forwarded so the count and history screens show the same
                // category.
                findNavController().navigate(R.id.achieveBreathCountFragment, bundle)
            }
            mCardHis.setOnClickListener {
                val bundle = Bundle()
                bundle.putInt("type", type)
                findNavController().navigate(R.id.achieveBreathHisFragment, bundle)
            }
            // The refresh spinner is stopped in changeLoadState once the view model leaves
            // Loading.
            mRefreshLayout.setOnRefreshListener { mViewModel.loadBreathItem(type) }


        }
        initChart()
    }

    private fun initChart() {
        binding.mChartView.description.isEnabled = false
        binding.mChartView.setDragDecelerationEnabled(false)
        binding.mChartView.setDrawHoleEnabled(true)
        binding.mChartView.setHoleColor(Color.TRANSPARENT)

        binding.mChartView.setTransparentCircleColor(Color.WHITE)
        binding.mChartView.setTransparentCircleAlpha(110)

        binding.mChartView.holeRadius = 75f
        // The hole and the transparent circle have equal radii, so no translucent ring shows
        // around the hole.
        binding.mChartView.transparentCircleRadius = 75f

        binding.mChartView.setDrawCenterText(false)

        binding.mChartView.setDrawEntryLabels(false)
        binding.mChartView.setDrawMarkers(false)
        binding.mChartView.setNoDataText("")

        binding.mChartView.isRotationEnabled = false
        binding.mChartView.isHighlightPerTapEnabled = true

        binding.mChartView.setOnChartValueSelectedListener(this)
        val l = binding.mChartView.legend
        l.verticalAlignment = Legend.LegendVerticalAlignment.TOP
        l.horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
        l.orientation = Legend.LegendOrientation.VERTICAL
        l.setDrawInside(false)
        // The legend is configured but disabled, so none is drawn.
        l.isEnabled = false

    }

    private fun setData(data: AchieveBreathItemData) {
        val entries = ArrayList<PieEntry>()
        var colors = ArrayList<Int>()
        //设置高亮时间最长的
        var longKey = 0
        var longCount = 0
        // Each slice value is the item's share of chart.count, and the ChartItem rides along as
        // entry data for selection. With count 100 and times 30, 50, 20, the values are 0.3, 0.5,
        // 0.2 and longKey ends at 1. The strict > keeps the first item on ties, and longKey stays
        // 0 when every time is 0.
        for ((index, item) in data.chart.list.withIndex()) {
            entries.add(PieEntry(if (data.chart.count == 0) 0f else item.time * 1f / data.chart.count, item))
            if (item.time > longCount) {
                longCount = item.time
                longKey = index
            }
            // Colors are added in step with entries, so slice i gets item i's color.
            // Color.parseColor throws on a string it cannot parse.
            if (item.achievementColor.isNotEmpty()) {
                colors.add(Color.parseColor(item.achievementColor))
            } else {
                colors.add(Color.BLACK)
            }


        }
        val dataSet = PieDataSet(entries, "Election Results")
        dataSet.sliceSpace = 3f
        dataSet.selectionShift = 8f
        dataSet.colors = colors


        dataSet.yValuePosition = PieDataSet.ValuePosition.INSIDE_SLICE
        val pieData = PieData(dataSet)
        pieData.setValueFormatter(PercentFormatter())
        pieData.setValueTextSize(11f)
        // Value labels are transparent, so the percentages are formatted but not visible on the
        // slices.
        pieData.setValueTextColor(Color.TRANSPARENT)
        binding.mChartView.setData(pieData)
        // This highlights the longest slice in data set 0. Passing true to highlightValue fires
        // onValueSelected, which fills the detail texts as soon as data loads.
        val h = Highlight(longKey.toFloat(), 0, 0)
        h.dataIndex = 0
        // The highlight is skipped for an empty list, where index 0 has no entry.
        if (data.chart.list.size > 0) {
            binding.mChartView.highlightValue(h, true)
        }
        binding.mChartView.invalidate()
    }

    private fun loadData(data: AchieveBreathItemData) {
        // This is stored before setData because the highlight callback reads mData.
        mData = data
        binding.apply {
            binding.mRecordTv.text = data.digit.summinute
            binding.mCountFeelTv.text = data.digit.count
            binding.mCountDayTv.text = data.digit.continuityday.toString()
            setData(data)
        }
    }

    private fun changeLoadState(loadStrte: LoadState) {
        // Every state except Loading, errors included, finishes the refresh.
        when (loadStrte) {
            is LoadState.Loading -> {

            }
            else -> {
                binding.mRefreshLayout.finishRefresh()
            }
        }
    }

    override fun onValueSelected(e: Entry, h: Highlight) {
        val itemSele = e as PieEntry
        val data     = itemSele.data as ChartItem;
        // A zero-time item keeps the previously shown name, while its time text still updates.
        if (data.time > 0) {
            binding.mNameTv.text = data.name
        }
        binding.mCountTv.text = data.timeStr

        mData?.let {
            if (it.chart.count==0){
                binding.mPercentTv.text = "0%"

            }else{
                // Integer division truncates: time 1 with count 3 gives "33%".
                binding.mPercentTv.text = (data.time * 100 / it.chart.count).toString() + "%"

            }
        }


        Log.e("onValueSelected==1:", itemSele.toString())
        Log.e("onValueSelected==2:", h.toString())

    }

    /**
     * Deselecting leaves the detail texts as they were.
     */
    override fun onNothingSelected() {
        Log.e("onNothingSelected==2:", "aa")

    }

}
