/*
 * Shows one paged list of future targets for a single status, filled from the server by
 * pull-to-refresh, load-more and change events. The status and home item live in the fragment
 * arguments, and the status picks the empty-view text, the row layout and where a tap leads.
 * loadData fetches a page, then replaces or appends the adapter list depending on the page number
 * the server returns, and updates mPageIndex and the load-more switch. Give-up and finish calls
 * post to the server and then send AssistFutureChangeEvent, which this fragment also receives and
 * answers by reloading page 1.
 */
package com.tordalin.ui.assist.future

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.drake.channel.receiveEventLive
import com.drake.channel.sendEvent
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.databinding.FragmentAssistFutureItemBinding
import com.tordalin.entity.AssisFutureData
import com.tordalin.entity.AssisFutureItem
import com.tordalin.entity.AssistHomeListItem
import com.tordalin.event.AssistFutureChangeEvent
import com.tordalin.extensions.clickDelay
import com.tordalin.extensions.errorMsg
import com.tordalin.extensions.show
import com.tordalin.extensions.toast
import com.tordalin.ui.assist.HOME_ITEM_KEY
import com.tordalin.widget.AssistCustomEmptyView
import com.tordalin.widget.AssistFutureItemFinishView
import com.tordalin.widget.AssistFutureItemIngView
import com.tordalin.widget.AssistFutureItemUnFinishView
import com.tordalin.widget.FooterEmptyView
import com.hjq.toast.Toaster
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.launch
import rxhttp.RxHttp
import rxhttp.awaitResult
import rxhttp.toAwaitResponse

/**
 * List of future targets; [status] 0 shows the ones in progress, 1 the finished ones, 2 the unfinished ones.
 */
class AssistFutureItemFragment() :
    BaseFragment<FragmentAssistFutureItemBinding>(FragmentAssistFutureItemBinding::inflate) {

    /** Both values go into the arguments, so the fragment manager can re-create the page with them. */
    constructor(status: Int = 0, mData: AssistHomeListItem) : this() {
        arguments = bundleOf("status" to status, HOME_ITEM_KEY to mData)
    }

    /**
     * Read from the arguments on every access; requireArguments throws if the fragment was built
     * with the no-arg constructor and never given arguments.
     */
    private val status: Int get() = requireArguments().getInt("status")
    /**
     * A missing or differently typed entry makes this cast throw at first use.
     */
    private val mData: AssistHomeListItem get() = requireArguments().getSerializable(HOME_ITEM_KEY) as AssistHomeListItem

    private val mAdapter = MyAdapter()
    /**
     * The last page number the server reported; load-more asks for this plus one.
     */
    private var mPageIndex = 1

    override fun initView(view: View) {
        super.initView(view)

        binding.mRecyclerView.adapter = mAdapter
        mAdapter.addFooterView(FooterEmptyView(context))
        binding.mRefreshLayout.setOnRefreshListener { loadData(1) }

        val mEmptyView = AssistCustomEmptyView(requireContext())
        mEmptyView.showImage()

        // A status outside 0 to 2 leaves the empty view with its image but no remind text.
        when (status) {
            0 -> {
                mEmptyView.setRemindText(R.string.assistant_future_empty_all)
            }
            1 -> {
                mEmptyView.setRemindText(R.string.assistant_future_empty_finish)
            }
            2 -> {
                mEmptyView.setRemindText(R.string.assistant_future_empty_un_finish)
            }
        }
        mAdapter.setEmptyView(mEmptyView)

        binding.mRefreshLayout.setOnLoadMoreListener {
            loadData(mPageIndex + 1)
        }

        // The handler reads status on each tap, so it uses whatever status the arguments hold.
        mAdapter.setOnItemClickListener { _, _, position ->
            when (status) {
                0 -> {
                    // Only in-progress rows clear their red point on a row tap; the other statuses
                    // leave the flag as it is.
                    cancelRedPoint(mAdapter.data[position])
                    findNavController().navigate(
                        R.id.assistFutureEditFragment,
                        Bundle().apply {
                            putSerializable("item", mAdapter.data[position])
                        })
                }
                1 -> {
                    findNavController().navigate(
                        R.id.assistFutureFinishEditFragment,
                        Bundle().apply {
                            putSerializable("item", mAdapter.data[position])
                            putSerializable("assist_home_item", mData)
                        })
                }
                else -> {
                    findNavController().navigate(
                        R.id.assistFutureCheckFragment,
                        Bundle().apply {
                            putSerializable("item", mAdapter.data[position])
                            putSerializable("assist_home_item", mData)
                        })
                }
            }
        }

        // Fires on every AssistFutureChangeEvent, including the ones loadGiveUp and loadFinish in
        // this fragment send, and always restarts from page 1.
        receiveEventLive<AssistFutureChangeEvent> {
            loadData(1)
        }

        loadData(1)
    }

    fun loadData(index: Int) {
        // Every success and failure path below hides this dialog again.
        showLoadDialog()
        lifecycleScope.launch {
            RxHttp.postJson("PersonalAssistant/PostGrowFutureList")
                .add("pageindex", index)
                .add("status", status)
                .toAwaitResponse<AssisFutureData>()
                .awaitResult()
                .onSuccess { mData ->
                    hideLoadDialog()
                    // The page number in the response, not the requested index, decides the mode:
                    // a refresh that gets pageIndex 1 replaces the list, while a load-more that
                    // asked for 3 and gets pageIndex 3 appends.
                    if (mData.pageIndex == 1) {
                        mAdapter.setList(mData.data)
                    } else {
                        mAdapter.addData(mData.data)
                    }
                    mPageIndex = mData.pageIndex
                    binding.mRefreshLayout?.apply {
                        // Load-more stays on until the shown rows match the server count: with
                        // count 25, 20 rows keep it on and 25 rows turn it off.
                        setEnableLoadMore((mAdapter.data.size == mData.count).not())
                        // Both finish calls run whichever gesture started the load, so the running
                        // indicator always stops.
                        finishRefresh()
                        finishLoadMore()
                    }
                }
                .onFailure {
                    // When errorMsg yields null no toast is shown; when it yields a message,
                    // Toaster's gravity is set to center before it is shown.
                    it.errorMsg?.let { msg ->
                        Toaster.setGravity(Gravity.CENTER, 0, 0)
                        Toaster.show(msg)
                    }
                    hideLoadDialog()
                    // On failure mPageIndex and the list stay as they were, so the next load-more
                    // asks for the same page again.
                    binding.mRefreshLayout?.apply {
                        finishRefresh()
                        finishLoadMore()
                    }
                }
        }
    }

    fun loadGiveUp(id: String) {
        showLoadDialog()
        lifecycleScope.launch {
            RxHttp.postJson("PersonalAssistant/PostGrowFutureGiveup")
                .add("id", id)
                .toAwaitResponse<String>()
                .awaitResult()
                .onSuccess {
                    // The list is not edited here; it changes only when the event makes the
                    // listening fragments reload page 1.
                    sendEvent(AssistFutureChangeEvent())
                    hideLoadDialog()
                }
                .onFailure {
                    it.errorMsg?.let { msg ->
                        Toaster.setGravity(Gravity.CENTER, 0, 0)
                        Toaster.show(msg)
                    }
                    hideLoadDialog()
                }
        }
    }

    fun loadFinish(id: String) {
        showLoadDialog()
        lifecycleScope.launch {
            RxHttp.postJson("PersonalAssistant/PostGrowFutureFinish")
                .add("id", id)
                .toAwaitResponse<String>()
                .awaitResult()
                .onSuccess {
                    // The toast comes before the event, so it appears while the reload is
                    // starting.
                    toast(R.string.is_finish)
                    sendEvent(AssistFutureChangeEvent())
                    hideLoadDialog()
                }
                .onFailure {
                    it.errorMsg?.let { msg ->
                        Toaster.setGravity(Gravity.CENTER, 0, 0)
                        Toaster.show(msg)
                    }
                    hideLoadDialog()
                }
        }
    }

    /**
     * Clears the item's red point locally, then tells the server; the early return means an item
     * that is already cleared sends no second request.
     */
    fun cancelRedPoint(item: AssisFutureItem) {
        if (item.isRed.not()) {
            return
        }
        // The flag is cleared and the row redrawn before the request, and its result is ignored,
        // so a failed request still leaves the row cleared on screen.
        item.isRed = false
        // getItemPosition finds the row by the item object itself, so the same instance that is
        // held in the adapter data must be passed in.
        mAdapter.notifyItemChanged(mAdapter.getItemPosition(item))
        lifecycleScope.launch {
            RxHttp.postJson("PersonalAssistant/PostGrowFutureUpdateIsRed")
                .add("id", item.id)
                .toAwaitResponse<Any>()
                .awaitResult()
                .onSuccess {}
                .onFailure {}
        }
    }

    /**
     * Inner class, so convert and its click handlers read the fragment's status and mData and call
     * its navigation and load methods.
     */
    inner class MyAdapter :
        BaseQuickAdapter<AssisFutureItem, BaseViewHolder>(R.layout.item_assist_future) {
        /**
         * Each row layout holds three views; only the one that matches status is shown and bound.
         */
        override fun convert(holder: BaseViewHolder, item: AssisFutureItem) {
            val ingView = holder.getView<AssistFutureItemIngView>(R.id.mIngView)
            val finishView = holder.getView<AssistFutureItemFinishView>(R.id.mFinishView)
            val unFinishView = holder.getView<AssistFutureItemUnFinishView>(R.id.mUnFinishView)

            when (status) {
                0 -> {
                    ingView.show()
                    ingView.setData(item)
                    // The handlers are set again on each bind, so each one captures the item bound
                    // to that row.
                    ingView.recordBtn.clickDelay {
                        cancelRedPoint(item)
                        findNavController().navigate(
                            R.id.assistFutureUploadFragment,
                            Bundle().apply {
                                putString("id", item.id)
                            }
                        )
                    }

                    ingView.binding.mEditBtn.clickDelay {
                        cancelRedPoint(item)
                        findNavController().navigate(
                            R.id.assistFutureShareFragment,
                            Bundle().apply {
                                putSerializable("item", item)
                                putSerializable("assist_home_item", mData)
                            }
                        )
                    }

                    // Giving up is sent only after the user confirms the dialog.
                    ingView.binding.mGiveUpBtn.clickDelay {
                        cancelRedPoint(item)
                        XPopup.Builder(context)
                            .hasStatusBar(true)
                            .asConfirm(null, getString(R.string.assistant_future_is_give_up)) {
                                loadGiveUp(item.id)
                            }.show()
                    }

                    ingView.binding.mFinishBtn.clickDelay {
                        cancelRedPoint(item)
                        // A leftday of exactly 0 finishes at once; any other value asks for
                        // confirmation first.
                        if (item.leftday == 0) {
                            loadFinish(item.id)
                        } else {
                            XPopup.Builder(context)
                                .hasStatusBar(true)
                                .asConfirm(null, getString(R.string.assistant_future_finish_target)) {
                                    loadFinish(item.id)
                                }.show()
                        }
                    }
                }
                2 -> {
                    unFinishView.show()
                    unFinishView.setData(item)
                    // Finished and unfinished rows never clear the red point on a button press.
                    unFinishView.recordBtn.clickDelay {
                        findNavController().navigate(
                            R.id.assistFutureUploadFragment,
                            Bundle().apply {
                                putString("id", item.id)
                            }
                        )
                    }
                    // Opens the same edit page, with the same argument, that a row tap opens for
                    // in-progress targets.
                    unFinishView.binding.mAgainBtn.clickDelay {
                        findNavController().navigate(
                            R.id.assistFutureEditFragment,
                            Bundle().apply {
                                putSerializable("item", item)
                            })
                    }
                }
                1 -> {
                    finishView.show()
                    finishView.setData(item)
                    finishView.recordBtn.clickDelay {
                        findNavController().navigate(
                            R.id.assistFutureUploadFragment,
                            Bundle().apply {
                                putString("id", item.id)
                            }
                        )
                    }
                    // Same destination and arguments as the edit button on in-progress rows.
                    finishView.binding.mShareBtn.clickDelay {
                        findNavController().navigate(
                            R.id.assistFutureShareFragment,
                            Bundle().apply {
                                putSerializable("item", item)
                                putSerializable("assist_home_item", mData)
                            }
                        )
                    }
                }
            }

        }
    }
}
