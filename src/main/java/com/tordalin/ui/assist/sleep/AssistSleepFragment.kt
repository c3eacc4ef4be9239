/*
 * Shows a paged list of sleep history entries for the home item passed in the fragment arguments,
 * switching between the list and an empty view. Pull-to-refresh and onResume reload page 1 through
 * the view model, while load-more asks for the page after mPageIndex. Results arrive through
 * observed LiveData in loadData, which either replaces or appends adapter rows. The add buttons,
 * list rows and calendar button all navigate onward carrying the same home item under
 * "assist_home_item".
 */
package com.tordalin.ui.assist.sleep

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
import com.tordalin.databinding.FragmentAssistSleepBinding
import com.tordalin.entity.AssistHisListData
import com.tordalin.entity.AssistHisListItem
import com.tordalin.entity.AssistHomeListItem
import com.tordalin.extensions.observe
import com.tordalin.extensions.showOrHide
import com.tordalin.ui.decoration.SpaceItemDecoration
import com.qmuiteam.qmui.kotlin.dip

class AssistSleepFragment : BaseFragment<FragmentAssistSleepBinding>(FragmentAssistSleepBinding::inflate){

    private lateinit var mData: AssistHomeListItem
    private val mViewModel by viewModels<AssistSleepViewModel>()

    private val mAdapter = MyAdapter()

    /**
     * Last page index received. It starts at 1 and is overwritten from each result, so load-more
     * requests mPageIndex+1.
     */
    private var mPageIndex = 1

    inner class MyAdapter:BaseQuickAdapter<AssistHisListItem, BaseViewHolder>(R.layout.item_assist_sleep){
        override fun convert(holder: BaseViewHolder, item: AssistHisListItem) {
            val mTagImg = holder.getView<ImageView>(R.id.mTagImg)

            holder.setText(R.id.mContentTv,item.content)
            holder.setText(R.id.mDateTv,item.createdDate)

            // The tag icon is visible only when the entry has a non-null, non-empty picture path.
            mTagImg.showOrHide((!item.picPath.isNullOrEmpty()))
        }
    }

    override fun initView(view: View) {
        super.initView(view)
        // Precondition: the arguments must hold a Serializable AssistHomeListItem under this key,
        // or the cast throws.
        mData = requireArguments().getSerializable("assist_home_item") as AssistHomeListItem
        binding.mTitleView.setTitle(mData.name)

        binding.mTitleView.leftImg.setOnClickListener { findNavController().navigateUp() }

        binding.mEmptyView.binding.mAssEmptyTitle.setText(R.string.assistant_sleep_empty_title)
        binding.mEmptyView.binding.mAssEmptyContent.setText(R.string.assistant_sleep_empty_content)
        binding.mEmptyView.binding.mAssEmptyBtn.setText(R.string.record)

        binding.mEmptyView.binding.mAssEmptyBtn.setOnClickListener { add() }

        val itemDecoration = SpaceItemDecoration(dip(14), 1, false, 0)
        binding.mRecyclerView.adapter = mAdapter
        binding.mRecyclerView.addItemDecoration(itemDecoration)

        binding.mTitleView.rightImg.setImageResource(R.mipmap.assist_future_add)
        binding.mTitleView.rightImg.setOnClickListener { add() }

        binding.mTopView.binding.mRemindTv.setText(R.string.assistant_sleep_owe_his)

        mAdapter.setOnItemClickListener { adapter, view, position ->
            val bundle = Bundle()
            // The edit screen gets the tapped entry together with the home item.
            bundle.putSerializable("item",mAdapter.data[position])
            bundle.putSerializable("assist_home_item",mData)
            findNavController().navigate(R.id.assistSleepEditFragment,bundle)
        }

        //设置刷新加载控件
        binding.mRefreshLayout.setOnRefreshListener {
            mViewModel.loadHomeList(1)
        }

        binding.mRefreshLayout.setOnLoadMoreListener {
            mViewModel.loadHomeList(mPageIndex+1)
        }

        binding.mTopView.binding.mCalendarBtn.setOnClickListener {
            val bundle = Bundle()
            bundle.putBoolean("assist_calendar_type_key",false)
            bundle.putSerializable("assist_home_item",mData)
            findNavController().navigate(R.id.assistCalendarFragment,bundle)
        }

        observe(mViewModel.mHomeLiveData,this::loadData)
        observe(mViewModel.loadState,this::changeLoadState)
    }

    private fun add() {
        val bundle = Bundle()
        bundle.putSerializable("assist_home_item",mData)
        findNavController().navigate(R.id.assistSleepAddFragment,bundle)
    }

    internal fun loadData(result: AssistHisListData) {
        // A later page that comes back empty still counts as data if rows are already shown. For
        // example, page 3 with 0 items while the adapter holds 20 keeps the list visible, but page
        // 1 with 0 items shows the empty view.
        val hasData = result.data.size>0 || (result.pageIndex!=1 && mAdapter.data.size>0)
        binding.mDataView.showOrHide(hasData)
        binding.mEmptyView.showOrHide(!hasData)

        // The title add button is shown only alongside data, since the empty view offers its own
        // record button.
        binding.mTitleView.rightImg.showOrHide(hasData)

        // Page 1 replaces the list, so a refresh drops stale rows; any other page appends.
        if (result.pageIndex==1){
            mAdapter.setList(result.data)
        }else{
            mAdapter.addData(result.data)
        }

        mPageIndex = result.pageIndex
        // Load-more stays enabled until the adapter row count equals result.count. For example,
        // with count 25, holding 20 rows keeps it on and holding 25 turns it off.
        binding.mRefreshLayout.setEnableLoadMore(mAdapter.data.size!=result.count)
    }

    /**
     * Any non-Loading state ends both the refresh and load-more animations, since either one may
     * have started the request.
     */
    internal fun changeLoadState(loadState: LoadState){
        if (loadState is LoadState.Loading){
            showLoadDialog()
        }else{
            hideLoadDialog()
            binding.mRefreshLayout.finishRefresh()
            binding.mRefreshLayout.finishLoadMore()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads the first page on every resume, so entries added or edited on the pushed screens
        // appear after navigating back.
        mViewModel.loadHomeList(1)
    }
}
