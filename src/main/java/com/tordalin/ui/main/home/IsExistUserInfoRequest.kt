/*
 * Posts the builder's params as a JSON body to its url and parses the wrapped response as
 * EatInfoData. The outcome goes to exactly one of two LiveData: the parsed body to
 * successLiveData, or the error to failureLiveData. Cancellation of the calling coroutine is
 * rethrown rather than posted.
 */
package com.tordalin.ui.main.home

import androidx.lifecycle.MutableLiveData
import com.tordalin.ui.eat.EatInfoData
import kotlin.coroutines.coroutineContext
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.throwCancellationCause
import rxhttp.toAwait
import unnamed.RequestBuilder

@OptIn(ExperimentalStdlibApi::class)
internal suspend inline fun requestIsExistUserInfo(
  requestBuilder: RequestBuilder,
  successLiveData: MutableLiveData<Any?>,
  failureLiveData: MutableLiveData<Throwable?>,
) {
  val await = RxHttp.postJson(requestBuilder.url).addAll(requestBuilder.params)
    .toAwait(BaseRxHttp.wrapResponseParser<EatInfoData>(typeOf<EatInfoData>().javaType))
  // Network, HTTP and parse errors all become a failed Result here instead of escaping to the
  // caller.
  val result: Result<EatInfoData> = try {
    Result.success(await.await())
  } catch (e: Throwable) {
    // rethrows if the coroutine itself was cancelled
    throwCancellationCause(e, coroutineContext)
    Result.failure(e)
  }
  // postValue lets the result be delivered from a background thread; observers see it later on the
  // main thread.
  result.onSuccess { successLiveData.postValue(it) }
  result.onFailure { failureLiveData.postValue(it) }
}
