/*
 * Shows one gift card order in its waiting state, filling the views from a serialized item passed
 * in the fragment arguments. The share link is built once from the order id and reused by both the
 * copy path and the share paths. Tapping the remark row opens a remark editor, and the remark
 * event it sends back updates both the held item and the label. Sharing through chat, copy or more
 * also asks the view model to mark the order as sharing, and any status change it reports is sent
 * on as an event.
 */
package com.tordalin.ui.giftcard

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.blankj.utilcode.util.ClipboardUtils
import com.drake.channel.receiveEventLive
import com.drake.channel.sendEvent
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.constant.Constant
import com.tordalin.databinding.FragmentMyGiftCardAgentDetailWaitBinding
import com.tordalin.entity.MyGiftCardAgentDetailListItem
import com.tordalin.event.MyGiftCardAgentRemarkEvent
import com.tordalin.event.MyGiftCardAgentStatusChangeEvent
import com.tordalin.extensions.observe
import com.tordalin.extensions.toast
import com.tordalin.extensions.load
import com.tordalin.ui.share.ShareUrlPopup
import com.tordalin.utils.ShareUtils
import com.tordalin.widget.ShareUrlView
import com.lxj.xpopup.XPopup

class MyGiftCardAgentDetailWaitFragment : BaseFragment<FragmentMyGiftCardAgentDetailWaitBinding>(
    FragmentMyGiftCardAgentDetailWaitBinding::inflate
) {

    private lateinit var mUrl: String
    private lateinit var mItem: MyGiftCardAgentDetailListItem
    private val mViewModel: MyGiftCardViewModel by viewModels()

    override fun initView(view: View) {
        super.initView(view)
        // The arguments must hold an "item" entry of this type, or the cast throws and the screen
        // cannot open.
        mItem = requireArguments().getSerializable("item") as MyGiftCardAgentDetailListItem
        // Both lateinit fields are set here, before any listener below can read them.
        mUrl = Constant.urlShareGiftVip(mItem.orderId)

        binding.mTitleView.leftImg.setOnClickListener { findNavController().navigateUp() }
        binding.mTitleView.setTitle(R.string.get_detail)

        binding.mCardBgImg.load(mItem.waiting.imageSrc)
        binding.mTitleTv.text = mItem.waiting.name
        binding.mContentTv.text = mItem.waiting.title
        binding.mNameTv.text = mItem.waiting.middleTitle
        binding.mDateRemindTv.text = mItem.waiting.detailMoneyPayTime
        binding.mDateTv.text = mItem.waiting.detailMoneyPayTimeContent

        binding.mStatusTv.text = mItem.waiting.giftStatusContent
        binding.mStatusRemindTv.text = mItem.waiting.giftStatus

        binding.mOrderIdRemindTv.text = mItem.waiting.orderTitle
        binding.mOrderIdTv.text = mItem.waiting.orderId

        binding.mRemarkRemindTv.text = mItem.waiting.orderRemarkTitle
        // This goes through setRemark so that an empty remark shows the tip text instead of a
        // blank label.
        setRemark(mItem.waiting.orderRemark)

        binding.mShareBtn.setOnClickListener { showSharePop() }

        observe(mViewModel.mMyGiftStatusChangeLiveData, ::changed)

        binding.mRemarkLin.setOnClickListener {
            // The current remark, tip and order id are passed so the editor can prefill and save
            // against this order.
            findNavController().navigate(
                R.id.myGiftCardAgentRemarkFragment, bundleOf(
                    Pair("my_card_gift_agent_remark_content", mItem.waiting.orderRemark),
                    Pair("my_card_gift_agent_remark_hint", mItem.waiting.orderRemarkTip),
                    Pair("my_card_gift_agent_remark_id", mItem.waiting.orderId)
                )
            )
        }

        receiveEventLive<MyGiftCardAgentRemarkEvent> {
            // The held item is updated as well as the label, so reopening the editor passes the
            // edited text rather than the original.
            mItem.waiting.orderRemark = it.content
            setRemark(it.content)
        }
    }

    /**
     * If the remark is "", orderRemarkTip is shown instead; any other text, such as "for mum", is
     * shown as it is.
     */
    private fun setRemark(remark: String) {
        if (remark.isEmpty()) {
            binding.mRemarkTv.text = mItem.waiting.orderRemarkTip
        } else {
            binding.mRemarkTv.text = remark
        }
    }

    /**
     * The Boolean is ignored, so every emission sends one MyGiftCardAgentStatusChangeEvent.
     */
    fun changed(change: Boolean) {
        MyGiftCardAgentStatusChangeEvent().sendEvent()
    }

    /**
     * A new popup is built on each tap, keeping the status bar and not shifting for the keyboard.
     */
    private fun showSharePop() {
        XPopup.Builder(context)
            .hasStatusBar(true)
            .moveUpToKeyboard(false)
            .asCustom(ShareUrlPopup(requireContext(), false, object : ShareUrlView.ShareUrlListener {
                override fun onWechat() {
                    share(ShareUtils.SHARE_MEDIA.WEIXIN)
                    mViewModel.changeShareIng(mItem.waiting.orderId)
                }

                override fun onPyq() {
                }

                override fun onCopy() {
                    ClipboardUtils.copyText(mUrl)
                    toast(R.string.copy_link_success)
                    mViewModel.changeShareIng(mItem.waiting.orderId)
                }

                override fun onMore() {
                    share(ShareUtils.SHARE_MEDIA.ALL)
                    mViewModel.changeShareIng(mItem.waiting.orderId)
                }
            }))
            .show()
    }

    /**
     * Shares the same link as the copy option, with middleTitle as the title, an empty description
     * and imageSrc as the image.
     */
    private fun share(type: ShareUtils.SHARE_MEDIA) {
        ShareUtils.shareWeb(
            requireActivity(),
            mUrl,
            mItem.waiting.middleTitle,
            "",
            mItem.waiting.imageSrc,
            type
        )
    }
}
