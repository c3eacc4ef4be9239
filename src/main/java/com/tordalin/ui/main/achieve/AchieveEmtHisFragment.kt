/*
 * Shows a paged history list for one type, read from the fragment's arguments and fetched through
 * AchieveViewModel. initView observes the history data and the load state, hooks pull-to-refresh
 * to page 1 and load-more to the page after mPageIndex, then asks for page 1. Each result lands in
 * loadData, which flattens the groups into one list for InnerAdapter. changeLoadState stops the
 * spinners once loading ends.
 */
package com.tordalin.ui.main.achieve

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
import com.tordalin.databinding.FragmentAchieveEmtHisBinding
import com.tordalin.entity.AchieveEmtHis
import com.tordalin.entity.AchieveEmtHisItemChild
import com.tordalin.extensions.load
import com.tordalin.extensions.observe
import com.tordalin.extensions.showOrHide
import com.tordalin.widget.AchieveEmptyView

class AchieveEmtHisFragment :
    BaseFragment<FragmentAchieveEmtHisBinding>(FragmentAchieveEmtHisBinding::inflate) {

    private var type = 0

    private val mViewModel: AchieveViewModel by viewModels()


    private val mAdapter = InnerAdapter()

    /**
     * Holds the last page number received, not requested. A failed load-more leaves it unchanged,
     * so the next attempt asks for the same page.
     */
    private var mPageIndex = 1

    override fun initView(view: View) {
        type = requireArguments().getInt("type", 0)

        binding.mTitleView.leftImg.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.mTitleView.setTitle(R.string.emt_his)

        observe(mViewModel.emtHisLiveData, ::loadData)

        observe(mViewModel.loadState, ::changeLoadState)

        binding.mRefreshLayout.setOnRefreshListener {
            mViewModel.loadEmtHis(type, 1)
        }

        binding.mRefreshLayout.setOnLoadMoreListener {
            mViewModel.loadEmtHis(type, mPageIndex + 1)
        }

        mViewModel.loadEmtHis(type, 1)

        binding.mRecyclerView.adapter = mAdapter

        mAdapter.setEmptyView(AchieveEmptyView(requireContext()))
        mAdapter.setFooterView(mFooter)
    }

    fun loadData(result: AchieveEmtHis) {
        val pages = result.pageIndex
        val count = result.pageCount
        val list = result.list
        // Each result item holds its own child list, and only these children reach the adapter, in
        // group order.
        val highList = arrayListOf<AchieveEmtHisItemChild>()
        list.forEach {
            highList.addAll(it.list)
        }

        // Page 1 replaces all rows, so a refresh drops earlier pages; any other page is appended.
        if (pages == 1) {
            mAdapter.setList(highList)
        } else {
            mAdapter.addData(highList)
        }

        mPageIndex = pages

        // Load-more stays on only while pages remain: pageIndex 2 of pageCount 3 allows it, and 3
        // of 3 turns it off.
        binding.mRefreshLayout.setEnableLoadMore(pages < count)
    }

    fun changeLoadState(state: LoadState) {
        // Every state other than Loading ends both spinners, because the fragment does not track
        // which one was started.
        if (state !is LoadState.Loading) {
            binding.mRefreshLayout.finishLoadMore()
            binding.mRefreshLayout.finishRefresh()
        }
    }


    inner class InnerAdapter :
        BaseQuickAdapter<AchieveEmtHisItemChild, BaseViewHolder>(R.layout.item_achieve_emt_his2) {

        override fun convert(holder: BaseViewHolder, item: AchieveEmtHisItemChild) {
            val mMonTv = holder.getView<TextView>(R.id.mMonTv)
            val mNameTv = holder.getView<TextView>(R.id.mNameTv)
            val mCountTv = holder.getView<TextView>(R.id.mCountTv)
            val mImageView = holder.getView<ImageView>(R.id.mImageView)
            val mFaceView = holder.getView<ImageView>(R.id.mFaceView)
            val mTimeTv = holder.getView<TextView>(R.id.mTimeTv)



            // Visibility is set on every bind because holders are reused, so a row with an empty
            // isFirst hides the header view.
            mMonTv.showOrHide(item.isFirst.isNotEmpty())
            mMonTv.text = item.isFirst

            mNameTv.text = item.name
            mCountTv.text = item.duration
            mTimeTv.text = item.createdDate

            mImageView.load(item.achievementIcon)
            mFaceView.load(item.iconPath)


        }

    }

}
