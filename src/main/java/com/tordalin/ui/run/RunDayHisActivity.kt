/*
 * Shows the user's exercise history as a paged list with pull-to-refresh and load-more. loadData
 * posts the page index and a page size of 20, then hands the parsed result or error to a LiveData
 * observer, so list and spinner updates run on the main thread while the activity is active. A
 * response for page 1 replaces the list, and any later page is appended. mPageIndex records the
 * page last returned by the server, and load-more asks for the page after it.
 */
package com.tordalin.ui.run

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tordalin.R
import com.tordalin.base.BaseActivity
import com.tordalin.databinding.ActivityRunDayHisBinding
import com.tordalin.extensions.errorMsg
import com.tordalin.extensions.load
import com.tordalin.extensions.showOrHide
import com.tordalin.ui.decoration.LinearSpacingItemDecoration
import com.tordalin.widget.FooterEmptyView
import com.hjq.toast.Toaster
import kotlinx.coroutines.launch
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.throwCancellationCause
import rxhttp.toAwait
import unnamed.HttpClient

class RunDayHisActivity : BaseActivity<ActivityRunDayHisBinding>(ActivityRunDayHisBinding::inflate) {
    companion object {
        /**
         * Uses apply, so the caller gets back the same context rather than Unit.
         */
        fun start(context: Context) = context.apply {
            startActivity(Intent(context, RunDayHisActivity::class.java))
        }
    }

    /**
     * Holds the page number from the last successful response, starting at 1 before any reply.
     */
    private var mPageIndex = 1
    private val mAdapter = InnerAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.mTitleBackImg.setOnClickListener { finish() }


        binding.mRefreshLayout.run {
            setOnRefreshListener {
                loadData(1)
            }
            setOnLoadMoreListener {
                // Asks for the page after the last one confirmed, so a failed load-more retries
                // that same page.
                loadData(mPageIndex + 1)
            }
        }

        binding.mRecyclerView.run {
            addItemDecoration(LinearSpacingItemDecoration(12F))
            adapter = mAdapter
        }.also {
            // The footer is added after the adapter is attached to the RecyclerView.
            mAdapter.addFooterView(FooterEmptyView(this))
        }

        loadData(mPageIndex)
    }

    @OptIn(ExperimentalStdlibApi::class)
    fun loadData(pageIndex: Int) {
        // The server's own page number decides whether to replace or append. Load-more stays
        // enabled while the loaded row count differs from the server's total. For example, with a
        // count of 45, two pages give 40 rows and keep it enabled, and the third page brings 45
        // and turns it off.
        val onSuccess: (RunDayHis) -> Unit = {
            if (it.pageIndex == 1) {
                mAdapter.setList(it.data)
            } else {
                mAdapter.addData(it.data)
            }
            mPageIndex = it.pageIndex

            binding.mRefreshLayout.setEnableLoadMore(mAdapter.data.size != it.count)
        }
        // Shows a centered toast only when the error yields a message. The current list and page
        // index are left unchanged.
        val onFailure: (Throwable) -> Unit = {
            it.errorMsg?.apply {
                Toaster.setGravity(Gravity.CENTER, 0, 0)
                Toaster.show(this)
            }
        }
        // Stops both the refresh and load-more indicators, whichever one started the request.
        val onFinish: () -> Unit = {
            hideLoadPop()
            binding.mRefreshLayout.run {
                finishRefresh()
                finishLoadMore()
            }
        }

        val requestBuilder = HttpClient.postJson("UserExercise/PostgetAllMyUserExerciseList")
        requestBuilder.add("pageIndex", pageIndex)
        requestBuilder.add("pageSize", 20)
        // The request always carries at least one parameter
        if (requestBuilder.params.isEmpty()) {
            requestBuilder.params[""] = ""
        }
        showLoadPop()

        // A fresh LiveData pair is made on each call and observed with this activity as owner. A
        // result posted while the activity is stopped is delivered once it becomes active again.
        val successLiveData = MutableLiveData<RunDayHis>()
        successLiveData.observe(this) {
            onSuccess(it)
            onFinish()
        }
        val failureLiveData = MutableLiveData<Throwable>()
        failureLiveData.observe(this) {
            onFailure(it)
            onFinish()
        }

        lifecycleScope.launch {
            val await = RxHttp.postJson(requestBuilder.url)
                .addAll(requestBuilder.params)
                .toAwait(BaseRxHttp.wrapResponseParser<RunDayHis>(typeOf<RunDayHis>().javaType))
            val result = try {
                Result.success(await.await())
            } catch (e: Throwable) {
                // Lets a cancellation of this coroutine propagate instead of being reported as a
                // failure.
                e.throwCancellationCause(coroutineContext)
                Result.failure(e)
            }
            // Exactly one of the two LiveData values is posted per request.
            result.onSuccess { successLiveData.postValue(it) }
            result.exceptionOrNull()?.let { failureLiveData.postValue(it) }
        }
    }

    inner class InnerAdapter : BaseQuickAdapter<RunDayHisItem, BaseViewHolder>(R.layout.item_run_day_his) {
        override fun convert(holder: BaseViewHolder, item: RunDayHisItem) {
            holder.let {
                val mImageView = it.getView<ImageView>(R.id.mImageView)
                val mTitleTv = it.getView<TextView>(R.id.mTitleTv)
                val mMinuteTv = it.getView<TextView>(R.id.mMinuteTv)
                val mTimeTv = it.getView<TextView>(R.id.mTimeTv)

                val mStepTv = it.getView<TextView>(R.id.mStepTv)
                val mDistanceTv = it.getView<TextView>(R.id.mDistanceTv)
                val mHeatTv = it.getView<TextView>(R.id.mHeatTv)

                val mMonthLin = it.getView<View>(R.id.mMonthLin)
                val mMonthTv = it.getView<TextView>(R.id.mMonthTv)

                mImageView.load(item.iconPath)
                mTitleTv.text = item.type
                // minute is an Int, so it is turned into text here.
                mMinuteTv.text = "${item.minute}"
                mTimeTv.text = item.createdDate
                mStepTv.text = item.stepNumber
                mDistanceTv.text = item.distance
                mHeatTv.text = item.heat
                mMonthTv.text = item.Month
                // The month header row is shown only for items flagged IsDisplay.
                mMonthLin.showOrHide(item.IsDisplay)
            }

        }
    }

}
