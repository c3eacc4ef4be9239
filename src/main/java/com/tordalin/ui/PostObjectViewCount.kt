/*
 * Posts the event's objectId to the view-count endpoint; the response is typed Any and discarded,
 * and failures go only to throwCancellationCause.
 */
package com.tordalin.ui

import com.tordalin.event.CourseViewCountEvent
import kotlin.coroutines.coroutineContext
import rxhttp.RxHttp
import rxhttp.throwCancellationCause
import rxhttp.toAwait

/**
 * 上报一次课程访问
 * 该方法没有做防抖处理
 */
internal suspend fun postObjectViewCount(event: CourseViewCountEvent) {
    RxHttp.postJson("Product/PostSaveObjectViewCount")
        .add("objectId", event.objectId)
        .toAwait<Any>()
        .runCatching {
            await()
        }
        .onFailure {
            it.throwCancellationCause(coroutineContext)
        }
}
