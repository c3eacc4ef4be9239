/*
 * Shows a paged list of invitation records for the category passed in the arguments, with
 * pull-to-refresh and load-more. Each request goes through InviteViewModel.loadData. Results come
 * back on dataLive into loadData, which replaces or appends rows. loadState closes the loading
 * dialog and the refresh indicators. pageIndex tracks the last page shown, so load-more asks for
 * the page after it.
 */
package com.tordalin.ui.invite

import android.view.View
import androidx.fragment.app.viewModels
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.base.LoadState
import com.tordalin.databinding.FragmentInviteHisBinding
import com.tordalin.entity.InvitationRecord
import com.tordalin.entity.InvitationRecordModel
import com.tordalin.extensions.hide
import com.tordalin.extensions.observe
import com.tordalin.extensions.show
import com.tordalin.widget.ImageEmptyView

class InviteHisFragment : BaseFragment<FragmentInviteHisBinding>(FragmentInviteHisBinding::inflate) {

    val mViewModel by viewModels<InviteViewModel>()
    private val mAdapter = InviteAdapter()
    private var pageIndex = 1

    override fun initView(view: View) {
        super.initView(view)
        // Arguments must carry "category"; category!! throws when arguments are null.
        val category = arguments?.getInt("category", 0)
        binding.refreshLayout.setOnRefreshListener {
            mViewModel.loadData(1,category!!)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            mViewModel.loadData(pageIndex + 1,category!!)
        }


        observe(this, mViewModel.dataLive, ::loadData)
        observe(this, mViewModel.loadState, ::changeLoadState)
        mViewModel.loadData(pageIndex,category!!)



        binding.mRecyclerView.adapter = mAdapter
        //初始空视图
        val emptyView = ImageEmptyView(requireContext())
        emptyView.setRemind(R.mipmap.empty_msg, R.string.empty_invite)
        mAdapter.setEmptyView(emptyView)

        mAdapter.setOnItemClickListener { _, _, _ ->
        }

        showLoadDialog()
    }

    /**
     * 加载数据列表
     */
    private fun loadData(data: InvitationRecord) {
        //移除底部当前无数据视图
        mAdapter.removeFooterView(mFooter)
        with(data) {
            // Inside with(data), unqualified names resolve to the record's members first, so
            // this.data is the record's list and count is the total used below.
            val list = this.data as MutableList<InvitationRecordModel>
            //设置下一页更新页码
            if (pageIndex == 1) {
                //初始数据
                mAdapter.setList(list)
            }
            else {
                //添加数据
                val oldSize = mAdapter.data.size
                mAdapter.addData(list)
                // The row that was last before the append had its divider hidden; redrawing it,
                // offset by the header count, shows the divider again now that rows follow it.
                // Example: with 10 old rows and no header, row 9 is redrawn.
                if (oldSize > 0) mAdapter.notifyItemChanged(oldSize - 1 + mAdapter.headerLayoutCount)
            }
            // Stores the page number so the next load-more requests the page after it.
            this@InviteHisFragment.pageIndex = pageIndex

            //没有更多数据时禁用滚动加载更多数据
            if (mAdapter.data.size == count) {
                binding.refreshLayout.setEnableLoadMore(false)
            }else {
                binding.refreshLayout.setEnableLoadMore(true)
            }

            //总人数
            binding.countNum.text = String.format(getString(R.string.invite_his_count_format),count.toString())
            if (mAdapter.data.size == 0){
                binding.numLin.hide()
            }else{
                binding.numLin.show()
            }
        }

        //显示底部当前无数据视图
        mAdapter.addFooterView(mFooter)
        binding.refreshLayout.finishLoadMore()
        binding.refreshLayout.finishRefresh()
    }

    private fun changeLoadState(loadState: LoadState) {
        when(loadState) {
            is LoadState.Loading -> {

            }
            else -> {
                // Any state other than Loading closes the dialog opened in initView and stops both
                // indicators, so a failed load does not leave them spinning.
                hideLoadDialog()
                binding.refreshLayout.finishLoadMore()
                binding.refreshLayout.finishRefresh()
            }
        }
    }

}
