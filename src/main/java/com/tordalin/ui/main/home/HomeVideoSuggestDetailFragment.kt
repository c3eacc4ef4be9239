/*
 * Shows a list of suggested videos from the "data" argument as video cards, with no heading name
 * and the shared footer below them. Tapping a card opens that item's course. initView reads the
 * argument first, because both the click listener and setList rely on mData.data.
 */
package com.tordalin.ui.main.home

import android.view.View
import androidx.navigation.fragment.findNavController
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.databinding.FragmentHomeVideoSuggestDetailBinding
import com.tordalin.entity.CategoryVideoListInfo2
import com.tordalin.entity.VideoItem
import com.tordalin.widget.CardVideoView

class HomeVideoSuggestDetailFragment : BaseFragment<FragmentHomeVideoSuggestDetailBinding>(FragmentHomeVideoSuggestDetailBinding::inflate,) {

    private lateinit var mData: CategoryVideoListInfo2
    private var mAdapter = InnerAdapter()

    override fun initView(view: View) {

        binding.mTitleView.leftImg.setOnClickListener { findNavController().navigateUp() }
        // If the "data" argument is missing or is not a CategoryVideoListInfo2, this cast throws.
        mData = requireArguments().getSerializable("data") as CategoryVideoListInfo2
        binding.mRecyclerView.adapter = mAdapter
        // Positions are looked up in mData.data, the same list passed to setList below. A tapped
        // item without a collectType opens nothing.
        mAdapter.setOnItemClickListener { _, _, position ->
            val collectType = mData.data[position].collectType ?: return@setOnItemClickListener
            openCourse(
                collectType.productDetailType,
                mData.data[position].productId,
                collectType.title,
                collectType.id
            )
        }
        mAdapter.setList(mData.data)
        // The footer is added last, after the rows.
        mAdapter.addFooterView(mFooter)
    }

    /**
     * Binds each VideoItem to the CardVideoView in item_home_video_detail. Items that have no
     * collectType are left blank.
     */
    inner class InnerAdapter : BaseQuickAdapter<VideoItem, BaseViewHolder>(R.layout.item_home_video_detail) {
        override fun convert(holder: BaseViewHolder, item: VideoItem) {
            val cardView = holder.getView<CardVideoView>(R.id.mCardView)
            item.collectType?.let { collectTypeDto ->

                cardView.setTitle(collectTypeDto.titleSub + "·" + collectTypeDto.title)
                cardView.setViewCount(collectTypeDto.viewCountStr)
                cardView.setUserCount(collectTypeDto.userCount)
                // Here the image colour comes from collectTypeDto, not from the VideoItem as it
                // does in HomeVideoDetailFragment.
                cardView.setImageUrl(collectTypeDto.imageSrc, collectTypeDto.color)
                // The VIP mark appears only on items that are not free.
                cardView.showVip(!collectTypeDto.isFree)
            }
        }
    }
}
