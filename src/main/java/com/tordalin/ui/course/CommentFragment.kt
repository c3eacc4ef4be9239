/*
 * Shows a product's comments in a paged, pull-to-refresh list under a header card, and lets the
 * user post a comment, reply to one, or toggle a spot on one. onViewCreated wires the list,
 * refresh, load-more and observers, then calls onRefresh for page 1. Every fetch goes through
 * request, which reads page_index; loadData is the only place that advances it, and onRefresh is
 * the only place that resets it. Each result from successLivedata triggers onRefresh, so the list
 * is reloaded from page 1 rather than patched locally.
 */
package com.tordalin.ui.course

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.tordalin.base.LoadState
import com.tordalin.extensions.observe
import com.tordalin.glide.GlideApp
import com.bumptech.glide.request.RequestOptions
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.base.layoutBinding
import androidx.viewbinding.ViewBinding
import com.tordalin.entity.CommentData
import com.tordalin.entity.CommentInfo
import com.tordalin.entity.ProductInfo
import com.tordalin.http.bean.CommentModel
import com.tordalin.http.bean.CommentSpotModel
import com.tordalin.http.bean.SubCommentModel
import com.tordalin.widget.InputTextMsgDialog

class CommentFragment : BaseFragment<ViewBinding>(layoutBinding(R.layout.fragment_comment)), SwipeRefreshLayout.OnRefreshListener {

    val mViewModel by viewModels<AudioCourseViewModel>()
    private var inputTextMsgDialog: InputTextMsgDialog? = null
    var mAdapter = CommentAdapter()
    private var offsetY = 0

    private var page_index = 1
    private val pageSize = 10
    private var headView: View? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The commented product comes in the "product" argument; BaseFragment holds it.
        product = requireArguments().getParcelable("product")!!
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.toolbarTitle).text = ""
        requireView().findViewById<RelativeLayout>(R.id.toolbarBack).setOnClickListener {
            findNavController().navigateUp()
        }

        product?:return

        // Position -1 marks a top-level comment: addComment only sends a sub-comment for a
        // position of 0 or more.
        requireView().findViewById<TextView>(R.id.tvComment).setOnClickListener { initInputTextMsgDialog(null,false,"",-1) }

        initAdapter()
        initRefreshLayout()
        initLoadMore()
        initObserve()
        onRefresh()
    }


    private fun initAdapter() {
        requireView().findViewById<RecyclerView>(R.id.mRecyclerView).adapter = mAdapter
        addHead()
        // tvCommentCount opens the reply dialog for the tapped row. tvCollectionCount adds a spot
        // when isSpot is 0 and cancels it for any other value; the list then reloads through
        // successLivedata.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when(view.id){
                R.id.tvCommentCount->{
                    initInputTextMsgDialog(null,false,"",position)
                }
                R.id.tvCollectionCount->{
                    val item: CommentInfo = mAdapter.data[position]
                    if(item.isSpot==0){
                        mViewModel.postSaveSpot(CommentSpotModel(item.id))
                    }else{
                        mViewModel.postCancelSpot(CommentSpotModel(item.id))
                    }
                }
            }
        }
    }

    private fun initRefreshLayout() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener(this)
    }

    private fun initLoadMore() {
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            request()
        }
        mAdapter.loadMoreModule.isAutoLoadMore = true
        //当自动加载开启，同时数据不满一屏时，是否继续执行自动加载更多
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
    }

    private fun initObserve() {
        // Any reported success reloads the whole list from page 1, which also shows the new spot
        // state or comment.
        mViewModel.successLivedata.observe(viewLifecycleOwner, Observer {
            onRefresh()
        })

        observe(viewLifecycleOwner, mViewModel.commentLivedata, ::loadData)

        observe(viewLifecycleOwner, mViewModel.loadState, ::changeLoadState)
    }

    private fun addHead() {
        // headView and mAdapter are both fragment fields, so this guard adds the header to the
        // adapter at most once per fragment instance.
        if (headView == null) {
            headView = View.inflate(activity, R.layout.comment_head_view_layout, null)
            mAdapter.addHeaderView(headView!!)

            headView!!.findViewById<TextView>(R.id.title).text = product!!.name
            headView!!.findViewById<TextView>(R.id.subTitle).text = product!!.teacherName

            GlideApp.with(requireActivity()).load(product?.imageSrc).placeholder(R.drawable.bg_normal_img_card)
                .apply(RequestOptions().centerCrop()).into(headView!!.findViewById<ImageView>(R.id.imageView))
        }
    }

    /**
     * Page 1 replaces the list and later pages append to it. A page shorter than pageSize ends
     * paging: 7 items on page 2 are appended, loadMoreEnd is called, and page_index becomes 3.
     */
    private fun loadData(it: CommentData) {
        val tempData = it.data
        // Turns load-more back on after onRefresh switched it off for the page-1 request.
        mAdapter.loadMoreModule.isEnableLoadMore = true

        if (page_index == 1) {
            mAdapter.setList(tempData)
        } else {
            mAdapter.addData(tempData)
        }

        if (tempData.size < pageSize) {
            mAdapter.loadMoreModule.loadMoreEnd(false)
        } else {
            mAdapter.loadMoreModule.loadMoreComplete()
        }
        page_index++
    }


    private fun initInputTextMsgDialog(
            view: View?,
            isReply: Boolean,
            headImg: String,
            position: Int
    ) {
        // Drops any earlier dialog first, so only the newest one holds a send listener.
        dismissInputDialog()
        // When a view is given, its top is saved in offsetY so that dismiss can scroll back by the
        // same amount.
        if (view != null) {
            offsetY = view.top
            scrollLocation(offsetY)
        }

        inputTextMsgDialog = InputTextMsgDialog(requireActivity(), R.style.dialog_center)

        inputTextMsgDialog!!.setmOnTextSendListener(object : InputTextMsgDialog.OnTextSendListener {
            override fun onTextSend(msg: String?) {
                // A null message is ignored and nothing is posted.
                if (msg != null) {
                    addComment(isReply,headImg,position,msg)
                }
            }

            override fun dismiss() {
                scrollLocation(-offsetY)
            }
        })
        showInputTextMsgDialog()

    }

    private fun addComment(
            isReply: Boolean,
            headImg: String,
            position: Int,
            msg: String
    ) {
        // A position of 0 or more is an index into mAdapter.data, and the reply goes to that
        // comment's id.
        if (position >= 0) {
            mViewModel.saveSubComment(SubCommentModel(mAdapter.data[position].id, msg))
            return
        }
        mViewModel.saveComment(CommentModel(0, product!!.id, comment_content = msg))

    }

    private fun dismissInputDialog() {
        // An open dialog is dismissed before cancel; a dialog that is no longer showing is only
        // cancelled.
        if (inputTextMsgDialog != null) {
            if (inputTextMsgDialog!!.isShowing()) {
                inputTextMsgDialog!!.dismiss()
            }
            inputTextMsgDialog!!.cancel()
        }
    }

    fun scrollLocation(dy: Int) {

    }

    private fun showInputTextMsgDialog() {
        if (inputTextMsgDialog != null) {
            inputTextMsgDialog!!.show()
        }
    }

    private fun changeLoadState(it: LoadState) {
        // Only Loading shows the load dialog; every other state hides it.
        if (it is LoadState.Loading)
            showLoadDialog()
        else
            hideLoadDialog()
    }

    override fun onRefresh() {
        // Stops the swipe spinner at once. While the request runs, progress is shown by the load
        // dialog driven by loadState.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setRefreshing(false)
        // Load-more stays off until loadData handles page 1, so it cannot fire while the refresh
        // is in flight.
        mAdapter.loadMoreModule.isEnableLoadMore = false
        page_index = 1
        request()
    }

    /**
     * Sends the current page_index. Because only loadData increments it, a request that returns no
     * data leaves the page number unchanged, and the next call asks for the same page again.
     */
    private fun request() {
        mViewModel.getComment(CommentModel(page_index, product!!.id))
    }

}
