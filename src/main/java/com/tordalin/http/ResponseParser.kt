/*
 * Unwraps each RxHttp response from the base Response envelope, reads its data field as a string
 * and converts it to the caller's type. Status 0 with a non-null result returns that value. Every
 * other case throws a ParseException with the status and message, and when the status is 201 it
 * first posts a TokenEvent on the default EventBus.
 */
package com.tordalin.http

import com.tordalin.entity.TokenEvent
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.Response
import org.greenrobot.eventbus.EventBus
import rxhttp.wrapper.entity.ParameterizedTypeImpl
import rxhttp.wrapper.exception.ParseException
import rxhttp.wrapper.parse.TypeParser
import rxhttp.wrapper.utils.GsonUtil
import rxhttp.wrapper.utils.convert

open class ResponseParser<T : Any> : TypeParser<T> {

    protected constructor() : super()
    constructor(type: Type) : super(type)

    @Throws(IOException::class)
    override fun onParse(response: Response): T {
        val type: ParameterizedType =
            ParameterizedTypeImpl[com.tordalin.base.Response::class.java, String::class.java] //获取泛型类型
        val data: com.tordalin.base.Response<String> =
            response.convert<com.tordalin.base.Response<String>>(type)
        val t = types[0] //获取头部的泛型参数，兼容 Flow、LiveData
        var result: T? = null
        if (data.status == 0) {
            result = if (data.data == null || t != String::class.java) {
                GsonUtil.getObject(data.data, t)
            } else {
                data.data as T
            }
        }

        // A null result for a String target becomes an empty string, so status 0 with null data
        // still succeeds, while other statuses throw anyway.
        if (result == null && t == String::class.java) {
            result = "" as T
        }
        if (data.status == 0 && result != null) {
            return result
        }
        if (data.status == 201) {//token失效 重新登录
            EventBus.getDefault().post(TokenEvent())
        }
        throw ParseException(data.status.toString(), data.message, response)
    }
}
