/*
 * Builds a share screen from navigation arguments and sends a rendered card image to a chosen
 * target. initView reads the arguments into fields and passes the same five values to both share
 * layouts. Each share-bar button except copy uses mShareLayout2's card layout as its image source.
 * Copy ignores the arguments and puts a fixed link on the clipboard.
 */
package com.tordalin.ui.assist

import android.net.Uri
import android.view.View

import androidx.navigation.fragment.findNavController

import com.blankj.utilcode.util.ClipboardUtils
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.databinding.FragmentAssistShareBinding
import com.tordalin.extensions.toast
import com.tordalin.utils.ImageUtils
import com.tordalin.utils.ShareUtils
import com.tordalin.widget.ShareImgView

class AssistShareFragment : BaseFragment<FragmentAssistShareBinding>(
    FragmentAssistShareBinding::inflate
) {

    private var mUri: Uri? = null

    /**
     * These lateinit fields are set only in initView, so the share handlers depend on it having
     * run first.
     */
    private lateinit var mTitle: String
    private lateinit var mContent: String
    private lateinit var mShareContent: String
    private var mUrl: String? = null

    override fun initView(view: View) {
        super.initView(view)
        mTitle = requireArguments().getString("title", "")
        mContent = requireArguments().getString("content", "")
        mShareContent = requireArguments().getString("shareContent", "")
        // Stays null when the "imgUri" key is absent.
        mUri = requireArguments().getParcelable("imgUri")
        // Bundle.getString with a default returns "" rather than null when the key is missing, so
        // mUrl is never null after this line despite its nullable type.
        mUrl = requireArguments().getString("imgUrl", "")
        binding.mTitleView.paddingSmart()
        binding.mTitleView.setTitle(mTitle)
        binding.mTitleView.getLeftImg().setOnClickListener {
            findNavController().navigateUp()
        }

        // Both layouts get identical data, but every capture below reads only mShareLayout2's
        // card.
        binding.mShareLayout.setData(mTitle, mContent, mShareContent, mUrl, mUri)
        binding.mShareLayout2.setData(mTitle, mContent, mShareContent, mUrl, mUri)
        binding.mShareView.setListener(object : ShareImgView.ShareListener {
            override fun onWechat() = shareWx()

            override fun onCircle() = shareCircle()

            override fun onSave() = save()

            override fun onMore() = shareAll()

            // The copied link is the same whatever arguments the screen was opened with.
            override fun onCopy() {
                ClipboardUtils.copyText("https://a.app.qq.com/o/simple.jsp?pkgname=com.tordalin")
                toast(R.string.copy_link_success)
            }

        })
    }

    private fun shareWx() {
        // The loading popup is hidden as soon as shareImage returns.
        showLoadPop()
        ShareUtils.shareImage(
            this,
            binding.mShareLayout2.binding.mCardLayout,
            ShareUtils.SHARE_MEDIA.WEIXIN,
        )
        hideLoadPop()
    }

    private fun shareCircle() {
        showLoadPop()
        ShareUtils.shareImage(
            this,
            binding.mShareLayout2.binding.mCardLayout,
            ShareUtils.SHARE_MEDIA.WEIXIN_CIRCLE,
        )
        hideLoadPop()
    }

    private fun shareAll() {
        showLoadPop()
        ShareUtils.shareImage(
            this,
            binding.mShareLayout2.binding.mCardLayout,
            ShareUtils.SHARE_MEDIA.ALL,
        )
        hideLoadPop()
    }

    private fun save() {
        // Unlike the share methods, saving shows no loading popup and reports its result only
        // through the listener's toasts.
        ImageUtils.saveToPicture(this,
            binding.mShareLayout2.binding.mCardLayout,
            object : ImageUtils.ImageSaveListener {
                override fun onSuccess() {
                    toast(R.string.pic_cache_success)
                }

                override fun onFail() {
                    toast(R.string.pic_cache_fail)
                }

                // The start callback is left empty, so nothing happens when saving begins.
                override fun onStart() {

                }

            })
    }


}
