/*
 * Shows one video category from the "data" argument, with its productName as the heading and its
 * data list as video cards, followed by the shared footer. Tapping a card opens its course through
 * openCourse. The click listener reads mData.data when a card is tapped, so mData has to be set
 * before any click can arrive, and it is.
 */
package com.tordalin.ui.main.home

import android.view.View
import androidx.navigation.fragment.findNavController
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.databinding.FragmentHomeVideoDetailBinding
import com.tordalin.entity.CategoryVideoListInfo2
import com.tordalin.entity.VideoItem
import com.tordalin.widget.CardVideoView

class HomeVideoDetailFragment : BaseFragment<FragmentHomeVideoDetailBinding>(
    FragmentHomeVideoDetailBinding::inflate
) {
    private lateinit var mData: CategoryVideoListInfo2
    private var mAdapter = InnerAdapter()
    override fun initView(view: View) {

        binding.mTitleView.leftImg.setOnClickListener {
            findNavController().navigateUp()
        }

        // If the "data" argument is missing or is not a CategoryVideoListInfo2, this cast throws.
        // The back button is already wired by that point.
        mData = requireArguments().getSerializable("data") as CategoryVideoListInfo2

        binding.mName.setText(mData.productName)

        binding.mRecyclerView.adapter = mAdapter
        // Clicks index mData.data rather than mAdapter.data, so both must hold the same items in
        // the same order. A tap on an item without collectType opens nothing.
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
        // Here the footer is added after the rows have been set.
        mAdapter.addFooterView(mFooter)
    }

    inner class InnerAdapter :
        BaseQuickAdapter<VideoItem, BaseViewHolder>(R.layout.item_home_video_detail) {
        override fun convert(holder: BaseViewHolder, item: VideoItem) {
            val cardView = holder.getView<CardVideoView>(R.id.mCardView)
            item.collectType?.let { collectTypeDto ->

                cardView.setTitle(collectTypeDto.titleSub + "·" + collectTypeDto.title)
                cardView.setViewCount(collectTypeDto.viewCountStr)
                cardView.setUserCount(collectTypeDto.userCount)
                // The colour is taken from the VideoItem, not from collectTypeDto.
                cardView.setImageUrl(collectTypeDto.imageSrc, item.color)
                // The VIP mark appears only on items that are not free.
                cardView.showVip(!collectTypeDto.isFree)
            }
        }
    }
}
