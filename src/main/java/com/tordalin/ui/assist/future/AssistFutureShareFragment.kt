/*
 * Renders a future item as a shareable card. It reads the item and the hub entry from arguments,
 * fills two share layouts and routes each share-panel action to the second layout's card view.
 * WeChat, WeChat circle and system-wide sharing go through ShareUtils with a loading popup around
 * the call. Saving goes through ImageUtils and toasts the outcome. Copy puts a fixed link on the
 * clipboard.
 */
package com.tordalin.ui.assist.future

import android.view.View
import androidx.navigation.fragment.findNavController
import com.blankj.utilcode.util.ClipboardUtils
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.databinding.FragmentAssistFutureShareBinding
import com.tordalin.entity.AssisFutureItem
import com.tordalin.entity.AssistHomeListItem
import com.tordalin.extensions.toast
import com.tordalin.utils.ImageUtils
import com.tordalin.utils.ShareUtils
import com.tordalin.widget.ShareImgView

class AssistFutureShareFragment :
    BaseFragment<FragmentAssistFutureShareBinding>(FragmentAssistFutureShareBinding::inflate) {

    private lateinit var mItem: AssisFutureItem
    private lateinit var mData: AssistHomeListItem
    override fun initView(view: View) {
        super.initView(view)
        // Both arguments must be present with these types; a missing bundle, a missing key or a
        // wrong type throws here.
        mItem = requireArguments().getSerializable("item") as AssisFutureItem
        mData = requireArguments().getSerializable("assist_home_item") as AssistHomeListItem

        with(binding) {

            mTitleView.paddingSmart()
            mTitleView.title = mData.name
            mTitleView.leftImg.setOnClickListener {
                findNavController().navigateUp()
            }
            // Both layouts get the same item, but only mShareLayout2's card is the source for
            // every share and save below.
            mShareLayout.setData(mItem)
            mShareLayout2.setData(mItem)

            binding.mShareView.setListener(object : ShareImgView.ShareListener {
                override fun onWechat() {
                    shareWx()
                }

                override fun onCircle() {
                    shareCircle()
                }

                override fun onSave() {
                    save()
                }

                override fun onMore() {
                    shareAll()
                }

                override fun onCopy() {

                    ClipboardUtils.copyText("https://a.app.qq.com/o/simple.jsp?pkgname=com.tordalin")
                    toast(R.string.copy_link_success)
                }

            })
        }
    }

    private fun shareWx() {
        // The loading popup is hidden as soon as shareImage returns, so it covers only the part of
        // the call that runs before returning.
        showLoadPop()
        ShareUtils.shareImage(
            this,
            binding.mShareLayout2.binding.mCardLayout,
            ShareUtils.SHARE_MEDIA.WEIXIN
        )
        hideLoadPop()
    }

    private fun shareCircle() {
        showLoadPop()
        ShareUtils.shareImage(
            this,
            binding.mShareLayout2.binding.mCardLayout,
            ShareUtils.SHARE_MEDIA.WEIXIN_CIRCLE
        )
        hideLoadPop()
    }

    private fun shareAll() {
        showLoadPop()
        ShareUtils.shareImage(
            this,
            binding.mShareLayout2.binding.mCardLayout,
            ShareUtils.SHARE_MEDIA.ALL
        )
        hideLoadPop()
    }

    private fun save() {
        ImageUtils.saveToPicture(
            this,
            binding.mShareLayout2.binding.mCardLayout,
            object : ImageUtils.ImageSaveListener {
                // Nothing is shown at start; unlike the share paths, save has no loading popup.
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
