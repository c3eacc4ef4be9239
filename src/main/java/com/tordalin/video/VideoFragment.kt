/*
 * Shows a paged list of video items for one product, loaded through AudioCourseViewModel and drawn
 * by the inner MyAdapter. initView reads productId from the arguments, ties pull-to-refresh and
 * load-more to loadVideoData, and observes the view model's data and load state. loadData then
 * replaces or appends rows based on the returned page index, and stops load-more once the adapter
 * holds count items. Tapping a row plays a free item full screen or sends a paid one to a VIP or
 * pay screen. A ConfirmOrderEvent or a successful payment reloads page one.
 */
package com.tordalin.video

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.base.LoadState
import com.tordalin.constant.Constant
import com.tordalin.databinding.FragmentVideoBinding
import com.tordalin.entity.CategoryVideoListInfo2
import com.tordalin.entity.ShareData
import com.tordalin.entity.VideoItem
import com.tordalin.event.ConfirmOrderEvent
import com.tordalin.event.ShareEvent
import com.tordalin.extensions.observe
import com.tordalin.extensions.showOrHide
import com.tordalin.extensions.toast
import com.tordalin.ui.course.AudioCourseViewModel
import com.tordalin.ui.offline.FullScreenActivity
import com.tordalin.utils.PayUtil
import com.tordalin.widget.CardBigVideoView
import com.tordalin.widget.FooterEmptyView
import com.hjq.toast.Toaster
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class VideoFragment : BaseFragment<FragmentVideoBinding>(FragmentVideoBinding::inflate) {

    val mViewModel2 by viewModels<AudioCourseViewModel>()
    /**
     * Set in initView before any load is requested; toString() keeps it non-null even when the
     * fragment has no arguments.
     */
    private lateinit var productId: String
    /**
     * Index of the last page shown; load-more asks for the page after it, so after page 2 arrives
     * the next request is for page 3.
     */
    private var pageIndex = 1
    private val mAdapter = MyAdapter()

    private lateinit var mLinearLayoutManager :LinearLayoutManager

    /**
     * Any state other than Loading ends both the refresh and load-more animations, so a finished
     * or failed request stops the spinners.
     */
    private fun changeLoadState(loadState: LoadState) {
        if (loadState is LoadState.Loading) {
            showLoadDialog()
        } else {
            hideLoadDialog()
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initView so the bus holds no reference to a destroyed
        // fragment.
        EventBus.getDefault().unregister(this)
    }

    override fun initView(view: View) {
        super.initView(view)
        EventBus.getDefault().register(this)
        val args: Bundle? = arguments
        productId = args?.getString("productId", "").toString()
        binding.titleView.setBg(null)
        binding.titleView.leftImg.setOnClickListener { findNavController().navigateUp() }
        // Refresh always asks for page 1, which loadData treats as a full replacement of the list.
        binding.refreshLayout.setOnRefreshListener { mViewModel2.loadVideoData(productId, 1) }
        binding.refreshLayout.setOnLoadMoreListener {
            mViewModel2.loadVideoData(
                productId,
                pageIndex + 1
            )
        }
        observe(mViewModel2.data, ::loadData)
        observe(mViewModel2.loadState, ::changeLoadState)
        binding.mRecyclerView.adapter = mAdapter
        mAdapter.addFooterView(FooterEmptyView(requireContext()))
        // The first page is requested only after the observers and adapter are set up.
        mViewModel2.loadVideoData(productId, 1)

        mLinearLayoutManager = LinearLayoutManager(context)
        binding.mRecyclerView.layoutManager = mLinearLayoutManager
    }

    private fun loadData(data: CategoryVideoListInfo2) {
        binding.mTitle.text = data.productName
        binding.mCourseCount.text = String.format(getString(R.string.sessions_format),data.count.toString())
        // The subtitle view is hidden when productSubName is null or empty.
        binding.mViewCount.showOrHide(!data.productSubName.isNullOrEmpty())
        binding.mViewCount.text = data.productSubName.toString()
        val index = data.pageIndex
        val newData = data.data
        // Page 1 replaces the rows, as on refresh or after a payment; any other page is appended.
        if (index == 1) {
            mAdapter.setList(data.data)
        } else {
            mAdapter.addData(newData as MutableList<VideoItem>)
        }
        // For example, with count 25 and pages of 10, 10 and 5, the adapter reaches 25 rows after
        // page 3, so load-more is turned off.
        if (mAdapter.data.size == data.count) {
            binding.refreshLayout.setEnableLoadMore(false)
        } else {
            binding.refreshLayout.setEnableLoadMore(true)
        }
        pageIndex = index
    }

    /**
     * Binds each VideoItem to a CardBigVideoView; collectType is force-unwrapped, so it must be
     * non-null for every bound item.
     */
    inner class MyAdapter : BaseQuickAdapter<VideoItem, BaseViewHolder>(R.layout.item_video_fragment) {
        override fun convert(holder: BaseViewHolder, item: VideoItem) {
            val cardView = holder.getView<CardBigVideoView>(R.id.mCardView).apply {
                setTitle(item.collectType!!.titleMain, item.icon)
                isFree(item.isFree)
                setContent(item.collectType!!.titleSub)
                setImageUrl(item.pdImageSrc, item.color)
                setLockStatus(item.isVIP, item.isFree, item.isNew)
                binding.mCollectCount.text = item.collectionCount.toString()
                binding.mCollectImage.isSelected = item.isCollection
                // The count moves one step in the direction of the change before isCollection
                // flips. For example, a collected item with 8 becomes 7 and is saved as not
                // collected.
                binding.mSaveBtn.setOnClickListener {
                    if (item.isCollection) {
                        item.collectionCount = item.collectionCount-1
                        binding.mCollectCount.text = item.collectionCount.toString()
                    } else {
                        item.collectionCount = item.collectionCount+1
                        binding.mCollectCount.text = item.collectionCount.toString()
                    }
                    binding.mCollectImage.isSelected = !binding.mCollectImage.isSelected
                    item.isCollection = !item.isCollection
                    mViewModel2.saveUserDetailCollection(item.productDetailId, item.isCollection)
                }
                binding.mShareBtn.setOnClickListener {
                    // Falls back to item.source when collectType or its title is null.
                    val title = item.collectType?.title ?: item.source
                    val share = ShareData().apply {
                        url = Constant.urlShareVideo(item.productDetailId)
                        this.title = title
                        introduce = item.introduction
                        imgUrl = item.pdImageSrc
                    }
                    // The share is only posted to the bus; this fragment has no handler for
                    // ShareEvent.
                    EventBus.getDefault().post(ShareEvent(share))
                }
                binding.mPlayBtn.text = item.productStatus
                binding.mPlayBtn.background = item.btnBg
                binding.mPlayBtnParent.showOrHide(item.productStatusIsDisplay)
            }
            cardView.setOnClickListener {
                if (item.isFree) {
                    // The adapter has a footer but no header, so layoutPosition matches the index
                    // into mAdapter.data.
                    startPlay(holder.layoutPosition)
                } else {
                    // Paid items are turned into a pay model: if isJumpVip is set, the VIP screen
                    // opens with type "4", otherwise the pay screen opens with auditioning off.
                    val payModel = PayUtil.transPayModel(item)
                    if (payModel.isJumpVip) {
                        val openVipType = "4"
                        findNavController().navigate(R.id.openVipTypeFragment, Bundle().apply {
                            putString("OPEN_VIP_TYPE_KEY", openVipType)
                        })
                    } else {
                        findNavController().navigate(R.id.payFragment, Bundle().apply {
                            putSerializable("pay_model_key", payModel)
                            putBoolean("pay_audition_key", false)
                        })
                    }
                }
            }
        }
    }

    /**
     * Checks isFree again and does nothing for paid items.
     */
    private fun startPlay(position: Int) {
        val item = mAdapter.data[position]
        if (!item.isFree) {
            return
        }
        requireActivity().let {
            FullScreenActivity.intent(it, item)
        }
    }

    /**
     * Shows the loading popup while a payment starts and hides it on launch, error or success; an
     * error message, if any, is shown centered.
     */
    private val mBuySuperVipPayListener: PayUtil.PayListener = object : PayUtil.PayListener {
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
            // This uses the productId passed to the callback, which shadows the fragment's field.
            mViewModel2.loadVideoData(productId, 1)
            toast(R.string.pay_success)
        }
    }

    /**
     * No threadMode is given, so EventBus delivers on the thread that posted the event.
     */
    @Subscribe
    fun onEventMainThread(payEvent: ConfirmOrderEvent) {
        mViewModel2.loadVideoData(productId, 1)
    }
}
