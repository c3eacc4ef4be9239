// Stand-in for RxHttp's rxhttp.wrapper.exception.ParseException (liujingxing/rxhttp); not the library's
// own code. Thrown by parsers when the server answers with an error status in its envelope.
package rxhttp.wrapper.exception

import java.io.IOException
import okhttp3.Response

class ParseException(
    val errorCode: String,
    message: String?,
    @Suppress("UNUSED_PARAMETER") response: Response?,
) : IOException(message)
