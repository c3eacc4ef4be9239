/*
 * Posts the builder's params as JSON to its url, parses the reply as a PerfectSuit, and hands the
 * value or error to the matching LiveData.
 */
package com.tordalin.ui.main.home

import androidx.lifecycle.MutableLiveData
import com.tordalin.entity.PerfectSuit
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.awaitResult
import rxhttp.toAwait
import unnamed.RequestBuilder

@OptIn(ExperimentalStdlibApi::class)
suspend fun loadYiShiRequest(
    requestBuilder: RequestBuilder,
    successLiveData: MutableLiveData<Any?>,
    failureLiveData: MutableLiveData<Throwable>
) {
    // Errors come back inside the Result here and are not thrown to the caller.
    val getUserCollectResult = RxHttp.postJson(requestBuilder.url)
        .addAll(requestBuilder.params)
        .toAwait(BaseRxHttp.wrapResponseParser<PerfectSuit>(typeOf<PerfectSuit>().javaType))
        .awaitResult()
    // postValue allows calling from a background coroutine.
    getUserCollectResult.onSuccess {
        successLiveData.postValue(it)
    }
    getUserCollectResult.onFailure {
        failureLiveData.postValue(it)
    }
}
