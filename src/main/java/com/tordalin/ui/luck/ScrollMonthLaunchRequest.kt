/*
 * Posts the builder's url and params as a JSON request and parses the reply as LuckResultMonth.
 * The outcome goes to successLiveData, or the throwable goes to failureLiveData.
 */
package com.tordalin.ui.luck

import androidx.lifecycle.MutableLiveData
import kotlin.coroutines.coroutineContext
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.throwCancellationCause
import rxhttp.toAwait
import unnamed.RequestBuilder

/**
 * 用 RequestBuilder 的地址和参数发起 postJson 请求，成功结果投递到 successLiveData，异常投递到 failureLiveData
 * @param requestBuilder RequestBuilder
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun scrollMonthLaunchRequest(
    requestBuilder: RequestBuilder,
    successLiveData: MutableLiveData<Any?>,
    failureLiveData: MutableLiveData<Any?>,
) {
    // runCatching turns a network or parse exception into a failed Result, so it does not escape
    // the suspend call.
    val result = runCatching {
        RxHttp.postJson(requestBuilder.url)
            .addAll(requestBuilder.params)
            .toAwait(BaseRxHttp.wrapResponseParser<LuckResultMonth>(typeOf<LuckResultMonth>().javaType))
            .await()
    }.onFailure {
        // 协程被取消时重新抛出取消原因
        it.throwCancellationCause(coroutineContext)
    }
    if (result.isSuccess) {
        successLiveData.postValue(result.getOrNull())
    }
    // Success and failure exclude each other, so exactly one LiveData gets a value unless
    // cancellation was rethrown.
    result.exceptionOrNull()?.let {
        failureLiveData.postValue(it)
    }
}
