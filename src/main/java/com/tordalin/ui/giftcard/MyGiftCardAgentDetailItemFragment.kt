/*
 * Shows a paged, refreshable list of gift-card agent detail items for one id and one of three list
 * types, both read from the fragment arguments. The first load, pull-to-refresh and two channel
 * events request page 1 from the view model, and load-more requests the page after the last one
 * received. Results arrive through observed LiveData in loadData, which replaces or appends rows
 * and toggles load-more by comparing the row count with the reported total. The load state drives
 * the loading dialog and the empty view, and stops the refresh animations. Tapping a row opens a
 * detail screen chosen by type and passes the item serialized.
 */
package com.tordalin.ui.giftcard

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.drake.channel.receiveEventLive
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.base.LoadState
import com.tordalin.databinding.FragmentMyGiftCardAgentDetailItemBinding
import com.tordalin.entity.MyGiftCardAgentDetailList
import com.tordalin.entity.MyGiftCardAgentDetailListItem
import com.tordalin.event.MyGiftCardAgentRemarkEvent
import com.tordalin.event.MyGiftCardAgentStatusChangeEvent
import com.tordalin.extensions.hide
import com.tordalin.extensions.load
import com.tordalin.extensions.observe
import com.tordalin.extensions.show
import com.tordalin.widget.TextEmptyView

class MyGiftCardAgentDetailItemFragment : BaseFragment<FragmentMyGiftCardAgentDetailItemBinding>(FragmentMyGiftCardAgentDetailItemBinding::inflate) {

    private val mViewModel: MyGiftCardViewModel by viewModels()

    private lateinit var mId: String

    private val mAdapter = InnerAdapter()

    /**
     * Page number of the last result handled by loadData; it starts at 1, so the first load-more
     * asks for page 2.
     */
    private var mPageIndex = 1

    /**
     * Holds one of TYPE_BUY, TYPE_GIVE or TYPE_GIFT, and stays 0 until initView reads the
     * arguments.
     */
    private var mType = 0


    override fun initView(view: View) {
        super.initView(view)

        // requireArguments throws if the fragment has no arguments; a missing type stays 0, which
        // matches no branch in this class.
        mType = requireArguments().getInt(ARG_TYPE, 0)
        mId = requireArguments().getString(ARG_ID, "")

        binding.mRefreshLayout.setOnRefreshListener {
            mViewModel.loadAgentDetailItemList(1, mId, mType)
        }
        binding.mRefreshLayout.setOnLoadMoreListener {
            // mPageIndex only advances in loadData, so after page 3 arrives this requests page 4.
            mViewModel.loadAgentDetailItemList(mPageIndex + 1, mId, mType)
        }

        binding.mRecyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, position ->
            when (mType) {
                TYPE_BUY -> {
                    findNavController().navigate(
                        R.id.myGiftCardAgentDetailWaitFragment, Bundle().apply {
                            putSerializable("item", mAdapter.data[position])
                        }
                    )
                }
                TYPE_GIVE -> {
                    findNavController().navigate(
                        R.id.myGiftCardAgentDetailGiveFragment, Bundle().apply {
                            putSerializable("item", mAdapter.data[position])
                        }
                    )
                }
                else -> {

                }
            }
        }
        mAdapter.addFooterView(mFooter)


        observe(mViewModel.mMyGiftCardAgentDetailItemListLiveData, ::loadData)
        observe(mViewModel.loadState, ::changeLoadState)

        mViewModel.loadAgentDetailItemList(1, mId, mType)

        // A status change refreshes only the bought list from page 1, while a remark event
        // refreshes every type.
        receiveEventLive<MyGiftCardAgentStatusChangeEvent> {
            if(mType == TYPE_BUY) mViewModel.loadAgentDetailItemList(1, mId, mType)
        }

        receiveEventLive<MyGiftCardAgentRemarkEvent> {
            mViewModel.loadAgentDetailItemList(1, mId, mType)
        }
    }

    private fun changeLoadState(loadState: LoadState) {
        if (loadState is LoadState.Loading) {
            // The dialog appears only while the list is empty, so refresh and load-more rely on
            // the refresh layout's own indicator.
            if (mAdapter.data.size == 0) showLoadDialog()
        } else {
            // Runs for every state that is not Loading, so the empty view is installed and all
            // indicators stop after both success and failure.
            mAdapter.setEmptyView(getEmptyView())
            hideLoadDialog()
            binding.mRefreshLayout.finishRefresh()
            binding.mRefreshLayout.finishLoadMore()
        }
    }


    private fun getEmptyView(): View {
        val emptyView = TextEmptyView(requireContext())
        // A type outside the three constants leaves the reminder text unset.
        when (mType) {
            TYPE_BUY -> {
                emptyView.setRemindText(R.string.empty_buy)
            }
            TYPE_GIVE -> {
                emptyView.setRemindText(R.string.empty_give)
            }
            TYPE_GIFT -> {
                emptyView.setRemindText(R.string.empty_gift)
            }
        }
        return emptyView
    }


    fun loadData(result: MyGiftCardAgentDetailList) {
        val pageIndex = result.pageIndex
        val count = result.count
        val list = result.data
        // Page 1 replaces all rows, so a refresh discards earlier pages; any other page is
        // appended.
        if (pageIndex == 1) {
            mAdapter.setList(list)
        } else {
            mAdapter.addData(list)
        }
        mPageIndex = pageIndex
        // With a total count of 25 and pages of 10, load-more stays on after 10 and 20 rows and
        // turns off at 25.
        if (mAdapter.data.size == count) {
            binding.mRefreshLayout.setEnableLoadMore(false)
        } else {
            binding.mRefreshLayout.setEnableLoadMore(true)
        }
        binding.mRefreshLayout.finishLoadMore()
        binding.mRefreshLayout.finishRefresh()
    }

    inner class InnerAdapter : BaseQuickAdapter<MyGiftCardAgentDetailListItem, BaseViewHolder>(R.layout.item_my_gift_card_agent_detail_item) {
        override fun convert(holder: BaseViewHolder, item: MyGiftCardAgentDetailListItem) {
            val mImageView = holder.getView<ImageView>(R.id.mImageView)
            val mGiftView = holder.getView<ImageView>(R.id.mGiftView)
            val mTitleTv = holder.getView<TextView>(R.id.mTitleTv)
            val mDateTv = holder.getView<TextView>(R.id.mDateTv)
            val mReceiveNameTv = holder.getView<TextView>(R.id.mReceiveNameTv)
            mImageView.load(item.imageSrcSmall)
            mTitleTv.text = item.name
            mDateTv.text = item.title
            // Hidden first because holders are recycled; only bought and given rows show the icon
            // again.
            mGiftView.hide()
            mGiftView.load(item.sendStatusIcon)
            when (mType) {
                TYPE_BUY -> {
                    mReceiveNameTv.text = item.statusTitle
                    mGiftView.show()
                }
                TYPE_GIVE -> {
                    mReceiveNameTv.text = item.receivedUsername
                    mGiftView.show()
                }
                else -> {

                }
            }
        }
    }


    companion object {

        /**
         * 已买，转赠，自收
         */
        const val TYPE_BUY = 1
        const val TYPE_GIVE = 2
        const val TYPE_GIFT = 3

        private const val ARG_TYPE = "type"
        private const val ARG_ID = "id"
    }
}
