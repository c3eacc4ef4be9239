/*
 * Shows a paged, pull-to-refresh list of picture items for the id passed in the arguments, and
 * opens the detail screen when an item is tapped. initView reads the id, subscribes to the view
 * model's list and load-state LiveData, then requests page 1. Refresh reloads page 1, and
 * load-more asks for the page after the last one received. loadData replaces or appends items
 * according to the returned page index and records that index. changeLoadState closes the dialog
 * and both refresh indicators once loading ends.
 */
package com.tordalin.ui.pic

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.base.LoadState
import com.tordalin.databinding.FragmentPicItemBinding
import com.tordalin.entity.PictureHomeListData
import com.tordalin.entity.PictureHomeListItem
import com.tordalin.extensions.observe
import com.tordalin.ui.decoration.SpaceItemDecoration
import com.qmuiteam.qmui.kotlin.dip

class PictureItemFragment : BaseFragment<FragmentPicItemBinding>(FragmentPicItemBinding::inflate) {

    private val mViewModel: PictureViewModel by viewModels()
    private val mAdapter = InnerAdapter()
    private var mId = ""
    /**
     * Last page index delivered by loadData; load-more requests mPageIndex + 1, so after page 3
     * arrives it asks for page 4.
     */
    private var mPageIndex = 1

    override fun initView(view: View) = binding.run {
        // A missing "id" argument gives an empty string, while requireArguments throws if the
        // fragment has no arguments at all.
        mId = requireArguments().getString("id", "")
        this@PictureItemFragment.observe(mViewModel.homeLiveData, ::loadData)
        this@PictureItemFragment.observe(mViewModel.loadState, ::changeLoadState)
        //RecyclerView
        mRecyclerView.adapter = mAdapter
        mAdapter.addFooterView(mFooter)
        val spaceItemDecoration = SpaceItemDecoration(this@PictureItemFragment.dip(11), 0, false, 1)
        mRecyclerView.addItemDecoration(spaceItemDecoration)
        //请求数据
        mViewModel.loadHomeData(mId, 1)
        mRefreshLayout.setOnRefreshListener {
            mViewModel.loadHomeData(mId, 1)
        }
        mRefreshLayout.setOnLoadMoreListener {
            mViewModel.loadHomeData(mId, mPageIndex + 1)
        }
        //点击ITEM
        mAdapter.setOnItemClickListener { adapter, view, position ->
            findNavController().navigate(R.id.pictureDetailFragment,
                Bundle().apply {
                    putSerializable("data", mAdapter.data[position])
                }
            )
        }
        //显示加载框
        showLoadDialog()
    }

    private fun loadData(data: PictureHomeListData) = binding.run {
        if (data.pageIndex == 1) {
            mAdapter.setList(data.data)
        } else {
            mAdapter.addData(data.data)
        }
        mPageIndex = data.pageIndex
        // Load-more stays enabled until the adapter holds exactly count items; with count 45 and
        // 45 items shown it is disabled.
        mRefreshLayout.setEnableLoadMore(!(mAdapter.data.size == data.count))
    }

    private fun changeLoadState(loadState: LoadState) = binding.run {
        // Any state other than Loading, success or failure alike, ends the dialog and both refresh
        // animations.
        if (loadState !is LoadState.Loading) {
            hideLoadDialog()
            mRefreshLayout.finishRefresh()
            mRefreshLayout.finishLoadMore()
        }
    }

    inner class InnerAdapter : BaseQuickAdapter<PictureHomeListItem, BaseViewHolder>(R.layout.item_pic_item) {
        override fun convert(holder: BaseViewHolder, item: PictureHomeListItem) {
            val cardView = holder.getView<PictureCardView>(R.id.mCardView)
            cardView.setData(item)
        }
    }

}
