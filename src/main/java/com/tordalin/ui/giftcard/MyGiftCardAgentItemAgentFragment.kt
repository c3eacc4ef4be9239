/*
 * Shows a pull-to-refresh list of gift card agent items from MyGiftCardViewModel and opens a
 * detail screen for a tapped row. initView connects refresh and the observers before calling
 * loadAgentList, so the first result reaches loadData and changeLoadState. Load state drives the
 * loading dialog, the empty view and the end of the refresh.
 */
package com.tordalin.ui.giftcard

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.base.LoadState
import com.tordalin.databinding.FragmentMyGiftCardAgentItemAgentBinding
import com.tordalin.entity.MyGiftCardAgentTypeList
import com.tordalin.entity.MyGiftCardAgentTypeListItem
import com.tordalin.extensions.load
import com.tordalin.extensions.observe
import com.tordalin.widget.TextEmptyView

class MyGiftCardAgentItemAgentFragment :
    BaseFragment<FragmentMyGiftCardAgentItemAgentBinding>(FragmentMyGiftCardAgentItemAgentBinding::inflate) {
    private val mViewModel: MyGiftCardViewModel by viewModels()
    private val mAdapter = InnerAdapter()

    override fun initView(view: View) {
        super.initView(view)
        binding.mRefreshLayout.setOnRefreshListener { mViewModel.loadAgentList() }
        binding.mRecyclerView.adapter = mAdapter
        // The tapped item is passed to the detail destination as a Serializable under the key
        // "item".
        mAdapter.setOnItemClickListener { adapter, view, position ->
            findNavController().navigate(
                R.id.myGiftCardAgentDetailFragment, Bundle().apply {
                    putSerializable("item", mAdapter.data[position])
                })
        }
        mAdapter.addFooterView(mFooter)

        observe(mViewModel.mMyGiftCardAgentTypeLiveData, ::loadData)
        observe(mViewModel.loadState, ::changeLoadState)
        // The first load runs here, after both observers are registered, so its result is not
        // missed.
        mViewModel.loadAgentList()
    }

    /**
     * The blocking dialog shows only while the list is empty, so a refresh of a filled list shows
     * just the refresh header. Any other state builds a fresh empty view, hides the dialog and
     * ends the refresh.
     */
    fun changeLoadState(state: LoadState) {
        if (state is LoadState.Loading) {
            if (mAdapter.data.size == 0) {
                showLoadDialog()
            }
        } else {
            val view = TextEmptyView(requireContext())
            view.setRemindText(R.string.empty_buy)
            mAdapter.setEmptyView(view)
            hideLoadDialog()
            binding.mRefreshLayout.finishRefresh()
        }
    }

    /**
     * setList replaces all rows with the new list, not appending.
     */
    fun loadData(list: MyGiftCardAgentTypeList) {
        mAdapter.setList(list)
        binding.mRefreshLayout.finishLoadMore()
    }


    inner class InnerAdapter :
        BaseQuickAdapter<MyGiftCardAgentTypeListItem, BaseViewHolder>(R.layout.item_my_gift_card_agent_item_agent) {
        /**
         * Fills each row: the icon from iconImage, the title from priceTitle, the count text from
         * content and the date from buyDate.
         */
        override fun convert(holder: BaseViewHolder, item: MyGiftCardAgentTypeListItem) {

            val mImageView = holder.getView<ImageView>(R.id.mImageView)
            val mTitleTv = holder.getView<TextView>(R.id.mTitleTv)
            val mDateTv = holder.getView<TextView>(R.id.mDateTv)
            val mCountTv = holder.getView<TextView>(R.id.mCountTv)
            mImageView.load(item.iconImage)
            mTitleTv.text = item.priceTitle
            mCountTv.text = item.content
            mDateTv.text = item.buyDate
        }
    }

}
