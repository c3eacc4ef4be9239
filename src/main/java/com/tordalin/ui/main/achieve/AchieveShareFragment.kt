package com.tordalin.ui.main.achieve

import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.blankj.utilcode.util.ClipboardUtils
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.databinding.FragmentAchieveShareBinding
import com.tordalin.entity.AchieveHomeData
import com.tordalin.extensions.toast
import com.tordalin.ui.order.PayViewModel
import com.tordalin.utils.ImageUtils
import com.tordalin.utils.ShareUtils
import com.tordalin.utils.share.ShareListener
import com.tordalin.widget.AchieveShareView
import com.tordalin.widget.ShareImgView

/**
 * 功勋相关-分享图片
 */
class AchieveShareFragment :
    BaseFragment<FragmentAchieveShareBinding>(FragmentAchieveShareBinding::inflate) {

    val mViewModel: PayViewModel by viewModels()
    private lateinit var mData: AchieveHomeData
    /**
     * Set to true only by mShareLayout2's onAllPicFinish callback and never reset. Until then, the
     * WeChat, Circle, Save and More buttons do nothing and give no feedback.
     */
    private var mAllFinish = false

    override fun initView(view: View) {
        super.initView(view)
        // Requires a Serializable AchieveHomeData under the "data" key. A missing argument or a
        // different type throws here, before any view is set up.
        mData = requireArguments().getSerializable("data") as AchieveHomeData

        binding.mTitleView.paddingSmart()
        binding.mTitleView.leftImg.setImageResource(R.mipmap.icon_cancel_white)
        binding.mTitleView.setTitle(R.string.achieve_share)
        binding.mTitleView.leftImg.setOnClickListener { findNavController().navigateUp() }

        // Only mShareLayout2 reports that its pictures have finished, so only its loading is
        // tracked. It is also the view that share() and save() pass on, while mShareLayout's
        // loading never affects the buttons.
        binding.mShareLayout2.setListener(object : AchieveShareView.OnLoadListener {
            override fun onAllPicFinish() {
                mAllFinish = true
            }
        })
        // Both layouts are filled from the same mData instance.
        binding.mShareLayout.setData(mData)
        binding.mShareLayout2.setData(mData)
        binding.mShareView.setListener(object : ShareImgView.ShareListener {
            override fun onWechat() {
                if (mAllFinish) {
                    share(ShareUtils.SHARE_MEDIA.WEIXIN)
                }
            }

            override fun onCircle() {
                if (mAllFinish) {
                    share(ShareUtils.SHARE_MEDIA.WEIXIN_CIRCLE)
                }
            }

            override fun onSave() {
                if (mAllFinish) {
                    save()
                }
            }

            override fun onMore() {
                if (mAllFinish) {
                    share(ShareUtils.SHARE_MEDIA.ALL)
                }
            }

            // This is the only action not gated on mAllFinish, because it copies a fixed string
            // and uses neither layout.
            override fun onCopy() {
                ClipboardUtils.copyText("https://a.app.qq.com/o/simple.jsp?pkgname=com.tordalin")
                toast(R.string.copy_link_success)
            }

        })
    }

    /**
     * Passes mShareLayout2 to ShareUtils.shareImage for the chosen platform. The loading popup
     * opens on onStart and closes on either onFinish or onFail, and the error message is
     * discarded.
     */
    private fun share(platform: ShareUtils.SHARE_MEDIA) {
        ShareUtils.shareImage(this, binding.mShareLayout2, platform, object : ShareListener {
            override fun onFinish() {
                hideLoadPop()
            }

            override fun onFail(errorMsg: String) {
                hideLoadPop()
            }

            override fun onStart() {
                showLoadPop()
            }

        })
    }

    /**
     * Saves mShareLayout2 through ImageUtils and reports only the outcome by toast. Its onStart is
     * empty, so no loading popup appears during the save.
     */
    private fun save() {
        ImageUtils.saveToPicture(this, binding.mShareLayout2, object : ImageUtils.ImageSaveListener {
            override fun onStart() {
            }

            override fun onSuccess() {
                toast(R.string.pic_cache_success)
            }

            override fun onFail() {
                toast(R.string.pic_cache_fail)
            }
        })
    }

}
