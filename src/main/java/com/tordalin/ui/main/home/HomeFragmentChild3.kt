/*
 * Shows a home tab of course categories, each row holding a horizontal strip of video cards. The
 * view model's course-list LiveData fills the outer adapter, and its load state ends the
 * pull-to-refresh spinner. Loading starts on setup, on a pull and whenever a ConfirmOrderEvent
 * arrives over EventBus, all through loadTop. Each outer row builds its own child adapter for its
 * videos. Taps go either to the detail screen or to openCourse.
 */
package com.tordalin.ui.main.home

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.base.LoadState
import com.tordalin.databinding.FragmentHome3Binding
import com.tordalin.entity.CategoryVideoListInfo2
import com.tordalin.entity.VideoItem
import com.tordalin.event.ConfirmOrderEvent
import com.tordalin.extensions.observe
import com.tordalin.extensions.setMargins
import com.tordalin.extensions.showOrInvisible
import com.tordalin.ui.decoration.SpaceItemDecoration
import com.tordalin.widget.CardVideoView
import com.qmuiteam.qmui.kotlin.dip

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeFragmentChild3 : BaseFragment<FragmentHome3Binding>(FragmentHome3Binding::inflate) {

    private val mViewModel: HomeChild3ViewModel by viewModels()
    private var mAdapter: InnerAdapter= InnerAdapter()

    override fun initView(view: View) {
        // Paired with the unregister in onDestroy; without it onEvent would never receive
        // ConfirmOrderEvent.
        EventBus.getDefault().register(this)

        // Each emission replaces the whole category list, so a refresh never appends.
        observe(mViewModel.mCourseListLiveData, ::loadData)
        observe(mViewModel.loadState, ::changeLoadState)

        binding.mRefreshLayout.apply {
            setOnRefreshListener {
                loadTop()
            }
        }

        val decoration = SpaceItemDecoration(dip(11), 0, false, 0)
        binding.mRecyclerView.addItemDecoration(decoration)
        binding.mRecyclerView.adapter = mAdapter
        mAdapter.addFooterView(mFooter)

        loadTop()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ConfirmOrderEvent) {
        //通知刷新列表
      loadTop()
    }


    /**
     * Single reload path shared by the first load, pull-to-refresh and the order event.
     */
    private fun loadTop() {
        mViewModel.getCourseList()
    }

    private fun loadData(it: List<CategoryVideoListInfo2>) {
        mAdapter.setList(it)
    }

    /**
     * Fail and every other non-Loading state stop the spinner, so it stops after an error as well
     * as after success.
     */
    private fun changeLoadState(it: LoadState) {
       when(it){
           is LoadState.Loading->Unit
           is LoadState.Fail->binding.mRefreshLayout.finishRefresh()
           else->binding.mRefreshLayout.finishRefresh()
       }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    inner class InnerAdapter : BaseQuickAdapter<CategoryVideoListInfo2, BaseViewHolder>
        (R.layout.item_home_child3_list) {

            /**
             * Binds one category: its name, a "see all" button that opens the detail screen with
             * the whole category, and its nested video list.
             */
            override fun convert(holder: BaseViewHolder, item: CategoryVideoListInfo2) {

                val mRecyclerView: RecyclerView = holder.getView(R.id.mRecyclerView)
                val mName: TextView = holder.getView(R.id.mName)
                val mBtnAll: LinearLayout = holder.getView(R.id.mBtnAll)
                       mName.text = item.productName
                   mBtnAll.setOnClickListener {
                       findNavController().navigate(R.id.homeVideoDetailFragment, Bundle().apply {
                           putSerializable("data", item)
                       })
                   }
                // Shown only for more than two videos; for example, three videos show it and two
                // keep it invisible.
                mBtnAll.showOrInvisible(item.data.size > 2)

                // A fresh adapter per bind, so the click lambda's captured item matches the
                // positions in this row's list.
                val adapter = InnerChildAdapter()
                adapter.setOnItemClickListener { adapter1, view, position ->
                    val videoItem = item.data[position]
                    // A tapped video without a collectType is ignored, as the card binding below
                    // also tolerates null.
                    val collectType = videoItem.collectType ?: return@setOnItemClickListener
                    openCourse(collectType.productDetailType, videoItem.productId,
                        collectType.title, collectType.id)
                }
                mRecyclerView.adapter = adapter
                adapter.setList(item.data)

        }
    }

    inner class InnerChildAdapter : BaseQuickAdapter<VideoItem, BaseViewHolder>
        (R.layout.item_home_child3_child_list) {

        override fun convert(holder: BaseViewHolder, item: VideoItem) {
            val mCardView: CardVideoView = holder.getView(R.id.mCardView)

            // Outer cards get 17.5 margins: the first through setMargins(17.5f), the last through
            // its right side. With a single video, position 0 takes the first branch.
            if (holder.layoutPosition == 0) {
                mCardView.setMargins(17.5f)
            } else if (holder.layoutPosition == data.size - 1) {
                mCardView.setMargins(right = 17.5f)
            }else{
                mCardView.setMargins(0f)
            }

            // Cards whose collectType is null keep whatever the view already shows.
            val collectType = item.collectType
            if (collectType != null) {
                mCardView.setTitle(collectType.titleSub + "·" + collectType.title)
                mCardView.setViewCount(collectType.viewCountStr)   //浏览人数
                mCardView.setUserCount(collectType.userCount)    //观看人数
                mCardView.setImageUrl(collectType.imageSrc, collectType.color)
                mCardView.showVip(!collectType.isFree)
            }

        }
    }


}
