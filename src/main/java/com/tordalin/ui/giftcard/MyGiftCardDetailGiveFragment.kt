/*
 * Shows the detail of a gift card the user has given. initView reads the card from the fragment
 * arguments and copies the image and text fields of its given part into the bound views. The title
 * bar's left image navigates back up the navigation stack.
 */
package com.tordalin.ui.giftcard

import android.view.View
import androidx.navigation.fragment.findNavController
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.databinding.FragmentMyGiftCardDetailGiveBinding
import com.tordalin.entity.MyGiftCardListItem
import com.tordalin.extensions.load
import com.tordalin.extensions.loadCircle

class MyGiftCardDetailGiveFragment :
    BaseFragment<FragmentMyGiftCardDetailGiveBinding>(FragmentMyGiftCardDetailGiveBinding::inflate) {

    private lateinit var mItem:MyGiftCardListItem
    override fun initView(view: View) {
        super.initView(view)
        // The caller must put a Serializable MyGiftCardListItem under the key "item". With no
        // arguments, requireArguments throws, and a missing or differently typed value makes the
        // cast fail.
        mItem = requireArguments().getSerializable("item") as MyGiftCardListItem
        binding.mTitleView.leftImg.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.mTitleView.setTitle(R.string.give_detail)
        binding.mCardBgImg.load(mItem.given.imageSrc)
        binding.mTitleTv.text=mItem.given.name
        binding.mContentTv.text=mItem.given.title
        binding.mNameTv.text=mItem.given.middleTitle


        // Each row pairs a label view (the Remind views) with a content view, both filled from
        // given.
        binding.mPriceTv.text=mItem.given.detailMoneyTextContent
        binding.mPriceRemindTv.text=mItem.given.detailMoneyText
        binding.mPayWayRemindTv.text=mItem.given.detailMoneyPayType
        binding.mPayWayTv.text=mItem.given.detailMoneyPayTypeContent

        binding.mDateRemindTv.text=mItem.given.detailMoneyPayTime
        binding.mDateTv.text=mItem.given.detailMoneyPayTimeContent

        binding.mStatusRemindTv.text=mItem.given.giftStatus
        binding.mStatusTv.text=mItem.given.giftStatusContent



        // The last block fills the recipient's avatar, name and date from the same given part.
        binding.mHeadImg.loadCircle(mItem.given.receivedIconPath)
        binding.mUserNameTv.text =mItem.given.receivedUsername
        binding.mGivenDate.text =mItem.given.receivedDate


    }
}
