/*
 * Runs a food search screen: a history panel (past terms plus hot terms from the server) and a
 * paged result list. Past terms are kept in the in-memory list split, ordered newest first, and
 * persisted in shared preferences as one comma-joined string. search() moves the query to the
 * front of that history, swaps the history panel for the list and starts page 1. Each network call
 * runs in lifecycleScope and hands its result to a MutableLiveData observed by the activity, so
 * the UI updates happen in the observer. Broadcast events keep the collect flags of listed items
 * in sync, and picking an item appends it to the shared today list and closes the screen.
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
import com.tordalin.databinding.ActivityEatSearchFoodBinding
import com.tordalin.entity.AppTheme
import com.tordalin.extensions.errorMsg
import com.tordalin.extensions.hide
import com.tordalin.extensions.loadFit
import com.tordalin.extensions.sharedPreferences
import com.tordalin.extensions.show
import com.tordalin.extensions.showOrHide
import com.tordalin.extensions.toast
import com.tordalin.ui.main.home.ThemeUtil
import com.tordalin.utils.EditTextUtil
import com.hjq.toast.Toaster
import com.qmuiteam.qmui.kotlin.dip
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf
import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.throwCancellationCause
import rxhttp.toAwait
import rxhttp.wrapper.CallFactory
import unnamed.HttpClient
import unnamed.RequestBuilder

class EatSearchFoodActivity : BaseActivity<ActivityEatSearchFoodBinding>(ActivityEatSearchFoodBinding::inflate) {


    companion object {
        /**
         * Starts the screen from any context and returns that same context, so calls can be
         * chained on it.
         */
        fun start(context: Context): Context {
            val intent = Intent(context, EatSearchFoodActivity::class.java)
            return context.apply { startActivity(intent) }
        }
    }

    private var mAppTheme: AppTheme? = null
    private val mAdapter: InnerAdapter = InnerAdapter()
    /**
     * History terms in display order, index 0 being the most recent; refilled from preferences by
     * initHis and rewritten to preferences by search.
     */
    private var split: ArrayList<String> = ArrayList()

    /**
     * Last page shown, taken from the server's response rather than the request, so load-more asks
     * for that page plus one.
     */
    private var mPageIndex = 1
    private var mSearchName: String = ""
    /**
     * Bumped by every page-1 request; a response whose captured generation no longer matches is
     * discarded, so an older search cannot overwrite a newer one.
     */
    private var mListGeneration = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mAppTheme = ThemeUtil.getCurrentTheme()


        val activity = this
        binding.mTitleBackImg.setOnClickListener {
            activity.finish()
        }
        // Clearing the text also fires afterTextChanged with an empty string, which brings the
        // history panel back.
        binding.mSearchDelete.setOnClickListener {
            binding.mSearchEdit.setText(null)
            //显示软键盘
            KeyboardUtils.showSoftInput(binding.mSearchEdit)
        }

        // Only the keyboard's search action runs a search; returning false for other actions
        // leaves them to the default handling.
        binding.mSearchEdit.setOnEditorActionListener { _, i, _ ->
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                activity.search()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        // Pull-to-refresh reloads page 1 of the current mSearchName.
        binding.mRefreshLayout.setOnRefreshListener {
            loadData(1)
        }

        binding.mRefreshLayout.setOnLoadMoreListener {
            loadData(mPageIndex + 1)
        }

        binding.mSearchEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // An empty box returns to the history view and rereads history; any text only reveals
            // the delete button, and searching waits for an explicit action.
            override fun afterTextChanged(p0: Editable?) {
                val searchText: String = p0.toString()
                if (searchText.isEmpty()) {
                    binding.mSearchDelete.visibility = View.GONE
                    showHistory(true)

                } else {
                    binding.mSearchDelete.visibility = View.VISIBLE
                }

            }

        })

        // Writing null removes the stored history; split must also be cleared because initHis
        // leaves split untouched when no string is stored.
        binding.mHisClearBtn.setOnClickListener {

            sharedPreferences()
                .edit {
                    putString(SEARCH_EAT_FOOD_KEY, null)
                }
            split.clear()
            initHis()
        }

        // The adapter shows this view whenever its data is empty, including right after
        // showHistory(false) clears the list.
        mAdapter.setEmptyView(
            EatSearchEmptyView(this)
                .apply {
                    setContent(R.string.eat_search_food_empty)
                }
        )
        binding.mRecyclerView.adapter = mAdapter

        initHis()

        // Waits 300 ms before raising the soft keyboard on the search box.
        lifecycleScope.launch {
            delay(300)
            KeyboardUtils.showSoftInput(binding.mSearchEdit)
        }
        val acceptedTags = arrayOf("eat_food_collect_change")
        // Subscription lives until ON_DESTROY; each matching event copies isCollect onto every
        // listed item with the same foodId.
        ChannelScope(this, Lifecycle.Event.ON_DESTROY).launch {
            for (channelEvent in broadcastChannel.openSubscription()) {
                val eventData = channelEvent.event
                if (((eventData is EatFoodItemData) && (acceptedTags.isEmpty() || acceptedTags.contains(channelEvent.tag)))) {
                    mAdapter.data.forEach { item ->
                        if (eventData.foodId == item.foodId) {
                            item.isCollect = eventData.isCollect
                        }
                    }
                }
            }
        }
        loadData()
    }

    /**
     * Loads the hot search terms once, adding one tappable chip per term to mHotFlow; unlike
     * loadData(pageIndex) it only finishes refresh, not load-more.
     */
    private fun loadData() {
        val onFinish = {
            hideLoadPop()
            binding.mRefreshLayout.finishRefresh()
        }
        val builder: RequestBuilder = HttpClient.postJson("UserFood/PostGetFoodHot")
        if (builder.params.isEmpty()) {
            // keep the JSON body non-empty
            builder.params[""] = ""
        }
        showLoadPop()
        val successLiveData = MutableLiveData<MutableList<String>>()
        // The observer is tied to this activity's lifecycle, so posted results are applied on the
        // main thread once the activity is active.
        successLiveData.observe(this) {
            for (item in it!!) {
                createAndAddHotItem(item)
            }
            onFinish()
        }
        val failureLiveData = MutableLiveData<Throwable>()
        failureLiveData.observe(this) {
            toast(it.errorMsg)
            onFinish()
        }
        // The request builder only supplies URL and params; the actual call goes through RxHttp
        // and the response is parsed into a list of strings.
        lifecycleScope.launch {
            val factory: CallFactory = RxHttp.postJson(builder.url).addAll(builder.params)
            val await = factory.toAwait(
                BaseRxHttp.wrapResponseParser<MutableList<String>>(typeOf<MutableList<String>>().javaType)
            )
            // Any error becomes a Result.failure for the failure observer, after
            // throwCancellationCause has been given the coroutine context.
            val result = try {
                Result.success(await.await())
            } catch (e: Throwable) {
                e.throwCancellationCause(coroutineContext)
                Result.failure(e)
            }
            result.onSuccess { successLiveData.postValue(it) }
            result.exceptionOrNull()?.let { failureLiveData.postValue(it) }
        }
    }

    /**
     * Rebuilds the history chips from preferences; an absent string keeps split as it is, and an
     * empty split hides the whole history block.
     */
    private fun initHis() {
        //逗号拼接
        val history = sharedPreferences().getString(SEARCH_EAT_FOOD_KEY, null)
        history?.let {
            val split1 = history.split(",")
            split.clear()
            for (item in split1) {
                split.add(item)
            }
        }
        if (split.isEmpty()) {
            binding.mHisLin.hide()
        } else {
            binding.mHisLin.show()
            binding.mHisFlow.removeAllViews()
            for (item in split) {
                createAndAddHistoryItem(item)
            }
        }
    }

    /**
     * Creates one history chip: 10 dp top and end margins and horizontal padding, 5 dp vertical
     * padding. Tapping it fills the box, puts the cursor at the end and searches that term.
     */
    private fun createAndAddHistoryItem(text: String) {
        val margin: Int = this.dip(10)
        val paddingVertical: Int = this.dip(5)
        val lp = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        lp.setMargins(0, margin, margin, 0)

        val itemTv = TextView(this)
        itemTv.text = text

        itemTv.setBackgroundResource(R.drawable.eat_search_his_bg)
        itemTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
        itemTv.setTextColor(Color.WHITE)

        itemTv.setPadding(
            margin,
            paddingVertical,
            margin,
            paddingVertical,
        )
        itemTv.setOnClickListener {
            binding.mSearchEdit.apply {
                setText(text)
                setSelection(text.length)
            }

            mSearchName = text
            search()
        }
        binding.mHisFlow.addView(itemTv, lp)
    }

    /**
     * Same chip layout and tap behaviour as a history chip, but added to the hot-term flow.
     */
    private fun createAndAddHotItem(text: String) {
        val margin: Int = this.dip(10)
        val paddingVertical: Int = this.dip(5)
        val lp = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        lp.setMargins(0, margin, margin, 0)

        val itemTv = TextView(this)
        itemTv.text = text

        itemTv.setBackgroundResource(R.drawable.eat_search_his_bg)
        itemTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
        itemTv.setTextColor(Color.WHITE)

        itemTv.setPadding(
            margin,
            paddingVertical,
            margin,
            paddingVertical,
        )
        itemTv.setOnClickListener {
            binding.mSearchEdit.apply {
                setText(text)
                setSelection(text.length)
            }

            mSearchName = text
            search()
        }
        binding.mHotFlow.addView(itemTv, lp)
    }

    /**
     * Empty input only shows history. Otherwise it hides the keyboard, clears the old results,
     * updates and saves history, then loads page 1 for the typed text.
     */
    private fun search() {

        if (binding.mSearchEdit.text.isEmpty()) {
            showHistory(true)
            return
        }
        //关闭键盘
        EditTextUtil.hideKeyboard(this, binding.mSearchEdit)

        showHistory(false)
        val searchText = binding.mSearchEdit.text.toString()
        // A repeated term moves to the front. For example [rice, egg, milk] searching egg becomes
        // [egg, rice, milk] and is stored as "egg,rice,milk".
        if (split.contains(searchText)) {
            split.remove(searchText)
            split.add(0, searchText)
        } else if (!searchText.contains(",")) {
            split.add(0, searchText)
        }
        // The history is stored as one comma-joined string, and initHis splits it back on commas,
        // so a term that contains a comma is searched but not kept in the history.
        var searchTexts = ""
        // Joins the list with commas and no separator at either end, matching the split(",") in
        // initHis.
        for ((i, item) in split.withIndex()) {
            searchTexts += if (i == 0) item else ",$item"
        }
        sharedPreferences()
            .edit {
                putString(SEARCH_EAT_FOOD_KEY, searchTexts)
            }
        // Page requests read mSearchName, not the edit box, so later typing does not change which
        // query load-more continues.
        mSearchName = searchText

        loadData(1)
    }

    /**
     * Requests one page of 20 results for mSearchName and, on success, replaces the list for page
     * 1 or appends for later pages; both outcomes end refresh and load-more.
     */
    private fun loadData(pageIndex: Int) {
        val onFinish = {
            hideLoadPop()
            binding.mRefreshLayout.apply {
                finishRefresh()
                finishLoadMore()
            }
        }
        // Only a fresh page-1 load starts a new generation, so a load-more still in flight when a
        // new search starts is also dropped.
        if (pageIndex == 1) mListGeneration++
        val generation = mListGeneration
        val builder: RequestBuilder = HttpClient.postJson("UserFood/PostGetFoodListSearch")
        builder.add("name", mSearchName)
        builder.add("pageIndex", pageIndex)
        builder.add("pageSize", 20)
        if (builder.params.isEmpty()) {
            // keep the JSON body non-empty
            builder.params[""] = ""
        }
        showLoadPop()
        val successLiveData = MutableLiveData<EatFoodData>()
        successLiveData.observe(this) {
            // A stale response only dismisses the loading popup and leaves the list unchanged.
            if (generation != mListGeneration) {
                hideLoadPop()
                return@observe
            }
            val data = it!!
            if (data.pageIndex == 1) {
                mAdapter.setList(data.data)
            } else {
                val oldSize = mAdapter.data.size
                mAdapter.addData(data.data)
                // The previous last row is rebound so its divider appears now that rows follow it;
                // headerLayoutCount turns the data index into an adapter position.
                if (oldSize > 0) mAdapter.notifyItemChanged(oldSize - 1 + mAdapter.headerLayoutCount)
            }
            mPageIndex = data.pageIndex
            // Load-more stays on until the list size equals the server's total count; with count
            // 45, pages of 20 leave it on at 20 and 40 and turn it off at 45.
            binding.mRefreshLayout.setEnableLoadMore(
                mAdapter.data.size != data.count
            )
            onFinish()
        }
        val failureLiveData = MutableLiveData<Throwable>()
        // A centered toast appears only when the error yields a message; the loading state is
        // ended either way.
        failureLiveData.observe(this) {
            it.errorMsg?.let { msg ->
                Toaster.setGravity(Gravity.CENTER, 0, 0)
                Toaster.show(msg)
            }
            onFinish()
        }
        lifecycleScope.launch {
            val factory: CallFactory = RxHttp.postJson(builder.url).addAll(builder.params)
            val await = factory.toAwait(
                BaseRxHttp.wrapResponseParser<EatFoodData>(typeOf<EatFoodData>().javaType)
            )
            val result = try {
                Result.success(await.await())
            } catch (e: Throwable) {
                e.throwCancellationCause(coroutineContext)
                Result.failure(e)
            }
            result.onSuccess { successLiveData.postValue(it) }
            result.exceptionOrNull()?.let { failureLiveData.postValue(it) }
        }

    }

    /**
     * Toggles between the history panel and the results; showing history rereads the stored terms,
     * and hiding it empties the result list.
     */
    private fun showHistory(isShow: Boolean) {

        if (isShow) {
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
     * Binds one food row: tapping the row opens the edit popup, tapping the picture opens a
     * preview of picPath.
     */
    inner class InnerAdapter : BaseQuickAdapter<EatFoodItemData, BaseViewHolder>(R.layout.item_eat_food_search) {
        override fun convert(holder: BaseViewHolder, item: EatFoodItemData) {
            holder.itemView.setOnClickListener {
                EatPopupUtils.showEditFoodPop(
                    this@EatSearchFoodActivity,
                    item,
                    { result ->
                        val eatAddTodayListLiveData = EatObjectUtil.eatAddTodayListLiveData
                        // The shared today list must already hold a non-null list; it is mutated
                        // in place and posted again so observers receive the change.
                        eatAddTodayListLiveData.value!!.add(result)
                        eatAddTodayListLiveData.postValue(eatAddTodayListLiveData.value)
                        finish()
                    }
                )
            }

            val mLine: View = holder.getView(R.id.mLine)
            val mNameTv: TextView = holder.getView(R.id.mNameTv)
            val mContentTv: TextView = holder.getView(R.id.mContentTv)
            val mImageView: ImageView = holder.getView(R.id.mImageView)
            mImageView.loadFit(item.picPath)
            mImageView.setOnClickListener {
                EatPopupUtils.showImagePreviewPop(
                    this@EatSearchFoodActivity,
                    item.picPath
                )
            }

            mNameTv.text = item.name
            mContentTv.text = item.heatTitle
            // The divider is hidden on the last data row; after load-more the row before the new
            // ones is rebound to show it again.
            mLine.showOrHide(holder.layoutPosition < data.size - 1)
        }

    }

    /**
     * Preference key holding the comma-joined history string.
     */
    private val SEARCH_EAT_FOOD_KEY: String = "searchEatFoodKey"
}
