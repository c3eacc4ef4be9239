/*
 * Shows a swipeable, zoomable full-screen gallery of pictures. It opens at the list and position
 * handed over through PictureUtil and the arguments, and loads later pages with the "id" argument.
 * Each loaded page replaces or extends the adapter's list and is posted back to PictureUtil's
 * shared LiveData, which this fragment also observes to keep the page index and load-more flag in
 * step. The user's VIP state switches between an open-VIP prompt and a save button. VIP users can
 * also tap to hide the title and button bars. An OpenVipEvent refetches the user, so EventBus
 * registration in initView must be matched by the unregister in onDestroy.
 */
package com.tordalin.ui.pic

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.chrisbanes.photoview.PhotoView
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.base.LoadState
import com.tordalin.databinding.FragmentPicPreviewBinding
import com.tordalin.entity.PictureDetail
import com.tordalin.entity.PictureDetailItem
import com.tordalin.entity.UserInfo
import com.tordalin.event.OpenVipEvent
import com.tordalin.extensions.clickDelay
import com.tordalin.extensions.hide
import com.tordalin.extensions.invisible
import com.tordalin.extensions.load
import com.tordalin.extensions.observe
import com.tordalin.extensions.show
import com.tordalin.extensions.showOrHide
import com.tordalin.glide.GlideApp
import com.tordalin.manager.UserManager
import com.tordalin.ui.order.PayViewModel
import com.tordalin.utils.ImageUtils
import com.tordalin.utils.PayUtil
import com.hjq.toast.Toaster
import com.lxj.xpopup.XPopup

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PicturePreviewFragment : BaseFragment<FragmentPicPreviewBinding>(FragmentPicPreviewBinding::inflate) {
    private val mViewPayModel: PayViewModel by viewModels()
    private val mViewModel: PictureViewModel by viewModels()
    private val mAdapter: InnerAdapter = InnerAdapter()
    /**
     * Number of the last loaded page. Load-more asks for mPageIndex + 1, and each PictureDetail
     * received overwrites this value.
     */
    private var mPageIndex = 1
    /**
     * Latest page detail. It is set both by loadData and by the shared page LiveData observer.
     */
    private lateinit var mDetail: PictureDetail
    private lateinit var mId: String
    private var mPosition = 0
    private lateinit var mList: List<PictureDetailItem>
    private var mTouchCount = 0
    /**
     * Copied into the pager's isUserInputEnabled on every touch event on a photo, so false stops
     * swiping between pages.
     */
    private var mCanScroll = true

    inner class InnerAdapter :
        BaseQuickAdapter<PictureDetailItem, BaseViewHolder>(R.layout.item_pic_preview) {
        /**
         * Glide loads into a CustomTarget rather than straight into the PhotoView, so the loading
         * spinner can follow the request's start, finish, failure and clear callbacks.
         */
        override fun convert(holder: BaseViewHolder, item: PictureDetailItem) {
            val photoView = holder.getView<PhotoView>(R.id.mPhotoView)
            val loadImageView = holder.getView<ImageView>(R.id.mLoadImageView)
            // Holders are recycled, so the spinner is reset on every bind before the new request
            // starts.
            loadImageView.load(R.mipmap.loading)
            loadImageView.show()
            val target = object : CustomTarget<Drawable>() {
                override fun onStart() {
                    loadImageView.show()
                }

                // Glide calls this when the request is cleared, and the old drawable must not stay
                // in use. The placeholder, which may be null, replaces it.
                override fun onLoadCleared(placeholder: Drawable?) {
                    loadImageView.hide()
                    photoView.setImageDrawable(placeholder)
                }

                override fun onResourceReady(
                    resource: Drawable, transition: Transition<in Drawable>?
                ) {
                    loadImageView.hide()
                    photoView.setImageDrawable(resource)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    loadImageView.hide()
                }

                override fun onStop() {
                    loadImageView.hide()
                }
            }
            GlideApp.with(photoView).load(item.artworkImg)
                .transition(DrawableTransitionOptions.withCrossFade()).into(target)
            // Only VIP users can toggle the title and button bars. Taps from other users do
            // nothing.
            photoView.setOnClickListener {
                if (UserManager.user.isVIP) {
                    if (binding.mBtnView.isVisible) {
                        binding.mBtnView.invisible()
                        binding.mTitleView.invisible()
                    } else {
                        binding.mBtnView.show()
                        binding.mTitleView.show()
                    }
                }
            }

            // Paging is disabled while a second finger is on the photo, so pinch zoom isn't taken by the pager
            photoView.setOnTouchListener { v, event ->
                when (event.action and MotionEvent.ACTION_MASK) {
                    MotionEvent.ACTION_DOWN -> {
                        mTouchCount = 1
                        mCanScroll = true
                    }

                    MotionEvent.ACTION_UP -> {
                        mTouchCount = 0
                        mCanScroll = true
                    }

                    MotionEvent.ACTION_POINTER_DOWN -> {
                        mTouchCount++
                        mCanScroll = false

                    }

                    MotionEvent.ACTION_POINTER_UP -> {
                        mTouchCount = 0
                        mCanScroll = false
                    }
                }
                binding.mViewPager.isUserInputEnabled = mCanScroll
                // This listener takes PhotoView's touch-listener slot, so forwarding the event to
                // the attacher keeps zoom and drag working. Its result is returned as the consumed
                // flag.
                photoView.attacher.onTouch(v, event)
            }
        }
    }

    override fun initView(view: View) {
        EventBus.getDefault().register(this)
        mId = requireArguments().getString("id", "")
        // Precondition: the shared list must already be set, or the !! throws. This screen starts
        // from whatever the caller loaded.
        mList = PictureUtil.mTotalDataListLiveData.value!!
        mPosition = requireArguments().getInt("position", 0)
        mAdapter.setList(mList)
        binding.mTitleView.paddingSmart()
        binding.mTitleView.getLeftImg().setOnClickListener { findNavController().navigateUp() }
        // mPosition must be a valid index in the shared list, or the title lookup throws.
        binding.mTitleView.setTitle(mAdapter.data[mPosition].name)
        binding.mTitleView.setTitleSec(mAdapter.data[mPosition].title)
        binding.mTitleView.setBackgroundColor(Color.parseColor("#4d000000"))
        observe(mViewPayModel.userData, ::loadUser)
        observe(mViewModel.detailLiveData, ::loadData)
        observe(mViewModel.loadState, ::changeLoadState)
        // The next page arrives through detailLiveData into loadData. loadState then ends the
        // footer through changeLoadState.
        binding.mRefreshLayout.setOnLoadMoreListener { mViewModel.loadPicDetail(mId, mPageIndex + 1) }
        binding.mRefreshLayout.setEnableRefresh(false)
        binding.mRefreshLayout.setEnableFooterTranslationContent(false)
        binding.mRefreshLayout.setEnableScrollContentWhenLoaded(false)
        // With auto load-more on, reaching the end of the content triggers the listener above
        // without a pull gesture.
        binding.mRefreshLayout.setEnableAutoLoadMore(true)
        binding.mLoadView.clickDelay { savePic() }
        binding.mViewPager.adapter = mAdapter
        binding.mOpenVipBtn.clickDelay {
            findNavController().navigate(R.id.openVipTypeFragment,
                bundleOf("OPEN_VIP_TYPE_KEY" to "3"))
        }
        // Applies the current user right away, so the buttons are correct before userData emits
        // anything.
        loadUser(UserManager.user)
        // Jumps to the start position without a smooth scroll, so the pages in between are not
        // scrolled through.
        binding.mViewPager.setCurrentItem(mPosition, false)
        binding.mViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Keeps the title bar on the picture currently shown.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.mTitleView.setTitle(mAdapter.data[position].name)
                binding.mTitleView.setTitleSec(mAdapter.data[position].title)
            }
        })

        // Updates from the shared LiveData, including those this fragment posts in loadData, keep
        // mPageIndex and the load-more flag current. For example, with a count of 40 and 40 items
        // loaded, load-more is disabled.
        PictureUtil.mCurrentPageDataLiveData.observe(this) {
            if (it == null) return@observe
            mDetail = it
            mPageIndex = it.pageIndex
            binding.mRefreshLayout.setEnableLoadMore(mAdapter.data.size != it.count)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(confirm: OpenVipEvent) {
        mViewPayModel.postUser()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the register in initView. The fragment must not stay subscribed after it is
        // destroyed.
        EventBus.getDefault().unregister(this)
    }

    private val mPayListener: PayUtil.PayListener = object : PayUtil.PayListener {
        override fun onPayStart() {
            showLoadPop()
        }

        override fun onPayLaunch() {
            hideLoadPop()
        }

        override fun onPayError(msg: String?, code: Int) {
            hideLoadPop()
            if (msg != null) {
                Toaster.setGravity(Gravity.CENTER, 0, 0)
                Toaster.show(msg)
            }
        }

        override fun onPaySuccess(productId: String, productType: String, orderId: String) {
            hideLoadPop()
            mViewPayModel.postUser()
        }
    }

    /**
     * Fetches the current page's image as a Bitmap and hands it to ImageUtils.saveToPicture.
     * mLoadView shows loading during both the fetch and the save, and finishes on success, failure
     * or clear.
     */
    private fun savePic() {
        val target = object : CustomTarget<Bitmap>() {
            override fun onStart() {
                super.onStart()
                binding.mLoadView?.isLoading()
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                binding.mLoadView?.isLoadFinish()
            }

            override fun onResourceReady(
                resource: Bitmap, transition: Transition<in Bitmap>?
            ) {
                ImageUtils.saveToPicture(this@PicturePreviewFragment,
                    resource,
                    object : ImageUtils.ImageSaveListener {
                        override fun onStart() {
                            binding.mLoadView?.isLoading()
                        }

                        override fun onSuccess() {
                            binding.mLoadView?.isLoadFinish()
                            showTopPop()
                        }

                        override fun onFail() {
                            binding.mLoadView?.isLoadFinish()
                        }
                    })
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                binding.mLoadView?.isLoadFinish()
            }
        }
        // The page is read from the pager's currentItem at call time, so the picture on screen
        // when the save button is tapped is the one saved.
        GlideApp.with(binding.mLoadView).asBitmap()
            .load(mAdapter.data[binding.mViewPager.currentItem].artworkImg).into(target)
    }

    /**
     * Shown only after a successful save. The popup is destroyed on dismiss, so each save builds a
     * new one.
     */
    private fun showTopPop() {
        XPopup.Builder(requireContext()).isDestroyOnDismiss(true).isCenterHorizontal(true)
            .hasShadowBg(false).hasStatusBar(true).asCustom(PicSaveFinishPopup(requireContext()))
            .show()
    }


    /**
     * Page 1 replaces the list and later pages append to it. For example, page 2 with 20 items
     * after 20 gives 40, and load-more turns off if count is 40. The result is then posted to
     * PictureUtil so other observers share the same list and page.
     */
    private fun loadData(data: PictureDetail) {
        mDetail = data
        if (data.pageIndex == 1) mAdapter.setList(data.data) else mAdapter.addData(data.data)
        mPageIndex = data.pageIndex
        binding.mRefreshLayout.setEnableLoadMore(mAdapter.data.size != data.count)
        PictureUtil.mCurrentPageDataLiveData.postValue(mDetail)
        PictureUtil.mTotalDataListLiveData.postValue(mAdapter.data)
    }

    /**
     * Any state other than Loading, success or error, ends the load-more footer. Loading leaves it
     * running.
     */
    private fun changeLoadState(it: LoadState) {
        when (it) {
            is LoadState.Loading -> return
            else -> binding.mRefreshLayout.finishLoadMore()
        }
    }

    /**
     * Non-VIP users see the VIP prompt, and VIP users see the save button instead.
     */
    private fun loadUser(user: UserInfo) {
        binding.mVipView.showOrHide(!user.isVIP)
        binding.mLoadView.showOrHide(user.isVIP)
    }
}
