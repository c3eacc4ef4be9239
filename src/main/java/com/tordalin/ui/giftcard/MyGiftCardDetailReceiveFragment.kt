/*
 * Shows the detail of a gift card the user has received. It follows the same steps as
 * MyGiftCardDetailGiveFragment, but reads the received part of the argument item and fills the
 * membership and given-time rows.
 */
package com.tordalin.ui.giftcard

import android.view.View
import androidx.navigation.fragment.findNavController
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.databinding.FragmentMyGiftCardDetailReceiveBinding
import com.tordalin.entity.MyGiftCardListItem
import com.tordalin.extensions.load
import com.tordalin.extensions.showOrHide

class MyGiftCardDetailReceiveFragment : BaseFragment<FragmentMyGiftCardDetailReceiveBinding>(FragmentMyGiftCardDetailReceiveBinding::inflate) {

    private lateinit var mItem:MyGiftCardListItem
    override fun initView(view: View) {
        super.initView(view)
        // This screen needs the same argument as the given screen: a Serializable
        // MyGiftCardListItem under "item".
        mItem = requireArguments().getSerializable("item") as MyGiftCardListItem
        binding.mTitleView.leftImg.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.mTitleView.setTitle(R.string.give_detail)
        binding.mCardBgImg.load(mItem.received.imageSrc)
        binding.mTitleTv.text=mItem.received.name
        binding.mContentTv.text=mItem.received.title
        binding.mNameTv.text=mItem.received.middleTitle


        binding.mVipRemindTv.text=mItem.received.memberDate
        binding.mVipTv.text=mItem.received.memberDateContent

        binding.mReceiveRemindTv.text=mItem.received.givenTime
        binding.mReceiveTv.text=mItem.received.givenTimeContent

        // showOrHide is passed whether cardText is non-empty, so an empty text toggles the tag
        // view rather than showing it blank.
        binding.mTagTv.showOrHide(mItem.received.cardText.isNotEmpty())
        binding.mTagTv.text=mItem.received.cardText

    }
}
