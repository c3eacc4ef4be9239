/*
 * Shows the sugar screen, where the back, name-search and picture-search controls close it or open
 * other screens, and refreshes its unlock state each time it comes to the foreground. loadLock
 * builds a JSON POST with type 3 through HttpClient. It then sends that URL and those params again
 * through RxHttp inside lifecycleScope. The parsed CommonLock goes to both free-use views through
 * a LiveData that this activity observes, and failures go to a second LiveData instead of being
 * thrown.
 */
package com.tordalin.ui.sugar

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.tordalin.base.BaseActivity
import com.tordalin.databinding.ActivitySugarBinding
import com.tordalin.entity.CommonLock
import kotlinx.coroutines.launch
import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.throwCancellationCause
import rxhttp.toAwait
import rxhttp.wrapper.parse.Parser
import unnamed.HttpClient
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class SugarActivity : BaseActivity<ActivitySugarBinding>(ActivitySugarBinding::inflate) {
    companion object {
        /**
         * Because of apply, start returns the given context rather than Unit, so callers can chain
         * on it.
         */
        fun start(context: Context, isEdit: Boolean = false) = context.apply {
            val intent = Intent(context, SugarActivity::class.java)
            intent.putExtra("isEdit", isEdit)
            startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.mTitleBackImg.setOnClickListener { finish() }
        binding.mNameSearchImg.setOnClickListener { SugarSearchActivity.start(this) }
        binding.mPicSearchImg.setOnClickListener { SugarCameraActivity.start(this) }
    }

    override fun onResume() {
        super.onResume()
        // Loading here rather than in onCreate fetches the lock state again whenever the user
        // returns, for example from the search or camera screens.
        loadLock()
    }

    @OptIn(ExperimentalStdlibApi::class)
    fun loadLock() {
        val requestBuilder = HttpClient.postJson("UserFood/PostUnlockUserFood")
        requestBuilder.add("type", 3)
        // an empty parameter map still gets one placeholder entry
        if (requestBuilder.params.isEmpty()) {
            requestBuilder.params[""] = ""
        }

        val successLiveData = MutableLiveData<CommonLock>()
        // Observers bound to this activity only deliver while it is started, and postValue from
        // the coroutine hands the value to the main thread.
        successLiveData.observe(this) {
            binding.mFreeUseTopView.setData(it)
            binding.mFreeUseBottomView.setData(it)
        }
        // request errors are not shown here
        val failureLiveData = MutableLiveData<Throwable>()
        failureLiveData.observe(this) { }

        lifecycleScope.launch {
            // typeOf(...).javaType keeps the full Java type, so the wrapped response parser can
            // produce a CommonLock.
            val parser: Parser<CommonLock> = BaseRxHttp.wrapResponseParser(typeOf<CommonLock>().javaType)
            val await = RxHttp.postJson(requestBuilder.url)
                .addAll(requestBuilder.params)
                .toAwait(parser)
            // Any failure becomes Result.failure, but throwCancellationCause rethrows first when
            // the coroutine itself was cancelled, for example when the scope ends on destroy, so
            // cancellation is not posted as an error.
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
}
