// Stand-in for rxhttp.BaseRxHttp, which RxHttp's annotation processor (rxhttp-compiler) generates in
// the app; not the library's own code. The generated wrapResponseParser/asResponse name the app's
// response parser; here it is com.tordalin.http.ResponseParser, looked up by name because this
// stand-in is compiled apart from the app's sources.
package rxhttp

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.lang.reflect.Constructor
import java.lang.reflect.Type
import rxhttp.wrapper.CallFactory
import rxhttp.wrapper.parse.Parser

abstract class BaseRxHttp : CallFactory {

    /** Sends the request on the IO scheduler and emits the payload unwrapped by the app's parser. */
    fun <T : Any> asResponse(type: Class<T>): Observable<T> {
        val parser = wrapResponseParser<T>(type)
        return Observable.create<T> { emitter ->
            val call = newCall()
            emitter.setCancellable { call.cancel() }
            val result = call.execute().use { parser.onParse(it) }
            emitter.onNext(result)
            emitter.onComplete()
        }.subscribeOn(Schedulers.io())
    }

    companion object {
        private const val RESPONSE_PARSER = "com.tordalin.http.ResponseParser"

        private val responseParser: Constructor<*> by lazy {
            Class.forName(RESPONSE_PARSER).getConstructor(Type::class.java)
        }

        /** The app's envelope parser ({Status, Message, Data} → Data) for [type]. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <T> wrapResponseParser(type: Type): Parser<T> =
            responseParser.newInstance(type) as Parser<T>
    }
}
