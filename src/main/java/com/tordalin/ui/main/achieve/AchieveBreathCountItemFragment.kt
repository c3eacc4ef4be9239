/*
 * Shows one breath-count category chosen by the "type" argument: a total plus a list of items,
 * each with an icon, a name and a time text. On start, and on every pull-to-refresh, it asks
 * AchieveViewModel to load that type. Two LiveData observers then carry the result back: loadData
 * fills the total and the list, and changeLoadState stops the refresh spinner. The inner adapter
 * draws each item, dimming the count text when its time is not positive.
 */
package com.tordalin.ui.main.achieve

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.base.LoadState
import com.tordalin.databinding.FragmentAchieveBreathCountItemBinding
import com.tordalin.entity.AchieveBreathCountItemData
import com.tordalin.entity.BreathChartItem
import com.tordalin.extensions.load
import com.tordalin.extensions.observe
import com.tordalin.widget.TextEmptyView

class AchieveBreathCountItemFragment :
    BaseFragment<FragmentAchieveBreathCountItemBinding>(FragmentAchieveBreathCountItemBinding::inflate) {

    /**
     * Holds the most recent data passed to loadData; it is replaced on each reload.
     */
    private var mData: AchieveBreathCountItemData? = null

    /**
     * Set once from the "type" argument (0 when missing) and reused by every refresh, so all
     * reloads ask for the same category.
     */
    private var type = 0;

    private val mViewModel: AchieveViewModel by viewModels()
    private val mAdapter = InnerAdapter()

    override fun initView(view: View) {
        type = requireArguments().getInt("type", 0)
        // Both observers are registered before the first load call, so the first result and state
        // changes go to loadData and changeLoadState.
        observe(mViewModel.breathCountItemLiveData, ::loadData)
        observe(mViewModel.loadState, ::changeLoadState)
        mViewModel.loadBreathCountItem(type)
        // Pull-to-refresh repeats the same request; the spinner it starts is ended only by
        // changeLoadState.
        binding.mRefreshLayout.setOnRefreshListener {
            mViewModel.loadBreathCountItem(type)
        }
        binding.mRecyclerView.adapter = mAdapter
        val emptyView = TextEmptyView(requireContext())
        emptyView.setRemindText(R.string.add_empty)
        // The adapter shows this view instead of rows while its list is empty, for example when
        // the chart list comes back with no entries.
        mAdapter.setEmptyView(emptyView)
        mAdapter.setFooterView(mFooter)
    }

    private fun loadData(data: AchieveBreathCountItemData) {
        mData = data
        binding.mCountTv.text = data.sum
        // setList replaces the whole list rather than appending, so a refresh never duplicates
        // rows.
        mAdapter.setList(data.chart.list)
    }

    private fun changeLoadState(loadState: LoadState) {
        // Any state other than Loading, success or failure alike, ends the refresh, so a failed
        // load does not leave the spinner running.
        if (loadState !is LoadState.Loading) {
            binding.mRefreshLayout.finishRefresh()
        }
    }

    inner class InnerAdapter :
        BaseQuickAdapter<BreathChartItem, BaseViewHolder>(R.layout.item_achieve_breath_count) {
        override fun convert(holder: BaseViewHolder, item: BreathChartItem) {
            var icon = holder.getView<ImageView>(R.id.mImageView)
            var nameView = holder.getView<TextView>(R.id.mNameTv)
            var countView = holder.getView<TextView>(R.id.mCountTv)
            icon.load(item.iconPath)
            nameView.text = item.name
            countView.text = item.timeStr
            // Colour depends only on time: time 5 gets the first colour, while time 0 or a
            // negative time gets the second.
            countView.setTextColor(
                if (item.time > 0) {
                    Color.parseColor("#ffffff")
                } else {
                    Color.parseColor("#4DFFFFFF")
                }
            )
        }

    }
}
