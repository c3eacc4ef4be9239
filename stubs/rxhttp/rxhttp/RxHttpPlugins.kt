// Stand-in for RxHttp's rxhttp.RxHttpPlugins (liujingxing/rxhttp); not the library's own code.
// Holds the OkHttpClient every request goes through, the result decoder applied to response text
// before parsing, and the hook called while a request is assembled.
package rxhttp

import android.util.Log
import okhttp3.OkHttpClient

object RxHttpPlugins {

    private var okHttpClient: OkHttpClient? = null
    private var debug = false
    private var resultDecoder: ((String) -> String)? = null
    private var onParamAssembly: ((RxHttp) -> Unit)? = null

    @JvmStatic
    fun init(client: OkHttpClient): RxHttpPlugins {
        okHttpClient = client
        return this
    }

    fun setDebug(debug: Boolean): RxHttpPlugins {
        this.debug = debug
        return this
    }

    fun setResultDecoder(decoder: (String) -> String): RxHttpPlugins {
        resultDecoder = decoder
        return this
    }

    fun setOnParamAssembly(callback: (RxHttp) -> Unit): RxHttpPlugins {
        onParamAssembly = callback
        return this
    }

    /** The client given to [init]; a default one when init was never called. */
    @JvmStatic
    @Synchronized
    fun getOkHttpClient(): OkHttpClient =
        okHttpClient ?: OkHttpClient().also { okHttpClient = it }

    @JvmStatic
    fun onResultDecoder(result: String): String = resultDecoder?.invoke(result) ?: result

    internal fun onParamAssembly(param: RxHttp) {
        onParamAssembly?.invoke(param)
    }

    internal fun log(message: String) {
        if (debug) Log.d("RxHttp", message)
    }
}
