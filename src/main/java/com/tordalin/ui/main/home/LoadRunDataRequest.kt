/*
 * Posts the builder's params as JSON to its url, suspends until the reply parses as a RunDayWeek,
 * then reports the outcome through one of two LiveData objects.
 */
package com.tordalin.ui.main.home

import androidx.lifecycle.MutableLiveData
import com.tordalin.ui.run.RunDayWeek
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.awaitResult
import rxhttp.toAwait
import unnamed.RequestBuilder

@OptIn(ExperimentalStdlibApi::class)
suspend fun loadRunDataRequest(
    requestBuilder: RequestBuilder,
    successLiveData: MutableLiveData<Any?>,
    failureLiveData: MutableLiveData<Throwable>
) {
    // awaitResult yields a Result, so request or parse errors arrive as a failure value and are
    // not thrown.
    val runDayWeekResult = RxHttp.postJson(requestBuilder.url)
                                .addAll(requestBuilder.params)
                                .toAwait(BaseRxHttp.wrapResponseParser<RunDayWeek>(typeOf<RunDayWeek>().javaType))
                                .awaitResult()
    // Only one branch runs, and postValue lets this work off the main thread.
    runDayWeekResult.onSuccess {
                        successLiveData.postValue(it)
                    }
    runDayWeekResult.onFailure {
                        failureLiveData.postValue(it)
                    }
}
