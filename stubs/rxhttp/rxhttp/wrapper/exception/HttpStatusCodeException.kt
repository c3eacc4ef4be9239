// Stand-in for RxHttp's rxhttp.wrapper.exception.HttpStatusCodeException (liujingxing/rxhttp); not the
// library's own code. Thrown when the HTTP status is outside 2xx.
package rxhttp.wrapper.exception

import java.io.IOException
import okhttp3.Response

class HttpStatusCodeException(response: Response) :
    IOException("${response.code} ${response.message} ${response.request.url}") {
    val statusCode: Int = response.code
}
