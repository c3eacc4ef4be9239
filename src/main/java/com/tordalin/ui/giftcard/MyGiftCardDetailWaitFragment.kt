/*
 * Shows the details of a gift card that is waiting to be given, taken from the serialized "item"
 * argument, and lets the user share its link. initView fills the views from the item's waiting
 * data and builds the share URL from its orderId. The share button opens a popup whose handlers
 * send or copy that URL and then tell the view model that the order is being shared. When the view
 * model's status LiveData emits, changed broadcasts a MyGiftCardStatusChangeEvent.
 */
package com.tordalin.ui.giftcard

import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.blankj.utilcode.util.ClipboardUtils
import com.drake.channel.sendEvent
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.constant.Constant
import com.tordalin.databinding.FragmentMyGiftCardDetailWaitBinding
import com.tordalin.entity.MyGiftCardListItem
import com.tordalin.event.MyGiftCardStatusChangeEvent
import com.tordalin.extensions.load
import com.tordalin.extensions.observe
import com.tordalin.extensions.toast
import com.tordalin.ui.share.ShareUrlPopup
import com.tordalin.utils.ShareUtils
import com.tordalin.widget.ShareUrlView
import com.lxj.xpopup.XPopup

class MyGiftCardDetailWaitFragment :
    BaseFragment<FragmentMyGiftCardDetailWaitBinding>(FragmentMyGiftCardDetailWaitBinding::inflate) {

    /**
     * Set in initView; the share handlers and share read it, so they depend on initView having run
     * first.
     */
    private lateinit var mItem: MyGiftCardListItem
    private val mViewModel: MyGiftCardViewModel by viewModels()
    private lateinit var mUrl: String
    override fun initView(view: View) {
        super.initView(view)
        // requireArguments throws if the fragment has no arguments, and the cast fails if "item"
        // is missing or is not a MyGiftCardListItem.
        mItem = requireArguments().getSerializable("item") as MyGiftCardListItem
        // Built from the item's top-level orderId, while the status calls below pass
        // waiting.orderId.
        mUrl = Constant.urlShareGiftVip(mItem.orderId)
        binding.mTitleView.leftImg.setOnClickListener { findNavController().navigateUp() }
        binding.mTitleView.setTitle(R.string.give_detail)
        binding.mCardBgImg.load(mItem.waiting.imageSrc)
        binding.mTitleTv.text = mItem.waiting.name
        binding.mContentTv.text = mItem.waiting.title
        binding.mNameTv.text = mItem.waiting.middleTitle
        binding.mPriceTv.text = mItem.waiting.detailMoneyTextContent
        binding.mPriceRemindTv.text = mItem.waiting.detailMoneyText
        binding.mPayWayRemindTv.text = mItem.waiting.detailMoneyPayType
        binding.mPayWayTv.text = mItem.waiting.detailMoneyPayTypeContent
        binding.mDateRemindTv.text = mItem.waiting.detailMoneyPayTime
        binding.mDateTv.text = mItem.waiting.detailMoneyPayTimeContent
        binding.mStatusTv.text = mItem.waiting.giftStatusContent
        binding.mStatusRemindTv.text = mItem.waiting.giftStatus
        binding.mShareBtn.setOnClickListener { showSharePop() }
        // Each emission of the status LiveData calls changed for as long as this fragment's
        // lifecycle allows.
        mViewModel.mMyGiftStatusChangeLiveData.observe(this, ::changed)
    }

    private fun showSharePop() {
        val builder = XPopup.Builder(context).hasStatusBar(true)
            .moveUpToKeyboard(false)
        builder.asCustom(ShareUrlPopup(requireContext(), false, object : ShareUrlView.ShareUrlListener {

            override fun onWechat() {
                share(ShareUtils.SHARE_MEDIA.WEIXIN)
                // The same order applies to every handler that acts: it shares or copies first,
                // then reports the share to the view model.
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

        })).show()
    }

    /**
     * Shares the gift URL with middleTitle as the title, an empty description and the card image,
     * to the chosen platform.
     */
    private fun share(platform: ShareUtils.SHARE_MEDIA) {
        ShareUtils.shareWeb(
            requireActivity(),
            mUrl,
            mItem.waiting.middleTitle,
            "",
            mItem.waiting.imageSrc,
            platform
        )
    }

    /**
     * Sends the event on every emission, whether change is true or false.
     */
    fun changed(change: Boolean) {
        sendEvent(MyGiftCardStatusChangeEvent())
    }
}
