/*
 * Posts the builder's params as JSON to its url, awaits a String response, and posts either the
 * body or the error to the matching LiveData.
 */
package com.tordalin.ui.eat

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import rxhttp.RxHttp
import rxhttp.awaitResult
import rxhttp.toAwait
import unnamed.RequestBuilder

internal class EatHomeActivitySubmitGuideRequest(
    private val requestBuilder: RequestBuilder,
    private val successLiveData: MutableLiveData<Any?>,
    private val failureLiveData: MutableLiveData<Throwable>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        requestBuilder.run {
            RxHttp.postJson(url)
                .addAll(params)
        }.toAwait<String>().awaitResult().onSuccess {
            // postValue can be called from any thread, and observers receive the value later on
            // the main thread.
            successLiveData.postValue(it)
        }.onFailure { error ->
            failureLiveData.postValue(error)
        }
    }
}
