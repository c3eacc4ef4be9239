/*
 * Shows the audio entries of one product from a serialized ProductMainInfo argument, like
 * HomeMindDetailFragment. This screen sets no name or sub-name and adds no spacing decoration.
 * Tapping an entry opens its course through the same list lookup, and InnerAdapter renders each
 * ProductDetail into a CardAudioView.
 */
package com.tordalin.ui.main.home

import android.view.View
import androidx.navigation.fragment.findNavController
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.databinding.FragmentHomeSuggestMindDetailBinding
import com.tordalin.entity.ProductDetail
import com.tordalin.entity.ProductMainInfo
import com.tordalin.widget.CardAudioView

class HomeSuggestMindDetailFragment :
    BaseFragment<FragmentHomeSuggestMindDetailBinding>(FragmentHomeSuggestMindDetailBinding::inflate) {

    private lateinit var mProductMainInfo: ProductMainInfo
    private val mAdapter = InnerAdapter()

    override fun initView(view: View) {
        binding.mTitleView.leftImg.setOnClickListener { findNavController().navigateUp() }

        // The argument is cast before any listener can read it. A missing bundle or a wrong type
        // throws here.
        mProductMainInfo = requireArguments().getSerializable("data") as ProductMainInfo
        binding.mRecyclerView.adapter = mAdapter

        // The position maps straight into audioList because setList below receives that same list.
        // No header is added that would shift the positions.
        mAdapter.setOnItemClickListener { _, _, position ->
            mProductMainInfo.audioList[position].run {
                openCourse(productDetailType.toString(), productId, "", productDetailId)
            }
        }
        mAdapter.setList(mProductMainInfo.audioList)
        mAdapter.addFooterView(mFooter)
    }

    inner class InnerAdapter : BaseQuickAdapter<ProductDetail, BaseViewHolder>(R.layout.item_home_mind_detail) {
        override fun convert(holder: BaseViewHolder, item: ProductDetail) {
            holder.getView<CardAudioView>(R.id.mCardView).run {
                setTitle(item.title)
                setSubName(item.titleSub)
                setImageUrl(item.playSrc, item.color)
                setUserCount(item.userCount)
                // Entries that are not free are marked as VIP.
                showVip(!item.isFree)
            }
        }
    }
}
