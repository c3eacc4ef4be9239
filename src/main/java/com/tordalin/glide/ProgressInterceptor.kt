package com.tordalin.glide

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sits in Glide's OkHttp client for image downloads. No screen follows image download progress,
 * so the response is handed on as it comes.
 */
class ProgressInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(chain.request())
    }
}
