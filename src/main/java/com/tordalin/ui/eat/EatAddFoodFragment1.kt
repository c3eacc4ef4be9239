/*
 * Shows a paged list of foods for the current eat type: it loads page 1 on start, on
 * pull-to-refresh and whenever the eat type changes, and appends the next page on load-more.
 * loadData posts the request inside lifecycleScope and passes the outcome through one-shot
 * LiveData observers, which fill the adapter and end the refresh or load-more state. mPageIndex
 * keeps the last page received, which sets the next load-more page. Tapping a row opens an edit
 * popup whose result is added to the shared today list, and tapping the image opens a preview.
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
import kotlinx.coroutines.launch
import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.throwCancellationCause
import rxhttp.toAwait
import unnamed.HttpClient
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class EatAddFoodFragment1 : BaseFragment<FragmentEatAddFoodBinding>(FragmentEatAddFoodBinding::inflate) {
    private val mAdapter = InnerAdapter()
    /**
     * Page number of the last successful response; load-more asks for this plus one.
     */
    private var mPageIndex = 1

    override fun initView(view: View) {
        super.initView(view)
        binding.mRecyclerView.adapter = mAdapter

        binding.mRefreshLayout.setOnRefreshListener {
            loadData(1)
        }.setOnLoadMoreListener {
            loadData(mPageIndex + 1)
        }

        loadData(1)

        mAdapter.setEmptyView(EatAddEmptyView(requireContext()).apply {
            this.showAddBtn(false)
            this.setContent(R.string.list_error)
        })

        EatObjectUtil.eatTypeLiveData.observe(viewLifecycleOwner) {
            loadData(1)
        }

        //收藏
        receiveEvent<EatFoodItemData>("eat_food_collect_change") { event ->
            mAdapter.data.forEach {
                if (event.foodId == it.foodId) {
                    // Every loaded item with the event's foodId gets the new flag, so duplicates
                    // stay consistent.
                    it.isCollect = event.isCollect
                }
            }
        }
    }

    @OptIn(ExperimentalStdlibApi::class)
    fun loadData(pageIndex: Int) {
        // Throws if the eat type LiveData has no value yet, and initView calls this straight away.
        val eatType = EatObjectUtil.eatTypeLiveData.value!!
        val onSuccess = { result: EatFoodData ->
            if (result.pageIndex == 1) {
                mAdapter.setList(result.data)
            } else {
                mAdapter.addData(result.data)
            }
            mPageIndex = result.pageIndex
            binding.mRefreshLayout.setEnableLoadMore(mAdapter.data.size != result.count)
        }
        val onError = { e: Throwable ->
            e.errorMsg?.run {
                Toaster.setGravity(Gravity.CENTER, 0, 0)
                Toaster.show(toString())
            }
            Unit
        }
        val onFinish = {
            binding.mRefreshLayout.finishRefresh()
            binding.mRefreshLayout.finishLoadMore()
        }
        val onStart = {
        }

        val builder = HttpClient.postJson("UserFood/PostFoodList")
        builder.add("pageIndex", pageIndex)
        builder.add("pageSize", 20)
        builder.add("eatType", eatType)
        builder.add("type", 1)
        // the request needs at least one body entry
        if (builder.params.isEmpty()) {
            builder.params.put("", "")
        }
        onStart()

        val successLiveData = MutableLiveData<EatFoodData>()
        val failureLiveData = MutableLiveData<Throwable>()
        // Each call makes a fresh LiveData pair; whichever fires first removes both observers, so
        // exactly one of onSuccess or onError runs, then onFinish.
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
            val await = RxHttp.postJson(builder.url).addAll(builder.params)
                .toAwait<EatFoodData>(BaseRxHttp.wrapResponseParser(typeOf<EatFoodData>().javaType))
            val result = try {
                Result.success(await.await())
            } catch (e: Throwable) {
                // A coroutine cancellation is rethrown here instead of being posted as a failure.
                e.throwCancellationCause(coroutineContext)
                Result.failure(e)
            }
            // postValue moves the result onto the main thread, where the observers above handle
            // it.
            result.onSuccess { successLiveData.postValue(it) }
            result.onFailure { failureLiveData.postValue(it) }
        }
    }

    inner class InnerAdapter : BaseQuickAdapter<EatFoodItemData, BaseViewHolder>(R.layout.item_eat_add) {

        override fun convert(holder: BaseViewHolder, item: EatFoodItemData) {

            holder.itemView.setOnClickListener {
                EatPopupUtils.showEditFoodPop(requireContext(), item, { result: EatFoodItemData ->
                    EatObjectUtil.eatAddTodayListLiveData.run {
                        // The list is changed in place, then posted again so that its observers
                        // see the new entry.
                        value!!.add(result)
                        postValue(value)
                    }
                })
            }

            val mLine = holder.getView<View>(R.id.mLine)
            val mNameTv = holder.getView<TextView>(R.id.mNameTv)
            val mContentTv = holder.getView<TextView>(R.id.mContentTv)
            val mImageView = holder.getView<ImageView>(R.id.mImageView)

            mImageView.loadFit(item.picPath)
            mImageView.setOnClickListener {
                EatPopupUtils.showImagePreviewPop(requireContext(), item.picPath)
            }

            mNameTv.text = item.name
            mContentTv.text = item.heatTitle
        }
    }


}
