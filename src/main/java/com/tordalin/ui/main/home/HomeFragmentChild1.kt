/*
 * Shows a paged grid of product cards for one fixed category, fetched through VipViewModel.
 * Pull-to-refresh requests page 1 and load-more requests the page after the last one received.
 * Each result comes back through the observed dataAudio stream into loadAudio, which replaces or
 * extends the adapter's list and decides whether more pages may be loaded. The pageIndex field is
 * the only paging state, and it changes only when a successful response arrives.
 */
package com.tordalin.ui.main.home

import android.view.View
import androidx.fragment.app.viewModels
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.databinding.FragmentHome1Binding
import com.tordalin.entity.CategoryDetailListInfo
import com.tordalin.entity.ProductInfo
import com.tordalin.extensions.observe
import com.tordalin.http.Resource
import com.tordalin.ui.decoration.GridSpacingItemDecoration
import com.tordalin.ui.main.vip.VipViewModel
import com.tordalin.widget.CardAudioView
import com.tordalin.widget.ImageEmptyView

class HomeFragmentChild1 :
    BaseFragment<FragmentHome1Binding>(FragmentHome1Binding::inflate) {

    private val mViewModel by viewModels<VipViewModel>()
    private var mAdapter = InnerAdapter()
    /**
     * Holds the last page number reported by a successful response, so after page 3 arrives,
     * load-more asks for page 4.
     */
    private var pageIndex = 1

    override fun initView(view: View) {
        // Every Resource emitted by the view model's audio stream is handled by loadAudio.
        observe(this@HomeFragmentChild1, mViewModel.dataAudio, ::loadAudio)
        binding.mRefreshLayout.setOnRefreshListener {
            refresh(1)
        }
        binding.mRefreshLayout.setOnLoadMoreListener {
            refresh(pageIndex + 1)
        }
        refresh(1)
        val itemDecoration =
            GridSpacingItemDecoration(
                8.5f,
                4f
            )
        binding.mRecyclerView.addItemDecoration(itemDecoration)
        binding.mRecyclerView.adapter = mAdapter
        mAdapter.addFooterView(mFooter)
        mAdapter.setOnItemClickListener { _, _, position ->
            courseItemClick(mAdapter.data[position])
        }
    }

    // Requests the given page of the fixed category list
    private fun refresh(
        page: Int
    ) {
        mViewModel.loadData("721cb6028fb541eda621afa51af616cd", page)
    }

    private fun courseItemClick(item: ProductInfo) {
        openCourse(item.productDetailType.toString(), item.productId)
    }

    fun loadAudio(data: Resource<CategoryDetailListInfo>) {
        when (data) {
            is Resource.Success -> {
                data.data.productList?.let {
                    // Uses the page number from the response rather than the one requested; this
                    // local shadows the field until it is stored below.
                    val pageIndex = data.data.pageIndex
                    val list = it as MutableList<ProductInfo>
                    // Page 0 or 1 counts as a fresh first page and replaces the list, so
                    // pull-to-refresh drops earlier pages; any other page is appended.
                    if (pageIndex == 0 || pageIndex == 1) {
                        mAdapter.setList(list)
                    } else {
                        mAdapter.addData(list)
                    }
                    // Load-more stays on while fewer items are shown than the total count: 20 of
                    // 45 keeps it on, and 45 of 45 turns it off.
                    if (mAdapter.data.size < data.data.count) {
                        binding.mRefreshLayout.setEnableLoadMore(true)
                    } else {
                        binding.mRefreshLayout.setEnableLoadMore(false)
                    }
                    this.pageIndex = pageIndex
                }
                // Both indicators are finished whichever gesture started the request. This also
                // runs when productList is null, which leaves the list and pageIndex unchanged.
                binding.mRefreshLayout.finishRefresh()
                binding.mRefreshLayout.finishLoadMore()
            }
            is Resource.Failure -> {
                // The adapter shows the empty view only when its list holds no items, so after a
                // failed load-more the cards already loaded stay visible.
                val emptyView = ImageEmptyView(requireContext())
                emptyView.setRemind(R.mipmap.empty_audio, R.string.list_error)
                mAdapter.setEmptyView(emptyView)
                binding.mRefreshLayout.finishRefresh()
                binding.mRefreshLayout.finishLoadMore()
            }
            is Resource.Loading -> {

            }
        }
    }

    inner class InnerAdapter :
        BaseQuickAdapter<ProductInfo, BaseViewHolder>(R.layout.item_home_health) {
        override fun convert(holder: BaseViewHolder, item: ProductInfo) {
            val mCardView = holder.getView<CardAudioView>(R.id.mCardView)
            mCardView.setTitle(item.productName)
            mCardView.setImageUrl(item.imageSrcSmall, item.color)
            mCardView.setUserCount(item.userCount)
            // The badge appears for VIP or super products unless the product is free, so a free
            // VIP product shows no badge.
            mCardView.showVip(
                (item.isVIP || item.isSuperProduct) &&
                        !item.isFree
            )
        }
    }
}
