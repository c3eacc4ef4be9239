/*
 * Serializes a newly built DayShareModel to JSON, merges its fields into the request body with
 * addAll, and ignores the response; failures go only to throwCancellationCause.
 */
package com.tordalin.ui

import com.tordalin.http.bean.DayShareModel
import com.tordalin.utils.toJson
import kotlin.coroutines.coroutineContext
import rxhttp.RxHttp
import rxhttp.throwCancellationCause
import rxhttp.toAwait

internal suspend fun setEveryDayShare() {
    val dayShareDayString = DayShareModel().toJson()
    RxHttp.postJson("User/SetEveryDayShare")
        .addAll(dayShareDayString)
        .toAwait<String>()
        .runCatching {
            await()
        }
        .onFailure {
            it.throwCancellationCause(coroutineContext)
        }
}
