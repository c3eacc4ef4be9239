/*
 * Posts the builder's params as JSON to its url, reads the reply as a plain String, and sends it
 * or the error to the matching LiveData.
 */
package com.tordalin.ui.main.home

import androidx.lifecycle.MutableLiveData
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.awaitResult
import rxhttp.toAwait
import unnamed.RequestBuilder

@OptIn(ExperimentalStdlibApi::class)
suspend fun saveClickTimesRequest(requestBuilder: RequestBuilder,
                                  successLiveData: MutableLiveData<Any?>,
                                  failureLiveData: MutableLiveData<Throwable>){
    // Errors stay inside the Result here rather than being thrown.
    val addCollectResult = RxHttp.postJson(requestBuilder.url)
        .addAll(requestBuilder.params)
        .toAwait(BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType))
        .awaitResult()
    // postValue lets this run off the main thread.
    addCollectResult.onSuccess {
        successLiveData.postValue(it)
    }
    addCollectResult.onFailure {
        failureLiveData.postValue(it)
    }

}
