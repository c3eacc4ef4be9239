/*
 * Shows the running-knowledge screen. onCreate sets up the title bar, pull-to-refresh and the
 * outer list, then calls loadData. loadData posts a JSON request and hands the parsed categories
 * to InnerAdapter. Success and failure each travel through their own LiveData observed by the
 * activity, and both paths end the refresh indicator. Each category row holds a nested
 * RecyclerView whose adapter renders that row's courses: InnerAdapter1 for big cards,
 * InnerAdapter2 otherwise. Tapping a course opens its detail screen, and the all button opens the
 * category's full list.
 */
package com.tordalin.ui.run

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tordalin.R
import com.tordalin.base.BaseActivity
import com.tordalin.databinding.ActivityRunKnowledgeBinding
import com.tordalin.extensions.errorMsg
import com.tordalin.extensions.load
import com.tordalin.extensions.toast
import com.tordalin.ui.decoration.LinearSpacingItemDecoration
import kotlinx.coroutines.launch
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.awaitResult
import rxhttp.toAwait
import unnamed.HttpClient

class RunKnowledgeActivity : BaseActivity<ActivityRunKnowledgeBinding>(ActivityRunKnowledgeBinding::inflate) {

    companion object {
        /**
         * Launches the screen from any context and returns that same context, so a caller can keep
         * using it in a chain.
         */
        fun start(context: Context): Context {
            context.startActivity(Intent(context, RunKnowledgeActivity::class.java))
            return context
        }
    }

    /**
     * A single outer adapter lives as long as the activity, and each loadData result replaces its
     * whole list through setList.
     */
    private var mAdapter = InnerAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.mTitleView.setTitle(R.string.run_knowledge)
        binding.mTitleView.leftImg.setOnClickListener { finish() }

        // Pulling down reruns the same request; the indicator is closed by whichever result
        // observer fires, success or failure.
        binding.mRefreshLayout.setOnRefreshListener { loadData() }

        val spaceItemDecoration = LinearSpacingItemDecoration(38f, endSpacingDp = 100f)
        binding.mRecyclerView.addItemDecoration(spaceItemDecoration)
        binding.mRecyclerView.adapter = mAdapter

        loadData()
    }

    @OptIn(ExperimentalStdlibApi::class)
    private fun loadData() {
        val requestBuilder = HttpClient.postJson("UserExercise/PostGetUserExerciseTipsList")
        // The request always carries at least one parameter
        if (requestBuilder.params.isEmpty()) {
            requestBuilder.params[""] = ""
        }

        // postValue may be called off the main thread; observing with the activity as owner
        // delivers the value on the main thread, and only while the activity is at least started.
        val successLiveData = MutableLiveData<MutableList<RunKnowledge>>()
        successLiveData.observe(this) {
            mAdapter.setList(it)
            binding.mRefreshLayout.finishRefresh()
        }

        val failureLiveData = MutableLiveData<Throwable>()
        failureLiveData.observe(this) {
            toast(it.errorMsg)
            binding.mRefreshLayout.finishRefresh()
        }

        lifecycleScope.launch {
            // Sends the builder's url and params; typeOf keeps the generic element type, so the
            // wrapper parser can build a MutableList of RunKnowledge rather than raw maps.
            RxHttp.postJson(requestBuilder.url)
                .addAll(requestBuilder.params)
                .toAwait(BaseRxHttp.wrapResponseParser<MutableList<RunKnowledge>>(typeOf<MutableList<RunKnowledge>>().javaType))
                .awaitResult()
                .onSuccess { successLiveData.postValue(it) }
                .onFailure { failureLiveData.postValue(it) }
        }
    }


    inner class InnerAdapter : BaseQuickAdapter<RunKnowledge, BaseViewHolder>(R.layout.item_run_knowledge) {

        val spaceItemDecoration1 = LinearSpacingItemDecoration(14f, startSpacingDp = 24f, endSpacingDp = 24f)
        val spaceItemDecoration2 = LinearSpacingItemDecoration(14f, startSpacingDp = 24f, endSpacingDp = 24f)

        override fun convert(holder: BaseViewHolder, item: RunKnowledge) {
            val mRecyclerView = holder.getView<RecyclerView>(R.id.mRecyclerView)
            val mTitleTv = holder.getView<TextView>(R.id.mTitleTv)
            val mBtnAll = holder.getView<View>(R.id.mBtnAll)

            mTitleTv.text = item.Name

            // The holder may be recycled from either card style, so both decorations are removed
            // first; otherwise spacing would stack up with each rebind.
            mRecyclerView.removeItemDecoration(spaceItemDecoration1)
            mRecyclerView.removeItemDecoration(spaceItemDecoration2)

            // Big cards get InnerAdapter1 with item_run_knowledge1, and all others get
            // InnerAdapter2 with item_run_knowledge2; a new adapter is built on every bind.
            val myAdapter = if (item.isBigCard) {
                mRecyclerView.addItemDecoration(spaceItemDecoration1)
                InnerAdapter1()
            } else {
                mRecyclerView.addItemDecoration(spaceItemDecoration2)
                InnerAdapter2()
            }
            mRecyclerView.adapter = myAdapter
            myAdapter.setList(item.list)


            mBtnAll.setOnClickListener {
                RunKnowledgeListActivity.start(this@RunKnowledgeActivity, item)
            }

            // position indexes this row's own course list, the one just passed to setList.
            myAdapter.setOnItemClickListener { _,_,position ->
                RunKnowledgeDetailActivity.start(this@RunKnowledgeActivity, myAdapter.data[position])
            }
        }
    }


    /**
     * Binds a course's picture and name into the big-card layout.
     */
    inner class InnerAdapter1 : BaseQuickAdapter<RunKnowledgeCourse, BaseViewHolder>(R.layout.item_run_knowledge1) {
        override fun convert(holder: BaseViewHolder, item: RunKnowledgeCourse) {
            val mBgImg = holder.getView<ImageView>(R.id.mBgImg)
            val mTitleTv = holder.getView<TextView>(R.id.mTitleTv)

            mBgImg.load(item.PicPath)
            mTitleTv.text = item.Name
        }
    }

    /**
     * Same binding as InnerAdapter1, but into item_run_knowledge2.
     */
    inner class InnerAdapter2 : BaseQuickAdapter<RunKnowledgeCourse, BaseViewHolder>(R.layout.item_run_knowledge2) {
        override fun convert(holder: BaseViewHolder, item: RunKnowledgeCourse) {
            val mBgImg = holder.getView<ImageView>(R.id.mBgImg)
            val mTitleTv = holder.getView<TextView>(R.id.mTitleTv)

            mBgImg.load(item.PicPath)
            mTitleTv.text = item.Name
        }
    }
}
