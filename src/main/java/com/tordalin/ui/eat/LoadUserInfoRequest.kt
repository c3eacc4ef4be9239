/*
 * Loads EatInfoSaveData with a JSON POST from the builder's url and params and routes the outcome
 * to successLiveData or failureLiveData. The function returns normally either way unless the
 * coroutine was cancelled.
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
suspend fun loadUserInfoRequest(
    requestBuilder: RequestBuilder,
    successLiveData: MutableLiveData<in EatInfoSaveData>,
    failureLiveData: MutableLiveData<Throwable?>
) {

    // runCatching also traps CancellationException, which is why the first onFailure must check
    // for cancellation before any failure is posted.
    runCatching {
        
        RxHttp
                .postJson(requestBuilder.url)
                .addAll(requestBuilder.params)
                .toAwait(BaseRxHttp.wrapResponseParser<EatInfoSaveData>(typeOf<EatInfoSaveData>().javaType))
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
