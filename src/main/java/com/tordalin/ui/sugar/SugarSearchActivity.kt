/*
 * Runs a food search screen. Before a search it shows the saved history and a list of hot terms,
 * which is fetched once on create. A search hides both, saves the term and pages through server
 * results in a pull-to-refresh list. Both network calls await the request inside lifecycleScope
 * and post the outcome to LiveData observed by this activity, so the callbacks run on the main
 * thread only while the activity is active. A generation counter drops a successful result whose
 * search was replaced by a newer first-page request. Tapping a history or hot chip fills the box
 * and searches, and tapping a result row opens SugarCameraResultActivity.
 */
package com.tordalin.ui.sugar

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.edit
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope

import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tordalin.R
import com.tordalin.base.BaseActivity
import com.tordalin.databinding.ActivitySugarSearchBinding
import com.tordalin.extensions.errorMsg
import com.tordalin.extensions.hide
import com.tordalin.extensions.loadFit
import com.tordalin.extensions.show
import com.tordalin.extensions.showOrHide
import com.tordalin.extensions.sharedPreferences
import com.tordalin.extensions.toast
import com.tordalin.ui.eat.EatFoodData
import com.tordalin.ui.eat.EatFoodItemData
import com.tordalin.ui.eat.EatPopupUtils
import com.tordalin.ui.eat.EatSearchEmptyView
import com.tordalin.utils.EditTextUtil
import com.hjq.toast.Toaster
import com.qmuiteam.qmui.kotlin.dip

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import kotlin.reflect.javaType
import kotlin.reflect.typeOf

import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.throwCancellationCause
import rxhttp.toAwait
import rxhttp.wrapper.CallFactory

import unnamed.HttpClient
import unnamed.RequestBuilder

class SugarSearchActivity :
    BaseActivity<ActivitySugarSearchBinding>(ActivitySugarSearchBinding::inflate) {

    private val mAdapter = InnerAdapter()
    /**
     * In-memory history, newest first, mirroring the comma-joined string stored under mKey;
     * search() edits it and initHis() reloads it.
     */
    private var split = ArrayList<String>()
    /**
     * Page last applied to the list, taken from the server response rather than from the request,
     * so load-more asks for the page after what the server reported.
     */
    private var mPageIndex = 1
    /**
     * Term sent as "name" by loadData(pageIndex); load-more and refresh reuse it, so they stay on
     * the last submitted search even if the box was edited since.
     */
    private var mSearchName = ""
    /**
     * Incremented for every page-1 request; a success captured with an older value is ignored.
     */
    private var mListGeneration = 0

    private val mKey = "searchSugarFoodKey"

    companion object {
        fun start(context: Context) = context.apply {
            startActivity(Intent(this, SugarSearchActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.mTitleBackImg.setOnClickListener {
            finish()
        }
        binding.mSearchDelete.setOnClickListener {
            // Clearing the text fires afterTextChanged with an empty value, which hides this
            // button and brings the history panel back.
            binding.mSearchEdit.setText(null)
            KeyboardUtils.showSoftInput(binding.mSearchEdit)
        }
        binding.mSearchEdit.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search()
                return@setOnEditorActionListener true
            }
            false
        }
        binding.mRefreshLayout.setOnRefreshListener {
            // Refresh reloads page 1 of the current term and so also invalidates any response
            // still in flight.
            loadData(1)
        }
        binding.mRefreshLayout.setOnLoadMoreListener {
            loadData(mPageIndex + 1)
        }
        binding.mSearchEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Every edit that leaves the box empty switches back to the history panel, which
                // rereads the stored history.
                if (s.toString().isEmpty()) {
                    binding.mSearchDelete.visibility = View.GONE
                    showHistory(true)
                } else {
                    binding.mSearchDelete.visibility = View.VISIBLE
                }
            }
        })

        binding.mHisClearBtn.setOnClickListener {
            // Storing null under the key removes it, so initHis() later finds nothing to read.
            sharedPreferences().edit {
                putString(mKey, null)
            }
            // Needed because initHis() only replaces split when the key exists; without clearing,
            // the old entries would stay and the section would not hide.
            split.clear()
            initHis()
        }
        mAdapter.setEmptyView(EatSearchEmptyView(this).apply {
            setContent(R.string.eat_search_food_empty)
        })
        binding.mRecyclerView.adapter = mAdapter

        initHis()

        lifecycleScope.launch {
            // The 300 ms wait runs in lifecycleScope, so the keyboard request is skipped if the
            // activity is destroyed first.
            delay(300)
            KeyboardUtils.showSoftInput(binding.mSearchEdit)
        }

        // The no-argument overload loads the hot terms; the Int overload loads search results.
        loadData()
    }

    @OptIn(ExperimentalStdlibApi::class)
    private fun loadData() {
        val onSuccess: (List<String>) -> Unit = { result ->
            result.forEach {
                createAndAddHotItem(it)
            }
        }
        val onFailure: (Throwable) -> Unit = {
            it.errorMsg.toast()
        }
        val onFinish: () -> Unit = {
            hideLoadPop()
            binding.mRefreshLayout.finishRefresh()
        }
        val onStart: () -> Unit = {
            showLoadPop()
        }
        val requestBuilder: RequestBuilder = HttpClient.postJson("UserFood/PostGetFoodHot")
        // an empty body is still sent as a JSON object with one blank entry
        if (requestBuilder.params.isEmpty()) {
            requestBuilder.params[""] = ""
        }
        onStart()
        // The coroutine posts its result here, and the observer applies it on the main thread only
        // while the activity is at least started.
        val successLiveData = MutableLiveData<MutableList<String>>()
        successLiveData.observe(this) {
            // The non-null assertion holds because only a successful result is posted to this
            // LiveData.
            onSuccess(it!!)
            onFinish()
        }
        val failureLiveData = MutableLiveData<Throwable>()
        failureLiveData.observe(this) {
            onFailure(it)
            onFinish()
        }
        lifecycleScope.launch {
            val factory: CallFactory = RxHttp.postJson(requestBuilder.url).addAll(requestBuilder.params)
            val parser = BaseRxHttp.wrapResponseParser<MutableList<String>>(typeOf<MutableList<String>>().javaType)
            val result = try {
                Result.success(factory.toAwait(parser).await())
            } catch (e: Throwable) {
                e.throwCancellationCause(coroutineContext)
                Result.failure(e)
            }
            result.onSuccess {
                successLiveData.postValue(it)
            }
            result.exceptionOrNull()?.let {
                failureLiveData.postValue(it)
            }
        }
    }

    /**
     * Rebuilds the history chips from preferences, e.g. "rice,apple" gives two chips in that
     * order. When the list is empty the section is only hidden, and its old chips are left in
     * place.
     */
    private fun initHis() {
        sharedPreferences().getString(mKey, null)?.let {
            val array = it.split(",")
            split.clear()
            array.forEach {
                split.add(it)
            }
        }
        if (split.isEmpty()) {
            binding.mHisLin.hide()
        } else {
            binding.mHisLin.show()
            binding.mHisFlow.removeAllViews()
            split.forEach {
                createAndAddHistoryItem(it)
            }
        }
    }

    /**
     * Builds a history chip with 10 dp horizontal and 5 dp vertical padding and 10 dp top and
     * right margins. Tapping it puts the term in the box with the cursor at the end, then runs
     * search(), which reads the box again.
     */
    private fun createAndAddHistoryItem(text: String) {
        val padding = dip(10)
        val paddingSmall = dip(5)
        val mlp = ViewGroup.MarginLayoutParams(
            ViewGroup.MarginLayoutParams.WRAP_CONTENT,
            ViewGroup.MarginLayoutParams.WRAP_CONTENT
        ).apply {
            setMargins(0, padding, padding, 0)
        }
        val view = TextView(this)
        view.text = text
        view.setBackgroundResource(R.drawable.eat_search_his_bg)
        view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
        view.setTextColor(Color.WHITE)
        view.setPadding(padding, paddingSmall, padding, paddingSmall)

        view.setOnClickListener {
            with(binding.mSearchEdit) {
                setText(text)
                setSelection(text.length)
            }
            mSearchName = text
            search()
        }
        binding.mHisFlow.addView(view, mlp)
    }

    /**
     * Builds a hot-term chip the same way as a history chip, but adds it to mHotFlow, which is
     * never cleared.
     */
    private fun createAndAddHotItem(text: String) {
        val padding = dip(10)
        val paddingSmall = dip(5)
        val mlp = ViewGroup.MarginLayoutParams(
            ViewGroup.MarginLayoutParams.WRAP_CONTENT,
            ViewGroup.MarginLayoutParams.WRAP_CONTENT
        ).apply {
            setMargins(0, padding, padding, 0)
        }
        val view = TextView(this)
        view.text = text
        view.setBackgroundResource(R.drawable.eat_search_his_bg)
        view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
        view.setTextColor(Color.WHITE)
        view.setPadding(padding, paddingSmall, padding, paddingSmall)

        view.setOnClickListener {
            with(binding.mSearchEdit) {
                setText(text)
                setSelection(text.length)
            }
            mSearchName = text
            search()
        }
        binding.mHotFlow.addView(view, mlp)
    }

    private fun search() {
        // Submitting an empty box shows the history instead of searching.
        if (binding.mSearchEdit.text.isEmpty()) {
            showHistory(true)
            return
        }
        EditTextUtil.hideKeyboard(this, binding.mSearchEdit)
        showHistory(false)
        val searchName = binding.mSearchEdit.text.toString()

        // move the term to the front of the history
        if (split.contains(searchName)) {
            split.remove(searchName)
            split.add(0, searchName)
        } else if (!searchName.contains(",")) {
            split.add(0, searchName)
        }

        // The list is stored as one comma-joined string, which initHis splits on commas when it
        // reads it back, so a term that contains a comma is searched but not kept.
        var res = ""
        // Joins the entries with commas, e.g. [d, b] becomes "d,b", the same format initHis()
        // splits.
        split.forEachIndexed { index, s ->
            res += if (index == 0) {
                s
            } else {
                ",$s"
            }
        }
        sharedPreferences().edit {
            putString(mKey, res)
        }

        mSearchName = searchName
        // Starting at page 1 also bumps the generation, so late results from an earlier term are
        // discarded.
        loadData(1)
    }

    @OptIn(ExperimentalStdlibApi::class)
    private fun loadData(pageIndex: Int) {
        // Page 1 replaces the list and later pages append to it. After appending, the previous
        // last row is rebound so its divider, hidden while it was last, now shows; e.g. 20 rows
        // plus page 2 rebinds position 19 plus the header count. Load-more stays enabled until the
        // row count equals the server's count, e.g. 45 rows of 45.
        val onSuccess: (EatFoodData) -> Unit = {
            if (it.pageIndex == 1) {
                mAdapter.setList(it.data)
            } else {
                val lastIndex = mAdapter.data.size - 1
                mAdapter.addData(it.data)
                if (lastIndex >= 0) {
                    mAdapter.notifyItemChanged(lastIndex + mAdapter.headerLayoutCount)
                }
            }
            mPageIndex = it.pageIndex
            binding.mRefreshLayout.setEnableLoadMore(mAdapter.data.size != it.count)
        }
        val onFailure: (Throwable) -> Unit = {
            it.errorMsg?.let { msg ->
                Toaster.setGravity(Gravity.CENTER, 0, 0)
                Toaster.show(msg)
            }
        }
        val onFinish: () -> Unit = {
            hideLoadPop()
            with(binding.mRefreshLayout) {
                finishRefresh()
                finishLoadMore()
            }
        }
        val onStart: () -> Unit = {
            showLoadPop()
        }
        // Only first-page requests start a new generation, so a load-more keeps the generation of
        // the search it extends.
        if (pageIndex == 1) mListGeneration++
        val generation = mListGeneration
        val requestBuilder: RequestBuilder = HttpClient.postJson("UserFood/PostGetFoodListSearchSuagar")
        requestBuilder.add("name", mSearchName)
        requestBuilder.add("pageIndex", pageIndex)
        // Pages hold 20 rows, which the load-more check does not rely on; it compares against the
        // returned count.
        requestBuilder.add("pageSize", 20)
        if (requestBuilder.params.isEmpty()) {
            requestBuilder.params[""] = ""
        }
        onStart()
        val successLiveData = MutableLiveData<EatFoodData>()
        successLiveData.observe(this) {
            // A stale success only closes the loading popup; the list, page index and refresh
            // state stay unchanged. Failures are not filtered by generation.
            if (generation != mListGeneration) {
                hideLoadPop()
                return@observe
            }
            onSuccess(it!!)
            onFinish()
        }
        val failureLiveData = MutableLiveData<Throwable>()
        failureLiveData.observe(this) {
            onFailure(it)
            onFinish()
        }
        lifecycleScope.launch {
            val factory: CallFactory = RxHttp.postJson(requestBuilder.url).addAll(requestBuilder.params)
            val parser = BaseRxHttp.wrapResponseParser<EatFoodData>(typeOf<EatFoodData>().javaType)
            val result = try {
                Result.success(factory.toAwait(parser).await())
            } catch (e: Throwable) {
                e.throwCancellationCause(coroutineContext)
                Result.failure(e)
            }
            result.onSuccess {
                successLiveData.postValue(it)
            }
            result.exceptionOrNull()?.let {
                failureLiveData.postValue(it)
            }
        }
    }

    /**
     * True shows the history panel and reloads its chips; false shows the result list and empties
     * it, so the empty view shows until results arrive.
     */
    private fun showHistory(show: Boolean) {
        if (show) {
            binding.mSearchHisView.show()
            binding.mRefreshLayout.hide()
            initHis()
        } else {
            binding.mSearchHisView.hide()
            binding.mRefreshLayout.show()
            mAdapter.setList(null)
        }
    }

    inner class InnerAdapter :
        BaseQuickAdapter<EatFoodItemData, BaseViewHolder>(R.layout.item_sugar_food_search) {
        override fun convert(holder: BaseViewHolder, item: EatFoodItemData) {

            holder.itemView.setOnClickListener {
                // Opens the result screen for the tapped food row.
                SugarCameraResultActivity.start(this@SugarSearchActivity, item)
            }

            val mLine = holder.getView<View>(R.id.mLine)
            val mNameTv = holder.getView<TextView>(R.id.mNameTv)
            val mContentTv = holder.getView<TextView>(R.id.mContentTv)
            val mImageView = holder.getView<ImageView>(R.id.mImageView)

            mImageView.loadFit(item.picPath)

            // Tapping the picture opens a preview of it instead of opening the result screen.
            mImageView.setOnClickListener {
                EatPopupUtils.showImagePreviewPop(
                    this@SugarSearchActivity,
                    item.picPath
                )
            }

            mNameTv.text = item.name
            mContentTv.text = item.heatTitle

            // Hides the divider on the last row only; the rebind done after load-more restores it
            // on the row that used to be last.
            mLine.showOrHide(holder.layoutPosition < data.size - 1)
        }
    }
}
