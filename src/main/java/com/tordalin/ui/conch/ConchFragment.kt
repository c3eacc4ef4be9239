/*
 * Shows a screen listing ConchDetailItem entries loaded through ConchViewModel, with
 * pull-to-refresh, a back button and an agreement link. initView wires the observers and listeners
 * and starts the first load. Every reload goes through loadDetail, whether it comes from a refresh
 * or a confirmed-order event. Its result replaces the list in loadData, and its load state drives
 * the loading dialog and the refresh indicator. The fragment is registered on the default EventBus
 * from initView until onDestroy.
 */
package com.tordalin.ui.conch

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.base.LoadState
import com.tordalin.constant.Constant
import com.tordalin.databinding.FragmentConchBinding
import com.tordalin.entity.ConchDetailData
import com.tordalin.entity.ConchDetailItem
import com.tordalin.event.ConfirmOrderEvent
import com.tordalin.extensions.load
import com.tordalin.extensions.observe
import com.tordalin.extensions.showOrHide
import com.tordalin.extensions.toast
import com.tordalin.ui.web.WebActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ConchFragment : BaseFragment<FragmentConchBinding>(FragmentConchBinding::inflate) {

    private val mViewModel: ConchViewModel by viewModels()

    private val mAdapter = InnerAdapter()
    /**
     * Holds the latest detail result and is overwritten on each load.
     */
    private var mData: ConchDetailData? = null

    override fun initView(view: View) {
        // Pairs with the unregister in onDestroy, so the fragment only receives ConfirmOrderEvent
        // while registered.
        EventBus.getDefault().register(this)
        observe(mViewModel.detailLiveData, ::loadData)
        observe(mViewModel.loadState, ::changeLoadState)

        binding.mTitleView.paddingSmart()
        binding.mTitleView.leftImg.setImageResource(R.mipmap.icon_back_black)
        binding.mTitleView.leftImg.setOnClickListener {
            findNavController().navigateUp()
        }

        binding.mRefreshLayout.setOnRefreshListener {
            mViewModel.loadDetail()
        }

        binding.mAgreementTv.setOnClickListener {
            WebActivity.jump(requireContext(), Constant.superVipService())
        }

        // First load of the detail; later loads come from the refresh listener or
        // ConfirmOrderEvent.
        mViewModel.loadDetail()

        binding.mRecyclerView.adapter = mAdapter
        mAdapter.setFooterView(mFooter)

        mAdapter.setOnItemClickListener { adapter,_, position ->
            if (mAdapter.data[position].count == 0) {
                toast(R.string.course_empty_remind)
                return@setOnItemClickListener
            }
            // The chosen item's id is passed to the course screen as the productId argument.
            findNavController().navigate(R.id.conchCourseFragment, Bundle().apply {
                putString("productId", mAdapter.data[position].id)
            })
        }
    }

    private fun loadData(result: ConchDetailData) {
        mData = result
        mAdapter.setList(result.list)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ConfirmOrderEvent) {
        mViewModel.loadDetail()
    }

    private fun changeLoadState(loadState: LoadState) {
        when (loadState) {
            is LoadState.Loading -> showLoadDialog()
            else -> {
                hideLoadDialog()
                binding.mRefreshLayout.finishRefresh()
            }
        }
    }

    /**
     * Declared inner so that convert can call the fragment's getString.
     */
    inner class InnerAdapter : BaseQuickAdapter<ConchDetailItem, BaseViewHolder>(R.layout.item_conch_detail) {

        override fun convert(holder: BaseViewHolder, item: ConchDetailItem) {
            val mImageView = holder.getView<ImageView>(R.id.mImageView)
            val mTitleTv = holder.getView<TextView>(R.id.mTitleTv)
            val mCountTv = holder.getView<TextView>(R.id.mCountTv)
            val mTagTv = holder.getView<TextView>(R.id.mTagTv)
            val mTagNew = holder.getView<View>(R.id.mTagNew)
            val mTimeTv = holder.getView<TextView>(R.id.mTimeTv)

            mImageView.load(item.imagesrc, item.cardBg)
            mTitleTv.text = item.name
            mCountTv.text = String.format(
                getString(R.string.conch_audio_item_count_format), item.count
            )
            mTagTv.text = item.buymsg
            mTagTv.showOrHide(item.buymsg.isNotEmpty())
            mTagNew.showOrHide(item.isNew)
            // The new tag takes a different background when the buymsg tag is shown beside it.
            if (item.buymsg.isNotEmpty()) {
                mTagNew.setBackgroundResource(R.drawable.conch_tag_new_one_bg)
            } else {
                mTagNew.setBackgroundResource(R.drawable.conch_tag_new_bg)
            }
            mTimeTv.text = item.updatecycle
            // The update-cycle text is hidden when it is empty.
            mTimeTv.showOrHide(item.updatecycle.isNotEmpty())
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
