/*
 * Shows a paged weekly study ranking in a pull-to-refresh list, with a header view for the user's
 * own ranking and study time. During setup it submits pending history through the activity-shared
 * view model and reloads page 1 once that submission reports back. onResume also reloads page 1.
 * Each page result either replaces or extends the adapter's list and records its page number for
 * the next load-more, while load-state changes close the dialog and the refresh indicators.
 */
package com.tordalin.ui.rank

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.base.LoadState
import com.tordalin.databinding.FragmentRankBinding
import com.tordalin.entity.WeekRankData
import com.tordalin.entity.WeekRankItem
import com.tordalin.extensions.observe
import com.tordalin.http.bean.BasePageModel
import com.tordalin.ui.main.MainActivityViewModel
import com.tordalin.ui.score.ScoreViewModel
import com.tordalin.ui.score.WeekRankAdapter
import com.tordalin.widget.WeekRankHeadView

class RankFragment:BaseFragment<FragmentRankBinding>(
    FragmentRankBinding::inflate
) {
    private val mActivityViewModel:MainActivityViewModel by activityViewModels()
    private val mViewModel:ScoreViewModel by viewModels()
    private val mAdapter = WeekRankAdapter()
    /**
     * Last page number delivered by loadData; load-more requests pageIndex + 1.
     */
    private var pageIndex = 1
    private lateinit var weekRankHeadView:WeekRankHeadView
    override fun initView(view: View) {
        super.initView(view)

        observe(this@RankFragment, mViewModel.weekRankData,::loadData)
        observe(this@RankFragment, mViewModel.loadState,::changeLoadState)

        binding.mTitleView.leftImg.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.mTitleView.setTitle(R.string.study_rank)

        binding.mRecyclerView.adapter = mAdapter
        binding.mRecyclerView.setHasFixedSize(true)

        weekRankHeadView = WeekRankHeadView(requireContext())
        mAdapter.addHeaderView(weekRankHeadView)
        mAdapter.addFooterView(mFooter)

        binding.refreshLayout.setOnRefreshListener {
            mViewModel.getWeekRank(BasePageModel(1))
        }
        binding.refreshLayout.setOnLoadMoreListener {
            mViewModel.getWeekRank(BasePageModel(pageIndex+1))
        }

        showLoadDialog()
        // Submit pending history first; the rank is reloaded once submission finishes
        mActivityViewModel.submitAllHis()
        // hisSubmitFinish ignores the Boolean, so page 1 is reloaded whether or not submission
        // succeeded.
        observe(this@RankFragment,mActivityViewModel.mAllSubmitLiveData,::hisSubmitFinish)
    }

    private fun hisSubmitFinish(isSubmitted:Boolean){
        mViewModel.getWeekRank(BasePageModel(1))
    }

    override fun onResume() {
        super.onResume()
        mViewModel.getWeekRank(BasePageModel(1))
    }

    private fun changeLoadState(loadState: LoadState){
        // Any state other than Loading ends both the refresh and load-more animations, because one
        // observer serves both kinds of request.
        if (loadState !is LoadState.Loading){
            hideLoadDialog()
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }
    }

    private fun loadData(data:WeekRankData){
        val pageIndex = data.pageIndex
        val weekRankList = data.data.weekRanking as MutableList<WeekRankItem>
        weekRankHeadView.setData(data.data.userranking,data.data.userStudyLong)
        // Page 1 replaces the whole list, so a refresh drops pages appended earlier; later pages
        // append.
        if (pageIndex == 1){
            mAdapter.setList(weekRankList)
        }else{
            mAdapter.addData(weekRankList)
        }
        this.pageIndex = pageIndex
        // Load more stays on while fewer items are shown than data.count: 20 shown of 45 keeps it
        // on, and 45 of 45 turns it off.
        if (mAdapter.data.size < data.count){
            binding.refreshLayout.setEnableLoadMore(true)
        }else{
            binding.refreshLayout.setEnableLoadMore(false)
        }
    }
}
