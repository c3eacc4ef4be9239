/*
 * Shows a swipeable gallery of invite images, each overlaid with the user's nickname, two titles
 * and a QR code, and lets the user share, save or copy the invite. The view model's image result
 * reaches postLoadImage, which stores the titles, QR and share URLs and hands the background list
 * to the banner adapter. Binding each page starts Glide loads, and the QR load's completion hides
 * the loading dialog and sets mAllFinish. Share and save are gated on mAllFinish; they render the
 * page view chosen by getBitmapView using pageIndex, which the banner's page listener keeps
 * current.
 */
package com.tordalin.ui.invite

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClipboardUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.base.LoadState
import com.tordalin.databinding.FragmentInviteBinding
import com.tordalin.entity.InviteImageModel
import com.tordalin.extensions.observe
import com.tordalin.extensions.toast
import com.tordalin.glide.GlideApp
import com.tordalin.manager.UserManager
import com.tordalin.utils.ImageUtils
import com.tordalin.utils.ShareUtils
import com.tordalin.utils.share.ShareListener
import com.tordalin.widget.ShareImgView
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.listener.OnPageChangeListener

class InviteFragment : BaseFragment<FragmentInviteBinding>(FragmentInviteBinding::inflate) {

    /**
     * Zero-based selected page, written only by onPageSelected and read by getBitmapView to choose
     * which page view to capture.
     */
    private var pageIndex: Int = 0
    private val mViewModel: InviteViewModel by viewModels()
    private val mAdapter = ImageAdapter(arrayListOf())

    /**
     * These four stay empty until postLoadImage runs; onBindView reads the QR URL and titles, and
     * onCopy reads the share URL.
     */
    private var mQrCodeUrl: String = ""
    private var mTitle1: String = ""
    private var mTitle2: String = ""
    private var mShareUrl: String = ""
    /**
     * Becomes true once any page's QR load ends, whether it succeeds or fails, and is never reset
     * here; share and save are refused with a toast until then.
     */
    var mAllFinish = false

    override fun initView(view: View) {
        super.initView(view)

        binding.mTitleView.binding.toolbarTitle.setText(R.string.my_invite_gift)
        binding.mTitleView.binding.tvRightTitle.setText(R.string.invite_his)

        // Both observers are registered before the load request at the end of initView, so the
        // image result and the Loading state are delivered to this fragment.
        observe(this, mViewModel.imgLiveData, ::postLoadImage)
        observe(this, mViewModel.loadState, ::changeLoadState)

        binding.mTitleView.binding.toolbarBack.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.mTitleView.binding.tvRightTitle.setOnClickListener {
            findNavController().navigate(R.id.inviteRecordFragment)
        }

        binding.banner.setAdapter(mAdapter)
        binding.banner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                pageIndex = position
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        binding.banner.isAutoLoop(false)
        binding.banner.setBannerGalleryEffect(30, 20, 0.8f)

        // Wechat, Circle, Save and More all wait for mAllFinish; Copy only needs a non-empty share
        // URL, so it works before any image has loaded.
        binding.mShareView.setListener(object : ShareImgView.ShareListener {
            override fun onWechat() {
                if (mAllFinish) {
                    share(ShareUtils.SHARE_MEDIA.WEIXIN)
                } else {
                    R.string.invite_pic_load.toast()
                }
            }

            override fun onCircle() {
                if (mAllFinish) {
                    share(ShareUtils.SHARE_MEDIA.WEIXIN_CIRCLE)
                } else {
                    R.string.invite_pic_load.toast()
                }
            }

            override fun onSave() {
                if (mAllFinish) {
                    save()
                } else {
                    R.string.invite_pic_load.toast()
                }
            }

            override fun onMore() {
                if (mAllFinish) {
                    share(ShareUtils.SHARE_MEDIA.ALL)
                } else {
                    R.string.invite_pic_load.toast()
                }
            }

            override fun onCopy() {
                if (!mShareUrl.isNullOrEmpty()) {
                    ClipboardUtils.copyText(mShareUrl)
                    R.string.copy_link_success.toast()
                } else {
                    R.string.invite_pic_load.toast()
                }
            }

        })

        // Starts the request whose result arrives through imgLiveData and whose Loading state
        // opens the dialog that the QR target later hides.
        mViewModel.postLoadImage()
    }


    /**
     * The loading popup opens on start and closes on finish or fail; a failure shows no message,
     * and the view passed may be null if getBitmapView could not find it.
     */
    private fun share(platform: ShareUtils.SHARE_MEDIA) {
        ShareUtils.shareImage(this, getBitmapView(), platform, object : ShareListener {
            override fun onStart() {
                showLoadPop()
            }

            override fun onFinish() {
                hideLoadPop()
            }

            override fun onFail(errorMsg: String) {
                hideLoadPop()
            }

        })
    }

    /**
     * Only success and failure give feedback; onStart does nothing.
     */
    private fun save() {
        ImageUtils.saveToPicture(this, getBitmapView(), object : ImageUtils.ImageSaveListener {
            override fun onSuccess() {
                R.string.pic_cache_success.toast()
            }

            override fun onFail() {
                R.string.pic_cache_fail.toast()
            }

            override fun onStart() {

            }
        })
    }

    // Picks the first child of the banner page item matching the selected page
    private fun getBitmapView(): View? {
        // For pageIndex 0 it takes the first child of the ViewPager2's RecyclerView; for any other
        // index, for example 3, it takes the second child, then that item's first child.
        return try {
            val view = binding.banner.viewPager2.getChildAt(0) as RecyclerView
            if (pageIndex == 0) {
                (view.getChildAt(0) as ViewGroup).getChildAt(0)
            } else {
                (view.getChildAt(1) as ViewGroup).getChildAt(0)
            }
        } catch (e: Exception) {
            // A failed cast or a missing child ends up here, so callers receive null instead of an
            // exception.
            null
        }
    }

    /**
     * The fields are set before updateData because its notifyDataSetChanged rebinds pages, and
     * onBindView reads mQrCodeUrl and the titles at bind time.
     */
    fun postLoadImage(img: InviteImageModel) {
        mTitle1 = img.title1
        mTitle2 = img.title2
        mQrCodeUrl = img.shareQRcode
        mShareUrl = img.shareUrl
        mAdapter.updateData(img.imgBgList)
        // Linked after the data is added, so the indicator sees the new page count.
        binding.indicator.setViewPager(binding.banner.viewPager2)
    }

    /**
     * Only Loading is acted on; the dialog is closed by the QR target's ready or failed callback,
     * not by a later state.
     */
    fun changeLoadState(loadState: LoadState) {
        when (loadState) {
            is LoadState.Loading -> showLoadDialog()
            else -> {}
        }
    }

    //---------------------------------------Banner----------

    inner class ImageAdapter(mDatas: List<String>) : BannerAdapter<String, ImageHolder>(mDatas) {

        /**
         * Appends to the existing list without clearing it, so a second result adds its pages
         * after the current ones.
         */
        fun updateData(data: List<String>?) {
            mDatas.addAll(data!!)
            notifyDataSetChanged()
        }

        override fun onCreateHolder(parent: ViewGroup, viewType: Int): ImageHolder {
            val view =
                LayoutInflater.from(activity!!).inflate(R.layout.item_banner_invite, parent, false)
            return ImageHolder(view!!)
        }

        /**
         * Every bind starts two loads: the shared QR image into a custom target and this page's
         * background into imageView.
         */
        override fun onBindView(holder: ImageHolder?, data: String, position: Int, size: Int) {
            holder?.name!!.text = UserManager.user.nickName

            val mTarget = object : CustomTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    holder?.qrView?.setImageDrawable(resource)
                    hideLoadDialog()
                    // Ready or failed, the dialog closes and the gate opens, so the first page to
                    // finish decides for all of them.
                    mAllFinish = true
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    hideLoadDialog()
                    mAllFinish = true
                }

                // Removes the QR drawable from qrView once the target is cleared.
                override fun onLoadCleared(placeholder: Drawable?) {
                    holder?.qrView?.setImageDrawable(placeholder)
                }

            }

            // The QR URL skips the disk cache, so a rebind fetches it again unless a memory-cached
            // copy is still available.
            GlideApp.with(holder?.name!!.context)
                .load(mQrCodeUrl)
                .transition(DrawableTransitionOptions.withCrossFade())
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .apply(RequestOptions().transform(CenterCrop()))
                .into(mTarget)

            GlideApp.with(holder?.name!!.context)
                .load(data)
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(RequestOptions().transform(CenterCrop()))
                .into(holder?.imageView!!)

            // Titles are set synchronously, while both images appear later through Glide.
            holder.mTitleView1.text = mTitle1
            holder.mTitleView2.text = mTitle2
        }
    }

    /**
     * Looks up the item layout's five views once when the holder is created, so binding reuses
     * them.
     */
    inner class ImageHolder(view: View) : RecyclerView.ViewHolder(view) {
        var imageView: ImageView = view.findViewById(R.id.image_view)
        var qrView: ImageView = view.findViewById(R.id.image_qrcode)
        var name: TextView = view.findViewById(R.id.name)
        var mTitleView1: TextView = view.findViewById(R.id.mTitleView1)
        var mTitleView2: TextView = view.findViewById(R.id.mTitleView2)
    }

}
