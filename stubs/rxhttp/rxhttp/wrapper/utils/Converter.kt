// Stand-in for RxHttp's okhttp3.Response.convert extension (liujingxing/rxhttp); not the library's own
// code. Fails on a non-2xx status, reads the body, applies RxHttpPlugins' result decoder and parses the
// text with GsonUtil into the given type.
package rxhttp.wrapper.utils

import java.io.IOException
import java.lang.reflect.Type
import okhttp3.Response
import rxhttp.RxHttpPlugins
import rxhttp.wrapper.exception.HttpStatusCodeException

@Suppress("UNCHECKED_CAST")
@Throws(IOException::class)
fun <T> Response.convert(type: Type): T {
    if (!isSuccessful) throw HttpStatusCodeException(this)
    val text = RxHttpPlugins.onResultDecoder(body?.string().orEmpty())
    return GsonUtil.getObject<T>(text, type) as T
}
