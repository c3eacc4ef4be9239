/*
 * Shows one product's videos as a paged list. The list is loaded through AudioCourseViewModel and
 * drawn by an inner adapter. initView registers with EventBus, reads the arguments, wires refresh
 * and load-more, observes the data and load state, and requests page 1. loadData then replaces or
 * appends rows and, once only, scrolls to the item named by the productDetailId argument, playing
 * it if it is free. A free item opens FullScreenActivity; any other item navigates to a VIP or pay
 * screen. A ConfirmOrderEvent reloads page 1, and onDestroy drops the EventBus registration.
 */
package com.tordalin.video

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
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
import com.tordalin.ui.course.AudioCourseViewModel
import com.tordalin.ui.offline.FullScreenActivity
import com.tordalin.utils.PayUtil
import com.tordalin.widget.CardBigVideoView
import com.tordalin.widget.FooterEmptyView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class VideoLaunchFragment : BaseFragment<FragmentVideoBinding>(FragmentVideoBinding::inflate) {

    val mViewModel2: AudioCourseViewModel by viewModels()

    private lateinit var productId: String
    private var productDetailId: String? = null

    /**
     * Last page number the response reported; loadData sets it, and load-more asks for the page
     * after it.
     */
    private var pageIndex = 1

    private val mAdapter = MyAdapter()
    private lateinit var mLinearLayoutManager: LinearLayoutManager

    override fun initView(view: View) {
        super.initView(view)
        EventBus.getDefault().register(this)
        // If arguments is null, toString turns the null result into the text "null", so productId
        // is never null.
        productId = arguments?.getString("productId", "").toString()
        productDetailId = arguments?.getString("productDetailId", "")
        with(binding) {
            titleView.setBg(null)
            titleView.leftImg.setOnClickListener {
                findNavController().navigateUp()
            }
            refreshLayout.setOnRefreshListener {
                // Pull-to-refresh always restarts from page 1.
                mViewModel2.loadVideoData(productId, 1)
            }
            refreshLayout.setOnLoadMoreListener {
                // After page 2 has loaded, load-more asks for page 3.
                mViewModel2.loadVideoData(productId, pageIndex + 1)
            }
        }
        observe(mViewModel2.data, ::loadData)
        // changeLoadState closes the refresh and load-more indicators when a request finishes.
        observe(mViewModel2.loadState, ::changeLoadState)
        binding.mRecyclerView.adapter = mAdapter
        // The footer view is added once; it is not part of mAdapter.data.
        mAdapter.addFooterView(FooterEmptyView(requireContext()))
        mViewModel2.loadVideoData(productId, 1)
        // 创建LinearLayoutManager对象
        mLinearLayoutManager = LinearLayoutManager(context)
        // 设置RecyclerView的layoutManager
        binding.mRecyclerView.layoutManager =mLinearLayoutManager
    }

    internal fun changeLoadState(loadState: LoadState) {
        // Any state other than Loading hides the dialog and ends both the refresh and load-more
        // animations, whichever one started the request.
        if (loadState is LoadState.Loading) {
            showLoadDialog()
        } else {
            hideLoadDialog()
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }
    }

    internal fun loadData(data: CategoryVideoListInfo2) {
        binding.mTitle.text = data.productName
        binding.mCourseCount.text = String.format(getString(R.string.sessions_format), data.count.toString())
        binding.mViewCount.showOrHide(data.productSubName.isNullOrEmpty().not())
        binding.mViewCount.text = data.productSubName.toString()
        // This local shadows the field, which is only updated at the end of the method.
        val pageIndex = data.pageIndex
        val totalList = data.data as MutableList<VideoItem>
        // Page 1 (first load, refresh or post-payment reload) replaces all rows; later pages
        // append.
        if (pageIndex == 1) {
            mAdapter.setList(totalList)
        } else {
            mAdapter.addData(totalList)
        }
        // Load-more is turned off once row count equals the reported total, e.g. count 25 after
        // pages of 10, 10 and 5; otherwise it stays on.
        if (mAdapter.data.size == data.count) {
            binding.refreshLayout.setEnableLoadMore(false)
        } else {
            binding.refreshLayout.setEnableLoadMore(true)
        }
        this.pageIndex = pageIndex

        // productDetailId is cleared after the first data arrives, so the scroll and auto-play
        // happen only once.
        productDetailId?.let {
            if (it.isNotEmpty()) {
                mAdapter.data.forEachIndexed { index, item ->
                    if (productDetailId == item.productDetailId) {
                        val scroller = CenterSmoothScroller(binding.mRecyclerView.context)
                        // Adapter positions include header views, so the header count is added to
                        // the data index.
                        scroller.targetPosition = mAdapter.headerLayoutCount + index
                        binding.mRecyclerView.layoutManager!!.startSmoothScroll(scroller)
                        // A matching item that is not free is only scrolled to, not played.
                        if (item.isFree!!) {
                            startPlay(index)
                        }
                    }
                }
                productDetailId = null
            }
        }
    }

    /**
     * Binds each VideoItem to a CardBigVideoView; the fields read with !! must be non-null or
     * binding throws.
     */
    inner class MyAdapter : BaseQuickAdapter<VideoItem, BaseViewHolder>(R.layout.item_video_fragment) {

        override fun convert(holder: BaseViewHolder, item: VideoItem) {
            val view = (holder.getView<CardBigVideoView>(R.id.mCardView)).apply {
                setTitle(item.collectType!!.titleMain, item.icon)
                isFree(item.isFree!!)
                setContent(item.collectType!!.titleSub)
                setLockStatus(item.isVIP!!, item.isFree!!, item.isNew!!)
                setImageUrl(item.pdImageSrc, item.color)
                binding.mCollectCount.text = item.collectionCount.toString()
                binding.mCollectImage.isSelected = item.isCollection!!

                // Toggles the saved state locally before telling the view model. For example,
                // count 10 and not saved becomes 11 and selected, then saveUserDetailCollection
                // receives true.
                binding.mSaveBtn.setOnClickListener {
                    if (item.isCollection!!) {
                        item.collectionCount = item.collectionCount!! - 1
                        binding.mCollectCount.text = item.collectionCount.toString()
                    } else {
                        item.collectionCount = item.collectionCount!! + 1
                        binding.mCollectCount.text = item.collectionCount.toString()
                    }
                    binding.mCollectImage.isSelected = !binding.mCollectImage.isSelected
                    item.isCollection = !item.isCollection!!
                    mViewModel2.saveUserDetailCollection(item.productDetailId, item.isCollection!!)
                }
                binding.mShareBtn.setOnClickListener {
                    val collectType = item.collectType
                    // The share title falls back to item.source when collectType or its title is
                    // null.
                    val title = collectType?.title ?: item.source
                    //分享
                    val data = ShareData().apply {
                        url = Constant.urlShareVideo(item.productDetailId)
                        this.title = title
                        introduce = item.introduction
                        imgUrl = item.pdImageSrc
                    }
                    // Sharing is not handled here; a ShareEvent carrying the data is posted on
                    // EventBus.
                    EventBus.getDefault().post(ShareEvent(data))

                }
                binding.mPlayBtn.text = item.productStatus
                binding.mPlayBtn.background = item.btnBg
                binding.mPlayBtnParent.showOrHide(item.productStatusIsDisplay)

                //免费直接播放，否则跳转开通会员或支付
                setOnClickListener {
                    if (item.isFree!!) {
                        startPlay(holder.layoutPosition)
                    } else {
                        // PayUtil turns the item into a pay model whose isJumpVip flag chooses
                        // between the VIP screen and the pay screen.
                        val payModel = PayUtil.transPayModel(item)
                        if (payModel.isJumpVip) {
                            findNavController().navigate(R.id.openVipTypeFragment, Bundle().apply {
                                putString("OPEN_VIP_TYPE_KEY", "4")
                            })
                        } else {
                            findNavController().navigate(R.id.payFragment, Bundle().apply {
                                putSerializable("pay_model_key", payModel)
                                putBoolean("pay_audition_key", false)      //非试听
                            })
                        }
                    }
                }
            }
        }
    }

    private fun startPlay(position: Int) {
        // Looks up the item by its index in mAdapter.data.
        val data = mAdapter.data[position]
        //非 免费
        if (data.isFree!!.not()) return
        FullScreenActivity.intent(requireActivity(), data)
    }

    @Subscribe
    fun onEventMainThread(payEvent: ConfirmOrderEvent) {
        mViewModel2.loadVideoData(productId, 1)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    private class CenterSmoothScroller(context: Context?) : LinearSmoothScroller(context) {
        override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int {
            // Scrolls so that the centers line up. With a box of 0 to 1000 and a view of 100 to
            // 300, it returns 500 − 200 = 300.
            return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2)
        }
    }
}
