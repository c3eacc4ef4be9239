/*
 * OkHttp interceptor that adds several headers to every outgoing request before passing it down
 * the chain. These are the stored access token, the current language, a fixed system type, an
 * empty region and a fixed version code.
 */
package com.tordalin.http.interceptor

import com.tordalin.utils.getPreferences
import com.tordalin.utils.language.LocaleUtils
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class BasicAuthInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        var builder = request.newBuilder()

        var accessToken = getPreferences().accessToken
        // header() takes a non-null value, so a missing token is sent as an empty string.
        if(accessToken==null){
            accessToken=""
        }
        val language = LocaleUtils.language
        request = builder.build()
        val url = request.url.toString()

        // header() replaces any value already set under the same name.
        request = builder.header("accessToken",accessToken)
                .header("language",language)
                .header("systemType","android")
                .header("region", "")
                .header("versionCodeHeader", "103")
                .url(url)
                .build()


        return chain.proceed(request)
    }
}
