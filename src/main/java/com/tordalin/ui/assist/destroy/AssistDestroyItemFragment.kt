/*
 * Shows one paged list of targets from the PersonalAssistant endpoints, filtered by a status code
 * held in the arguments (0 all, 1 finished, 2 unfinished; the empty text and row layout follow
 * it). initView wires the adapter, empty view, pull-to-refresh, load-more and item clicks, then
 * requests page 1. Row buttons call loadFinish or loadUnFinish, which on success post an
 * AssistDestroyChangeEvent. Every registered instance of this fragment, this one included,
 * receives that event and reloads from page 1. The event registration lasts from initView to
 * onDestroy.
 */
package com.tordalin.ui.assist.destroy

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.databinding.FragmentAssistDestroyItemBinding
import com.tordalin.entity.AssistDestroyData
import com.tordalin.entity.AssistDestroyItem
import com.tordalin.entity.AssistHomeListItem
import com.tordalin.event.AssistDestroyChangeEvent
import com.tordalin.extensions.getErrorMsg
import com.tordalin.extensions.hide
import com.tordalin.extensions.show
import com.tordalin.extensions.toast
import com.tordalin.ui.assist.HOME_ITEM_KEY
import com.tordalin.widget.AssistCustomEmptyView
import com.hjq.toast.Toaster
import com.lxj.xpopup.XPopup
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.throwCancellationCause
import rxhttp.toAwait
import rxhttp.wrapper.parse.Parser

class AssistDestroyItemFragment() :
    BaseFragment<FragmentAssistDestroyItemBinding>(FragmentAssistDestroyItemBinding::inflate) {

    /** Both values go into the arguments, so the fragment manager can re-create the page with them. */
    constructor(status: Int = 0, mData: AssistHomeListItem) : this() {
        arguments = bundleOf("status" to status, HOME_ITEM_KEY to mData)
    }

    /**
     * Read from the arguments on every access rather than cached, so it also works after the
     * system re-creates the fragment. requireArguments throws if the no-arg constructor was used
     * without setting arguments.
     */
    private val status: Int get() = requireArguments().getInt("status")
    /**
     * The cast throws if the key is absent, because a null cannot be cast to the non-null type.
     */
    private val mData: AssistHomeListItem get() = requireArguments().getSerializable(HOME_ITEM_KEY) as AssistHomeListItem

    private val mAdapter = MyAdapter()
    /**
     * The page number the server last returned. Load-more asks for mPageIndex + 1, so after page 2
     * has loaded it requests page 3.
     */
    private var mPageIndex = 1


    inner class MyAdapter :
        BaseQuickAdapter<AssistDestroyItem, BaseViewHolder>(R.layout.item_assist_destroy, null) {
        /**
         * Both optional views are hidden first because holders are recycled. Without this, a view
         * shown for an earlier item would stay visible on this one.
         */
        override fun convert(holder: BaseViewHolder, item: AssistDestroyItem) {
            val titleTv: TextView = holder.getView(R.id.mTitleTv)
            val dateToDateTv: TextView = holder.getView(R.id.mDateToDateTv)
            val leftTv: TextView = holder.getView(R.id.mLeftTimeTv)

            val finishLin: CardView = holder.getView(R.id.mFinishLin)//day = 0 体现
            val finishImg: ImageView = holder.getView(R.id.mFinishBtn)//完成
            val finishUnImg: ImageView = holder.getView(R.id.mFinishUnBtn)//放弃
            finishLin.hide()
            leftTv.hide()

            titleTv.text = item.content
            dateToDateTv.text = item.dateToDate
            // Status 0 shows the finish/give-up buttons only when day is 0, otherwise the
            // remaining time. Statuses 1 and 2 show a fixed label. Any other status leaves both
            // views hidden.
            when (status) {
                0 -> {//全部
                    if (item.day == 0) {
                        finishLin.show()
                    } else {
                        leftTv.show()
                        leftTv.text = item.leftDate
                    }
                }
                1 -> {//已完成
                    leftTv.show()
                    leftTv.setText(R.string.is_success)
                }
                2 -> {//未完成
                    leftTv.show()
                    leftTv.setText(R.string.is_fail)
                }
            }

            // Finishing is sent at once, while giving up goes through a confirmation dialog first.
            finishImg.setOnClickListener {
                loadFinish(item.id)
            }
            finishUnImg.setOnClickListener {
                XPopup.Builder(requireContext()).hasStatusBar(true)
                    .asConfirm(
                        getString(R.string.assistant_destroy_un_finish_this_target),
                        null, { loadUnFinish(item.id) }).show()
            }
        }
    }


    override fun initView(view: View) {
        super.initView(view)
        // Paired with the unregister in onDestroy, so the subscriber stays registered for the
        // fragment's lifetime.
        EventBus.getDefault().register(this)
        binding.mRecyclerView.adapter = mAdapter
        val assistCustomEmptyView = AssistCustomEmptyView(requireContext())
        when (status) {
            0 -> {
                assistCustomEmptyView.setRemindText(R.string.assistant_destroy_empty_all)
            }
            1 -> {
                assistCustomEmptyView.setRemindText(R.string.assistant_destroy_empty_finish)
            }
            2 -> {
                assistCustomEmptyView.setRemindText(R.string.assistant_destroy_empty_un_finish)
            }
        }
        mAdapter.setEmptyView(assistCustomEmptyView)

        binding.mRefreshLayout.setOnRefreshListener {
            loadData(1)
        }
        binding.mRefreshLayout.setOnLoadMoreListener {
            loadData(mPageIndex + 1)
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val assistDestroyItem = mAdapter.data[position]
            // In status 0, only items with day == 0 open the edit screen; any other item shows the
            // waiting toast. In statuses 1 and 2, every item opens it.
            if (if (status == 0) assistDestroyItem.day == 0 else status == 1 || status == 2) {
                findNavController().navigate(R.id.assistDestroyEditFragment, Bundle().apply {
                    // This writes the current status into the adapter's own item before it is
                    // serialized, so the list entry itself is changed as well.
                    mAdapter.data[position].status = status
                    putSerializable("item", mAdapter.data[position])
                    putSerializable("assist_home_item", mData)
                })
            } else {//敬请等待目标结束
                toast(R.string.assistant_destroy_open_until_target_finish)
            }


        }

        //设置数据
        loadData(1)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs on the main thread for any change event, including those this fragment posts itself,
     * and always reloads from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: AssistDestroyChangeEvent) {
        loadData(1)
    }


    /**
     * index is sent as pageindex, but the pageIndex in the reply decides replace versus append. A
     * reply of 1 replaces the list, and a reply of 3 appends to it.
     */
    fun loadData(index: Int) {
        showLoadDialog()
        lifecycleScope.launch {
            val parser: Parser<AssistDestroyData> =
                BaseRxHttp.wrapResponseParser(typeOf<AssistDestroyData>().javaType)
            val await = RxHttp.postJson("PersonalAssistant/PostDestroyBurdenList")
                .add("pageindex", index)
                .add("isfinish", status)
                .toAwait(parser)
            runCatching {
                await.await()
            }.onFailure {
                // This runs before the error handling below. Passing the coroutine context lets a
                // cancellation leave the launch instead of being shown as an error.
                it.throwCancellationCause(coroutineContext)
            }.onSuccess {
                // hideLoadDialog is called in both the success and failure branches, so the dialog
                // closes whichever way the request ends.
                hideLoadDialog()
                if (it.pageIndex == 1) {
                    mAdapter.setList(it.data)
                } else {
                    mAdapter.addData(it.data)
                }
                mPageIndex = it.pageIndex
                binding.mRefreshLayout?.run {
                    // Load-more stays on until the adapter holds count items. For example, 20
                    // loaded of count 20 disables it, while 10 of 20 keeps it on.
                    setEnableLoadMore(mAdapter.data.size != it.count)
                    finishRefresh()
                    finishLoadMore()
                }
            }.onFailure {
                // When getErrorMsg gives null, no toast is shown, but the dialog and the
                // refresh/load-more indicators are still stopped.
                it.getErrorMsg()?.run {
                    Toaster.setGravity(Gravity.CENTER, 0, 0)
                    Toaster.show(this)
                }
                hideLoadDialog()
                binding.mRefreshLayout?.run {
                    finishRefresh()
                    finishLoadMore()
                }
            }
        }
    }

    /**
     * Does not edit the list itself. The posted change event makes every subscriber reload from
     * page 1, which picks up the new state.
     */
    fun loadFinish(id: String) {
        showLoadDialog()
        lifecycleScope.launch {
            val parser: Parser<String> =
                BaseRxHttp.wrapResponseParser(typeOf<String>().javaType)
            val await = RxHttp.postJson("PersonalAssistant/PostDestroyBurdenFinish")
                .add("id", id)
                .toAwait(parser)
            runCatching {
                await.await()
            }.onFailure {
                it.throwCancellationCause(coroutineContext)
            }.onSuccess {
                toast(R.string.is_finish)
                EventBus.getDefault().post(AssistDestroyChangeEvent())
                hideLoadDialog()
            }.onFailure {
                it.getErrorMsg()?.run {
                    Toaster.setGravity(Gravity.CENTER, 0, 0)
                    Toaster.show(this)
                }
                hideLoadDialog()
            }
        }
    }

    /**
     * Mirrors loadFinish against the give-up endpoint. It is reached only after the user confirms
     * the dialog in the adapter.
     */
    fun loadUnFinish(id: String) {
        showLoadDialog()
        lifecycleScope.launch {
            val parser: Parser<String> =
                BaseRxHttp.wrapResponseParser(typeOf<String>().javaType)
            val await = RxHttp.postJson("PersonalAssistant/PostDestroyBurdenGiveup")
                .add("id", id)
                .toAwait(parser)
            runCatching {
                await.await()
            }.onFailure {
                it.throwCancellationCause(coroutineContext)
            }.onSuccess {
                toast(R.string.un_finish)
                EventBus.getDefault().post(AssistDestroyChangeEvent())
                hideLoadDialog()
            }.onFailure {
                it.getErrorMsg()?.run {
                    Toaster.setGravity(Gravity.CENTER, 0, 0)
                    Toaster.show(this)
                }
                hideLoadDialog()
            }
        }
    }

}
