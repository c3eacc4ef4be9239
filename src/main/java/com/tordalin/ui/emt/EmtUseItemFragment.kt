/*
 * Shows one paged list of items from the "SilkBagMaster/PostSilkBagList" endpoint, filtered by the
 * isused argument, with pull-to-refresh and load-more. initView reads the argument, attaches the
 * adapter and loads the first page. Refresh is wired to page 1 and load-more to the next page.
 * loadDate runs each request in lifecycleScope, then replaces or appends rows according to the
 * page index the server returns. The adapter reads the same isused field to choose the date column
 * and a +1 or -1 label.
 */
package com.tordalin.ui.emt

import android.view.Gravity
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.databinding.FragmentEmtUseItemBinding
import com.tordalin.entity.EmtUseData
import com.tordalin.entity.EmtUseItemData
import com.tordalin.event.EmtUseCountEvent
import com.tordalin.extensions.errorMsg
import com.hjq.toast.Toaster
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.awaitResult
import rxhttp.toAwait
import kotlin.reflect.typeOf
import kotlin.reflect.jvm.javaType

class EmtUseItemFragment :
    BaseFragment<FragmentEmtUseItemBinding>(FragmentEmtUseItemBinding::inflate) {

    private var isused:Int = 0
    private var mPageIndex = 1
    private val mAdapter = EmtUseItemAdapter()

    override fun initView(view: View) {
        super.initView(view)

        // Throws if the fragment was created without an arguments bundle; a bundle lacking the key
        // yields 0.
        isused = arguments?.getInt("isused")!!
        binding.mRecyclerView.adapter = mAdapter
        binding.refreshLayout.setOnRefreshListener { loadDate(1) }
        // mPageIndex changes only after a successful response, so load-more always requests the
        // page after the last one received.
        binding.refreshLayout.setOnLoadMoreListener { loadDate(mPageIndex + 1) }
        loadDate(mPageIndex)
    }

    private fun loadDate(index: Int) {

        lifecycleScope.launch {
            RxHttp.postJson("SilkBagMaster/PostSilkBagList")
                .add("isused", isused)
                .add("pageindex", index)
                .add("pagesize", 20)
                .toAwait(BaseRxHttp.wrapResponseParser<EmtUseData>(typeOf<EmtUseData>().javaType))
                .awaitResult()
                .onSuccess { response ->
                    val pageIndex = response.pageIndex
                    val count = response.count
                    val data = response.data
                    // Page 1 replaces the rows, so a refresh drops what was shown before; later
                    // pages append.
                    if (pageIndex == 1) {
                        mAdapter.setList(data)
                    } else {
                        mAdapter.addData(data)
                    }
                    mPageIndex = pageIndex
                    // With count 45 and 20 per page, 20 and 40 rows keep load-more on, and 45
                    // turns it off.
                    binding.refreshLayout.setEnableLoadMore(mAdapter.data.size != count)

                    // Only the isused 0 list broadcasts its total through EventBus.
                    if (isused == 0){
                        EventBus.getDefault().post(EmtUseCountEvent(count))
                    }
                    // Both indicators are stopped, because the same path serves refresh and
                    // load-more.
                    binding.refreshLayout.finishLoadMore()
                    binding.refreshLayout.finishRefresh()
                }.onFailure {
                    val errorMsg = it.errorMsg
                    // Failures that yield no message are not shown to the user.
                    if (errorMsg != null) {
                        Toaster.setGravity(Gravity.CENTER, 0, 0)
                        Toaster.show(errorMsg)
                    }
                    binding.refreshLayout.finishLoadMore()
                    binding.refreshLayout.finishRefresh()
                }
        }
    }

    inner class EmtUseItemAdapter :
        BaseQuickAdapter<EmtUseItemData, BaseViewHolder>(R.layout.item_emt_use) {

        override fun convert(holder: BaseViewHolder, item: EmtUseItemData) {
            holder.setText(R.id.mTimeTv, item.source)
            if (isused == 0){
                holder.setText(R.id.mContentTv,item.createdDate)
                holder.setText(R.id.mTypeTv,"+1")
            }else{
                holder.setText(R.id.mContentTv,item.useTime)
                holder.setText(R.id.mTypeTv,"-1")
            }
        }
    }
}
