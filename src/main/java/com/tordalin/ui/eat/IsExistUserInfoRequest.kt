/*
 * Sends a JSON POST built from the builder's url and params, parses the reply as EatInfoData and
 * reports the result through two LiveData holders rather than by return or throw. Only coroutine
 * cancellation propagates out of this function.
 */
package com.tordalin.ui.eat

import androidx.lifecycle.MutableLiveData
import kotlin.coroutines.coroutineContext
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.throwCancellationCause
import rxhttp.toAwait
import unnamed.RequestBuilder

@OptIn(ExperimentalStdlibApi::class)
suspend fun isExistUserInfoRequest(
    requestBuilder: RequestBuilder,
    successLiveData: MutableLiveData<in EatInfoData>,
    failureLiveData: MutableLiveData<Throwable?>
) {

    runCatching {

        RxHttp
            .postJson(requestBuilder.url)
            .addAll(requestBuilder.params)
            .toAwait(BaseRxHttp.wrapResponseParser<EatInfoData>(typeOf<EatInfoData>().javaType))
            .await()

    }.onFailure {
        // Rethrows if the coroutine itself was cancelled
        it.throwCancellationCause(coroutineContext)
    }.onSuccess {
        successLiveData.postValue(it)
    }.onFailure {
        // Runs only for failures that are not cancellation of this coroutine, because the earlier
        // handler throws first in that case.
        failureLiveData.postValue(it)
    }


}
