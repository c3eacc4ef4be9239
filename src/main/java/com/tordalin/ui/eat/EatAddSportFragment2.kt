/*
 * Shows a paged list of sport items fetched by a JSON POST with type 2. The list reloads from page
 * 1 on start, on pull-to-refresh, and whenever an "eat_sport_collect_change" event arrives.
 * loadData runs the request in lifecycleScope and hands the result to a pair of one-shot LiveData
 * objects, so the adapter and refresh layout are updated on the main thread. Page 1 replaces the
 * list and later pages are appended. Tapping a row opens an edit popup whose result is added to
 * the shared today sport list.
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
import rxhttp.RxHttp
import rxhttp.awaitResult
import rxhttp.toAwait
import unnamed.HttpClient

class EatAddSportFragment2 :
    BaseFragment<FragmentEatAddSportBinding>(FragmentEatAddSportBinding::inflate) {

    private val mAdapter = InnerAdapter()

    override fun initView(view: View) {
        super.initView(view)
        binding.mRecyclerView.adapter = mAdapter
        binding.mRefreshLayout.setOnRefreshListener {
            loadData(1)
        }
        binding.mRefreshLayout.setOnLoadMoreListener {
            // mPageIndex changes only on a successful response, so after a failed load-more the
            // same next page is requested again.
            loadData(mPageIndex + 1)
        }

        loadData(1)

        mAdapter.setEmptyView(
            EatAddEmptyView(requireContext()).apply {
                showAddBtn(false)
                setContent(R.string.eat_add_sport_empty2)
            })

        receiveEvent<EatSportItemData>("eat_sport_collect_change") {
            loadData(1)
        }
    }

    private var mPageIndex = 1
    /**
     * Each call creates its own success and failure LiveData, so overlapping calls do not share
     * observers.
     */
    fun loadData(pageIndex: Int) {
        val onFinish = {
            val mRefreshLayout = binding.mRefreshLayout
            mRefreshLayout.finishRefresh()
            mRefreshLayout.finishLoadMore()
        }

        val builder = HttpClient.postJson("UserFood/PostPlayList")
        builder.add("pageIndex", pageIndex)
        builder.add("pageSize", 20)
        builder.add("type", 2)
        // Keeps the parameter map non-empty
        if (builder.params.isEmpty()) {
            builder.params[""] = ""
        }

        val successLiveData = MutableLiveData<EatSportData>()
        val failureLiveData = MutableLiveData<Throwable>()
        // The fragment is the lifecycle owner here, so a result is delivered only while the
        // fragment is at least started and is held until then.
        successLiveData.observe(this) { result ->
            successLiveData.removeObservers(this)
            failureLiveData.removeObservers(this)
            if (result.pageIndex == 1) {
                mAdapter.setList(result.data)
            } else {
                mAdapter.addData(result.data)
            }
            mPageIndex = result.pageIndex
            // With a count of 45 and a page size of 20, the list holds 20 and then 40 items, so
            // load-more stays on, then 45, which switches it off.
            binding.mRefreshLayout.setEnableLoadMore(mAdapter.data.size != result.count)
            onFinish()
        }

        failureLiveData.observe(this) {
            successLiveData.removeObservers(this)
            failureLiveData.removeObservers(this)
            it.errorMsg?.let { msg ->
                Toaster.setGravity(Gravity.CENTER, 0, 0)
                Toaster.show(msg)
            }
            onFinish()
        }

        lifecycleScope.launch {
            // postValue is used because the await callbacks may not run on the main thread, and
            // observers still receive the value on the main thread.
            RxHttp.postJson(builder.url)
                .addAll(builder.params)
                .toAwait<EatSportData>()
                .awaitResult()
                .onSuccess { successLiveData.postValue(it) }
                .onFailure { failureLiveData.postValue(it) }
        }
    }


    inner class InnerAdapter :
        BaseQuickAdapter<EatSportItemData, BaseViewHolder>(R.layout.item_eat_add) {

        override fun convert(holder: BaseViewHolder, item: EatSportItemData) {
            holder.itemView.setOnClickListener {
                EatPopupUtils.showEditSportPop(requireContext(), item, {
                    // The edited copy is appended to the shared list, and the same list is posted
                    // again so observers see the change. The LiveData must already hold a list.
                    EatObjectUtil.eatAddSportTodayListLiveData.apply {
                        value!!.add(it)
                    }.postValue(EatObjectUtil.eatAddSportTodayListLiveData.value)
                })
            }

            holder.getView<View>(R.id.mLine)
            val mNameTv = holder.getView<TextView>(R.id.mNameTv)
            val mContentTv = holder.getView<TextView>(R.id.mContentTv)
            val mImageView = holder.getView<ImageView>(R.id.mImageView)
            mImageView.loadFit(item.picPath)

            // The image has its own click listener, so tapping it opens the preview instead of the
            // row's edit popup.
            mImageView.setOnClickListener {
                EatPopupUtils.showImagePreviewPop(requireContext(), item.picPath)
            }

            mNameTv.text = item.name
            mContentTv.text = item.heatTitle
        }

    }


}
