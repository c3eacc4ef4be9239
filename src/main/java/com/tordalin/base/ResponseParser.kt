/*
 * Parses each HTTP response in two passes: the body is first read as a Response with String data,
 * and only when status is 0 is that data turned into the target type mType. A String target gets
 * the raw data, with no Gson pass. Any other status, or a null result, throws ParseException with
 * the status code and message, and status 201 also posts a TokenEvent on the default EventBus.
 */
package com.tordalin.base

import com.tordalin.entity.TokenEvent
import org.greenrobot.eventbus.EventBus
import rxhttp.wrapper.entity.ParameterizedTypeImpl
import rxhttp.wrapper.exception.ParseException
import rxhttp.wrapper.parse.AbstractParser
import rxhttp.wrapper.utils.GsonUtil
import rxhttp.wrapper.utils.convert
import java.io.IOException
import java.lang.reflect.Type

open class ResponseParser<T> : AbstractParser<T> {
    protected constructor() : super()

    /**
     * 想要获取泛型的真实类型，必须另外给 AbsParser 添加一个 type 参数，
     * 并且将 type 通过值传递不断的传给父类，因为子类最终要调用到 [.onParse]，
     * 而这里是整个解析过程的最后一环，所以在这里可以拿到泛型的真实类型
     *
     * @param type
     */
    constructor(type: Type) : super(type)

    @Throws(IOException::class)
    override fun onParse(response: okhttp3.Response): T {
        // 先按 Response<String> 解析，再按 mType 解析 data
        val data: Response<String> =
            response.convert(ParameterizedTypeImpl[Response::class.java,String::class.java]);
        // String 类型直接返回 data，不再经 Gson 解析
        var t: T? = if (data.status == 0 ) {
            val type = mType
            if (data.data != null && type == String::class.java){
                data.data as T?
            }else {
                GsonUtil.getObject(data.data, type)
            }
        } else {
            null
        }
        // Example: status 0, null data, String target gives an empty string instead of an error.
        if (t == null && mType == String::class.java) {
            t = "" as T
        }
        if (data.status == 0 && t != null) {
            return t
        } else {
            if (data.status == 201) {
                EventBus.getDefault().post(TokenEvent())
            }
            throw ParseException(
                data.status.toString(),
                data.message,
                response
            )
        }
    }
}
