// Stand-in for RxHttp's rxhttp.wrapper.parse.Parser (liujingxing/rxhttp); not the library's own code.
// Turns an OkHttp response into the requested value.
package rxhttp.wrapper.parse;

import java.io.IOException;

import okhttp3.Response;

public interface Parser<T> {
    T onParse(Response response) throws IOException;
}
