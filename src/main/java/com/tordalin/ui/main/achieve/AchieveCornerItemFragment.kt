/*
 * Shows one achievement type's corner counts as a pie chart with summary text, and shows a slice's
 * name, count and share when it is selected. initView reads the "type" argument, subscribes to the
 * view model's item and load-state data, and requests a load; pull-to-refresh repeats that load.
 * Each delivered AchieveCornerItemData is stored in mData, written to the summary views and turned
 * into chart slices by setData, which then selects the largest slice. Selections come back through
 * onValueSelected, which reads mData to compute the percentage. changeLoadState ends the refresh
 * animation once loading stops.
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
import com.tordalin.databinding.FragmentAchieveCornerItemBinding
import com.tordalin.entity.AchieveCornerItemData
import com.tordalin.entity.CornerItem
import com.tordalin.extensions.observe
import com.tordalin.extensions.toast

class AchieveCornerItemFragment :
    BaseFragment<FragmentAchieveCornerItemBinding>(FragmentAchieveCornerItemBinding::inflate),
    OnChartValueSelectedListener {

    private var mData: AchieveCornerItemData? = null

    private val mViewModel: AchieveViewModel by viewModels()
    private var type = 0


    override fun initView(view: View) {
        this.also {
            // Falls back to 0 when "type" is absent, but requireArguments throws if the fragment
            // has no arguments bundle at all.
            type = it.requireArguments().getInt("type",0)
        }
        observe(this, mViewModel.cornerItemLiveData,::loadData)
        observe(this, mViewModel.loadState, ::changeLoadState)
        mViewModel.loadCornerItem(type)

        binding.mCheckBtn.setOnClickListener {
            // Forwards the same type so the count screen shows the same category.
            findNavController().navigate(R.id.achieveCornerCountFragment, Bundle().apply {
                putInt("type", type)
            })
        }
        binding.mCardFeel.setOnClickListener {
            toast(R.string.feel_corner_toast)
        }
        // Reloads the same type; the spinner is stopped by changeLoadState, not here.
        binding.mRefreshLayout.setOnRefreshListener { mViewModel.loadCornerItem(type) }

        initChart()
    }

    /**
     * Value labels and the legend end up hidden, so slice details appear only in the text views
     * set by onValueSelected.
     */
    private fun initChart() {

        binding.mChartView.getDescription().setEnabled(false)

        binding.mChartView.setDragDecelerationEnabled(false)

        binding.mChartView.setDrawHoleEnabled(true)
        binding.mChartView.setHoleColor(Color.TRANSPARENT)

        binding.mChartView.setTransparentCircleColor(Color.WHITE)
        binding.mChartView.setTransparentCircleAlpha(110)

        binding.mChartView.setHoleRadius(75f)
        binding.mChartView.setTransparentCircleRadius(75f)

        binding.mChartView.setDrawCenterText(false)

        binding.mChartView.setDrawEntryLabels(false)

        binding.mChartView.setDrawMarkers(false)

        binding.mChartView.setNoDataText("")

        binding.mChartView.setRotationEnabled(false)
        binding.mChartView.setHighlightPerTapEnabled(true)


        binding.mChartView.setOnChartValueSelectedListener(this)

        val l: Legend = binding.mChartView.getLegend()
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP)
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT)
        l.setOrientation(Legend.LegendOrientation.VERTICAL)
        l.setDrawInside(false)
        l.setEnabled(false)
    }

    /**
     * Slice values are fractions of the total, e.g. counts 3 and 1 give 0.75 and 0.25. Each entry
     * carries its CornerItem, which onValueSelected casts back.
     */
    private fun setData(data: AchieveCornerItemData) {
        val entries = ArrayList<PieEntry>()
        val mPieColor = ArrayList<Int>()

        var total = 0
        data.corner.list.forEach {
            total += it.count
        }
        // The largest slice is highlighted initially
        var selectedIndex = 0
        // Strict > keeps the first of equal maxima; if every count is 0, index 0 is selected.
        var selectedValue = 0
        data.corner.list.forEachIndexed { index, item ->
            entries.add(PieEntry(if (total > 0) item.count * 1f / total else 0f, item))
            if (item.count > selectedValue) {
                selectedIndex = index
                selectedValue = item.count
            }

            // Colors are added in entry order, so the color list lines up with the slices by
            // index; an empty color string gives black.
            if (item.achieveColor.isNotEmpty()) {
                mPieColor.add(Color.parseColor(item.achieveColor))
            } else {
                mPieColor.add(Color.BLACK)
            }
        }


        val dataSet = PieDataSet(entries, "Election Results")

        dataSet.sliceSpace = 3f
        dataSet.selectionShift = 8f

        dataSet.colors = mPieColor

        dataSet.yValuePosition = PieDataSet.ValuePosition.INSIDE_SLICE

        val pieData = PieData(dataSet)
        pieData.setValueFormatter(PercentFormatter())
        pieData.setValueTextSize(11f)
        // Transparent text keeps the formatted percentages from showing on the slices.
        pieData.setValueTextColor(Color.TRANSPARENT)

        binding.mChartView.setData(pieData)

        // The x value is the entry's index in the single data set.
        val h = Highlight(selectedIndex.toFloat(), 0, 0)
        h.dataIndex = 0
        if (data.corner.list.isNotEmpty()) {
            // Passing true fires onValueSelected, so the detail views fill for the largest slice
            // without a tap; skipped when there are no slices.
            binding.mChartView.highlightValue(h, true)
        }

        binding.mChartView.invalidate()
    }


    internal fun loadData(data: AchieveCornerItemData) {

        // Must be set before setData, because the highlight inside setData calls onValueSelected,
        // which reads mData.
        mData = data
        binding.apply {

            mRecordTv.text = data.emotion.count
            mCountFeelTv.text = data.emotion.count_feelwhat
            mCountDayTv.text = data.emotion.continuityday


        }

        setData(data)
    }

    internal fun changeLoadState(loadState: LoadState) {
        if (loadState !is LoadState.Loading) {
            // Any state other than Loading, including errors, ends the refresh.
            binding.mRefreshLayout.finishRefresh()
        }
    }


    override fun onValueSelected(e: Entry, h: Highlight) {

        // Relies on setData attaching a CornerItem to every PieEntry.
        val data = ((e as PieEntry).data as CornerItem)
        binding.mNameTv.text = data.name
        binding.mCountTv.text = String.format(getString(R.string.feel_corner_times_format), data.countStr)
        mData?.run {
            var total = 0
            mData?.corner?.list?.forEach {
                total += it.count
            }
            // Integer division truncates: 1 of 3 shows 33%, so shares can total under 100%.
            binding.mPercentTv.text = if (total > 0) (data.count * 100 / total).toString()+"%" else "0%"
        }

        Log.e("onValueSelected==1:", e.toString())
        Log.e("onValueSelected==2:", h.toString())
    }

    /**
     * The detail views keep showing the last selected slice.
     */
    override fun onNothingSelected() {
        Log.e("onNothingSelected==2:", "aa")

    }


}
