/*
 * Posts the request builder's url and params as JSON, awaits a LuckResultHour, and hands the
 * outcome to one of two LiveData: the decoded value on success, the error on failure.
 */
package com.tordalin.ui.luck

import androidx.lifecycle.MutableLiveData
import kotlin.coroutines.coroutineContext
import rxhttp.RxHttp
import rxhttp.throwCancellationCause
import rxhttp.toAwait
import unnamed.RequestBuilder

suspend fun fetchLuckHour(
    requestBuilder: RequestBuilder,
    successLiveData: MutableLiveData<Any?>,
    failureLiveData: MutableLiveData<Throwable>
) {
    val result = try {
        //网络请求
        Result.success(
            RxHttp.postJson(requestBuilder.url).addAll(requestBuilder.params)
                .toAwait<LuckResultHour>()
                .await()
        )
    } catch (e: Throwable) {
        // 协程已取消时重新抛出，不作为请求失败处理
        e.throwCancellationCause(coroutineContext)
        Result.failure(e)
    }
    // postValue allows this to run off the main thread, and each completed call sets only one of
    // the two LiveData.
    result.onSuccess {
        successLiveData.postValue(it)
    }.onFailure {
        failureLiveData.postValue(it)
    }
}
