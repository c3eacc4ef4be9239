/*
 * Shows a paged list of messages of one type, fetching pages through MsgDetailViewModel and
 * showing the results in MsgDetailInnerAdapter. initView connects pull-to-refresh (page 1) and
 * load-more (pageIndex + 1) to refreshDataSource, observes loadState and dataLive, then requests
 * the first page. loadData replaces the list for page 1 and appends later pages, stores the page
 * number the response reports, and turns off load-more once the adapter holds the server's count.
 * changeLoadState hides the loading dialog and stops both refresh animations for any state other
 * than Loading.
 */
package com.tordalin.ui.msg

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.base.LoadState
import com.tordalin.databinding.FragmentMsgDetailBinding
import com.tordalin.entity.MsgInfoItem
import com.tordalin.extensions.observe
import com.tordalin.http.bean.MsgInfoModel
import com.tordalin.widget.ImageEmptyView

class MsgDetailFragment : BaseFragment<FragmentMsgDetailBinding>(
    FragmentMsgDetailBinding::inflate
) {
    val mViewModel: MsgDetailViewModel by viewModels()
    private val mAdapter = MsgDetailInnerAdapter()
    /**
     * Page last reported by a successful response; load-more asks for the page after it.
     */
    private var pageIndex: Int = 1
    /**
     * Set from the MESSAGE_TYPE argument in initView; without one it keeps this default, so the
     * msgType!! calls below never see null.
     */
    private var msgType:String?="1"

    override fun initView(view: View) {
        super.initView(view)
        // A MESSAGE_TYPE argument replaces the default; with no argument the default stays.
        msgType = arguments?.getString(MESSAGE_TYPE) ?: msgType
        binding.mTitleView.binding.toolbarTitle.setText(R.string.my_msg_detail)
        binding.mTitleView.binding.toolbarBack.setOnClickListener { findNavController().navigateUp() }

        binding.refreshLayout.setOnRefreshListener {
            // Refresh always asks for page 1, so loadData replaces the list instead of appending
            // to it.
            mViewModel.refreshDataSource(getModel(msgType!!, 1))
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // For example, after pages 1 and 2 have loaded, pageIndex is 2 and this requests page
            // 3.
            mViewModel.refreshDataSource(getModel(msgType!!, pageIndex + 1))
        }

        observe(mViewModel.loadState, ::changeLoadState)
        observe(mViewModel.dataLive, ::loadData)
        mViewModel.refreshDataSource(getModel(msgType!!, 1))

        binding.mRecyclerView.adapter = mAdapter
        val empty = ImageEmptyView(requireContext())
        empty.setRemind(R.mipmap.empty_msg, R.string.empty_msg)
        mAdapter.setEmptyView(empty)

        mAdapter.setOnItemClickListener { _, _, position ->
            val msgItem = mAdapter.data[position]
            // Only unread items call clickMsg; the flag is cleared locally and the row is rebound,
            // so the red dot hides without a reload.
            if (msgItem.redSign){
                mViewModel.clickMsg(msgItem.messageId)
                msgItem.redSign=false
                mAdapter.notifyItemChanged(position)
            }
            // Only messageType 1 opens a screen; productType picks the destination and passes
            // productId, and any other productType only marks the message read.
            if (msgItem.messageType==1){
                when (msgItem.productType) {
                    "1" -> {
                        findNavController().navigate(R.id.audioCourseFragment, Bundle().apply { putString("productId",msgItem.productId) })
                    }
                    "2" -> {
                        findNavController().navigate(R.id.videoFragment, Bundle().apply { putString("productId",msgItem.productId) })
                    }
                    "3" -> {
                        findNavController().navigate(R.id.conchCourseFragment, Bundle().apply { putString("productId",msgItem.productId) })
                    }
                    else -> {

                    }
                }
            }
        }
        // The dialog stays up until changeLoadState sees a state other than Loading.
        showLoadDialog()
    }

    fun changeLoadState(loadState: LoadState) {
        when (loadState) {
            is LoadState.Loading -> {
            }
            else -> {
                hideLoadDialog()
                binding.refreshLayout.finishLoadMore()
                binding.refreshLayout.finishRefresh()
            }
        }
    }

    private fun getModel(
        msgType: String,
        pageIndex: Int = 1
    ): MsgInfoModel =
        MsgInfoModel(
            msgType,
            pageIndex
        )

    fun loadData(state: MsgInfoState) {
        // On failure only the animations stop; the current list and pageIndex stay as they are.
        if (state.success) {
            mAdapter.removeFooterView(mFooter)
            // This local value hides the field and is the page the response reports; the !! throws
            // if a successful state has no data.
            val pageIndex = state.data?.pageIndex!!
            val totalCount = state.data.count
            val list = state.data.data as MutableList<MsgInfoItem>
            if (pageIndex == 1) {
                mAdapter.setList(list)
            } else {
                mAdapter.addData(list)
            }
            this.pageIndex = pageIndex
            // For example, with count 25, holding 20 items keeps load-more on, and reaching 25
            // turns it off.
            if (mAdapter.data.size == totalCount) {
                binding.refreshLayout.setEnableLoadMore(false)
            } else {
                binding.refreshLayout.setEnableLoadMore(true)
            }
            mAdapter.addFooterView(mFooter)
            binding.refreshLayout.finishLoadMore()
            binding.refreshLayout.finishRefresh()
        } else {
            binding.refreshLayout.finishLoadMore()
            binding.refreshLayout.finishRefresh()
        }

    }
}
