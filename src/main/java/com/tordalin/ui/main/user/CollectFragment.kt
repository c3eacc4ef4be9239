/*
 * Shows the user's collected items as a paginated card grid, fetched page by page with a JSON POST
 * request. loadData builds the request, runs it in lifecycleScope and hands the result back
 * through a pair of LiveData objects observed by the fragment, so list updates happen on the main
 * thread. mPageIndex holds the last page the server returned: pull-to-refresh asks for page 1 and
 * load-more asks for the page after it. Page 1 is reloaded on resume, on a collect-state change
 * and on every ConfirmOrderEvent. The EventBus registration in initView is undone in onDestroy.
 */
package com.tordalin.ui.main.user

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.constant.CourseType
import com.tordalin.databinding.FragmentCollectBinding
import com.tordalin.entity.VipMyCollectType
import com.tordalin.entity.VipMyListData
import com.tordalin.entity.VipMyListItem
import com.tordalin.event.ChangeBgAudioStartPauseEvent
import com.tordalin.event.ConfirmOrderEvent
import com.tordalin.extensions.errorMsg
import com.tordalin.extensions.show
import com.tordalin.extensions.toast
import com.tordalin.ui.decoration.GridSpacingItemDecoration
import com.tordalin.utils.removeAllAnimation
import com.tordalin.widget.CardHomeView
import com.tordalin.widget.TextEmptyView
import kotlinx.coroutines.launch
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.awaitResult
import rxhttp.toAwait
import rxhttp.wrapper.parse.Parser
import unnamed.HttpClient

class CollectFragment : BaseFragment<FragmentCollectBinding>(FragmentCollectBinding::inflate) {

    /**
     * Page number taken from the last successful response, not from the request; it starts at 1
     * before anything has loaded.
     */
    private var mPageIndex = 1
    private lateinit var mAdapter: VipMyTalkAdapter

    override fun initView(view: View) {
        EventBus.getDefault().register(this)

        binding.mTitleView.paddingSmart()
        binding.mTitleView.setTitle(R.string.my_collect)
        binding.mTitleView.leftImg.setOnClickListener { findNavController().navigateUp() }
        binding.mRefreshLayout.setOnRefreshListener { loadData(1) }
        binding.mRefreshLayout.setOnLoadMoreListener { loadData(mPageIndex + 1) }
        mAdapter = VipMyTalkAdapter()
        mAdapter.addFooterView(mFooter)
        mAdapter.setEmptyView(TextEmptyView(requireContext()))

        initList()
        // initView loads page mPageIndex and onResume then loads page 1, so the first display can
        // send two requests.
        loadData(mPageIndex)
        setCollectStateChangeListener(object : OnCollectStateChangeListener {
            override fun onChange() {
                loadData(1)
            }
        })
    }

    @OptIn(ExperimentalStdlibApi::class)
    fun loadData(pageIndex: Int) {
        val onSuccess: (VipMyListData) -> Unit = {
            binding.mRecyclerView.show()
            binding.mRefreshLayout.setEnableLoadMore(false)
            val pageIndex = it.pageIndex
            val data = it.data
            if (pageIndex == 1) {
                // A first page replaces the list, so a refresh drops stale rows; later pages are
                // appended.
                mAdapter.setList(data)
            } else {
                mAdapter.addData(data)
            }
            mPageIndex = pageIndex
            if (mAdapter.data.size == it.count) {
                binding.mRefreshLayout.setEnableLoadMore(false)
            } else {
                binding.mRefreshLayout.setEnableLoadMore(true)
            }
        }
        val onFailure: (Throwable) -> Unit = {
            toast(it.errorMsg)
        }
        val onFinish: () -> Unit = {
            hideLoadDialog()
            binding.mRefreshLayout.finishRefresh()
            binding.mRefreshLayout.finishLoadMore()
        }

        val requestBuilder = HttpClient.postJson("Home/PostHomeNavigationDetailListCollectV3")
        requestBuilder.add("pageindex", pageIndex)
        // keeps the parameter map from being empty
        if (requestBuilder.params.isEmpty()) {
            requestBuilder.params[""] = ""
        }
        showLoadDialog()

        // Each call gets its own LiveData pair. postValue moves the result from the coroutine to
        // the main thread, and the observers are tied to this fragment's lifecycle.
        val successLiveData = MutableLiveData<VipMyListData>()
        val failureLiveData = MutableLiveData<Throwable>()
        // Whichever observer fires first removes both observers. This way only one of onSuccess
        // and onFailure runs for a request, and onFinish always follows it to close the dialog and
        // stop the refresh and load-more spinners.
        successLiveData.observe(this) {
            successLiveData.removeObservers(this)
            failureLiveData.removeObservers(this)
            onSuccess(it!!)
            onFinish()
        }
        failureLiveData.observe(this) {
            successLiveData.removeObservers(this)
            failureLiveData.removeObservers(this)
            onFailure(it)
            onFinish()
        }

        lifecycleScope.launch {
            val requestParam = RxHttp.postJson(requestBuilder.url).addAll(requestBuilder.params)
            // The parser is built from the runtime type of VipMyListData; typeOf is why the method
            // needs the OptIn annotation.
            val parser: Parser<VipMyListData> =
                BaseRxHttp.wrapResponseParser(typeOf<VipMyListData>().javaType)
            // awaitResult wraps a thrown error in a Result instead of letting it escape the
            // coroutine, so failures reach failureLiveData.
            requestParam.toAwait(parser).awaitResult()
                .onSuccess { successLiveData.postValue(it) }
                .onFailure { failureLiveData.postValue(it) }
        }
    }

    override fun onResume() {
        super.onResume()
        loadData(1)

        // The event is posted only while userVisibleHint is true.
        if (userVisibleHint) {
            EventBus.getDefault().post(ChangeBgAudioStartPauseEvent(true))
        }
    }

    private fun initList() {
        binding.mRecyclerView.removeAllAnimation()
        val spaceDecoration = GridSpacingItemDecoration(11f, 25f)
        binding.mRecyclerView.addItemDecoration(spaceDecoration)
        binding.mRecyclerView.adapter = mAdapter
        // Items with a collectType open with its detail type, title and id. Other items fall back
        // to their own product type as text, their product id and their title, using the
        // three-argument call.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (mAdapter.data[position].collectType != null) {
                openCourse(
                    mAdapter.data[position].collectType!!.productDetailType,
                    mAdapter.data[position].productId,
                    mAdapter.data[position].collectType!!.title,
                    mAdapter.data[position].collectType!!.id
                )
            } else {
                openCourse(
                    mAdapter.data[position].productType.toString(),
                    mAdapter.data[position].productId,
                    mAdapter.data[position].title
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    inner class VipMyTalkAdapter :
        BaseQuickAdapter<VipMyListItem, BaseViewHolder>(R.layout.item_my_talk_inner) {

        override fun convert(holder: BaseViewHolder, item: VipMyListItem) {
            val cardView: CardHomeView = holder.getView(R.id.mCardView)
            // Items without collectType fill the card from their own fields, as the click handler
            // opens them with their own type, id and title.
            val vipData = item.collectType ?: VipMyCollectType(
                imageSrc = item.imageSrcSmall, isFree = item.isFree, title = item.title,
                productDetailType = item.productType, viewCountStr = item.viewCountStr
            )
            cardView.setTitle(vipData.title)
            // Player-type items show their collection count; all other items show their view
            // count.
            val isPlayer = CourseType.isEmtPlayer(vipData.productDetailType)
            cardView.setViewCount(
                if (isPlayer) vipData.collectionCountStr else vipData.viewCountStr,
                isPlayer
            )
            // The color always comes from the item itself, even when collectType supplies the
            // other fields.
            cardView.setImageUrl(vipData.imageSrc, item.color)
            cardView.showVip(!vipData.isFree)
            cardView.setUserCount(vipData.userCount)
        }
    }

    @Subscribe
    fun onEventMainThread(payEvent: ConfirmOrderEvent) {
        // Reloads the list from page 1 each time an order confirmation is received.
        loadData(1)
    }

}
