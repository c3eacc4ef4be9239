/*
 * Shows the records of one calendar day. The day and a type flag arrive as fragment arguments. The
 * day becomes both a title and a yyyy-MM-dd string, and that string goes to
 * AssistCalendarViewModel.loadCalDetail. Results come back through mDetailLiveData into the
 * adapter, while loadState drives the loading dialog and the refresh layout. Loading runs on every
 * resume and on pull-to-refresh, so the day is fetched again each time the user returns from a
 * screen opened from a row.
 */
package com.tordalin.ui.assist.calendar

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
import com.tordalin.databinding.FragmentAssistCalDetailBinding
import com.tordalin.entity.AssistHisListItem
import com.tordalin.entity.AssistHomeListItem
import com.tordalin.extensions.observe
import com.tordalin.extensions.showOrHide
import com.tordalin.ui.decoration.SpaceItemDecoration
import com.qmuiteam.qmui.kotlin.dip
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class AssistCalendarDetailFragment : BaseFragment<FragmentAssistCalDetailBinding>(FragmentAssistCalDetailBinding::inflate) {

    private val mViewModel by viewModels<AssistCalendarViewModel>()

    private lateinit var mData: AssistHomeListItem
    private lateinit var mCalendar: Calendar
    /**
     * Picks both which data loadCalDetail fetches and which edit screen a tapped row opens.
     */
    private var mIsFromHis: Boolean = false

    private val mAdapter = MyAdapter()
    private lateinit var mDateStr: String

    override fun initView(view: View) {
        super.initView(view)
        mData = requireArguments().getSerializable("assist_home_item") as AssistHomeListItem
        mCalendar = requireArguments().getSerializable(ASSIST_CALENDAR_CALENDAR_KEY) as Calendar
        mIsFromHis = requireArguments().getBoolean(ASSIST_CALENDAR_TYPE_KEY, false)

        // Calendar.MONTH is zero-based, hence the +1; for 5 March 2024 the format receives "2024",
        // "3" and "5".
        val scope = arrayOf(
            mCalendar[Calendar.YEAR].toString(),
            (mCalendar[Calendar.MONTH] + 1).toString(),
            mCalendar[Calendar.DAY_OF_MONTH].toString()
        )
        val titleStr = String.format(getString(R.string.assistant_cal_detail_date_format), *scope)
        // A fixed Locale.US keeps this string's digits and pattern the same on every device, since
        // it is the day key sent to loadCalDetail.
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        mDateStr = sdf.format(mCalendar.time)

        binding.mTitleView.setTitle(titleStr)
        binding.mTitleView.leftImg.setOnClickListener { findNavController().navigateUp() }

        val spaceItemDecoration = SpaceItemDecoration(dip(14), 1, false, 0)
        binding.mRecyclerView.adapter = mAdapter
        binding.mRecyclerView.addItemDecoration(spaceItemDecoration)

        // Both branches pass the tapped AssistHisListItem under "item" and mData under
        // "assist_home_item"; only the destination depends on mIsFromHis.
        mAdapter.setOnItemClickListener { _, _, position ->
            if (mIsFromHis){
                findNavController().navigate(R.id.assistHisEditFragment,Bundle().apply {
                    putSerializable("item",mAdapter.data[position])
                    putSerializable("assist_home_item",mData)
                })
            }else{
                findNavController().navigate(R.id.assistSleepEditFragment,Bundle().apply {
                    putSerializable("item",mAdapter.data[position])
                    putSerializable("assist_home_item",mData)
                })
            }
        }
        binding.mRefreshLayout.setOnRefreshListener {
            load()
        }

        observe(mViewModel.mDetailLiveData,::loadData)
        observe(mViewModel.loadState, ::changeLoadState)
    }

    /**
     * mDateStr is lateinit, so this must not run before initView has assigned it.
     */
    private fun load(){
        mViewModel.loadCalDetail(mIsFromHis,mDateStr)
    }

    private fun loadData(result: ArrayList<AssistHisListItem>) {
        mAdapter.setList(result)
    }

    inner class MyAdapter :
        BaseQuickAdapter<AssistHisListItem, BaseViewHolder>(R.layout.item_assist_cal_detail) {

        override fun convert(holder: BaseViewHolder, item: AssistHisListItem) {
            val tagImg = holder.getView<ImageView>(R.id.mTagImg)
            holder.setText(R.id.mContentTv, item.content)
            holder.setText(R.id.mDateTv, item.createdDate)
            // The tag icon marks rows that have a picture; a null or empty picPath hides it.
            tagImg.showOrHide(!item.picPath.isNullOrEmpty())
        }
    }

    private fun changeLoadState(loadState: LoadState) {
        when (loadState) {
            is LoadState.Loading -> {
                // The dialog only appears while the list is empty; a refresh over rows already
                // shown opens no dialog.
                if (mAdapter.data.size == 0){
                    showLoadDialog()
                }
            }
            else -> {
                // Every non-loading state ends both the refresh and the load-more animations, so
                // the layout is reset whether the load succeeded or not.
                hideLoadDialog()
                binding.mRefreshLayout.finishRefresh()
                binding.mRefreshLayout.finishLoadMore()
            }
        }
    }

    /**
     * Loading here as well as on refresh fetches the day again each time the fragment comes back
     * to the foreground.
     */
    override fun onResume() {
        super.onResume()
        load()
    }
}
