// Stand-in for RxHttp's rxhttp.wrapper.CallFactory (liujingxing/rxhttp); not the library's own code.
// Written from the app's callers: a request that can make an OkHttp Call.
package rxhttp.wrapper

import okhttp3.Call

interface CallFactory {
    fun newCall(): Call
}
