/*
 * Shows a grid of run-change step cards, lets the user pick one and start a run countdown in
 * indoor or outdoor mode. initView wires the adapter, spacing, header and footer spacers and
 * button clicks. mSelectIndex is shared between the click listener and the inner adapter, which
 * highlights the card at that index. onResume calls onPageVisible so the mode button label follows
 * the stored preference.
 */
package com.tordalin.ui.run

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.databinding.FragmentRunHome2Binding
import com.tordalin.extensions.toast
import com.tordalin.ui.decoration.GridSpacingItemDecoration
import com.tordalin.utils.preferences
import com.tordalin.widget.FooterEmptyView

class RunHomeFragmentChild2 : BaseFragment<FragmentRunHome2Binding>(FragmentRunHome2Binding::inflate), RunFragmentInterface {

    private val mAdapter = InnerAdapter()
    /**
     * Index into the step list, not counting the header; the adapter compares it with each card's
     * position.
     */
    private var mSelectIndex = 0

    override fun initView(view: View) {
        binding.mRecyclerView.adapter = mAdapter

        val mRecyclerViewDecoration = GridSpacingItemDecoration(11f, 12f)
        binding.mChangeBtn.setOnClickListener {
            // The button only switches outdoor to indoor; when indoor is already set, a click does
            // nothing.
            if (preferences.runPlayOutdoor) {
                preferences.runPlayOutdoor = false
                binding.mChangeBtn.setText(R.string.run_indoor)
                toast(R.string.run_indoor_toast)
            }
        }
        binding.mRecyclerView.addItemDecoration(mRecyclerViewDecoration)
        mSelectIndex = RunObjectUtil.getCurrentRunChangeItemIndex()
        // Stores the picked position, caches that step's total duration, then rebinds every item
        // so the old card loses its selected state and the new one gains it.
        mAdapter.setOnItemClickListener { adapter, _, position ->
            mSelectIndex = position
            RunCacheUtil.runChangeStepSelectItem = mAdapter.data[position].totalDuration()
            adapter.notifyDataSetChanged()
        }
        mAdapter.setList(RunObjectUtil.changeStepList)
        // A 40f spacer header sits above the list, which is why convert subtracts
        // headerLayoutCount.
        mAdapter.addHeaderView(FooterEmptyView(requireContext()).apply {
            setHeight(40f)
        })
        mAdapter.addFooterView(FooterEmptyView(requireContext()))
        binding.mMusicSetBtn.setOnClickListener {
            RunSetMusicActivity.start(requireContext())
        }
        binding.mGoBtn.setOnClickListener {
            // Countdown mode 2 is passed for outdoor and 1 for indoor.
            if (preferences.runPlayOutdoor) {
                RunPopUtil.showCountDownPop(requireActivity(), 2)
            } else {
                RunPopUtil.showCountDownPop(requireActivity(), 1)
            }
        }
        binding.mSettingBtn.setOnClickListener {
            RunSettingActivity.start(requireContext(), false)
        }
    }

    override fun onResume() {
        super<BaseFragment>.onResume()
        onPageVisible()
    }

    override fun onPageVisible() {
        //更新文字
        binding.mChangeBtn.setText(if (preferences.runPlayOutdoor) R.string.run_outdoor else R.string.run_indoor)
    }

    inner class InnerAdapter :
        BaseQuickAdapter<RunChangeStep, BaseViewHolder>(R.layout.item_change_card) {
        override fun convert(holder: BaseViewHolder, bean: RunChangeStep) {
            val mInnerView = holder.getView<ViewGroup>(R.id.mInnerView)
            // With one header, layoutPosition 1 gives 0, so the first card uses card1_selector.
            val position = holder.layoutPosition - headerLayoutCount
            mInnerView.setBackgroundResource(
                when (position) {
                    0 -> R.drawable.run_change_card1_selector
                    1 -> R.drawable.run_change_card2_selector
                    2 -> R.drawable.run_change_card3_selector
                    else -> R.drawable.run_change_card4_selector
                }
            )
            // The selected state lets the selector drawable show the highlighted look.
            mInnerView.isSelected = mSelectIndex == position
            //装配布局
            val mTimeTv = holder.getView<TextView>(R.id.mTimeTv)
            val mTitle1Tv = holder.getView<TextView>(R.id.mTitle1Tv)
            val mTitle2Tv = holder.getView<TextView>(R.id.mTitle2Tv)
            mTimeTv.text = bean.totalDuration().toString()
            mTitle1Tv.setText(bean.title1)
            mTitle2Tv.setText(bean.title2)
        }

    }



}
