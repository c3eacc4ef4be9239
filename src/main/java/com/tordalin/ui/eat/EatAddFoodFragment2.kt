/*
 * Shows a paged list of foods for the current eat type and lets the user add one to today's list.
 * initView wires pull-to-refresh, load-more, the eat-type LiveData and a collect-change event to
 * loadData, which posts a JSON request and hands its result back through two one-shot LiveData. A
 * result with pageIndex 1 replaces the list, later pages append, and the stored page index drives
 * the next load-more. Tapping a row opens an edit popup whose confirm appends that item to the
 * shared today list.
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
import com.tordalin.databinding.FragmentEatAddFoodBinding
import com.tordalin.extensions.errorMsg
import com.tordalin.extensions.loadFit
import com.hjq.toast.Toaster
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.launch
import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.awaitResult
import rxhttp.toAwait
import unnamed.HttpClient

class EatAddFoodFragment2 :
    BaseFragment<FragmentEatAddFoodBinding>(FragmentEatAddFoodBinding::inflate) {

    /**
     * Holds the rows across refreshes: page 1 replaces its data, and later pages are appended.
     */
    private val mAdapter = InnerAdapter()
    /**
     * Last page index the server returned, not the one requested; load-more asks for this plus
     * one.
     */
    private var mPageIndex = 1


    override fun initView(view: View) {
        super.initView(view)
        binding.mRecyclerView.adapter = mAdapter
        binding.mRefreshLayout.setOnRefreshListener {
            loadData(1)
        }
        binding.mRefreshLayout.setOnLoadMoreListener {
            loadData(mPageIndex + 1)
        }
        loadData(1)
        mAdapter.setEmptyView(EatAddEmptyView(requireContext()).apply {
            showAddBtn(false)
            setContent(R.string.eat_add_empty2)
        })

        // LiveData delivers its current value once the view is started, so this also triggers a
        // page-1 load then, as well as on each later eat-type change.
        EatObjectUtil.eatTypeLiveData.observe(viewLifecycleOwner) {
            loadData(1)
        }
        receiveEvent<EatFoodItemData>("eat_food_collect_change") {
            loadData(1)
        }
    }


    /**
     * Needed because typeOf(...).javaType is experimental API.
     */
    @OptIn(ExperimentalStdlibApi::class)
    fun loadData(pageIndex: Int) {
        // Throws if no eat type has been set before a load.
        val eatType = EatObjectUtil.eatTypeLiveData.value!!
        val onSuccess: (EatFoodData) -> Unit = {
            if (it.pageIndex == 1) {
                mAdapter.setList(it.data)
            } else {
                mAdapter.addData(it.data)
            }
            this@EatAddFoodFragment2.mPageIndex = it.pageIndex
            binding.mRefreshLayout.setEnableLoadMore(mAdapter.data.size != it.count)
        }
        val onFailure: (Throwable) -> Unit = {
            it.errorMsg?.let { it1 ->
                Toaster.setGravity(Gravity.CENTER, 0, 0)
                Toaster.show(it1)
            }
        }
        // Ends both indicators, whichever one started the request, on success and on failure
        // alike.
        val onFinish: () -> Unit = {
            binding.mRefreshLayout.finishRefresh()
            binding.mRefreshLayout.finishLoadMore()
        }
        val requestBuilder = HttpClient.postJson("UserFood/PostFoodList")
        requestBuilder.add("pageIndex", pageIndex)
        requestBuilder.add("pageSize", 20)
        requestBuilder.add("eatType", eatType)
        requestBuilder.add("type", 2)
        // Never send an empty parameter map
        if (requestBuilder.params.isEmpty()) {
            requestBuilder.params[""] = ""
        }
        // postValue from the coroutine moves the result to the main thread, and observers receive
        // it only while this fragment is at least started.
        val successLiveData = MutableLiveData<EatFoodData>()
        val failureLiveData = MutableLiveData<Throwable>()
        successLiveData.observe(this) {
            // Whichever result arrives first removes both observers, so each request is handled
            // once.
            successLiveData.removeObservers(this@EatAddFoodFragment2)
            failureLiveData.removeObservers(this@EatAddFoodFragment2)
            onSuccess(it)
            onFinish()
        }
        failureLiveData.observe(this) {
            successLiveData.removeObservers(this@EatAddFoodFragment2)
            failureLiveData.removeObservers(this@EatAddFoodFragment2)
            onFailure(it)
            onFinish()
        }
        // Runs in the fragment's lifecycle scope, so the request is cancelled when the fragment is
        // destroyed.
        lifecycleScope.launch {
            RxHttp.postJson(requestBuilder.url)
                .addAll(requestBuilder.params)
                .toAwait(BaseRxHttp.wrapResponseParser<EatFoodData>(typeOf<EatFoodData>().javaType))
                .awaitResult()
                .onSuccess { successLiveData.postValue(it) }
                .onFailure { failureLiveData.postValue(it) }
        }
    }

    inner class InnerAdapter :
        BaseQuickAdapter<EatFoodItemData, BaseViewHolder>(R.layout.item_eat_add) {

        override fun convert(holder: BaseViewHolder, item: EatFoodItemData) {

            holder.itemView.setOnClickListener {
                EatPopupUtils.showEditFoodPop(requireContext(), item, {
                    // Throws if the today-list LiveData holds no list.
                    val eatAddTodayList = EatObjectUtil.eatAddTodayListLiveData.value!!
                    eatAddTodayList.add(item)

                    // The list is changed in place, so reposting the same instance is what
                    // notifies its observers.
                    EatObjectUtil.eatAddTodayListLiveData.postValue(EatObjectUtil.eatAddTodayListLiveData.value)
                })
            }

            val mLine = holder.getView<View>(R.id.mLine)
            val mNameTv = holder.getView<TextView>(R.id.mNameTv)
            val mContentTv = holder.getView<TextView>(R.id.mContentTv)

            val mImageView = holder.getView<ImageView>(R.id.mImageView)
            mImageView.loadFit(item.picPath)

            // Opens a larger preview of the same picture without triggering the row's edit popup.
            mImageView.setOnClickListener {
                EatPopupUtils.showImagePreviewPop(requireContext(), item.picPath)
            }

            mNameTv.text = item.name
            mContentTv.text = item.heatTitle

        }

    }

}
