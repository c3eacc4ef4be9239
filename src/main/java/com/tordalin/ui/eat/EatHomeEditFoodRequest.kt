/*
 * Sends a JSON POST built from the builder's url and params, awaits a String reply, and posts the
 * outcome to exactly one of the two LiveData objects.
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
suspend fun eatHomeEditFoodRequest(
    builder: RequestBuilder,
    successLiveData: MutableLiveData<String>,
    failureLiveData: MutableLiveData<Throwable>,
) {
    // The response is parsed for type String, so await returns a String.
    val call = RxHttp.postJson(builder.url).addAll(builder.params)
        .toAwait(BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType))
    // Cancellation is rethrown; any other failure is delivered to failureLiveData
    val result = try {
        Result.success(call.await())
    } catch (e: Throwable) {
        e.throwCancellationCause(coroutineContext)
        Result.failure<String>(e)
    }
    // postValue allows this to run off the main thread.
    result.onSuccess { successLiveData.postValue(it) }
    result.exceptionOrNull()?.let { failureLiveData.postValue(it) }
}
