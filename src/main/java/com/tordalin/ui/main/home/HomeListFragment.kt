/*
 * Runs a home search screen that swaps between a short menu list and a product search panel with
 * search history. Typed queries, the keyboard's search action and history chips all go through
 * search(). search() asks HomeSearchViewModel for page 1 and saves the query at the front of a
 * comma-joined history in SharedPreferences. The view model's LiveData then feeds loadData, which
 * replaces or appends results and records the page for load-more. changeView cross-fades the two
 * panels, and startSearchValueAnim narrows or widens the search box to make room for the Cancel
 * button. A ConfirmOrderEvent from EventBus reruns the current query; registration in initView is
 * undone in onDestroy.
 */
package com.tordalin.ui.main.home

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tordalin.R
import com.tordalin.base.BaseApplication
import com.tordalin.base.BaseFragment
import com.tordalin.databinding.FragmentHomeListBinding
import com.tordalin.entity.SearchData
import com.tordalin.entity.SearchItem
import com.tordalin.event.ConfirmOrderEvent
import com.tordalin.extensions.observe
import com.tordalin.extensions.toast
import com.tordalin.extensions.hide
import com.tordalin.extensions.show
import com.tordalin.extensions.showOrHide
import com.tordalin.ui.course.SearchAdapter
import com.tordalin.utils.AnimationUtils
import com.tordalin.utils.DipPxUtils
import com.tordalin.utils.EditTextUtil
import com.qmuiteam.qmui.kotlin.dip

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeListFragment : BaseFragment<FragmentHomeListBinding>(FragmentHomeListBinding::inflate) {

    /**
     * Assigned in initView before initHis first reads it; the listeners that read it only fire on
     * user input after initView has returned.
     */
    private lateinit var sharedPreferences: SharedPreferences
    private val mSearchAdapter = SearchAdapter()
    private val mAdapter = InnerAdapter()
    val mViewModel: HomeSearchViewModel by viewModels()

    /**
     * Last result page loaded, written by loadData; load-more asks for this value plus one.
     */
    private var pageIndex = 1

    /**
     * Most recent query first, mirrored to preferences under SEARCH_HIS_KEY as a single
     * comma-joined string.
     */
    private val searchHistory = ArrayList<String>()
    private val SEARCH_HIS_KEY = "searchHistoryKey"

    override fun initView(view: View) {
        EventBus.getDefault().register(this)
        binding.titleView.setTitle(R.string.home_search)
        binding.titleView.leftImg.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.titleView.rightImg.hide()

        // Focusing the field enters search mode; only the Cancel button leaves it again.
        binding.etSearch.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                changeView(true)
            }
        }
        binding.tvCancel.setOnClickListener {
            changeView(false)
        }
        // Only the search action is consumed; returning false for other actions leaves them to the
        // default handling.
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    search()
                    return@setOnEditorActionListener true
                }
            }
            return@setOnEditorActionListener false
        }


        // Search results go to loadData and the picture-module flag goes to moduleIsDisplay, both
        // tied to this fragment's lifecycle.
        observe(this, mViewModel.searchLivedata, ::loadData)
        observe(this, mViewModel.mDisplayLiveData, ::moduleIsDisplay)


        // Pull-to-refresh re-queries page 1 with the current text, while load-more asks for the
        // next page, e.g. page 3 after page 2 has loaded.
        binding.mSearchView.refreshLayout.setOnRefreshListener {
            mViewModel.postProductListByName(binding.etSearch.text.toString(), 1)
        }
        binding.mSearchView.refreshLayout.setOnLoadMoreListener {
            mViewModel.postProductListByName(binding.etSearch.text.toString(), pageIndex + 1)
        }


        binding.mRecyclerView.adapter = mAdapter

        binding.mSearchView.mSearchRecyclerView.adapter = mSearchAdapter
        mSearchAdapter.addFooterView(mFooter)
        binding.mSearchView.mSearchRecyclerView.setHasFixedSize(true)
        // The collect type id is passed when present; otherwise an empty string goes in its place.
        mSearchAdapter.setOnItemClickListener { _, _, position ->
            val item = mSearchAdapter.data[position]
            if (item.collectType != null) {
                openCourse(
                    item.productDetailType, item.productId, item.productName, item.collectType!!.id, item.isSuperProduct
                )
            } else {
                openCourse(item.productDetailType, item.productId, item.productName, "", item.isSuperProduct)
            }
        }
        sharedPreferences = BaseApplication.INSTANCE.getSharedPreferences("PrefsDefault", Context.MODE_PRIVATE)
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Emptying the field, whether by typing, the clear button or Cancel's reset, hides the
            // clear button and rebuilds the history chips from preferences.
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isEmpty()) {
                    binding.clearBtn.visibility = View.GONE
                    showHistory(true)
                } else {
                    binding.clearBtn.visibility = View.VISIBLE
                }
            }
        })
        // The keyboard is shown before clearing so the user can type the next query straight away.
        binding.clearBtn.setOnClickListener {
            EditTextUtil.showKeyboard(activity, binding.etSearch)
            binding.etSearch.setText("")
        }
        // Writing null removes the key in SharedPreferences, so a later initHis finds nothing
        // stored and adds no chips.
        binding.mSearchView.ivDelete.setOnClickListener {
            sharedPreferences.edit().putString(SEARCH_HIS_KEY, null).apply()
            searchHistory.clear()
            binding.mSearchView.historyFlow.removeAllViews()
        }
        initHis()






        // Only asks the server; the answer arrives later through mDisplayLiveData.
        mViewModel.postPictureModuleIsDisplay()

        // The list starts with only the recent entry. moduleIsDisplay appends the picture entry
        // after it when the server displays the picture module.
        val list = ArrayList<HomeListItem>()
        list.add(HomeListItem(HomeListItemType.RECENTLY, R.string.home_search_his, R.mipmap.home_search_his, R.drawable.home_search_his_bg))
        mAdapter.setList(list)
        // The recent entry opens the history screen with type 0, and the picture entry opens the
        // picture screen.
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.data[position]
            when (item.itemType) {
                HomeListItemType.RECENTLY -> {
                    findNavController().navigate(R.id.achieveSelfHisFragment, Bundle().apply { putInt("type", 0) })
                }
                HomeListItemType.PICTURE -> {
                    findNavController().navigate(R.id.pictureFragment)
                }
            }
        }
    }


    /**
     * Entering search fades the search panel in over 600 ms and the list out over 300 ms. Leaving
     * fades the list in over 1000 ms and the search panel out over 300 ms. Each panel is shown
     * when its fade-in starts and hidden when its fade-out ends. The Cancel toggle and width
     * animation run before the early returns, so they happen even when the target panel is already
     * visible.
     */
    private fun changeView(search: Boolean) {
        binding.tvCancel.showOrHide(search)
        startSearchValueAnim()
        if (search) {
            if (binding.mSearchView.content.visibility == View.VISIBLE) return
            val showAlphaAnimation = AnimationUtils.getShowAlphaAnimation(600, object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    binding.mSearchView.content.clearAnimation()
                    binding.mSearchView.content.show()
                }

                override fun onAnimationEnd(animation: Animation) {
                }

                override fun onAnimationRepeat(animation: Animation) {
                }
            })
            val hiddenAlphaAnimation =
                AnimationUtils.getHiddenAlphaAnimation(300, object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {

                    }

                    override fun onAnimationEnd(animation: Animation) {
                        binding.mListView.clearAnimation()
                        binding.mListView.hide()
                    }

                    override fun onAnimationRepeat(animation: Animation) {
                    }
                })
            binding.mSearchView.content.startAnimation(showAlphaAnimation)
            binding.mListView.startAnimation(hiddenAlphaAnimation)
        } else {
            if (binding.mListView.visibility == View.VISIBLE) return
            val showAlphaAnimation = AnimationUtils.getShowAlphaAnimation(1000, object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    binding.mListView.clearAnimation()
                    binding.mListView.show()
                }

                override fun onAnimationEnd(animation: Animation) {
                }

                override fun onAnimationRepeat(animation: Animation) {
                }
            })
            val hiddenAlphaAnimation =
                AnimationUtils.getHiddenAlphaAnimation(300, object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {

                    }

                    override fun onAnimationEnd(animation: Animation) {
                        binding.mSearchView.content.clearAnimation()
                        binding.mSearchView.content.hide()
                        // Clearing the text fires afterTextChanged, which re-shows history so the
                        // panel is reset for the next visit.
                        binding.etSearch.setText("")
                        binding.etSearch.clearFocus()
                    }

                    override fun onAnimationRepeat(animation: Animation) {
                    }
                })
            binding.mListView.startAnimation(showAlphaAnimation)
            binding.mSearchView.content.startAnimation(hiddenAlphaAnimation)
        }
    }

    /**
     * 开始搜索取消动画
     */
    private fun startSearchValueAnim() {
        // Reserves 70 dp for the Cancel button. Example: with a parent 1000 px wide and 70 dp =
        // 210 px, the box animates 1000→790 when Cancel is visible and 790→1000 when it is hidden.
        // This relies on changeView setting Cancel's visibility first, and it returns early when
        // the box already has the target width.
        val min = DipPxUtils.dip2px(requireContext(), 70f).toInt()
        val max = binding.mSearchParent.width
        if (binding.tvCancel.visibility == View.VISIBLE) {
            if (binding.mSearch.width == max - min) return
        } else {
            if (binding.mSearch.width == max) return
        }

        val animator: ValueAnimator
        if (binding.tvCancel.visibility == View.VISIBLE) {
            // Sets the start width explicitly so the animation begins from a known size, whatever
            // the layout width was before.
            binding.mSearch.layoutParams.width = max
            animator = ValueAnimator.ofInt(max, max - min)
        } else {
            binding.mSearch.layoutParams.width = max - min
            animator = ValueAnimator.ofInt(max - min, max)
        }
        animator.duration = 300
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {

            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
        // Each frame writes the animated width into the box's layout params and requests a new
        // layout pass.
        animator.addUpdateListener { animation ->
            Log.e("000000000==:", animation.animatedValue.toString())
            if (null == binding.mSearch) return@addUpdateListener
            val layoutParams = binding.mSearch.layoutParams
            layoutParams.width = animation.animatedValue as Int
            binding.mSearch.requestLayout()
        }
        animator.start()
    }


    /**
     * Delivered on the main thread because it touches views; it reloads the current query from
     * page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ConfirmOrderEvent) {
        val s = binding.etSearch.text.toString()
        mViewModel.postProductListByName(s, 1)
    }

    /**
     * Hides the keyboard so it does not stay open over the next screen.
     */
    override fun onPause() {
        super.onPause()
        EditTextUtil.hideKeyboard(activity, binding.etSearch)
    }

    /**
     * Splits the stored string on commas and builds one chip per entry, newest first. All chips
     * share one set of layout params: 10 dp top and right margins, 10 dp horizontal and 5 dp
     * vertical padding. When nothing is stored, the existing chips and their visibility are left
     * unchanged.
     */
    private fun initHis() {
        val string = sharedPreferences.getString(SEARCH_HIS_KEY, null)
        if (string != null) {
            val list = string.split(",")
            searchHistory.clear()
            list.forEach {
                searchHistory.add(it)
            }

            if (searchHistory.isNotEmpty()) {
                binding.mSearchView.historyLayout.show()
                val topMargin = dip(10)
                val verticalPadding = dip(5)
                val layoutParams = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                layoutParams.setMargins(0, topMargin, topMargin, 0)
                // initHis runs every time history is shown, so the old chips are removed before
                // the list is rebuilt.
                binding.mSearchView.historyFlow.removeAllViews()
                searchHistory.forEach {
                    val valueTextView = TextView(context).apply {
                        // Tapping a chip fills the field and searches, which also moves that query
                        // to the front of the history.
                        setOnClickListener { _ ->
                            binding.etSearch.setText(it)
                            search()
                        }
                        text = it
                        setBackgroundResource(R.drawable.ic_gray_corner_bg)
                        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
                        setTextColor(Color.WHITE)
                        setPadding(topMargin, verticalPadding, topMargin, verticalPadding)

                    }
                    binding.mSearchView.historyFlow.addView(valueTextView, layoutParams)
                }
            } else {
                binding.mSearchView.historyLayout.hide()
            }
        }
    }


    /**
     * Switches between the history area and the result list. Hiding history also empties the
     * results, so earlier results do not flash before the new ones arrive.
     */
    private fun showHistory(show: Boolean) {
        if (show) {
            binding.mSearchView.historyLayout.visibility = View.VISIBLE
            binding.mSearchView.refreshLayout.visibility = View.GONE
            initHis()
        } else {
            binding.mSearchView.historyLayout.visibility = View.GONE
            binding.mSearchView.refreshLayout.visibility = View.VISIBLE
            mSearchAdapter.setList(null)
        }
    }

    /**
     * An empty field only shows history. Otherwise it hides the keyboard, requests page 1 and
     * moves the query to the front. Example: history [b, a], search "a" → [a, b], stored as "a,b".
     */
    private fun search() {
        if (binding.etSearch.text.isEmpty()) {
            showHistory(true)
        } else {
            EditTextUtil.hideKeyboard(activity, binding.etSearch)
            showHistory(false)
            val s = binding.etSearch.text.toString()
            mViewModel.postProductListByName(s, 1)
            if (searchHistory.contains(element = s)) {
                searchHistory.remove(s)
                searchHistory.add(0, s)
            } else {
                searchHistory.add(0, s)
            }
            // The first entry is written without a comma and each later entry is added with a
            // leading comma.
            var key = ""
            searchHistory.withIndex().forEach {
                key = if (it.index == 0) {
                    key + it.value
                } else {
                    "$key,${it.value}"
                }
            }
            sharedPreferences.edit().putString(SEARCH_HIS_KEY, key).apply()
        }
    }


    /**
     * Each true value appends one picture entry after the existing items; false leaves the list
     * unchanged.
     */
    fun moduleIsDisplay(show: Boolean) {
        val item = HomeListItem(
            HomeListItemType.PICTURE,
            R.string.home_search_pic,
            R.mipmap.home_search_pic,
            R.drawable.home_search_pic_bg
        )
        if (show) {
            mAdapter.addData(item)
        }
    }

    /**
     * Page 1 replaces the results and shows a toast when none came back; later pages append.
     * Load-more is switched off once the adapter holds count items. Example: count 25 with pages
     * of 10 reaches 25 after page 3, so load-more is disabled. Both refresh and load-more are
     * finished because the response does not say which of them triggered it.
     */
    fun loadData(data: SearchData) {
        val pageIndex = data.pageIndex
        val count = data.count
        val dataList = data.data as MutableList<SearchItem>
        if (pageIndex == 1) {
            if (dataList.size == 0) {
                toast(R.string.search_empty)
            }
            mSearchAdapter.setList(dataList)
        } else {
            mSearchAdapter.addData(dataList)
        }
        // Writes the fragment field, which the local pageIndex shadows here, so the next load-more
        // starts from this page.
        this@HomeListFragment.pageIndex = pageIndex
        if (mSearchAdapter.data.size == count) {
            binding.mSearchView.refreshLayout.setEnableLoadMore(false)
        } else {
            binding.mSearchView.refreshLayout.setEnableLoadMore(true)
        }

        binding.mSearchView.refreshLayout.finishLoadMore()
        binding.mSearchView.refreshLayout.finishRefresh()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Binds each menu row's text, icon and icon background; the divider line is hidden on the
     * first row only.
     */
    class InnerAdapter :
        BaseQuickAdapter<HomeListItem, BaseViewHolder>(R.layout.home_list_item) {
        override fun convert(holder: BaseViewHolder, item: HomeListItem) {
            val mLine: View = holder.getView<View>(R.id.mLine)
            val mTextTv: TextView = holder.getView<TextView>(R.id.mTextTv)
            val mImageView: ImageView = holder.getView<ImageView>(R.id.mImageView)

            mLine.showOrHide(holder.layoutPosition != 0)

            mTextTv.setText(item.nameRes)
            mImageView.setImageResource(item.imgRes)
            mImageView.setBackgroundResource(item.imgBgRes)
        }
    }
}
