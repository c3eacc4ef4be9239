/*
 * Shows the paged history list for one assistant item passed in the fragment arguments, with an
 * empty state, add and calendar navigation, and pull-to-refresh with load-more. Refresh, load-more
 * and every resume ask the view model for a page. Results come back through mHomeLiveData into
 * loadData, which replaces or extends the adapter list. The load state shows or hides the loading
 * dialog and stops the refresh and load-more indicators. mPageIndex holds the last delivered page
 * so load-more can request the next one.
 */
package com.tordalin.ui.assist.his

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.base.LoadState
import com.tordalin.databinding.FragmentAssistHisBinding
import com.tordalin.entity.AssistHisListData
import com.tordalin.entity.AssistHisListItem
import com.tordalin.entity.AssistHomeListItem
import com.tordalin.extensions.observe
import com.tordalin.extensions.showOrHide
import com.tordalin.ui.decoration.SpaceItemDecoration
import com.qmuiteam.qmui.kotlin.dip

class AssistHisFragment :
    BaseFragment<FragmentAssistHisBinding>(FragmentAssistHisBinding::inflate) {

    private lateinit var mData: AssistHomeListItem
    private val mViewModel: AssistHisViewModel by viewModels()
    private val mAdapter = MyAdapter()
    /**
     * Last page delivered by loadData; load-more requests this plus one.
     */
    private var mPageIndex = 1

    override fun initView(view: View) {
        super.initView(view)
        // The argument is required: a missing bundle makes requireArguments throw, and a value of
        // another type fails the cast.
        mData = requireArguments().getSerializable("assist_home_item") as AssistHomeListItem
        binding.mTitleView.setTitle(mData.name)
        binding.mTitleView.leftImg.setOnClickListener {
            findNavController().navigateUp()
        }

        binding.mEmptyView.binding.mAssEmptyTitle.setText(R.string.assistant_his_empty_title)
        binding.mEmptyView.binding.mAssEmptyContent.setText(R.string.assistant_his_empty_content)
        binding.mEmptyView.binding.mAssEmptyBtn.setText(R.string.create)
        binding.mEmptyView.binding.mAssEmptyBtn.setOnClickListener {
            add()
        }
        val decoration = SpaceItemDecoration(dip(14), 1, false, 0)
        binding.mRecyclerView.setAdapter(mAdapter)
        binding.mRecyclerView.addItemDecoration(decoration)
        binding.mTopView.binding.mRemindTv.setText(R.string.assistant_his_summary)
        binding.mTitleView.rightImg.setImageResource(R.mipmap.assist_future_add)
        binding.mTitleView.rightImg.setOnClickListener {
            add()
        }
        // The edit screen gets both the clicked history entry and the parent assistant item.
        mAdapter.setOnItemClickListener { adapter, view, i ->
            findNavController().navigate(
                R.id.assistHisEditFragment, Bundle().apply {
                    putSerializable("item", mAdapter.data[i])
                    putSerializable("assist_home_item", mData)
                }
            )
        }
        // Refresh always restarts from page 1, while load-more continues after the last delivered
        // page.
        binding.mRefreshLayout.setOnRefreshListener { mViewModel.loadHomeList(1) }
        binding.mRefreshLayout.setOnLoadMoreListener { mViewModel.loadHomeList(mPageIndex + 1) }

        binding.mTopView.binding.mCalendarBtn.setOnClickListener {
            findNavController().navigate(
                R.id.assistCalendarFragment, Bundle().apply {
                    putBoolean("assist_calendar_type_key", true)
                    putSerializable("assist_home_item", mData)
                }
            )
        }
        observe(mViewModel.mHomeLiveData, ::loadData)
        observe(mViewModel.loadState, ::changeLoadState)
    }

    private fun add() {
        findNavController().navigate(
            R.id.assistHisAddFragment,
            Bundle().apply {
                putSerializable("assist_home_item", mData)
            }
        )
    }

    override fun onResume() {
        super.onResume()
        // Reloads page 1 on each resume, so returning from the add or edit screens shows current
        // data and resets paging.
        mViewModel.loadHomeList(1)
    }

    fun loadData(result: AssistHisListData) {
        // A later page that comes back empty still counts as data when earlier rows are shown. For
        // example, an empty page 2 with 10 rows loaded keeps the list visible. An empty page 1
        // shows the empty view and hides the title add button, since the empty view has its own
        // create button.
        val hasData = result.data.isNotEmpty() || (result.pageIndex != 1 && mAdapter.data.isNotEmpty())
        binding.mDataView.showOrHide(hasData)
        binding.mEmptyView.showOrHide(!hasData)
        binding.mTitleView.rightImg.showOrHide(hasData)
        // Page 1 replaces the whole list; any other page is appended.
        if (result.pageIndex == 1) {
            mAdapter.setList(result.data)
        } else {
            mAdapter.addData(result.data)
        }
        mPageIndex = result.pageIndex
        // More pages remain while fewer items are loaded than the total count
        binding.mRefreshLayout.setEnableLoadMore(mAdapter.data.size != result.count)
    }

    fun changeLoadState(loadState: LoadState) {
        // Any state other than Loading ends both the refresh and the load-more animations,
        // whichever one was running.
        if (loadState is LoadState.Loading) {
            showLoadDialog()
        } else {
            hideLoadDialog()
            binding.mRefreshLayout.finishRefresh()
            binding.mRefreshLayout.finishLoadMore()
        }
    }

    inner class MyAdapter : BaseQuickAdapter<AssistHisListItem, BaseViewHolder>(
        R.layout.item_assist_his
    ) {
        override fun convert(holder: BaseViewHolder, item: AssistHisListItem) {
            holder.setText(R.id.mContentTv, item.content)
            holder.setText(R.id.mDateTv, item.createdDate)
            // The tag image appears only when picPath is neither null nor empty.
            holder.getView<ImageView>(R.id.mTagImg).showOrHide(!item.picPath.isNullOrEmpty())
        }
    }
}
