/*
 * Shows a paged list of video cards for the product id taken from the fragment arguments, with the
 * title, session count and subtitle above the list. Pull-to-refresh asks the view model for page
 * 1, and load-more asks for the page after the last one applied. The view model's data stream
 * feeds loadData, which fills the list, and its load-state stream feeds changeLoadState, which
 * ends the refresh indicators. Each card opens free items full screen and sends paid ones to a pay
 * or VIP screen, toggles collection, and posts a share event. The fragment listens on EventBus
 * from initView until onDestroy, and a ConfirmOrderEvent reloads page 1.
 */
package com.tordalin.ui.main.yehua

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tordalin.base.LoadState
import com.tordalin.extensions.observe
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.base.layoutBinding
import androidx.viewbinding.ViewBinding
import com.tordalin.entity.CategoryVideoListInfo2
import com.tordalin.entity.ShareData
import com.tordalin.entity.VideoItem
import com.tordalin.event.ConfirmOrderEvent
import com.tordalin.event.ShareEvent
import com.tordalin.constant.Constant
import com.tordalin.extensions.hide
import com.tordalin.extensions.toast
import com.tordalin.ui.course.AudioCourseViewModel
import com.tordalin.ui.offline.FullScreenActivity
import com.tordalin.utils.PayUtil
import com.tordalin.widget.CardBigVideoView
import com.tordalin.widget.FooterEmptyView
import com.hjq.toast.Toaster
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class YeHuaDetailFragment : BaseFragment<ViewBinding>(layoutBinding(R.layout.fragment_yehua_detail)) {
    val mViewModel2 by viewModels<AudioCourseViewModel>()
    private lateinit var productId: String
    /**
     * Registers on EventBus first so ConfirmOrderEvent reaches onEventMainThread. If there are no
     * arguments, the nullable result's toString gives the text "null" as productId.
     */
    override fun initView(view: View) {
        super.initView(view)
        EventBus.getDefault().register(this)
        productId = arguments?.getString("productId", "").toString()
        val toolbar: RelativeLayout = requireView().findViewById(R.id.toolbar)
        toolbar.background = null
        val back: RelativeLayout = requireView().findViewById(R.id.toolbarBack)
        back.setOnClickListener { findNavController().navigateUp() }

        // Refresh always requests page 1, which loadData treats as a full replace of the list.
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            mViewModel2.loadVideoData(productId, 1)
        }
        // Requests the page after the last one applied; for example, after page 2 arrived it asks
        // for 3.
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnLoadMoreListener {
            mViewModel2.loadVideoData(productId, pageIndex + 1)
        }
        // Results go to loadData and load states go to changeLoadState. Both look up views through
        // requireView, so they need the fragment's view to exist.
        observe(this,mViewModel2.data,::loadData)
        observe(this,mViewModel2.loadState,::changeLoadState)
        val mRecyclerView: RecyclerView = requireView().findViewById(R.id.mRecyclerView)
        mRecyclerView.adapter = mAdapter
        mAdapter.addFooterView(FooterEmptyView(requireContext()))
        // Initial fetch of page 1, using the same path as a refresh.
        mViewModel2.loadVideoData(productId, 1)
        mLinearLayoutManager = LinearLayoutManager(context)
        val mRecyclerView2: RecyclerView = requireView().findViewById(R.id.mRecyclerView)
        mRecyclerView2.layoutManager = mLinearLayoutManager
    }
    /**
     * Last page applied by loadData. It starts at 1 and drives the next load-more request.
     */
    private var pageIndex = 1
    private fun loadData(data: CategoryVideoListInfo2) {
        val mTitle: TextView = requireView().findViewById(R.id.mTitle)
        mTitle.text=data.productName
        val mCourseCount: TextView = requireView().findViewById(R.id.mCourseCount)
        mCourseCount.text = String.format(getString(R.string.sessions_format), data.count.toString())
        val mViewCount: TextView = requireView().findViewById(R.id.mViewCount)
        mViewCount.text = data.productSubName ?: ""

        // This local shadows the field. The field is updated only at the end, after the list has
        // changed.
        val pageIndex = data.pageIndex
        val list = data.data as MutableList<VideoItem>
        // Page 1 replaces the whole list, which covers the first load, refresh and reload after an
        // order. Any other page is appended.
        if (pageIndex == 1) {
            mAdapter.setList(data.data)
        } else {
            mAdapter.addData(list)
        }
        // Load-more turns off once the adapter holds exactly count items. For example, with count
        // 25 and pages of 10, it stays on after 10 and 20 and turns off at 25.
        if (mAdapter.data.size==data.count) {
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(false)
        } else {
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(true)
        }
        this.pageIndex = pageIndex
    }
    /**
     * Any state other than Loading closes the dialog and finishes both refresh and load-more,
     * whichever one was running.
     */
    private fun changeLoadState(loadState: LoadState) {
        if (loadState is LoadState.Loading) {
            showLoadDialog()
        } else {
            hideLoadDialog()
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
        }
    }
    private val mAdapter = MyAdapter()
    private lateinit var mLinearLayoutManager: LinearLayoutManager
    /**
     * Inner class, so card listeners can reach the fragment's navigation, startPlay and view
     * model.
     */
    inner class MyAdapter : BaseQuickAdapter<VideoItem, BaseViewHolder>(
        R.layout.item_video_fragment
    ) {
        /**
         * Binds one card. Its listeners are set again on every bind, so they capture the item
         * currently shown in that holder.
         */
        override fun convert(holder: BaseViewHolder, item: VideoItem) {
            val mCardBigVideoView: CardBigVideoView = holder.getView(R.id.mCardBigVideoView)
            mCardBigVideoView.setTitle(item.collectType!!.titleMain)
            mCardBigVideoView.isFree(item.isFree)
            mCardBigVideoView.setContent(item.collectType!!.titleSub)
            mCardBigVideoView.setImageUrl(item.pdImageSrc, item.color)
            mCardBigVideoView.setLockStatus(item.isVIP, item.isFree, item.isNew)
            val mCollectCount: TextView = mCardBigVideoView.findViewById(R.id.mCollectCount)
            mCollectCount.text = item.collectionCount.toString()
            val mCollectImage: ImageView = mCardBigVideoView.findViewById(R.id.mCollectImage)
            mCollectImage.isSelected = item.isCollection

            // Free items play at once. Otherwise the pay model decides: only isJumpVip exactly
            // false opens the pay screen, while true or null opens the VIP screen with type "4".
            mCardBigVideoView.setOnClickListener {
                if(item.isFree){
                    startPlay(holder.layoutPosition)
                }else{
                    val payResponseModel = PayUtil.transPayModel(item)
                    if(payResponseModel.isJumpVip==false){
                        findNavController().navigate(
                            R.id.payFragment, Bundle().apply {
                                putSerializable("pay_model_key", payResponseModel)
                                putBoolean("pay_audition_key", false)
                            }
                        )
                    }else{
                        findNavController().navigate(R.id.openVipTypeFragment, Bundle().apply { putString("OPEN_VIP_TYPE_KEY", "4") })
                    }
                }
            }
            // Updates the item, count and icon locally first, then sends the new state. For
            // example, an uncollected item with 7 becomes 8 and selected.
            mCardBigVideoView.findViewById<LinearLayout>(R.id.mSaveBtn).setOnClickListener {
                if (item.isCollection) {
                    item.collectionCount = item.collectionCount-1
                    mCollectCount.text = item.collectionCount.toString()
                } else {
                    item.collectionCount = item.collectionCount+1
                    mCollectCount.text=item.collectionCount.toString()
                }
                mCollectImage.isSelected = !mCollectImage.isSelected
                item.isCollection = !item.isCollection
                mViewModel2.saveUserDetailCollection(item.productDetailId,item.isCollection)
            }
            mCardBigVideoView.findViewById<LinearLayout>(R.id.mShareBtn).setOnClickListener {
              // Falls back to source when collectType or its title is null.
              val title: String = item.collectType?.title ?: item.source
              val data=ShareData()
                data.url=Constant.urlShareVideo(item.productDetailId)
                data.title=title
                data.introduce=item.introduction
                data.imgUrl=item.pdImageSrc
                EventBus.getDefault().post(ShareEvent(data))
            }
            val mPlayBtnParent: CardView = mCardBigVideoView.findViewById(R.id.mPlayBtnParent)
            // The play button is hidden on every card; a tap on the card itself starts playback.
            mPlayBtnParent.hide()
        }
    }
    /**
     * Looks the item up by adapter position and checks isFree again, so a paid item at that
     * position opens nothing.
     */
    fun startPlay(position: Int) {
        val mItem = mAdapter.data[position]
        if (mItem.isFree) {
            FullScreenActivity.intent(requireActivity(),mItem)
        }
    }
    /**
     * Shows the loading pop at start and hides it on launch, error and success. On error, a
     * message is shown centred only when it is non-null. On success it refreshes the user, toasts,
     * and posts ConfirmOrderEvent, which this fragment also receives.
     */
    private val mPayListener = object : PayUtil.PayListener {
        override fun onPayStart() {
            showLoadPop()
        }

        override fun onPayLaunch() {
            hideLoadPop()
        }

        override fun onPayError(msg: String?, code: Int) {
            hideLoadPop()
            msg?.let {
                Toaster.setGravity(Gravity.CENTER, 0, 0)
                Toaster.show(it)
            }
        }

        override fun onPaySuccess(productId: String, productType: String, orderId: String) {
            hideLoadPop()
            refreshUser()
            toast(R.string.pay_success)
            EventBus.getDefault().post(ConfirmOrderEvent())
        }
    }
    /**
     * Reloads page 1 after an order is confirmed, so newly bought items show their updated state.
     */
    @Subscribe
    fun onEventMainThread(payEvent: ConfirmOrderEvent) {
        mViewModel2.loadVideoData(productId, 1)
    }
    /**
     * Pairs with the register call in initView, so the fragment stops receiving events once
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
