/*
 * Shows a two-column grid of items for the id passed in the arguments, loaded page by page through
 * VipViewModel.loadCollectData. Results arrive through the vipMyAudio observer, and loadAudio
 * either replaces or appends them based on the page number in each response. The loadState
 * observer shows or hides the loading dialog and stops the refresh and load-more animations. Page
 * 1 is requested again on pull-to-refresh, on every resume, on a collect-state change and on a
 * ConfirmOrderEvent. The fragment registers with EventBus in initView and unregisters in
 * onDestroy.
 */
package com.tordalin.ui.main.vip

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.tordalin.base.LoadState
import com.tordalin.extensions.observe
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.base.layoutBinding
import com.tordalin.entity.VipMyListData
import com.tordalin.event.ChangeBgAudioStartPauseEvent
import com.tordalin.event.ConfirmOrderEvent
import com.tordalin.extensions.show
import com.tordalin.utils.removeAllAnimation
import com.tordalin.widget.TextEmptyView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class VipMyListFragment : BaseFragment<ViewBinding>(layoutBinding(R.layout.fragment_vip_my_list)) {
    private val mViewModel by viewModels<VipViewModel>()

    // The views of fragment_vip_my_list, which has no binding class.
    private val toolbarBack get() = requireView().findViewById<View>(R.id.toolbarBack)
    private val toolbarTitle get() = requireView().findViewById<TextView>(R.id.toolbarTitle)
    private val refreshLayout get() = requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
    private val mRecyclerView get() = requireView().findViewById<RecyclerView>(R.id.mRecyclerView)

    private lateinit var mId: String
    private lateinit var mAdapter: VipMyTalkAdapter
    /**
     * Last page number received in loadAudio; load-more asks for the page after it, so this only
     * moves forward once a response arrives.
     */
    private var pageIndex = 1

    override fun initView(view: View) {
        EventBus.getDefault().register(this)
        toolbarBack.setOnClickListener {
            findNavController().navigateUp()
        }

        mId = arguments?.getString("id", "")!!
        val name = arguments?.getString("name")
        toolbarTitle.text = name


        observe(mViewModel.vipMyAudio, ::loadAudio)
        observe(mViewModel.loadState, ::changeLoadState)

        // Refresh always asks for page 1, so loadAudio replaces the list rather than appending.
        refreshLayout.setOnRefreshListener {
            mViewModel.loadCollectData(mId, 1)
        }
        refreshLayout.setOnLoadMoreListener {
            mViewModel.loadCollectData(mId, pageIndex + 1)
        }

        mAdapter = VipMyTalkAdapter(true)
        // mFooter is added before any data arrives, so it appears below every page.
        mAdapter.addFooterView(mFooter)
        mAdapter.setEmptyView(TextEmptyView(requireContext()))

        initList()

        // pageIndex is still 1 here, so this is a first-page load.
        mViewModel.loadCollectData(mId, pageIndex)

        setCollectStateChangeListener(object : OnCollectStateChangeListener {
            override fun onChange() {
                mViewModel.loadCollectData(mId, 1)
            }
        })

    }

    /**
     * Any state other than Loading finishes both refresh and load-more, so whichever gesture
     * started the request stops its animation.
     */
    private fun changeLoadState(data: LoadState) {
        if (data is LoadState.Loading) {
            showLoadDialog()
        } else {
            hideLoadDialog()
            refreshLayout.finishRefresh()
            refreshLayout.finishLoadMore()
        }
    }

    private fun initList() {
        mRecyclerView.removeAllAnimation()

        mRecyclerView.layoutManager = GridLayoutManager(context, 2)
        mRecyclerView.adapter = mAdapter
        // Items with a collectType open with its detail type, title and id; other items use their
        // own product type and title and pass no id.
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.data[position]
            val collect = item.collectType
            if (null != collect) {
                openCourse(
                    collect.productDetailType,
                    item.productId, collect.title, collect.id
                )
            } else {
                openCourse(
                    item.productType.toString(),
                    item.productId, item.title
                )
            }
        }
    }

    private fun loadAudio(my: VipMyListData) {
        mRecyclerView.show()
        refreshLayout.setEnableLoadMore(false)
        val curPageIndex = my.pageIndex
        val list = my.data
        // Page 1 replaces the list and later pages append; for example, page 2 with 10 rows after
        // 20 existing rows gives 30.
        if (curPageIndex == 1) {
            mAdapter.setList(list)
        } else {
            mAdapter.addData(list)
        }
        pageIndex = curPageIndex

        // Load-more stays enabled until the adapter holds exactly count rows; for example, count
        // 25 with 20 rows loaded keeps it on.
        if (mAdapter.data.size == my.count) {
            refreshLayout.setEnableLoadMore(false)
        } else {
            refreshLayout.setEnableLoadMore(true)
        }
    }

    override fun onResume() {
        super.onResume()
        mViewModel.loadCollectData(mId, 1)
        // The event is posted only while userVisibleHint is true.
        if (userVisibleHint) {
            EventBus.getDefault().post(ChangeBgAudioStartPauseEvent(true))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * A confirmed order reloads page 1, so the list reflects the purchase.
     */
    @Subscribe
    fun onEventMainThread(payEvent: ConfirmOrderEvent) {
        mViewModel.loadCollectData(mId, 1)
    }
}
