// Stand-in for RxHttp's rxhttp.wrapper.utils.javaTypeOf (liujingxing/rxhttp); not the library's own code.
package rxhttp.wrapper.utils

import java.lang.reflect.Type
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
inline fun <reified T> javaTypeOf(): Type = typeOf<T>().javaType
