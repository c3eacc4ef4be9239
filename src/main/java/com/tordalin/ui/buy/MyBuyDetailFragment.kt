/*
 * Shows the details of one purchase passed in as a serializable argument. It fills the title bar,
 * card image, texts and payment fields from that item, and goes back to the previous screen when
 * the title bar's left image is tapped.
 */
package com.tordalin.ui.buy

import android.view.View
import androidx.navigation.fragment.findNavController
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.databinding.FragmentMyBuyDetailBinding
import com.tordalin.entity.MyBuyListItem
import com.tordalin.extensions.load
import com.tordalin.extensions.showOrHide

class MyBuyDetailFragment :
    BaseFragment<FragmentMyBuyDetailBinding>(FragmentMyBuyDetailBinding::inflate) {

    private lateinit var mItem: MyBuyListItem

    override fun initView(view: View) {
        super.initView(view)
        // Throws if the arguments are missing or "item" is absent or not a MyBuyListItem, and must
        // run before the binding block reads mItem.
        mItem = requireArguments().getSerializable("item") as MyBuyListItem
        binding.apply {
            mTitleView.setTitle(R.string.my_buy_detail)
            mTitleView.getLeftImg().setOnClickListener {
                findNavController().navigateUp()
            }
            mCardBgImg.load(mItem.imageSrc)
            mTitleTv.text = mItem.cardName
            mContentTv.text = mItem.cardTitle
            mNameTv.text = mItem.name
            // The tag view is hidden when cardText is empty, yet its text is still assigned below.
            mTagTv.showOrHide(mItem.cardText.isNotEmpty())
            mTagTv.text = mItem.cardText
            mPriceRemindTv.text = mItem.detailMoneyText
            mPriceTv.text = mItem.detailMoneyTextContent
            mPayWayRemindTv.text = mItem.detailMoneyPayType
            mPayWayTv.text = mItem.detailMoneyPayTypeContent
            mDateRemindTv.text = mItem.detailMoneyPayTime
            mDateTv.text = mItem.detailMoneyPayTimeContent
        }

    }

}
