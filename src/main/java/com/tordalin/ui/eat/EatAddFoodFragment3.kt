/*
 * Shows a paged list of the user's custom foods for the currently selected eat type. Users can
 * refresh it, load more, delete foods and add new ones. loadData posts a JSON request from a
 * coroutine and hands the result to fresh LiveData observers, so the success and error handlers
 * run on the main thread while the fragment is active. The adapter, the footer and mPageIndex hold
 * the paging state. Edits and deletions are also written into the shared eatAddTodayListLiveData
 * list.
 */
package com.tordalin.ui.eat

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
import com.tordalin.extensions.getErrorMsg
import com.tordalin.extensions.loadFit
import com.tordalin.extensions.toast
import com.hjq.toast.Toaster
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.launch
import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.awaitResult
import rxhttp.toAwait
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import unnamed.HttpClient

class EatAddFoodFragment3 : BaseFragment<FragmentEatAddFoodBinding>(FragmentEatAddFoodBinding::inflate) {

    private val mAdapter = InnerAdapter()

    /**
     * Assigned in initView after the first loadData call, but only used when a response arrives,
     * which happens after initView has returned.
     */
    private lateinit var mFooterView: EatAddCustomFooterView

    /**
     * Last page number reported by the server; load-more requests the page after it.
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

        val emptyView = EatAddEmptyView(requireContext())
        mFooterView = EatAddCustomFooterView(requireContext())
        mFooterView.setConfirmListener {
            showAddPop()
        }
        emptyView.showAddBtn(true)
        emptyView.setConfirmListener {
            showAddPop()
        }
        emptyView.setContent(R.string.eat_add_empty3)
        mAdapter.setEmptyView(emptyView)

        // If eatTypeLiveData already holds a value, this observer fires when the view becomes
        // active, so page 1 is requested again then, and again on every type change.
        EatObjectUtil.eatTypeLiveData.observe(viewLifecycleOwner) {
            loadData(1)
        }

        // Updates the collect flag in place on every listed item with the same foodId as the
        // event.
        receiveEvent<EatFoodItemData>("eat_food_collect_change") {
            mAdapter.data.forEach { item ->
                if (it.foodId == item.foodId) {
                    item.isCollect = it.isCollect
                }
            }
        }

    }

    @OptIn(ExperimentalStdlibApi::class)
    fun loadData(pageIndex: Int) {
        // Non-null assertion: eatTypeLiveData must already hold a value before any load starts.
        val tabIndex = EatObjectUtil.eatTypeLiveData.value!!.toInt()
        val onSuccess: (EatFoodData) -> Unit = {
            if (it.pageIndex == 1) {
                mAdapter.setList(it.data)
            } else {
                mAdapter.addData(it.data)
            }
            mPageIndex = it.pageIndex
            if (mAdapter.data.isNotEmpty() && mAdapter.footerLayoutCount <= 0) {
                mAdapter.addFooterView(mFooterView)
            }
            binding.mRefreshLayout.setEnableLoadMore(mAdapter.data.size != it.count)
        }
        val onError: (Throwable) -> Unit = {
            val errorMsg = it.getErrorMsg()
            if (errorMsg != null) {
                Toaster.setGravity(android.view.Gravity.CENTER, 0, 0)
                Toaster.show(errorMsg)
            }
        }
        // Stops both indicators, because the same loader serves both pull-to-refresh and
        // load-more.
        val onFinish: () -> Unit = {
            binding.mRefreshLayout.apply {
                finishRefresh()
                finishLoadMore()
            }
        }

        val requestBuilder = HttpClient.postJson("UserFood/PostFoodList")
        requestBuilder.add("pageIndex", pageIndex)
        requestBuilder.add("pageSize", 20)
        requestBuilder.add("eatType", tabIndex)
        requestBuilder.add("type", 3)
        // the request always carries a body, even without parameters
        if (requestBuilder.params.isEmpty()) {
            requestBuilder.params[""] = ""
        }

        // New LiveData pairs are made for each call, so a response only reaches the observers of
        // its own request; postValue moves the result onto the main thread.
        val successLiveData = MutableLiveData<EatFoodData>()
        successLiveData.observe(this) {
            onSuccess(it!!)
            onFinish()
        }
        val failureLiveData = MutableLiveData<Throwable>()
        failureLiveData.observe(this) {
            onError(it)
            onFinish()
        }
        lifecycleScope.launch {
            val await = RxHttp.postJson(requestBuilder.url)
                .addAll(requestBuilder.params)
                .toAwait(BaseRxHttp.wrapResponseParser<EatFoodData>(typeOf<EatFoodData>().javaType))
            await.awaitResult()
                .onSuccess { successLiveData.postValue(it) }
                .onFailure { failureLiveData.postValue(it) }
        }
    }

    inner class InnerAdapter :
        BaseQuickAdapter<EatFoodItemData, BaseViewHolder>(R.layout.item_eat_add_food_edit) {
        override fun convert(holder: BaseViewHolder, item: EatFoodItemData) = holder.run {
            itemView.setOnClickListener {
                // Confirming the edit popup appends the edited food to the shared today list.
                EatPopupUtils.showEditFoodPop(requireContext(), item, {
                    EatObjectUtil.eatAddTodayListLiveData.apply {
                        value!!.add(it)
                        // Posts the same list instance again so that observers learn it changed.
                        postValue(this.value)
                    }
                }, true)
            }
            getView<View>(R.id.mLine)
            val mNameTv = getView<TextView>(R.id.mNameTv)
            val mContentTv = getView<TextView>(R.id.mContentTv)
            val mImageView = getView<ImageView>(R.id.mImageView)
            val mDeleteBtn = getView<ImageView>(R.id.mDeleteBtn)
            mDeleteBtn.setOnClickListener {
                deleteFood(item)
            }
            mImageView.loadFit(item.picPath)
            mImageView.setOnClickListener {
                EatPopupUtils.showImagePreviewPop(requireContext(), item.picPath)
            }
            mNameTv.text = item.name
            mContentTv.text = item.heatTitle
        }
    }

    /**
     * 删除食物
     */
    @OptIn(ExperimentalStdlibApi::class)
    private fun deleteFood(item: EatFoodItemData) {
        // After a confirmed delete the row is removed at once, then page 1 is reloaded to bring
        // count and paging back in line with the server.
        val onSuccess: (String) -> Unit = {
            mAdapter.remove(item)
            loadData(1)
            if (mAdapter.data.isNotEmpty() && mAdapter.footerLayoutCount <= 0) {
                mAdapter.addFooterView(mFooterView)
            }
            EatObjectUtil.eatAddTodayListLiveData.apply {
                // Drops every entry with this foodId from the shared today list, so the deleted
                // food cannot stay among today's additions.
                value!!.removeIf { it.foodId == item.foodId }
                postValue(this.value)
            }
        }
        val onError: (Throwable) -> Unit = {
            toast(it.getErrorMsg())
        }

        val requestBuilder = HttpClient.postJson("UserFood/PostDelFoodCustom")
        requestBuilder.add("foodId", item.foodId)
        // the request always carries a body, even without parameters
        if (requestBuilder.params.isEmpty()) {
            requestBuilder.params[""] = ""
        }

        // Unlike loadData, no finish step runs here, because a delete does not start a refresh
        // indicator.
        val successLiveData = MutableLiveData<String>()
        successLiveData.observe(this) {
            onSuccess(it!!)
        }
        val failureLiveData = MutableLiveData<Throwable>()
        failureLiveData.observe(this) {
            onError(it)
        }
        lifecycleScope.launch {
            val await = RxHttp.postJson(requestBuilder.url)
                .addAll(requestBuilder.params)
                .toAwait(BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType))
            await.awaitResult()
                .onSuccess { successLiveData.postValue(it) }
                .onFailure { failureLiveData.postValue(it) }
        }
    }

    private fun showAddPop() {
        // The add popup can only be closed by its own controls; it is destroyed on dismiss, and
        // its callback reloads page 1 so the new food appears.
        XPopup.Builder(requireContext())
            .hasStatusBar(true)
            .moveUpToKeyboard(false)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .enableDrag(false)
            .autoFocusEditText(false)
            .asCustom(EatCustomFoodPop(requireContext()) {
                loadData(1)
            }).show()
    }

}
