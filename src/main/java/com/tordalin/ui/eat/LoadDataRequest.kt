/*
 * Follows the same request flow as the other loaders, typed for EatHomeData: a JSON POST from the
 * builder, parsed with a wrapped response parser, with the result posted to the success or failure
 * LiveData.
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

/**
 * The opt-in is needed for typeOf(...).javaType, which turns the reified type into the Java Type
 * the parser expects.
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun loadDataRequest(
    requestBuilder: RequestBuilder,
    successLiveData: MutableLiveData<in EatHomeData>,
    failureLiveData: MutableLiveData<Throwable?>
) {

    runCatching {

        RxHttp
            .postJson(requestBuilder.url)
            .addAll(requestBuilder.params)
            .toAwait(BaseRxHttp.wrapResponseParser<EatHomeData>(typeOf<EatHomeData>().javaType))
            .await()

    }.onFailure {
        // Rethrows if the coroutine itself was cancelled
        it.throwCancellationCause(coroutineContext)
    }.onSuccess {
        successLiveData.postValue(it)
    }.onFailure {
        failureLiveData.postValue(it)
    }


}
