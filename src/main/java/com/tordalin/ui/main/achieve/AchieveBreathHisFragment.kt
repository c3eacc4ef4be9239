/*
 * Shows a paged list of breath history entries for a type taken from the fragment arguments.
 * initView wires refresh and load-more to the view model, which publishes pages and load states as
 * live data. loadData flattens each page's groups into rows and either replaces or appends the
 * adapter contents, keeping the last page index for the next request. changeLoadState shows the
 * loading dialog and ends any pull gesture once loading stops.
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
import com.tordalin.databinding.FragmentAchieveBreathHisBinding
import com.tordalin.entity.AchieveBreathHis
import com.tordalin.entity.AchieveBreathHisItemChild
import com.tordalin.extensions.load
import com.tordalin.extensions.observe
import com.tordalin.extensions.showOrHide
import com.tordalin.widget.AchieveEmptyView

class AchieveBreathHisFragment :
    BaseFragment<FragmentAchieveBreathHisBinding>(FragmentAchieveBreathHisBinding::inflate) {

    /**
     * Read from the "type" argument in initView, defaulting to 0, and sent with every page
     * request.
     */
    private var type = 0

    private val mViewModel by viewModels<AchieveViewModel>()

    private val mAdapter = InnerAdapter()

    /**
     * Last page index received; load-more asks for this plus one, so it is updated only from
     * loaded results.
     */
    private var mPageIndex = 1

    override fun initView(view: View) {
        type = requireArguments().getInt("type", 0)

        binding.mTitleView.leftImg.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.mTitleView.setTitle(R.string.breath_his)

        observe(this, mViewModel.breathHisLiveData, this::loadData)

        observe(this, mViewModel.loadState, this::changeLoadState)

        // Pull-to-refresh always restarts at page 1, which makes loadData replace the list rather
        // than append.
        binding.mRefreshLayout.setOnRefreshListener {
            mViewModel.loadBreathHis(type, 1)
        }

        binding.mRefreshLayout.setOnLoadMoreListener {
            mViewModel.loadBreathHis(type, mPageIndex + 1)
        }

        mViewModel.loadBreathHis(type, 1)

        binding.mRecyclerView.adapter = mAdapter
        mAdapter.setEmptyView(AchieveEmptyView(requireContext()))
    }

    private fun loadData(result: AchieveBreathHis) {
        val pageIndex = result.pageIndex

        val pageCount = result.pageCount

        val list = arrayListOf<AchieveBreathHisItemChild>()

        // Each result entry holds a nested list and only the inner children become rows, so groups
        // of 3 and 2 yield 5 rows.
        result.list.forEach {
            list.addAll(it.list)
        }

        if (pageIndex == 1) {
            mAdapter.setList(list)
        } else {
            mAdapter.addData(list)
        }
        mPageIndex = pageIndex
        // Load-more stays enabled only while pages remain: page 2 of 3 enables it, page 3 of 3
        // disables it.
        binding.mRefreshLayout.setEnableLoadMore(pageIndex < pageCount)
    }

    private fun changeLoadState(loadState: LoadState) {
        if (loadState is LoadState.Loading) {
            this.showLoadDialog()
        } else {
            this.hideLoadDialog()
            binding.mRefreshLayout.finishLoadMore()
            binding.mRefreshLayout.finishRefresh()
        }
    }

    inner class InnerAdapter :
        BaseQuickAdapter<AchieveBreathHisItemChild, BaseViewHolder>(R.layout.item_achieve_breath_his2) {
        override fun convert(holder: BaseViewHolder, item: AchieveBreathHisItemChild) {
            val monTv: TextView = holder.getView(R.id.mMonTv)
            val nameTv: TextView = holder.getView(R.id.mNameTv)
            val timeTv: TextView = holder.getView(R.id.mTimeTv)
            val countTv: TextView = holder.getView(R.id.mCountTv)
            val imageView: ImageView = holder.getView(R.id.mImageView)

            // The month text view is shown only when isFirst is non-empty, and then displays that
            // string.
            monTv.showOrHide(item.isFirst.isNotEmpty())
            monTv.text = item.isFirst
            nameTv.text = item.name
            timeTv.text = item.createdDate
            countTv.text = item.time
            imageView.load(item.iconPath)
        }
    }


}
