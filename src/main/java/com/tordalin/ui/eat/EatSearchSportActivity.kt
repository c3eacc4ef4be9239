/*
 * Runs a search screen for sport entries with three parts: hot search terms fetched once at start,
 * a search history kept as one comma-joined string in shared preferences, and a paged list of
 * results. Pressing the keyboard's search action or tapping a history or hot chip goes through
 * search(), which updates the history, stores the term in mSearchName and calls loadData(1);
 * pull-to-refresh and load-more call the same paged loader. Each request runs in a coroutine and
 * posts its result to a LiveData observed by the activity, so adapter and refresh-layout updates
 * run on the main thread. mListGeneration goes up on each page-1 load so that replies from older
 * searches are dropped. A broadcast-channel subscription copies collect flags from change events
 * onto matching rows.
 */
package com.tordalin.ui.eat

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
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.drake.channel.ChannelScope
import com.drake.channel.broadcastChannel
import com.tordalin.R
import com.tordalin.base.BaseActivity
import com.tordalin.databinding.ActivityEatSearchSportBinding
import com.tordalin.entity.AppTheme
import com.tordalin.extensions.getErrorMsg
import com.tordalin.extensions.hide
import com.tordalin.extensions.loadCorner
import com.tordalin.extensions.show
import com.tordalin.extensions.showOrHide
import com.tordalin.extensions.sharedPreferences
import com.tordalin.extensions.toast
import com.tordalin.ui.main.home.ThemeUtil
import com.tordalin.utils.EditTextUtil
import com.hjq.toast.Toaster
import com.qmuiteam.qmui.kotlin.dip
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.throwCancellationCause
import rxhttp.toAwait
import rxhttp.wrapper.CallFactory
import rxhttp.wrapper.parse.Parser
import unnamed.HttpClient

class EatSearchSportActivity : BaseActivity<ActivityEatSearchSportBinding>(ActivityEatSearchSportBinding::inflate) {
    companion object {
        /**
         * Opens the screen and returns the same context it was given, so the call can be chained.
         */
        fun start(context: Context): Context {
            context.startActivity(Intent(context, EatSearchSportActivity::class.java))
            return context
        }
    }

    private var mAppTheme: AppTheme? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mAppTheme = ThemeUtil.getCurrentTheme()
        val activity = this
        binding.mTitleBackImg.setOnClickListener {
            activity.finish()
        }
        // Clearing the text fires afterTextChanged with empty text, which hides this button and
        // shows the history panel. The keyboard is then reopened for a new term.
        binding.mSearchDelete.setOnClickListener {
            binding.mSearchEdit.setText(null)
            KeyboardUtils.showSoftInput(binding.mSearchEdit)
        }
        // Only the IME search action is consumed here. Any other action returns false and keeps
        // its default handling.
        binding.mSearchEdit.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        binding.mRefreshLayout.setOnRefreshListener { loadData(1) }
        // mPageIndex only changes when a page arrives, so load-more always asks for the page after
        // the last one received.
        binding.mRefreshLayout.setOnLoadMoreListener { loadData(mPageIndex + 1) }
        binding.mSearchEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Empty text switches back to history, which is reloaded from preferences. Non-empty
            // text only shows the delete button, because results are fetched only by search().
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isEmpty()) {
                    binding.mSearchDelete.visibility = View.GONE
                    showHistory(true)
                } else {
                    binding.mSearchDelete.visibility = View.VISIBLE
                }
            }
        })
        // The in-memory list must be cleared as well, because initHis only replaces split when a
        // stored string exists. With both empty, initHis hides the history block.
        binding.mHisClearBtn.setOnClickListener {
            sharedPreferences().edit {
                putString(SEARCH_EAT_SPORT_KEY, null)
            }
            split.clear()
            initHis()
        }
        mAdapter.setEmptyView(EatSearchEmptyView(this).apply {
            setContent(R.string.eat_search_sport_empty)
        })
        binding.mRecyclerView.adapter = mAdapter
        initHis()
        // Runs in lifecycleScope, so the delayed keyboard request is cancelled if the activity is
        // destroyed first.
        lifecycleScope.launch {
            delay(300)
            KeyboardUtils.showSoftInput(binding.mSearchEdit)
        }
        // Events whose payload is EatSportItemData but whose tag is not listed are skipped. Only
        // the data objects are changed and no notify call is made, so rows show the new flag when
        // they are next bound.
        val acceptedTags = arrayOf("eat_sport_collect_change")
        // The scope ends at ON_DESTROY, which stops the subscription loop.
        ChannelScope(this, Lifecycle.Event.ON_DESTROY).launch {
            for (event in broadcastChannel.openSubscription()) {

                val eventData = event.event
                if (eventData is EatSportItemData) {
                    if (acceptedTags.isNotEmpty() && acceptedTags.contains(event.tag).not()) {
                        continue
                    }
                    for (data in mAdapter.data) {
                        if (eventData.playId == data.playId) {
                            data.isCollect = eventData.isCollect
                        }
                    }
                }
            }
        }
        // The no-argument overload loads hot terms, not results.
        loadData()
    }

    @OptIn(ExperimentalStdlibApi::class)
    private fun loadData() {
        val activity = this
        val builder = HttpClient.postJson("UserFood/PostGetPlayHot")
        // the request always carries a body, even without parameters
        if (builder.params.isEmpty()) {
            builder.params[""] = ""
        }
        val finishLoading = {
            activity.hideLoadPop()
            binding.mRefreshLayout.finishRefresh()
        }
        activity.showLoadPop()
        val successLiveData = MutableLiveData<MutableList<String>>()
        // Each hot term becomes a chip added to mHotFlow.
        successLiveData.observe(activity) { list ->
            list.forEach { title ->
                createAndAddHotItem(title)
            }
            finishLoading()
        }
        val failureLiveData = MutableLiveData<Throwable>()
        failureLiveData.observe(activity) { t ->
            toast(t.getErrorMsg())
            finishLoading()
        }
        lifecycleScope.launch {
            val requestFactory: CallFactory = RxHttp.postJson(builder.url).addAll(builder.params)
            val parser: Parser<MutableList<String>> =
                BaseRxHttp.wrapResponseParser(typeOf<MutableList<String>>().javaType)
            // throwCancellationCause rethrows when the coroutine itself was cancelled, so a
            // cancellation is not reported as a failed request. Any other error becomes
            // Result.failure.
            val result = try {
                Result.success(requestFactory.toAwait(parser).await())
            } catch (e: Throwable) {
                e.throwCancellationCause(coroutineContext)
                Result.failure(e)
            }
            // Exactly one of the two LiveData objects receives a value, so finishLoading runs once
            // per request.
            result.onSuccess { successLiveData.postValue(it) }
            result.exceptionOrNull()?.let { failureLiveData.postValue(it) }
        }
    }

    private val mAdapter = InnerAdapter()
    inner class InnerAdapter : BaseQuickAdapter<EatSportItemData, BaseViewHolder>(R.layout.item_eat_food_search) {
        override fun convert(holder: BaseViewHolder, item: EatSportItemData) {
            holder.itemView.setOnClickListener {
                // The popup callback appends the edited entry to the shared today-list LiveData
                // and posts the same list again so its observers run, then closes this screen.
                // value!! needs that LiveData to already hold a list.
                EatPopupUtils.showEditSportPop(this@EatSearchSportActivity, item, {
                    EatObjectUtil.eatAddSportTodayListLiveData.value!!.add(it)
                    EatObjectUtil.eatAddSportTodayListLiveData.postValue(EatObjectUtil.eatAddSportTodayListLiveData.value)
                    finish()
                })
            }
            val mLine = holder.getView<View>(R.id.mLine)
            val mNameTv = holder.getView<TextView>(R.id.mNameTv)
            val mContentTv = holder.getView<TextView>(R.id.mContentTv)
            val mImageView = holder.getView<ImageView>(R.id.mImageView)
            mImageView.loadCorner(item.picPath, 12f)
            mImageView.setOnClickListener {
                EatPopupUtils.showImagePreviewPop(this@EatSearchSportActivity, item.picPath)
            }
            mNameTv.text = item.name
            mContentTv.text = item.heatTitle
            // The divider is hidden on the last row. For example, with 3 items, positions 0 and 1
            // show it and position 2 hides it.
            mLine.showOrHide(holder.layoutPosition < data.size - 1)
        }
    }

    /**
     * Search history, most recent first, kept in step with the stored comma-joined string.
     */
    private var split = arrayListOf<String>()
    private fun initHis() {
        val string = sharedPreferences().getString(SEARCH_EAT_SPORT_KEY, null)
        string?.let {
            val split = it.split(",")
            split.let {
                this.split.clear()
                this.split.addAll(it)
            }
        }
        if (split.isEmpty()) {
            binding.mHisLin.hide()
        } else {
            binding.mHisLin.show()
            // Old chips are removed before re-adding, so repeated calls do not pile up duplicates.
            binding.mHisFlow.removeAllViews()
            split.forEach { addItem ->
                createAndAddHistoryItem(addItem)
            }
        }

    }

    /**
     * Builds a chip with 10dp top and right margins and 10dp by 5dp padding. A tap fills the
     * search box, puts the cursor at the end and searches that text.
     */
    private fun createAndAddHistoryItem(text: String) {
        val margin = dip(10)
        val paddingVertical = dip(5)
        val params = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        params.setMargins(0, margin, margin, 0)
        val textView = TextView(this)
        textView.text = text
        textView.setBackgroundResource(R.drawable.eat_search_his_bg)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
        textView.setTextColor(Color.WHITE)
        textView.setPadding(margin, paddingVertical, margin, paddingVertical)
        val activity = this
        textView.setOnClickListener {
            binding.mSearchEdit.setText(text)
            binding.mSearchEdit.setSelection(text.length)
            activity.mSearchName = text
            activity.search()
        }
        binding.mHisFlow.addView(textView, params)
    }

    /**
     * Same chip as the history one, but it goes into the hot-terms flow.
     */
    private fun createAndAddHotItem(text: String) {
        val margin = dip(10)
        val paddingVertical = dip(5)
        val params = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        params.setMargins(0, margin, margin, 0)
        val textView = TextView(this)
        textView.text = text
        textView.setBackgroundResource(R.drawable.eat_search_his_bg)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
        textView.setTextColor(Color.WHITE)
        textView.setPadding(margin, paddingVertical, margin, paddingVertical)
        val activity = this
        textView.setOnClickListener {
            binding.mSearchEdit.setText(text)
            binding.mSearchEdit.setSelection(text.length)
            activity.mSearchName = text
            activity.search()
        }
        binding.mHotFlow.addView(textView, params)
    }

    private fun search() {
        val text = binding.mSearchEdit.text
        // An empty box shows the history panel instead of sending a request.
        if (text.isEmpty()) {
            showHistory(true)
            return
        }
        EditTextUtil.hideKeyboard(this, binding.mSearchEdit)
        showHistory(false)
        val searchText = binding.mSearchEdit.text.toString()
        // A repeated term moves to the front and a new term is put at the front. For example,
        // ["a","b"] becomes ["b","a"] after searching "b", and ["c","b","a"] after then searching
        // "c". The list has no size limit.
        if (split.contains(searchText)) {
            split.remove(searchText)
            split.add(0, searchText)
        } else if (!searchText.contains(",")) {
            split.add(0, searchText)
        }
        // Entries are joined with commas because initHis splits on commas. For example, ["b","a"]
        // is stored as "b,a". A term that contains a comma is searched but not kept.
        var str = ""
        split.forEachIndexed { index, item ->
            str += if (index == 0) item else ",${item}"
        }
        sharedPreferences().edit {
            putString(SEARCH_EAT_SPORT_KEY, str)
        }
        // Must be set before loadData(1), because the request reads mSearchName.
        mSearchName = searchText
        loadData(1)

    }

    /**
     * Page index of the last page received, taken from the server reply.
     */
    private var mPageIndex = 1
    private var mSearchName = ""
    /**
     * Counts page-1 loads so that a reply can tell whether a newer search has replaced its list.
     */
    private var mListGeneration = 0

    @OptIn(ExperimentalStdlibApi::class)
    private fun loadData(pageIndex: Int) {
        val activity = this
        // Load-more keeps the current generation. For example, if "a" gets generation 1 and "b"
        // gets generation 2 before a's reply comes back, a's reply sees 1 != 2 and is ignored.
        if (pageIndex == 1) mListGeneration++
        val generation = mListGeneration
        val builder = HttpClient.postJson("UserFood/PostGetPlayListSearch")
        builder.add("name", mSearchName)
        builder.add("pageIndex", pageIndex)
        builder.add("pageSize", 20)
        // the request always carries a body, even without parameters
        if (builder.params.isEmpty()) {
            builder.params[""] = ""
        }
        val finishLoading = {
            activity.hideLoadPop()
            binding.mRefreshLayout.finishRefresh()
            binding.mRefreshLayout.finishLoadMore()
        }
        activity.showLoadPop()
        val successLiveData = MutableLiveData<EatSportData>()
        successLiveData.observe(activity) { data: EatSportData ->
            if (generation != mListGeneration) {
                activity.hideLoadPop()
                return@observe
            }
            // Replace or append depends on the page index in the reply, not on the one requested.
            if (data.pageIndex == 1) {
                mAdapter.setList(data.data)
            } else {
                val oldSize = mAdapter.data.size
                mAdapter.addData(data.data)
                // The old last row is rebound so its divider appears now that it is no longer
                // last. headerLayoutCount turns the data index into an adapter position. For
                // example, 20 old items and no header refresh position 19.
                if (oldSize > 0) mAdapter.notifyItemChanged(oldSize - 1 + mAdapter.headerLayoutCount)
            }
            activity.mPageIndex = data.pageIndex
            // Load-more turns off once the list size equals the server's total. For example, a
            // count of 45 after pages of 20, 20 and 5 gives 45 items, so it is disabled.
            binding.mRefreshLayout.setEnableLoadMore(mAdapter.data.size != data.count)
            finishLoading()
        }
        val failureLiveData = MutableLiveData<Throwable>()
        failureLiveData.observe(activity) { t ->
            val errorMsg = t.getErrorMsg()
            // The centered toast appears only when a message is available, but loading is finished
            // either way.
            if (errorMsg != null) {
                Toaster.setGravity(Gravity.CENTER, 0, 0)
                Toaster.show(errorMsg)
            }
            finishLoading()
        }
        lifecycleScope.launch {
            val requestFactory: CallFactory = RxHttp.postJson(builder.url).addAll(builder.params)
            val parser: Parser<EatSportData> =
                BaseRxHttp.wrapResponseParser(typeOf<EatSportData>().javaType)
            val result = try {
                Result.success(requestFactory.toAwait(parser).await())
            } catch (e: Throwable) {
                e.throwCancellationCause(coroutineContext)
                Result.failure(e)
            }
            result.onSuccess { successLiveData.postValue(it) }
            result.exceptionOrNull()?.let { failureLiveData.postValue(it) }
        }
    }

    /**
     * Switches between the history panel and the results. Hiding history empties the result list,
     * and showing it reloads history from preferences.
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

    /**
     * Preferences key under which the comma-joined history is stored.
     */
    private val SEARCH_EAT_SPORT_KEY = "searchEatSportKey"
}
