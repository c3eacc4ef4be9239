/*
 * Reads the card, order id and link from the fragment arguments in initView, fills the card view
 * there and wires the share button, so the lateinit fields are set before any click can reach
 * them. The share button first saves any written message through the view model and then opens a
 * share popup. The WeChat, copy and more choices each share or copy mUrl and then report the order
 * through changeShareIng. Sharing goes through share, which sends the card's title, subtitle and
 * small image along with the link.
 */
package com.tordalin.ui.vip

import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.blankj.utilcode.util.ClipboardUtils
import com.lxj.xpopup.XPopup
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.databinding.FragmentGiftCardSetBinding
import com.tordalin.entity.GiftCardData
import com.tordalin.extensions.load
import com.tordalin.extensions.toast
import com.tordalin.ui.giftcard.MyGiftCardViewModel
import com.tordalin.ui.share.ShareUrlPopup
import com.tordalin.utils.ShareUtils
import com.tordalin.widget.ShareUrlView

/**
 * Opened by [GiftCardFragment] once a gift card is paid for: shows the card, takes an optional
 * message for the receiver and shares the claim link ("url") of order "orderId".
 */
class GiftCardSetFragment :
    BaseFragment<FragmentGiftCardSetBinding>(FragmentGiftCardSetBinding::inflate) {

    private val mViewModel: MyGiftCardViewModel by viewModels()
    private lateinit var mData: GiftCardData
    private lateinit var mOrderId: String
    private lateinit var mUrl: String

    override fun initView(view: View) {
        super.initView(view)
        // A missing "data" argument or one of another type throws here, since the cast is to a
        // non-null GiftCardData.
        mData = requireArguments().getSerializable("data") as GiftCardData
        // A missing order id or link becomes "", and that empty value is what saveRemark,
        // changeShareIng and the share calls then receive.
        mOrderId = requireArguments().getString("orderId") ?: ""
        mUrl = requireArguments().getString("url") ?: ""

        binding.mTitleView.setTitle(R.string.vip_gift_card)
        binding.mTitleView.leftBtn.setOnClickListener { findNavController().navigateUp() }
        binding.mImageView.load(mData.imageSrcSmall)
        binding.mTitleTv.text = mData.giftTitle
        binding.mContentTv.text = mData.middleTitle
        binding.mShareBtn.setOnClickListener {
            // A message, if written, is saved on the order before the link goes out.
            val remark = binding.mEditText.text.toString().trim()
            if (remark.isNotEmpty()) {
                // Nothing waits on this call, and the popup opens right after it returns.
                mViewModel.saveRemark(mOrderId, remark)
            }
            showSharePop()
        }
    }

    private fun showSharePop() {
        // moveUpToKeyboard(false) keeps the popup in place even if the keyboard is still up from
        // the message field.
        XPopup.Builder(context).hasStatusBar(true).moveUpToKeyboard(false)
            .asCustom(ShareUrlPopup(requireContext(), false, object : ShareUrlView.ShareUrlListener {
                override fun onWechat() {
                    share(ShareUtils.SHARE_MEDIA.WEIXIN)
                    // Called right after the share request is made, with no result checked.
                    mViewModel.changeShareIng(mOrderId)
                }

                override fun onPyq() {
                }

                override fun onCopy() {
                    // Copy puts only the bare link on the clipboard, without the title or image.
                    ClipboardUtils.copyText(mUrl)
                    toast(R.string.copy_link_success)
                    mViewModel.changeShareIng(mOrderId)
                }

                override fun onMore() {
                    share(ShareUtils.SHARE_MEDIA.ALL)
                    mViewModel.changeShareIng(mOrderId)
                }
            })).show()
    }

    private fun share(platform: ShareUtils.SHARE_MEDIA) {
        // The card's display fields double as the shared page's title, description and thumbnail.
        ShareUtils.shareWeb(
            requireActivity(), mUrl, mData.giftTitle, mData.middleTitle, mData.imageSrcSmall, platform
        )
    }
}
