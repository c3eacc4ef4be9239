/*
 * Shows a paged list of sport entries from the server and lets the user add an entry to today's
 * list through an edit popup. Pull-to-refresh reloads page 1, and load-more asks for the page
 * after the last one received. Each response either replaces or extends the adapter data,
 * depending on the page index it returns. A coroutine hands the result to the UI through a pair of
 * one-shot LiveData observers, which then stop the refresh indicators.
 */
package com.tordalin.ui.eat

import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.drake.channel.receiveEvent
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.databinding.FragmentEatAddSportBinding
import com.tordalin.extensions.errorMsg
import com.tordalin.extensions.loadFit
import com.hjq.toast.Toaster
import kotlinx.coroutines.launch
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.throwCancellationCause
import rxhttp.toAwait
import unnamed.HttpClient

class EatAddSportFragment1:BaseFragment<FragmentEatAddSportBinding>(FragmentEatAddSportBinding::inflate) {
    private val mAdapter = InnerAdapter()
    /**
     * Last page index confirmed by the server. It is set only on success, so a failed load-more
     * retries the same next page.
     */
    private var mPageIndex = 1
    override fun initView(view: View) {
        super.initView(view)
        binding.mRecyclerView.adapter = mAdapter
        binding.mRefreshLayout.setOnRefreshListener { loadData(1) }
        binding.mRefreshLayout.setOnLoadMoreListener {
            loadData(mPageIndex+1)
        }

        loadData(1)

        // Empty state shows the list error text with the add button hidden.
        val emptyView = EatAddEmptyView(requireContext())
        emptyView.showAddBtn(false)
        emptyView.setContent(R.string.list_error)
        mAdapter.setEmptyView(emptyView)

        // keep the collect state of listed items in sync with changes made elsewhere
        receiveEvent<EatSportItemData>("eat_sport_collect_change") { data ->
            for (data1 in mAdapter.data) {
                // Every listed item with the same playId gets the new collect flag.
                if (data.playId == data1.playId){
                    data1.isCollect = data.isCollect
                }
            }
        }
    }

    @OptIn(ExperimentalStdlibApi::class)
    fun loadData(pageIndex:Int){
        val requestBuilder = HttpClient.postJson("UserFood/PostPlayList")
        requestBuilder.add("pageIndex",pageIndex )
        requestBuilder.add("pageSize", 20)
        requestBuilder.add("type", 1)
        if (requestBuilder.params.isEmpty()) {
            requestBuilder.params[""] = ""
        }

        // Page 1 replaces the list and later pages append. Load-more stays enabled until the
        // adapter holds the server's count, e.g. count 45 with pageSize 20 disables it after page
        // 3 (20+20+5).
        val onSuccess: (EatSportData) -> Unit = {
            if (it.pageIndex == 1) {
                mAdapter.setList(it.data)
            } else {
                mAdapter.addData(it.data)
            }
            mPageIndex = it.pageIndex

            binding.mRefreshLayout.setEnableLoadMore(
                mAdapter.data.size != it.count
            )
        }
        // A toast appears only when the throwable yields a non-null message.
        val onError: (Throwable) -> Unit = {
            it.errorMsg?.let { msg ->
                Toaster.setGravity(Gravity.CENTER, 0, 0)
                Toaster.show(msg)
            }
        }
        // Runs after both success and failure, so whichever indicator is active is stopped.
        val onFinish: () -> Unit = {
            binding.mRefreshLayout.apply {
                finishRefresh()
                finishLoadMore()
            }
        }

        val successLiveData = MutableLiveData<EatSportData>()
        val failureLiveData = MutableLiveData<Throwable>()
        // Each observer removes both observers before acting, so only the first posted outcome of
        // this call is handled, once.
        successLiveData.observe(this) {
            successLiveData.removeObservers(this)
            failureLiveData.removeObservers(this)
            onSuccess(it)
            onFinish()
        }
        failureLiveData.observe(this) {
            successLiveData.removeObservers(this)
            failureLiveData.removeObservers(this)
            onError(it)
            onFinish()
        }

        lifecycleScope.launch {
            // The request reuses the builder's url and params and parses the body as EatSportData.
            val await = RxHttp.postJson(requestBuilder.url)
                .addAll(requestBuilder.params)
                .toAwait(BaseRxHttp.wrapResponseParser<EatSportData>(typeOf<EatSportData>().javaType))
            val result = try {
                Result.success(await.await())
            } catch (e: Throwable) {
                // A failure caused by cancelling the coroutine is rethrown here instead of being
                // posted as an error.
                e.throwCancellationCause(coroutineContext)
                Result.failure<EatSportData>(e)
            }
            // Exactly one of the two LiveData values is posted, so exactly one observer fires.
            result.onSuccess { successLiveData.postValue(it) }
            result.exceptionOrNull()?.let { failureLiveData.postValue(it) }
        }
    }

    inner class InnerAdapter : BaseQuickAdapter<EatSportItemData, BaseViewHolder>(R.layout.item_eat_add) {
        override fun convert(holder: BaseViewHolder, item: EatSportItemData) {
            holder.itemView.setOnClickListener {
                // A confirmed edit appends the result to today's list and reposts the same list so
                // its observers see the change. The list value must already be non-null.
                EatPopupUtils.showEditSportPop(requireContext(), item, { result: EatSportItemData ->
                    EatObjectUtil.eatAddSportTodayListLiveData.value!!.add(result)
                    EatObjectUtil.eatAddSportTodayListLiveData.postValue(EatObjectUtil.eatAddSportTodayListLiveData.value)
                })
            }
            val mLine = holder.getView<View>(R.id.mLine)
            val mNameTv = holder.getView<TextView>(R.id.mNameTv)
            val mContentTv = holder.getView<TextView>(R.id.mContentTv)
            val mImageView = holder.getView<ImageView>(R.id.mImageView)
            // The image opens a preview of the same picture when tapped.
            mImageView.loadFit(item.picPath)
            mImageView.setOnClickListener {
                EatPopupUtils.showImagePreviewPop(requireContext(),item.picPath)
            }

            mNameTv.text = item.name
            mContentTv.text = item.heatTitle
        }
    }
}
