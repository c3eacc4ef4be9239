/*
 * Shows a paged list of custom sport entries (request type 3) with pull-to-refresh, load-more,
 * per-row delete and a popup for adding a new entry. loadData sends the page request inside
 * lifecycleScope and passes the result or error through a LiveData that the fragment observes,
 * which then replaces or extends the adapter data and records mPageIndex. Deleting a row removes
 * it locally, reloads page one and drops it from the shared today list in EatObjectUtil. Results
 * arrive through postValue on the main thread, so mFooterView is assigned later in initView before
 * any success observer can use it.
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
import com.tordalin.extensions.getErrorMsg
import com.tordalin.extensions.loadFit
import com.tordalin.extensions.toast
import com.hjq.toast.Toaster
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.launch
import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.throwCancellationCause
import rxhttp.toAwait
import unnamed.HttpClient
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class EatAddSportFragment3 : BaseFragment<FragmentEatAddSportBinding>(FragmentEatAddSportBinding::inflate) {
    private lateinit var mFooterView: EatAddCustomFooterView
    private val mAdapter = InnerAdapter()
    /**
     * Page number of the last successful response; load-more asks for the page after it.
     */
    private var mPageIndex = 1

    override fun initView(view: View) {
        super.initView(view)

        binding.mRecyclerView.apply {
            adapter = mAdapter
        }

        // A refresh always restarts at page 1, which replaces the whole list rather than appending
        // to it.
        binding.mRefreshLayout.setOnRefreshListener {
            loadData(1)
        }
        binding.mRefreshLayout.setOnLoadMoreListener {
            loadData(mPageIndex + 1)
        }

        loadData(1)

        val emptyView = EatAddEmptyView(requireContext()).apply {
            mFooterView = EatAddCustomFooterView(requireContext()).also {
                it.setConfirmListener {
                    showAddPop()
                }
            }
            showAddBtn(true)
            setConfirmListener {
                showAddPop()
            }
            setContent(R.string.eat_add_sport_empty3)
        }
        // Shown whenever the adapter holds no rows; its confirm button opens the same add popup as
        // the footer.
        mAdapter.setEmptyView(emptyView)

        // Keep the collect state of listed items in sync with changes made elsewhere
        receiveEvent<EatSportItemData>("eat_sport_collect_change") { item ->
            mAdapter.data.forEach {
                // Matches by playId, so every listed row with that id takes the new isCollect
                // flag; no other field is copied.
                if (it.playId == item.playId) {
                    it.isCollect = item.isCollect
                }
            }
        }
    }

    @OptIn(ExperimentalStdlibApi::class)
    private fun deleteFood(item : EatSportItemData) {
        val requestBuilder = HttpClient.postJson("UserFood/PostDelPlayCustom")
        requestBuilder.add("playId", item.playId)
        if (requestBuilder.params.isEmpty()) {
            requestBuilder.params[""] = ""
        }
        val successLiveData = MutableLiveData<String>()
        successLiveData.observe(this@EatAddSportFragment3) {
            // The row disappears at once, and the page 1 reload that follows resets the list to
            // the server's state.
            mAdapter.remove(item)
            loadData(1)
            if (mAdapter.data.isNotEmpty()) {
                if (mAdapter.footerLayoutCount <= 0) {
                    mAdapter.addFooterView(mFooterView)
                }
            }
            EatObjectUtil.eatAddSportTodayListLiveData.apply {
                // Expects the shared today list to already hold a value; the same list object is
                // changed in place and then reposted so observers are notified.
                value!!.removeIf { it.playId == item.playId }
                postValue(value)
            }
        }
        val failureLiveData = MutableLiveData<Throwable>()
        failureLiveData.observe(this@EatAddSportFragment3) {
            toast(it.getErrorMsg())
        }
        lifecycleScope.launch {
            val result = try {
                Result.success(
                    RxHttp.postJson(requestBuilder.url)
                        .addAll(requestBuilder.params)
                        .toAwait(BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType))
                        .await()
                )
            } catch (e: Throwable) {
                // Rethrows when the coroutine itself was cancelled, so a closed fragment does not
                // show a failure toast.
                e.throwCancellationCause(coroutineContext)
                Result.failure(e)
            }
            // At most one of the two LiveData objects receives a value for each request.
            result.onSuccess { successLiveData.postValue(it) }
            result.exceptionOrNull()?.let { failureLiveData.postValue(it) }
        }
    }

    @OptIn(ExperimentalStdlibApi::class)
    fun loadData(index : Int) {
        // Stops both the refresh and the load-more indicator, whichever one started the request.
        val onFinish: () -> Unit = {
            binding.mRefreshLayout.apply {
                finishRefresh()
                finishLoadMore()
            }
        }
        val requestBuilder = HttpClient.postJson("UserFood/PostPlayList")
        requestBuilder.add("pageIndex", index)
        requestBuilder.add("pageSize", 20)
        requestBuilder.add("type", 3)
        if (requestBuilder.params.isEmpty()) {
            requestBuilder.params[""] = ""
        }
        val successLiveData = MutableLiveData<EatSportData>()
        successLiveData.observe(this@EatAddSportFragment3) {
            // A page 1 response replaces the list, and any other page is appended; for example,
            // page 2 adds its 20 rows after the first 20.
            when (it.pageIndex) {
                1 -> mAdapter.setList(it.data)
                else -> mAdapter.addData(it.data)
            }
            mPageIndex = it.pageIndex
            if (mAdapter.data.isNotEmpty()) {
                // The footer is added only once, and only after at least one row exists.
                if (mAdapter.footerLayoutCount <= 0) {
                    mAdapter.addFooterView(mFooterView)
                }
            }
            // Load-more stays enabled until the row count equals the server's total; with a count
            // of 45, it turns off after page 3 brings the list to 45 rows.
            binding.mRefreshLayout.setEnableLoadMore(mAdapter.data.size != it.count)
            onFinish()
        }
        val failureLiveData = MutableLiveData<Throwable>()
        failureLiveData.observe(this@EatAddSportFragment3) {
            // A toast appears only when the error yields a message, and it is centred; the
            // indicators stop in both cases.
            it.getErrorMsg()?.let {str ->
                Toaster.setGravity(Gravity.CENTER, 0, 0)
                Toaster.show(str)
            }
            onFinish()
        }
        lifecycleScope.launch {
            val result = try {
                Result.success(
                    RxHttp.postJson(requestBuilder.url)
                        .addAll(requestBuilder.params)
                        .toAwait(BaseRxHttp.wrapResponseParser<EatSportData>(typeOf<EatSportData>().javaType))
                        .await()
                )
            } catch (e: Throwable) {
                e.throwCancellationCause(coroutineContext)
                Result.failure(e)
            }
            result.onSuccess { successLiveData.postValue(it) }
            result.exceptionOrNull()?.let { failureLiveData.postValue(it) }
        }
    }

    /**
     * The popup is rebuilt on each call; its callback ignores the returned string and reloads page
     * 1 so the new entry appears.
     */
    private fun showAddPop() {
        XPopup.Builder(requireContext())
            .hasStatusBar(true)
            .moveUpToKeyboard(false)
            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
            .enableDrag(false)
            .dismissOnTouchOutside(false)
            .autoFocusEditText(false)
            .asCustom(EatCustomSportPop(requireContext()) {str ->
                loadData(1)
            })
            .show()
    }

    /**
     * Binds each sport entry to a row with a name, a heat caption, a thumbnail and a delete
     * button.
     */
    inner class InnerAdapter : BaseQuickAdapter<EatSportItemData, BaseViewHolder>(R.layout.item_eat_add_food_edit) {
        override fun convert(holder: BaseViewHolder, item: EatSportItemData) {
            holder.itemView.setOnClickListener {
                // Tapping a row opens the edit popup, and the item it returns is appended to the
                // shared today list.
                EatPopupUtils.showEditSportPop(requireContext(), item, {
                    EatObjectUtil.eatAddSportTodayListLiveData.apply {
                        value!!.add(it)
                        postValue(value)
                    }
                }, true)
            }
            val line = holder.getView<View>(R.id.mLine)
            val nameTv = holder.getView<TextView>(R.id.mNameTv)
            val contentTv = holder.getView<TextView>(R.id.mContentTv)
            val imageView = holder.getView<ImageView>(R.id.mImageView)
            val deleteBtn = holder.getView<ImageView>(R.id.mDeleteBtn)
            // Click listeners are set again on every bind, so each one acts on the item currently
            // shown in that holder.
            deleteBtn.setOnClickListener {
                deleteFood(item)
            }
            imageView.loadFit(item.picPath)
            imageView.setOnClickListener {
                // The preview uses the same picPath that loads the thumbnail.
                EatPopupUtils.showImagePreviewPop(requireContext(), item.picPath)
            }
            nameTv.text = item.name
            contentTv.text = item.heatTitle
        }
    }
}
