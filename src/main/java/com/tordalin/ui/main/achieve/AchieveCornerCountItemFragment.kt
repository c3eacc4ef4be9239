/*
 * Shows one category's total count and its list of items, for the integer "type" passed in the
 * fragment arguments. initView subscribes to the view model's item data and load state, requests
 * the first load, and re-requests the same type on pull to refresh. Each delivered result sets the
 * count text, switches between the empty and data views, and replaces the adapter's list. The
 * load-state observer only ends the refresh animation, once loading has stopped.
 */
package com.tordalin.ui.main.achieve

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.base.LoadState
import com.tordalin.databinding.FragmentAchieveCornerCountItemBinding
import com.tordalin.entity.AchieveCornerCountItemData
import com.tordalin.entity.AchieveCornerCountListItem
import com.tordalin.extensions.load
import com.tordalin.extensions.observe
import com.tordalin.extensions.showOrHide

class AchieveCornerCountItemFragment : BaseFragment<FragmentAchieveCornerCountItemBinding>(
    FragmentAchieveCornerCountItemBinding::inflate
) {

    private val mViewModel by viewModels<AchieveViewModel>()
    private var type = 0
    /**
     * Holds the result most recently delivered to loadData.
     */
    private var mData: AchieveCornerCountItemData? = null

    override fun initView(view: View) {
        // requireArguments throws if no arguments bundle was set; a bundle without "type" gives 0.
        type = requireArguments().getInt("type",0)
        observe(mViewModel.cornerCountItemLiveData,::loadData)
        observe(mViewModel.loadState,::changeLoadState)
        mViewModel.loadCornerCountItem(type)
        // A refresh reloads the same type chosen at creation.
        binding.mRefreshLayout.setOnRefreshListener {
            mViewModel.loadCornerCountItem(type)
        }
        binding.mRecyclerView.adapter = mAdapter
        mAdapter.setFooterView(mFooter)
    }

    private fun loadData(mAchieveCornerCountItemData: AchieveCornerCountItemData) {
        this.mData = mAchieveCornerCountItemData
        binding.mCountTv.text = mAchieveCornerCountItemData.count
        // Exactly one of the two views is visible: the empty view when the list has 0 items, the
        // data view otherwise.
        binding.mEmptyView.showOrHide(mAchieveCornerCountItemData.list.size == 0)
        binding.mDataView.showOrHide(mAchieveCornerCountItemData.list.size > 0)
        mAdapter.setList(mAchieveCornerCountItemData.list)
    }

    private fun changeLoadState(mLoadState: LoadState){
        // Any state other than Loading, success or error, stops the spinner, so a failed reload
        // does not leave it running.
        if (mLoadState !is LoadState.Loading){
            binding.mRefreshLayout.finishRefresh()
        }
    }

    /**
     * Built when the fragment is constructed, so it already exists when initView attaches it to
     * the RecyclerView.
     */
    private val mAdapter : InnerAdapter = InnerAdapter()

    inner class InnerAdapter : BaseQuickAdapter<AchieveCornerCountListItem,BaseViewHolder>
        (R.layout.item_achieve_corner_count){
        // Binds one row: the icon is loaded from iconPath, and the name and countStr are shown as
        // given.
        override fun convert(mHolder: BaseViewHolder, mItemBean: AchieveCornerCountListItem) {

            val img = mHolder.getView<ImageView>(R.id.mImageView)
            val nameTv = mHolder.getView<TextView>(R.id.mNameTv)
            val countTv = mHolder.getView<TextView>(R.id.mCountTv)
            img.load(mItemBean.iconPath)
            nameTv.text = mItemBean.name
            countTv.text = mItemBean.countStr
        }
    }
}
