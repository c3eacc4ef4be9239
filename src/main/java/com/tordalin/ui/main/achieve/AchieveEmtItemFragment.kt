/*
 * Shows the achievement statistics for one category, picked by the "type" argument. The view
 * model's live data feeds loadData and its load state feeds changeLoadState. Pull-to-refresh
 * reloads the same type, and tapping the history card opens the history screen with that same
 * type.
 */
package com.tordalin.ui.main.achieve

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.base.LoadState
import com.tordalin.databinding.FragmentAchieveEmtItemBinding
import com.tordalin.entity.AchieveEmtItemData
import com.tordalin.extensions.load
import com.tordalin.extensions.observe

class AchieveEmtItemFragment :
        BaseFragment<FragmentAchieveEmtItemBinding>(FragmentAchieveEmtItemBinding::inflate) {
    private val mViewModel by viewModels<AchieveViewModel>()
    private var type: Int = 0
    private var mData: AchieveEmtItemData? = null
    override fun initView(view: View) {
        // Falls back to 0 when the bundle has no "type" key, while requireArguments throws if the
        // fragment was given no arguments at all.
        type = requireArguments().getInt("type", 0)
        // Both observers are registered before the first load so that the result and the state
        // change reach loadData and changeLoadState.
        observe(mViewModel.emtItemLiveData, ::loadData)
        observe(mViewModel.loadState, ::changeLoadState)
        mViewModel.loadEmtItem(type)
        binding.mRefreshLayout.setOnRefreshListener { mViewModel.loadEmtItem(type) }
        binding.mCardHis.setOnClickListener {
            val bundle = Bundle().apply { putInt("type", type) }
            findNavController()
                    .navigate(R.id.achieveEmtHisFragment, bundle)
        }
    }

    /**
     * The count and sum fields are assigned as they arrive, but maxcontinuity must be turned into
     * a string first.
     */
    fun loadData(data: AchieveEmtItemData) {
        mData = data
        with(binding) {
            mRecordTv.text = data.count
            mCountFeelTv.text = data.maxcontinuity.toString()
            mTotalCountTv.text = data.sum
            mName1Tv.text = data.item1_str
            mName2Tv.text = data.item2_str
            mName3Tv.text = data.item3_str
            mName1Img.load(data.item1_icon)
            mName2Img.load(data.item2_icon)
            mName3Img.load(data.item3_icon)
            mCount1Tv.text = data.item1_sum
            mCount2Tv.text = data.item2_sum
            mCount3Tv.text = data.item3_sum
        }
    }

    /**
     * Every state other than Loading stops the refresh spinner, so both a finished load and a
     * failed one end the pull-to-refresh animation.
     */
    fun changeLoadState(loadState: LoadState) {
        when (loadState) {
            is LoadState.Loading -> {}
            else -> {
                binding.mRefreshLayout.finishRefresh()
            }
        }
    }
}
