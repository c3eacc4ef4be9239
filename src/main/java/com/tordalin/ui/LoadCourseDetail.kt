/*
 * Fetches one course's details from the server as a MainActivity extension, passes them to
 * loadData only when a pending product id exists, then clears the pending launch or non-launch
 * state.
 */
package com.tordalin.ui

import com.tordalin.entity.ProductDataMainInfo
import com.tordalin.utils.AppLaunchUntil
import kotlin.coroutines.coroutineContext
import rxhttp.RxHttp
import rxhttp.throwCancellationCause
import rxhttp.toAwait

/**
 * 根据 id 获取课程信息
 */
internal suspend fun MainActivity.loadCourseDetail(productId: String) {
    val result = runCatching {
        RxHttp.postJson("Conch/PostSuperAudioByDetailIdV2")
            .add("productId", productId)
            .toAwait<ProductDataMainInfo>()
            .await()
    }.onFailure {
        // Apart from this call, failures are dropped; if it throws, the clearing below is skipped.
        it.throwCancellationCause(coroutineContext)
    }
    if (result.isSuccess) {
        val data = result.getOrThrow().data
        // The isLaunch flag is read after the request returns and picks which id is checked and
        // which state is cleared.
        if (AppLaunchUntil.isLaunch) {
            if (null != AppLaunchUntil.productIdLaunch) loadData(data)
            AppLaunchUntil.clearDataLaunch()
        } else {
            if (null != AppLaunchUntil.productId) loadData(data)
            AppLaunchUntil.clearData()
        }
    }
    // On failure nothing is loaded, but the same state is still cleared.
    if (result.isFailure) {
        if (AppLaunchUntil.isLaunch) {
            AppLaunchUntil.clearDataLaunch()
        } else {
            AppLaunchUntil.clearData()
        }
    }
}
