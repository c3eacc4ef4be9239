/*
 * Shows the user's purchased items as a paged list with pull-to-refresh and load-more, and opens a
 * detail screen when a row is tapped. initView connects refresh to page 1 and load-more to the
 * page after mPageIndex, subscribes to the view model's list and load state, then requests page 1.
 * Each result goes to loadData, which replaces the list on page 1 and appends on later pages.
 * loadData then turns load-more off once the adapter holds as many rows as the result's total
 * count.
 */
package com.tordalin.ui.buy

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
import com.tordalin.databinding.FragmentMyBuyBinding
import com.tordalin.entity.MyBuyList
import com.tordalin.entity.MyBuyListItem
import com.tordalin.extensions.load
import com.tordalin.extensions.observe
import com.tordalin.extensions.showOrHide
import com.tordalin.widget.TextEmptyView

class MyBuyFragment : BaseFragment<FragmentMyBuyBinding>(FragmentMyBuyBinding::inflate) {

    private val mViewModel: MyBuyViewModel by viewModels()

    private val mAdapter = InnerAdapter()
    /**
     * Last page number taken from a delivered result; load-more requests the page after it.
     */
    private var mPageIndex: Int = 1

    override fun initView(view: View) {
        super.initView(view)
        binding.mTitleView.setTitle(R.string.my_buy)

        binding.mTitleView.leftImg.setOnClickListener { findNavController().navigateUp() }

        binding.mRefreshLayout.setOnRefreshListener { mViewModel.loadMyBuyList(1) }
        // After page 2 has arrived, mPageIndex is 2, so this requests page 3.
        binding.mRefreshLayout.setOnLoadMoreListener { mViewModel.loadMyBuyList(mPageIndex + 1) }

        mAdapter.addFooterView(mFooter)

        binding.mRecyclerView.setAdapter(mAdapter)

        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter.data[position]
            findNavController().navigate(R.id.myBuyDetailFragment, Bundle().apply {
                putSerializable("item", item)
            })
        }

        observe(mViewModel.mMyBuyListLiveData, this::loadData)
        observe(mViewModel.loadState, this::changeLoadState)

        mViewModel.loadMyBuyList(1)

    }

    private fun changeLoadState(loadState: LoadState) {
        when (loadState) {
            is LoadState.Loading -> {
                // The dialog appears only while the list is empty, so a refresh or load-more over
                // rows already on screen shows no dialog.
                if (mAdapter.data.size == 0)
                    showLoadDialog()
            }
            else -> {
                // Any non-loading state, success or failure, installs the empty view and stops
                // both refresh animations.
                val emptyView = TextEmptyView(requireContext())
                emptyView.setRemindText(R.string.empty_buy)
                mAdapter.setEmptyView(emptyView)
                hideLoadDialog()
                binding.mRefreshLayout.finishRefresh()
                binding.mRefreshLayout.finishLoadMore()
            }
        }
    }

    private fun loadData(result: MyBuyList) {

        val pageIndex = result.pageIndex
        val count = result.count

        val data = result.data
        if (pageIndex == 1) { //第一页
            mAdapter.setList(data)
        } else {
            mAdapter.addData(data)
        }
        // The page index comes from the result itself, not from the page that was requested.
        mPageIndex = pageIndex
        // With a count of 25 and pages of 10, 10 and 5 rows, the adapter reaches 25 after page 3,
        // and load-more is switched off.
        if (mAdapter.data.size == count) { //没有更多了
            binding.mRefreshLayout.setEnableLoadMore(false)
        } else {
            binding.mRefreshLayout.setEnableLoadMore(true)
        }
        binding.mRefreshLayout.finishLoadMore()
        binding.mRefreshLayout.finishRefresh()
    }

    inner class InnerAdapter : BaseQuickAdapter<MyBuyListItem, BaseViewHolder>(R.layout.item_my_buy) {

        override fun convert(holder: BaseViewHolder, item: MyBuyListItem) {
            val mImageView = holder.getView<ImageView>(R.id.mImageView)
            val mTitleTv = holder.getView<TextView>(R.id.mTitleTv)
            val mDateTv = holder.getView<TextView>(R.id.mDateTv)
            val mPriceTv = holder.getView<TextView>(R.id.mPriceTv)
            val mTagTv = holder.getView<TextView>(R.id.mTagTv)

            mImageView.load(item.imageSrc)
            mTitleTv.text = item.name
            mDateTv.text = item.listPayDate
            mPriceTv.text = item.listGlobalPayAmount
            mTagTv.text = item.cardText
            // The tag is hidden when cardText is empty.
            mTagTv.showOrHide(item.cardText.isNotEmpty())

        }


    }

}
