/*
 * Shows one category's products as a paged list of cards and opens a product when it is tapped.
 * initView reads the CategoryInfo argument, which picks the card layout: a two-column grid of
 * small cards or a single column of big cards. It then asks VipViewModel for page 1. Pages arrive
 * through dataAudio, and loadAudio either replaces or extends the list and records the page number
 * that pull-up loading continues from. Pull-to-refresh and a ConfirmOrderEvent from EventBus both
 * restart at page 1, so the fragment stays registered from initView until onDestroy.
 */
package com.tordalin.ui.main.vip

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.tordalin.base.LoadState
import com.tordalin.extensions.observe
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.http.Resource
import com.tordalin.databinding.FragmentVipCardBinding
import com.tordalin.entity.CategoryDetailListInfo
import com.tordalin.entity.CategoryInfo
import com.tordalin.entity.ProductInfo
import com.tordalin.entity.VideoItem
import com.tordalin.event.ConfirmOrderEvent
import com.tordalin.extensions.hide
import com.tordalin.extensions.toast
import com.tordalin.ui.offline.FullScreenActivity
import com.tordalin.widget.CardBigView
import com.tordalin.widget.CardSmallView
import com.tordalin.widget.ImageEmptyView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class VipCardFragment : BaseFragment<FragmentVipCardBinding>(FragmentVipCardBinding::inflate) {
    private val mViewModel by viewModels<VipViewModel>()

    /**
     * The row layout is fixed when the adapter is built, from mData.isSmallCard, so mData must be
     * set first. The view type fetched in convert relies on the same flag, so both must agree.
     */
    inner class VipInnerLinAdapter :
        BaseQuickAdapter<ProductInfo, BaseViewHolder>(
            layoutResId =
            if (mData.isSmallCard) R.layout.item_talk_inner
            else R.layout.item_card_big
        ) {

        override fun convert(holder: BaseViewHolder, item: ProductInfo) {
            if (mData.isSmallCard) {
                val cardView = holder.getView<CardSmallView>(R.id.mCardView)
                // For collected entries the item itself is rewritten with the collection's image
                // and title, so the later click handler passes that title on as the list name.
                item.collectType?.run {
                    item.imageSrcSmall = imageSrc
                    item.productName = title
                }

                cardView.setTitle(item.productName)
                cardView.setCourseItemCount(item.fileCount)
                cardView.setViewCount(item.viewCountStr, item.productDetailType.toString())
                cardView.setImageUrl(item.imageSrcSmall, item.color)
                cardView.setLockStatus(item.isVIP || item.isSuperProduct, item.isFree, item.isNew)
                // These views are hidden after setLockStatus, so for collected entries the count
                // and badges stay hidden whatever the lock state set.
                if (item.collectType != null) {
                    cardView.findViewById<TextView>(R.id.mCountTv).hide()
                    cardView.findViewById<ImageView>(R.id.mVipImg).hide()
                    cardView.findViewById<ImageView>(R.id.mNewImg).hide()
                    cardView.findViewById<ImageView>(R.id.mLockImg).hide()
                }
            } else {
                val cardView = holder.getView<CardBigView>(R.id.mCardView)
                // Unlike the small card, the big card's lock does not consider isSuperProduct.
                cardView.setLockStatus(item.isVIP, item.isFree, item.isNew)
                cardView.setViewCount(item.viewCountStr, item.productDetailType.toString())
                cardView.setTitle(item.productName)
                cardView.setContent(item.productSubName)
                cardView.setCourseItemCount(item.fileCount)
                cardView.setImageUrl(item.imageSrcSmall, item.color)
            }
        }
    }

    private lateinit var mAdapter: VipInnerLinAdapter
    private val refreshLayout get() = binding.refreshLayout
    private val mRecyclerView get() = binding.mRecyclerView
    private lateinit var mData: CategoryInfo

    override fun initView(view: View) {
        EventBus.getDefault().register(this)
        // The "data" argument is required; without it `!!` throws, and the adapter built on the
        // next line would also fail on the unset mData.
        mData = arguments?.getParcelable("data")!!
        mAdapter = VipInnerLinAdapter()
        // dataAudio carries the request state too: a page is shown and ends the spinners, a failure ends them.
        observe(mViewModel.dataAudio) {
            if (it is Resource.Success) loadAudio(it.data)
            if (it !is Resource.Loading) changeLoadState(if (it is Resource.Failure) LoadState.Fail() else LoadState.Success())
        }
        observe(mViewModel.loadState, ::changeLoadState)
        refreshLayout.setOnRefreshListener { refresh(1) }
        // Loading more asks for the page after the last one the server reported in loadAudio, not
        // a local counter.
        refreshLayout.setOnLoadMoreListener { refresh(pageIndex + 1) }
        refresh(1)
        mRecyclerView.adapter = mAdapter
        if (mData.isSmallCard) mRecyclerView.layoutManager = GridLayoutManager(context, 2)
        else mRecyclerView.layoutManager = LinearLayoutManager(context)
        mAdapter.addFooterView(mFooter)
        mAdapter.setOnItemClickListener { _, _, position ->
            courseItemClick(mAdapter.data[position])
        }
    }

    private fun refresh(pageIndex: Int) {
        mViewModel.loadData(mData.categoryId, pageIndex)
    }

    /**
     * Loading is ignored. Both outcomes stop the refresh and load-more spinners, and a failure
     * also installs an empty view for the list.
     */
    private fun changeLoadState(loadState: LoadState) {
        when (loadState) {
            is LoadState.Loading -> {
            }
            is LoadState.Fail -> {
                val emptyView = ImageEmptyView(requireContext())
                emptyView.setRemind(R.mipmap.empty_audio, R.string.course_list_empty)
                mAdapter.setEmptyView(emptyView)
                refreshLayout.finishRefresh()
                refreshLayout.finishLoadMore()
            }
            else -> {
                refreshLayout.finishRefresh()
                refreshLayout.finishLoadMore()
            }
        }
    }

    private fun courseItemClick(item: ProductInfo) {
        if (item.collectType != null) {
            findNavController().navigate(R.id.vipMyListFragment, Bundle().apply {
                putString("id", item.collectType?.id)
                putString("name", item.productName)
            })
        } else {
            // Products with no files show a toast and do not navigate.
            if (item.fileCount == 0) {
                toast(R.string.course_empty_remind)
                return
            }
            // Only the productDetailType "10000" opens the full-screen player; every other type
            // goes to openCourse with an empty last argument.
            if (item.productDetailType.toString() == "10000") {
                startPlay(
                    VideoItem(
                        fileSrc = item.fileSrc,
                        pdImageSrc = item.imageSrcSmall,
                        productId = item.productId,
                        source = item.source
                    )
                )
            } else {
                openCourse(
                    item.productDetailType.toString(), item.productId,
                    item.productName, ""
                )
            }
        }
    }

    private fun startPlay(videoBean: VideoItem) {
        FullScreenActivity.intent(requireActivity(), videoBean)
    }

    /**
     * Holds the last page number taken from a response, and starts at 1 before any page arrives.
     */
    private var pageIndex = 1

    private fun loadAudio(data: CategoryDetailListInfo) {
        // A null productList leaves the list, the load-more switch and pageIndex unchanged.
        data.productList?.run {
            when (data.pageIndex) {
                // Page 1 or 0 replaces the list and any other page appends, so a refresh clears
                // older pages.
                1, 0 -> mAdapter.setList(this)
                else -> mAdapter.addData(this)
            }
            // Example: count 25 with pages of 10 leaves load-more on after pages 1 and 2 (10, then
            // 20 items) and turns it off after page 3 (25 items).
            if (mAdapter.data.size < data.count) refreshLayout.setEnableLoadMore(true)
            else refreshLayout.setEnableLoadMore(false)
            pageIndex = data.pageIndex
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initView.
        EventBus.getDefault().unregister(this)
    }

    /**
     * 购买成功的消息回调
     */
    @Subscribe
    fun onEventMainThread(payEvent: ConfirmOrderEvent) {
        // Reloading page 1 replaces the list through loadAudio and resets pageIndex to 1.
        mViewModel.loadData(mData.categoryId, 1)
    }

}
