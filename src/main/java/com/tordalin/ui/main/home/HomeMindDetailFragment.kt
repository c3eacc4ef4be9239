/*
 * Shows the audio entries of one product: initView reads a serialized ProductMainInfo from the
 * fragment arguments, shows its product name and sub-name, and lists its audioList in the
 * RecyclerView with spacing and a footer. Tapping an entry looks up the same list by position and
 * opens that entry's course. InnerAdapter renders each ProductDetail into a CardAudioView.
 */
package com.tordalin.ui.main.home

import android.view.View
import androidx.navigation.fragment.findNavController
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.databinding.FragmentHomeMindDetailBinding
import com.tordalin.entity.ProductDetail
import com.tordalin.entity.ProductInfo
import com.tordalin.entity.ProductMainInfo
import com.tordalin.ui.decoration.GridSpacingItemDecoration
import com.tordalin.widget.CardAudioView

class HomeMindDetailFragment :
    BaseFragment<FragmentHomeMindDetailBinding>(FragmentHomeMindDetailBinding::inflate) {

    private lateinit var mProductInfo: ProductInfo
    private lateinit var mProductMainInfo: ProductMainInfo
    private val mAdapter = InnerAdapter()

    override fun initView(view: View) {
        binding.mTitleView.leftImg.setOnClickListener { findNavController().navigateUp() }
        // The "data" argument must hold a ProductMainInfo: requireArguments throws if no bundle
        // was set, and any other type fails the cast.
        mProductMainInfo = requireArguments().getSerializable("data") as ProductMainInfo
        mProductInfo = mProductMainInfo.product
        binding.mName.text = mProductInfo.name
        binding.mSubName.text = mProductInfo.subName

        binding.mRecyclerView.adapter = mAdapter
        val spaceItemDecoration = GridSpacingItemDecoration(8.5f, 4f)
        binding.mRecyclerView.addItemDecoration(spaceItemDecoration)
        // Indexing audioList by position works because this same list is given to setList below.
        // The entry's type goes to openCourse as a string, with its product id, an empty string
        // and its detail id.
        mAdapter.setOnItemClickListener { _, _, position ->
            mProductMainInfo.audioList[position].run {
                openCourse(productDetailType.toString(), productId, "", productDetailId)
            }
        }
        mAdapter.setList(mProductMainInfo.audioList)
        // The footer is added after the items, so it follows the audio entries in the list.
        mAdapter.addFooterView(mFooter)
    }

    inner class InnerAdapter : BaseQuickAdapter<ProductDetail, BaseViewHolder>(R.layout.item_home_mind_detail) {
        override fun convert(holder: BaseViewHolder, item: ProductDetail) {
            holder.getView<CardAudioView>(R.id.mCardView).run {
                setTitle(item.title)
                setSubName(item.titleSub)
                setImageUrl(item.playSrc, item.color)
                setUserCount(item.userCount)
                // The VIP badge shows on every entry that is not free.
                showVip(!item.isFree)
            }
        }
    }
}
