/*
 * Shows the products of one HomeTogether, read from the "data" argument, as cards in a spaced grid
 * list that ends with the shared footer. Tapping a card opens its course. initView does all the
 * wiring in one pass: back button, decoration, adapter and footer, and the click listener, and
 * only then the data, so the listener is already in place when the first card is bound.
 */
package com.tordalin.ui.main.home

import android.view.View
import androidx.navigation.fragment.findNavController
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.databinding.FragmentHomeSuggestTogetherDetailBinding
import com.tordalin.entity.HomeTogether
import com.tordalin.entity.ProductInfo
import com.tordalin.ui.decoration.GridSpacingItemDecoration
import com.tordalin.widget.CardHomeView

class HomeTogetherDetailFragment : BaseFragment<FragmentHomeSuggestTogetherDetailBinding>(
    FragmentHomeSuggestTogetherDetailBinding::inflate
) {

    private var mAdapter = InnerAdapter()
    private lateinit var mHomeTogether: HomeTogether


    override fun initView(view: View) {
        // If the "data" argument is missing or of another type, this cast throws before any view
        // is set up.
        mHomeTogether = requireArguments().getSerializable("data") as HomeTogether
        binding.mTitleView.leftImg.setOnClickListener {
            findNavController().navigateUp()
        }

        val decoration = GridSpacingItemDecoration(11F, 24F)
        binding.mRecyclerView.addItemDecoration(decoration)
        binding.mRecyclerView.adapter = mAdapter
        mAdapter.addFooterView(mFooter)
        // The position indexes mAdapter.data. A tapped item without a collectType opens nothing,
        // and convert simply leaves that card unfilled.
        mAdapter.setOnItemClickListener { _, _, position ->
            val collectType = mAdapter.data[position].collectType ?: return@setOnItemClickListener
            openCourse(
                collectType.productDetailType,
                mAdapter.data[position].productId,
                collectType.title,
                collectType.id
            )
        }
        // setList replaces whatever the adapter held, so the rows shown are exactly
        // productInfoList, in its order.
        mAdapter.setList(mHomeTogether.productInfoList)
    }

    /**
     * Declared nested rather than inner, so the adapter holds no reference to the fragment. It
     * binds each ProductInfo to the CardHomeView in item_home_together_detail.
     */
    class InnerAdapter :
        BaseQuickAdapter<ProductInfo, BaseViewHolder>(R.layout.item_home_together_detail) {
        override fun convert(holder: BaseViewHolder, item: ProductInfo) {
            val cardView = holder.getView<CardHomeView>(R.id.mCardView)
            item.collectType?.let { collectTypeDto ->

                cardView.setTitle(collectTypeDto.title)
                cardView.setViewCount(collectTypeDto.viewCountStr, false)
                cardView.setUserCount(collectTypeDto.userCount)
                // The image colour comes from the ProductInfo itself, not from its collectType.
                cardView.setImageUrl(collectTypeDto.imageSrc, item.color)
                // The VIP mark shows exactly when the item is not free.
                cardView.showVip(!collectTypeDto.isFree)
            }
        }
    }
}
