/*
 * Shows a vertical list of product groups, each holding a horizontal row of audio cards, fed by
 * the course list LiveData of HomeChild2ViewModel. initView registers for events, binds observers,
 * the refresh listener, the adapter and the footer, then starts the first load. Pull-to-refresh
 * and ConfirmOrderEvent both reload through loadTop. Any load state other than Loading ends the
 * refresh spinner. Tapping "see all" navigates with the whole group, and tapping a card calls
 * openCourse with that detail's ids.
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
import com.tordalin.databinding.FragmentHome2Binding
import com.tordalin.entity.ProductDetail
import com.tordalin.entity.ProductInfo
import com.tordalin.entity.ProductMainInfo
import com.tordalin.event.ConfirmOrderEvent
import com.tordalin.extensions.observe
import com.tordalin.extensions.setMargins
import com.tordalin.extensions.showOrInvisible
import com.tordalin.ui.decoration.SpaceItemDecoration
import com.tordalin.widget.CardAudioView
import com.qmuiteam.qmui.kotlin.dip
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeFragmentChild2 : BaseFragment<FragmentHome2Binding>(FragmentHome2Binding::inflate) {

    private val mViewModel: HomeChild2ViewModel by viewModels()
    private val mAdapter = InnerAdapter()

    override fun initView(view: View) {
        // Paired with the unregister call in onDestroy, not with any view-teardown callback.
        EventBus.getDefault().register(this)

        // Both observers are attached before loadTop runs, so the first result and its load state
        // reach loadData and changeLoadState.
        observe(this, mViewModel.mCourseListLiveData, ::loadData)
        observe(this, mViewModel.loadState, ::changeLoadState)

        // Pull-to-refresh sends the same request as the first load, and changeLoadState stops the
        // spinner.
        binding.mRefreshLayout.setOnRefreshListener {
            loadTop()
        }
        val decoration = SpaceItemDecoration(
            dip(11), 0, false, 0
        )

        binding.mRecyclerView.addItemDecoration(decoration)
        binding.mRecyclerView.adapter = mAdapter

        mAdapter.addFooterView(mFooter)

        loadTop()
    }

    /**
     * MAIN thread mode lets loadTop and the UI updates that follow from it run on the main thread,
     * so a confirmed order reloads the whole list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ConfirmOrderEvent) {
        loadTop()
    }


    private fun loadTop() {
        mViewModel.getCourseList()
    }

    /**
     * setList replaces the adapter contents, so each result overwrites the previous list instead
     * of adding to it.
     */
    private fun loadData(data: MutableList<ProductMainInfo>) {
        mAdapter.setList(data)
    }


    private fun changeLoadState(loadState: LoadState) {
        // Loading leaves the spinner running, while Fail and every other state stop it, so a
        // refresh ends whether or not the request succeeded.
        when (loadState) {
            is LoadState.Loading -> {
            }
            is LoadState.Fail -> {
                binding.mRefreshLayout.finishRefresh()
            }
            else -> {
                binding.mRefreshLayout.finishRefresh()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    inner class InnerAdapter :
        BaseQuickAdapter<ProductMainInfo, BaseViewHolder>(R.layout.item_home_child2_list) {
        override fun convert(holder: BaseViewHolder, item: ProductMainInfo) {

            val recyclerView = holder.getView<RecyclerView>(R.id.mRecyclerView)
            val name = holder.getView<TextView>(R.id.mName)
            val subName = holder.getView<TextView>(R.id.mSubName)
            val btnAll = holder.getView<LinearLayout>(R.id.mBtnAll)

            name.text = item.product.name
            subName.text = item.product.subName

            // The listener is set again on each bind so that it captures the current item. The
            // whole group is passed serialized under the key "data".
            btnAll.setOnClickListener {
                findNavController().navigate(
                    R.id.homeMindDetailFragment,
                    Bundle().apply {
                        putSerializable("data", item)
                    }
                )
            }

            // "see all" is only shown when there are more than two audios
            btnAll.showOrInvisible(item.audioList.size > 2)

            // Each bind creates a new child adapter for the recycled inner RecyclerView, replacing
            // the adapter left from the previous bind.
            val adapter = InnerChildAdapter(item.product)

            // position indexes item.audioList, the same list that is handed to setList below.
            adapter.setOnItemClickListener { adapter, view, position ->
                item.audioList[position].let { detail ->
                    openCourse(
                        detail.productDetailType.toString(),
                        detail.productId,
                        productDetailId = detail.productDetailId
                    )
                }
            }

            recyclerView.adapter = adapter
            adapter.setList(item.audioList)
        }
    }


    inner class InnerChildAdapter(val productInfo: ProductInfo) :
        BaseQuickAdapter<ProductDetail, BaseViewHolder>(R.layout.item_home_child2_child_list) {
        override fun convert(holder: BaseViewHolder, item: ProductDetail) {
            val card = holder.getView<CardAudioView>(R.id.mCardView)

            // first and last cards get extra outer margin
            if (holder.layoutPosition == 0) {
                card.setMargins(18.5f)
            } else {
                if (holder.layoutPosition == data.size - 1) {
                    card.setMargins(right = 18.5f)
                } else {
                    card.setMargins(0f)
                }
            }


            card.setTitle(item.title)
            card.setSubName(item.titleSub)
            card.setImageUrl(item.imageSrcSmall, item.color)
            card.setUserCount(item.userCount)

            // The VIP badge appears only on details that are not free.
            card.showVip(!item.isFree)

        }
    }


}
