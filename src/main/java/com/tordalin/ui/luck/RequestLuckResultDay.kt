/*
 * Sends a JSON POST built from requestBuilder's url and params, suspends until it finishes, then
 * reports the parsed LuckResultDay through LiveData instead of returning it. A completed call
 * posts to exactly one of the two LiveData, while cancellation is rethrown and posts nothing.
 */
package com.tordalin.ui.luck

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.throwCancellationCause
import rxhttp.toAwait
import unnamed.RequestBuilder
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 请求 LuckResultDay，成功结果投递到 successLiveData，异常投递到 failureLiveData
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.requestLuckResultDay(
    requestBuilder: RequestBuilder,
    successLiveData: MutableLiveData<LuckResultDay>,
    failureLiveData: MutableLiveData<Throwable>,
) {
    val await = RxHttp.postJson(requestBuilder.url)
        .addAll(requestBuilder.params)
        .toAwait(BaseRxHttp.wrapResponseParser<LuckResultDay>(typeOf<LuckResultDay>().javaType))
    // Any other error from await is wrapped, so it goes to failureLiveData instead of propagating
    // to the caller.
    val result = try {
        Result.success(await.await())
    } catch (e: Throwable) {
        // 协程被取消时直接抛出取消原因
        e.throwCancellationCause(currentCoroutineContext())
        Result.failure(e)
    }
    // postValue hands the value to the main thread later, so observers may see only the last of
    // several quick posts.
    if (result.isSuccess) {
        successLiveData.postValue(result.getOrNull())
    }
    result.exceptionOrNull()?.let {
        failureLiveData.postValue(it)
    }
}
