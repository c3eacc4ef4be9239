/*
 * Reports device and app details to the login-info endpoint and ignores the response.
 */
package com.tordalin.ui

import kotlin.coroutines.coroutineContext
import rxhttp.RxHttp
import rxhttp.throwCancellationCause
import rxhttp.toAwait

/**
 * A null networkIp is still sent through orEmpty rather than leaving the field out, and
 * versionName and versionCode are fixed literals, not read from the build.
 */
internal suspend fun postLoginInfo(networkIp: String?, mProductModel: String,mSystemVersion: String,mMobileCompany: String) {
    RxHttp.postJson("User/PostLoginInfo")
        .add("IpAddress", networkIp.orEmpty())
        .add("System", "Android")
        .add("Model", mProductModel)
        .add("SystemVersion", mSystemVersion)
        .add("mobileCompany", mMobileCompany)
        .add("versionName", "1.1.76")
        .add("versionCode", 103)
        .toAwait<String>()
        .runCatching {
            await()
        }
        .onFailure {
            it.throwCancellationCause(coroutineContext)
        }
}
