/*
 * Shows a refreshable list of product history entries taken from the view model and opens a
 * product's course when one is tapped. initView registers with EventBus, links the view model's
 * history data and load state to the adapter and refresh handling, and starts the first load. A
 * ConfirmOrderEvent triggers a reload. The EventBus registration made in initView is undone in
 * onDestroy.
 */
package com.tordalin.ui.main.achieve

import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.base.LoadState
import com.tordalin.databinding.FragmentAchieveSelfHisBinding
import com.tordalin.entity.ProductInfo
import com.tordalin.event.ConfirmOrderEvent
import com.tordalin.extensions.observe
import com.tordalin.widget.AchieveEmptyView
import com.tordalin.widget.CardSelfSmallView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class AchieveSelfHisFragment : BaseFragment<FragmentAchieveSelfHisBinding>(FragmentAchieveSelfHisBinding::inflate) {

    private val mViewModel: AchieveViewModel by viewModels()
    private val mAdapter: InnerAdapter = InnerAdapter()
    /**
     * Read from the "type" argument, falling back to 0 when it is absent.
     */
    private var type: Int = 0

    override fun initView(view: View) {
        EventBus.getDefault().register(this)
        type = requireArguments().getInt("type", 0)
        binding.mTitleView.leftImg.setOnClickListener { findNavController().navigateUp() }
        binding.mTitleView.setTitle(R.string.home_search_his)

        observe(this, mViewModel.selfHisLiveData, ::loadData)
        observe(this, mViewModel.loadState, ::changeLoadState)
        binding.mRefreshLayout.setOnRefreshListener {
            mViewModel.loadSelfHis()
        }
        mAdapter.setOnItemClickListener { _, _, p ->
            val info: ProductInfo = mAdapter.data[p]
            // A null collectType sends an empty string in place of its id.
            openCourse(info.productType.toString(), info.productId, info.title, info.collectType?.id?: "")
        }
        mViewModel.loadSelfHis()
        binding.mRecyclerView.adapter = mAdapter
        mAdapter.setFooterView(mFooter)
        mAdapter.setEmptyView(AchieveEmptyView(requireContext()))
        showLoadDialog()
    }

    /**
     * Each confirmed order reloads the history so the list picks up the change.
     */
    @Subscribe
    fun onEventMainThread(payEvent: ConfirmOrderEvent) {
        mViewModel.loadSelfHis()
    }

    private fun loadData(subscribeSelf: ArrayList<ProductInfo>) {
        mAdapter.setList(subscribeSelf)
    }

    private fun changeLoadState(loadState: LoadState) {
        // Any state other than Loading, whether success or failure, closes both the load dialog
        // and the pull-to-refresh spinner.
        if (loadState !is LoadState.Loading) {
            hideLoadDialog()
            binding.mRefreshLayout.finishRefresh()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    class InnerAdapter : BaseQuickAdapter<ProductInfo, BaseViewHolder>(R.layout.item_self_his) {
        override fun convert(holder: BaseViewHolder, item: ProductInfo) {
            val mCardView: CardSelfSmallView = holder.getView(R.id.mCardView)
            // Title, image, content and view count come from collectType, so none of them are set
            // when it is null.
            item.collectType?.apply {
                mCardView.setTitle(title)
                mCardView.setImageUrl(imageSrc, item.color)
                mCardView.setContent(dayBefore)
                mCardView.setViewCount(item.viewCountStr, productDetailType)
            }
            // Free items always pass false as the lock flag; paid items pass true only when they
            // are VIP or super products.
            if (item.isFree) {
                mCardView.setLockStatus(false, item.isFree)
            } else {
                mCardView.setLockStatus(item.isVIP || item.isSuperProduct, item.isFree)
            }

        }
    }

}
