/*
 * Shows a paged list of thumbnails for the picture item passed in the "data" argument, loads its
 * pages through PictureViewModel and opens the preview screen on tap. ViewModel results go to
 * loadData, which replaces or appends adapter rows and then posts the current page and full row
 * list into PictureUtil's shared LiveData. The fragment also observes that shared state, so pages
 * loaded elsewhere update its page index and rows. onDestroy clears the shared state.
 */
package com.tordalin.ui.pic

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
import com.tordalin.databinding.FragmentPicDetailBinding
import com.tordalin.entity.PictureDetail
import com.tordalin.entity.PictureDetailItem
import com.tordalin.entity.PictureHomeListItem
import com.tordalin.extensions.load
import com.tordalin.extensions.observe
import com.tordalin.ui.decoration.SpaceItemDecoration
import com.qmuiteam.qmui.kotlin.dip

class PictureDetailFragment : BaseFragment<FragmentPicDetailBinding>(FragmentPicDetailBinding::inflate) {
    private val mViewModel: PictureViewModel by viewModels()
    private val mAdapter = InnerAdapter()
    private lateinit var mData: PictureHomeListItem
    private var mDetail: PictureDetail? = null
    /**
     * Last page received; load-more asks for mPageIndex + 1, so this must track the newest page
     * shown.
     */
    private var mPageIndex = 1

    override fun initView(view: View) {
        // requireArguments throws if the fragment was created without arguments.
        mData = requireArguments().getSerializable("data") as PictureHomeListItem
        binding.mTitleView.leftImg.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.mTitleView.setTitle(mData.name)
        observe(this, mViewModel.detailLiveData, ::loadData)
        observe(this, mViewModel.loadState, ::changeLoadState)
        binding.mRecyclerView.adapter = mAdapter
        mAdapter.addFooterView(mFooter)
        binding.mRecyclerView.addItemDecoration(SpaceItemDecoration(dip(11)))
        // The first request is page 1, which loadData treats as a full replacement.
        mViewModel.loadPicDetail(mData.id, 1)
        binding.mRefreshLayout.setOnRefreshListener {
            mViewModel.loadPicDetail(mData.id, 1)
        }
        binding.mRefreshLayout.setOnLoadMoreListener {
            mViewModel.loadPicDetail(mData.id, mPageIndex + 1)
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            findNavController().navigate(R.id.picturePreviewFragment, Bundle().apply {
                putInt("position", position)
                putString("id", mData.id)
            })
        }
        // Pages may also be loaded elsewhere through the shared PictureUtil state
        PictureUtil.mCurrentPageDataLiveData.observe(this) {
            mDetail = it ?: return@observe
            mPageIndex = mDetail!!.pageIndex
        }
        PictureUtil.mTotalDataListLiveData.observe(this) {
            if (it == null) return@observe
            // An equal size is treated as already shown, so the list this fragment posts itself is
            // not set back onto the adapter.
            if (it.size == mAdapter.data.size) return@observe
            mAdapter.setList(it)
        }
        showLoadDialog()
    }

    private fun loadData(data: PictureDetail) {
        mDetail = data
        // Page 1 covers both the first load and pull-to-refresh, so it replaces rows; later pages
        // append.
        if (data.pageIndex == 1) {
            mAdapter.setList(data.data)
        } else {
            mAdapter.addData(data.data)
        }
        mPageIndex = data.pageIndex
        // Load-more stays enabled until the row count equals data.count; with a count of 45 and 20
        // rows per page, it turns off after page 3 (20 + 20 + 5).
        binding.mRefreshLayout.setEnableLoadMore(mAdapter.data.size != data.count)
        PictureUtil.mCurrentPageDataLiveData.postValue(mDetail)
        PictureUtil.mTotalDataListLiveData.postValue(mAdapter.data)
    }

    private fun changeLoadState(loadState: LoadState) {
        // Any non-Loading state, success or error, ends the dialog and both refresh and load-more
        // indicators.
        if (loadState !is LoadState.Loading) {
            hideLoadDialog()
            binding.mRefreshLayout.finishRefresh()
            binding.mRefreshLayout.finishLoadMore()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing here means a later detail screen does not start with this item's pages.
        PictureUtil.mCurrentPageDataLiveData.value = null
        PictureUtil.mTotalDataListLiveData.value = null
    }

    inner class InnerAdapter : BaseQuickAdapter<PictureDetailItem, BaseViewHolder>(R.layout.item_pic_detail) {
        override fun convert(holder: BaseViewHolder, item: PictureDetailItem) {
            holder.getView<ImageView>(R.id.mImageView).load(item.thumbImg, item.bgColor)
        }
    }
}
