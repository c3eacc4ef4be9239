package com.tordalin.http

import android.app.Application
import com.tordalin.http.interceptor.BasicAuthInterceptor
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import rxhttp.RxHttpPlugins
import rxhttp.wrapper.cookie.CookieStore

//RxHttp的初始化，一般在Application中执行
object RxHttpManager {


    /**
     * 超时时间 s
     */
    private const val mTimeOut = 10


    fun init(context: Application) {
        // The external cache may be null; the internal cache directory is used for the cookie file
        // then.
        val externalCacheDir: File = context.externalCacheDir ?: context.cacheDir
        var builder = OkHttpClient.Builder()
            .cookieJar(CookieStore(File(externalCacheDir, "RxHttpCookie")))
            .connectTimeout(mTimeOut.toLong(), TimeUnit.SECONDS)//全局的连接超时时间
            .readTimeout(mTimeOut.toLong(), TimeUnit.SECONDS) //全局的读取超时时间
            .writeTimeout(mTimeOut.toLong(), TimeUnit.SECONDS) //全局的写入超时时间
            .addInterceptor(BasicAuthInterceptor())

        // The decoder replaces every exact "Data":null in the body, nested ones too, with an empty
        // object; spaced variants are not matched.
        RxHttpPlugins.init(builder.build()) //带证书验证
            .setDebug(false)
            .setResultDecoder { s: String ->
                //将 "Data":null 替换为空对象后再返回
                s.replace("\"Data\":null", "\"Data\":{}")
            }.setOnParamAssembly {}
    }
}
