/*
 * Shows a full-screen bottom popup listing overdue anniversary days, fetched from the server
 * twenty at a time. onCreate binds the layout and wires the cancel button. It also wires
 * pull-to-refresh and load-more to postAnniversaryDayList, attaches the adapter and loads page 1.
 * A successful response replaces the list when it is page 1 and appends otherwise, and mPageIndex
 * records that page so load-more asks for the next one. Tapping a row opens a detail popup, and
 * closing that popup reloads page 1.
 */
package com.tordalin.widget

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tordalin.R
import com.tordalin.databinding.DateOutPopupBinding
import com.tordalin.entity.PostAnniversaryDayData
import com.tordalin.entity.PostAnniversaryDayListItem
import com.tordalin.extensions.errorMsg
import com.tordalin.extensions.hide
import com.tordalin.extensions.load
import com.tordalin.extensions.toast
import com.tordalin.utils.TouchDelegateUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.XPopupCallback
import com.lxj.xpopup.util.XPopupUtils
import kotlinx.coroutines.launch
import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.throwCancellationCause
import rxhttp.toAwait
import kotlin.coroutines.coroutineContext
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class DateTimeOutPopup : BaseBottomPopupView {

    constructor(context: Context) :
            super(context)

    /**
     * Last page loaded, taken from the server's pageIndex. It changes only on success, so a failed
     * load-more leaves it as it was and the next load-more asks for the same page again.
     */
    private var mPageIndex = 1
    override fun onCreate() {
        super.onCreate()
        binding = DateOutPopupBinding.bind(popupImplView)
        TouchDelegateUtils.addDefaultScreenArea(binding.cancelBtn)
        binding.cancelBtn.setOnClickListener {
            dismiss()
        }
        binding.refreshLayout.setOnRefreshListener {
            postAnniversaryDayList(1)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            postAnniversaryDayList(mPageIndex + 1)
        }
        binding.mRecyclerView.adapter = mAdapter
        mAdapter.addFooterView(FooterEmptyView(context))
        // The first load runs after the listeners and adapter are set, because the response
        // handler writes to both binding and mAdapter.
        postAnniversaryDayList(1)
    }

    /**
     * Assigned in onCreate. postAnniversaryDayList reads it when its response arrives, so that
     * method must not be called before onCreate.
     */
    lateinit var binding: DateOutPopupBinding
    private val mAdapter = MyChildAdapter()

    /**
     * Opens DateDetailPopup for the given id as a separate popup that back presses and outside
     * touches cannot close. Of its callbacks, only onDismiss does any work.
     */
    private fun detailPop(id: String) {
        XPopup.Builder(context)
            .hasStatusBar(true)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .moveUpToKeyboard(false)
            .setPopupCallback(object : XPopupCallback {
                override fun onDismiss(popupView: BasePopupView?) {
                    // Reloads from page 1 after the detail closes, replacing the whole list and
                    // resetting mPageIndex.
                    postAnniversaryDayList(1)
                }

                override fun beforeDismiss(popupView: BasePopupView?) {
                }

                override fun beforeShow(popupView: BasePopupView?) {
                }

                override fun onBackPressed(popupView: BasePopupView?): Boolean = false

                override fun onClickOutside(popupView: BasePopupView?) {
                }

                override fun onCreated(popupView: BasePopupView?) {
                }

                override fun onDrag(
                    popupView: BasePopupView?,
                    value: Int,
                    percent: Float,
                    upOrLeft: Boolean,
                ) {
                }

                override fun onKeyBoardStateChanged(popupView: BasePopupView?, height: Int) {
                }

                override fun onShow(popupView: BasePopupView?) {

                }

            }).asCustom(DateDetailPopup(context, id)).show()
    }

    /**
     * The opt-in is needed for typeOf().javaType, which tells the parser the response type. The
     * request runs in lifecycleScope, so it ends with the popup's lifecycle. Both the success and
     * failure paths stop the refresh and load-more spinners.
     */
    @OptIn(ExperimentalStdlibApi::class)
    fun postAnniversaryDayList(pageIndex: Int) {
        lifecycleScope.launch {
            val await = RxHttp.postJson("PerfectRelationNew/PostOverdueAnniversaryDayList")
                .add("pagesize", 20)
                .add("pageindex", pageIndex)
                .toAwait(
                    BaseRxHttp.wrapResponseParser<PostAnniversaryDayData>(
                        typeOf<PostAnniversaryDayData>().javaType
                    )
                )
            // Cancellation is rethrown; any other error becomes a failed result
            val result = try {
                Result.success(await.await())
            } catch (e: Throwable) {
                e.throwCancellationCause(coroutineContext)
                Result.failure(e)
            }
            result.onSuccess { data ->
                if (data.pageIndex == 1) {
                    mAdapter.setList(data.data)
                } else {
                    mAdapter.addData(data.data)
                }
                mPageIndex = data.pageIndex
                // Load-more stays enabled until the number of loaded rows equals data.count. For
                // example, with a count of 45, after two pages 40 rows are loaded and load-more
                // stays on. After the third page there are 45 rows and it turns off.
                binding.refreshLayout.setEnableLoadMore(mAdapter.data.size != data.count)
                // Both spinners are stopped because this handler does not know whether a refresh
                // or a load-more started the request.
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
            }.onFailure {
                // The failure is shown to the user as a toast of its error message.
                it.errorMsg.toast()
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
            }
        }
    }

    override fun getPopupHeight(): Int {
        // Uses the app's full height so the popup covers the screen.
        return XPopupUtils.getAppHeight(context)
    }

    override fun getImplLayoutId(): Int = R.layout.date_out_popup

    inner class MyChildAdapter : BaseQuickAdapter<PostAnniversaryDayListItem, BaseViewHolder>(
        R.layout.item_date_normal,
    ) {

        /**
         * Binds one row. Both day labels are hidden even though day's text is still set, count
         * shows the anniversaryDay string, and tapping the row opens the detail for that item's
         * id.
         */
        override fun convert(holder: BaseViewHolder, item: PostAnniversaryDayListItem) {
            val bgImage = holder.getView<ImageView>(R.id.bgImage)
            val day = holder.getView<TextView>(R.id.day)
            val mDayTv = holder.getView<TextView>(R.id.mDayTv)
            val title = holder.getView<TextView>(R.id.title)
            val count = holder.getView<TextView>(R.id.count)
            day.hide()
            mDayTv.hide()
            day.text = item.afterDay.toString()
            count.text = item.anniversaryDay
            title.text = item.anniversaryDayName
            bgImage.load(item.anniversaryDayBg)
            holder.itemView.setOnClickListener {
                detailPop(item.anniversaryDayId)
            }
        }
    }
}
