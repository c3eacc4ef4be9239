/*
 * Shows the server's saved records filtered by the name typed in the search box, and lets each row
 * open details, go to the edit screen or be deleted. The three network methods share one pattern:
 * they build the parameters through HttpClient and launch an RxHttp call in lifecycleScope. Each
 * wraps the outcome in a Result and posts it to LiveData objects created for that call alone. The
 * activity observes those objects, runs the success or failure handler, and then hides the loading
 * popup. The only shared request state is hisJob, which lets a newer search cancel the previous
 * one.
 */
package com.tordalin.ui.luck

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.tordalin.R
import com.tordalin.base.BaseActivity
import com.tordalin.databinding.ActivityLuckSearchBinding
import com.tordalin.extensions.errorMsg
import com.hjq.toast.Toaster
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.throwCancellationCause
import rxhttp.toAwait
import unnamed.HttpClient
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class LuckSearchActivity :
    BaseActivity<ActivityLuckSearchBinding>(ActivityLuckSearchBinding::inflate) {
    private val mAdapter = LuckInnerAdapter()
    /**
     * Holds the most recent list request so a new search can cancel it before starting.
     */
    private var hisJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.mTitleViewBackImg.setOnClickListener { finish() }
        binding.mEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            // Every edit reloads the list with the trimmed text as the name filter, so typing
            // starts one request per keystroke.
            override fun afterTextChanged(s: Editable) {
                loadHisData()
            }
        })
        binding.mRecyclerView.adapter = mAdapter
        mAdapter.setEmptyView(R.layout.luck_empty)
        // The adapter reports row actions through these callbacks, and each is wired to one
        // request method below.
        mAdapter.detailCallBack = {
            loadOneData(it.mytalenId)
        }
        mAdapter.editCallBack = {
            LuckEditActivity.start(
                this,
                LuckUserInfo(it.sex, it.timeHourSort, it.name, it.birthday, it.isLunar, it.mytalenId)
            )
        }
        mAdapter.deleteCallBack = {
            deleteLuckHis(it)
        }
        // The popup shown here is hidden by the first list load, which onResume starts, because
        // that load hides the popup when it finishes but never shows it.
        showLoadPop()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every return to the screen, so changes made in the edit or result screens
        // appear in the list.
        loadHisData()
    }

    @OptIn(ExperimentalStdlibApi::class)
    fun deleteLuckHis(item: LuckHisItem) {
        val onSuccess: (String) -> Unit = {
            mAdapter.remove(item)
            loadHisData()
        }
        val onFailure: (Throwable) -> Unit = {
            it.errorMsg?.let { msg ->
                Toaster.setGravity(Gravity.CENTER, 0, 0)
                Toaster.show(msg)
            }
        }
        val onFinish = {
            hideLoadPop()
        }
        val onStart = {
            showLoadPop()
        }
        val requestBuilder = HttpClient.postJson("EightCharacters/PostDelMyUserInfo")
        requestBuilder.add("mytalenId", item.mytalenId)
        // the request body is never sent empty
        if (requestBuilder.params.isEmpty()) {
            requestBuilder.params[""] = ""
        }
        // The popup goes up before the request starts and comes down in both observers, so it is
        // hidden whether the call succeeds or fails.
        onStart()
        val successLiveData = MutableLiveData<String>()
        // The LiveData is observed with this activity as lifecycle owner, so a result posted while
        // the screen is stopped is held until it is started again.
        successLiveData.observe(this) {
            onSuccess(it!!)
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
                .toAwait(BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType))
            val result = try {
                Result.success(await.await())
            } catch (e: Throwable) {
                // The caught throwable is checked against this coroutine's context before it
                // becomes a failure result.
                e.throwCancellationCause(coroutineContext)
                Result.failure(e)
            }
            // postValue is safe to call from the coroutine's thread and delivers the value on the
            // main thread.
            result.onSuccess { successLiveData.postValue(it) }
            result.onFailure { failureLiveData.postValue(it) }
        }
    }

    @OptIn(ExperimentalStdlibApi::class)
    fun loadHisData() {
        val name = binding.mEditText.text.trim().toString()
        val onSuccess: (LuckHis) -> Unit = {
            mAdapter.setList(it.data)
        }
        val onFailure: (Throwable) -> Unit = {
            it.errorMsg?.let { msg ->
                Toaster.setGravity(Gravity.CENTER, 0, 0)
                Toaster.show(msg)
            }
        }
        val onFinish = {
            hideLoadPop()
        }
        // The list load shows no popup of its own, because it runs on each keystroke, but it still
        // hides the popup in onFinish.
        val onStart = {
        }
        val requestBuilder = HttpClient.postJson("EightCharacters/PostMyUserInfoListV2")
        requestBuilder.add("pageIndex", 1)
        // Page 1 with a page size of 100000 asks for every matching record in one response.
        requestBuilder.add("pageSize", 100000)
        requestBuilder.add("name", name)
        // the request body is never sent empty
        if (requestBuilder.params.isEmpty()) {
            requestBuilder.params[""] = ""
        }
        onStart()
        val successLiveData = MutableLiveData<LuckHis>()
        successLiveData.observe(this) {
            onSuccess(it!!)
            onFinish()
        }
        val failureLiveData = MutableLiveData<Throwable>()
        failureLiveData.observe(this) {
            onFailure(it)
            onFinish()
        }
        // Cancelling the previous job means a slower, older search cannot overwrite the newer
        // result. Its observers stay registered but never receive a value.
        hisJob?.cancel()
        hisJob = lifecycleScope.launch {
            val await = RxHttp.postJson(requestBuilder.url)
                .addAll(requestBuilder.params)
                .toAwait(BaseRxHttp.wrapResponseParser<LuckHis>(typeOf<LuckHis>().javaType))
            val result = try {
                Result.success(await.await())
            } catch (e: Throwable) {
                e.throwCancellationCause(coroutineContext)
                Result.failure(e)
            }
            result.onSuccess { successLiveData.postValue(it) }
            result.onFailure { failureLiveData.postValue(it) }
        }
    }

    @OptIn(ExperimentalStdlibApi::class)
    private fun loadOneData(mytalenId: String) {
        // A successful detail load opens the result screen with the parsed LuckResult.
        val onSuccess: (LuckResult) -> Unit = {
            LuckResultActivity.start(this@LuckSearchActivity, it)
        }
        val onFailure: (Throwable) -> Unit = {
            it.errorMsg?.let { msg ->
                Toaster.setGravity(Gravity.CENTER, 0, 0)
                Toaster.show(msg)
            }
        }
        val onFinish = {
            hideLoadPop()
        }
        val onStart = {
            showLoadPop()
        }
        val requestBuilder = HttpClient.postJson("EightCharacters/PostgetMytalentV2")
        requestBuilder.add("mytalenId", mytalenId)
        // the request body is never sent empty
        if (requestBuilder.params.isEmpty()) {
            requestBuilder.params[""] = ""
        }
        onStart()
        val successLiveData = MutableLiveData<LuckResult>()
        successLiveData.observe(this) {
            onSuccess(it!!)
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
                .toAwait(BaseRxHttp.wrapResponseParser<LuckResult>(typeOf<LuckResult>().javaType))
            val result = try {
                Result.success(await.await())
            } catch (e: Throwable) {
                e.throwCancellationCause(coroutineContext)
                Result.failure(e)
            }
            result.onSuccess { successLiveData.postValue(it) }
            result.onFailure { failureLiveData.postValue(it) }
        }
    }

    companion object {

        /**
         * Returns the same context it was given, so a caller can chain further calls on it.
         */
        fun start(context: Context): Context {
            context.startActivity(Intent(context, LuckSearchActivity::class.java))
            return context
        }

    }

}
