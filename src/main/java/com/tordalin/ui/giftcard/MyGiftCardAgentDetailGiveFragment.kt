/*
 * Shows one given gift card record that arrives in the arguments under "item", filling the card,
 * status, recipient and order fields from its given part. Tapping the remark row opens the remark
 * screen with the current remark, its hint and the order id. A remark event sent back updates both
 * the held item and the shown text. setRemark keeps the hint on screen while the remark is empty.
 */
package com.tordalin.ui.giftcard

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.drake.channel.receiveEventLive
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.databinding.FragmentMyGiftCardAgentDetailGiveBinding
import com.tordalin.entity.MyGiftCardAgentDetailListItem
import com.tordalin.event.MyGiftCardAgentRemarkEvent
import com.tordalin.extensions.load
import com.tordalin.extensions.loadCircle

class MyGiftCardAgentDetailGiveFragment : BaseFragment<FragmentMyGiftCardAgentDetailGiveBinding>(
    FragmentMyGiftCardAgentDetailGiveBinding::inflate
) {

    /**
     * Set at the start of initView; the click listener, the event handler and setRemark all read
     * it, so it must be set before any of them run.
     */
    private lateinit var mItem: MyGiftCardAgentDetailListItem

    override fun initView(view: View) {
        super.initView(view)
        mItem = requireArguments().getSerializable("item") as MyGiftCardAgentDetailListItem
        binding.mTitleView.leftImg.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.mTitleView.setTitle(R.string.get_detail)
        binding.mCardBgImg.load(mItem.given.imageSrc)
        binding.mTitleTv.text = mItem.given.name
        binding.mContentTv.text = mItem.given.title
        binding.mNameTv.text = mItem.given.middleTitle

        binding.mDateRemindTv.text = mItem.given.detailMoneyPayTime
        binding.mDateTv.text = mItem.given.detailMoneyPayTimeContent
        binding.mStatusRemindTv.text = mItem.given.giftStatus
        binding.mStatusTv.text = mItem.given.giftStatusContent
        binding.mHeadImg.loadCircle(mItem.given.receivedIconPath)
        binding.mUserNameTv.text = mItem.given.receivedUsername
        binding.mGivenDate.text = mItem.given.receivedDate

        binding.mOrderIdRemindTv.text = mItem.given.orderTitle
        binding.mOrderIdTv.text = mItem.given.orderId
        binding.mRemarkRemindTv.text = mItem.waiting.orderRemarkTitle
        setRemark(mItem.given.orderRemark)

        binding.mRemarkLin.setOnClickListener {
            // The remark is read when the row is tapped, so a remark already changed by the event
            // below is the one passed on.
            findNavController().navigate(R.id.myGiftCardAgentRemarkFragment, Bundle().apply {
                putString("my_card_gift_agent_remark_content", mItem.given.orderRemark)
                putString("my_card_gift_agent_remark_hint", mItem.given.orderRemarkTip)
                putString("my_card_gift_agent_remark_id", mItem.given.orderId)
            })
        }

        // Updates the remark once it has been edited on the remark screen
        receiveEventLive<MyGiftCardAgentRemarkEvent> {
            // Saving the new text in the item means a later tap on the remark row passes the
            // edited remark, not the one the screen opened with.
            mItem.given.orderRemark = it.content
            setRemark(it.content)
        }
    }

    private fun setRemark(text: String) {
        // An empty remark shows orderRemarkTip instead, so the row never appears blank.
        if (text.isEmpty()) {
            binding.mRemarkTv.text = mItem.given.orderRemarkTip
        } else {
            binding.mRemarkTv.text = text
        }
    }
}
