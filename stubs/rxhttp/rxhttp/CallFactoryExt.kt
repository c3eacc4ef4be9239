// Stand-in for RxHttp's coroutine entry points on CallFactory (liujingxing/rxhttp); not the library's
// own code. The call runs on Dispatchers.IO and is cancelled with the coroutine. toAwait<T>() and
// toAwaitResponse<T>() both parse through the app's envelope parser (BaseRxHttp.wrapResponseParser),
// because their callers ask for the payload type.
package rxhttp

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import rxhttp.wrapper.CallFactory
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.parse.Parser
import rxhttp.wrapper.utils.javaTypeOf

fun <T> CallFactory.toAwait(parser: Parser<T>): Await<T> = CallAwait(this, parser)

inline fun <reified T> CallFactory.toAwait(): Await<T> =
    toAwait(BaseRxHttp.wrapResponseParser<T>(javaTypeOf<T>()))

inline fun <reified T> CallFactory.toAwaitResponse(): Await<T> =
    toAwait(BaseRxHttp.wrapResponseParser<T>(javaTypeOf<T>()))

fun <T> CallFactory.toParser(parser: Parser<T>): Await<T> = toAwait(parser)

private class CallAwait<T>(
    private val callFactory: CallFactory,
    private val parser: Parser<T>,
) : Await<T> {

    override suspend fun await(): T = withContext(Dispatchers.IO) {
        val call = callFactory.newCall()
        // Cancelling the coroutine cancels the blocking OkHttp call (a no-op once it has finished).
        val canceller = launch(start = CoroutineStart.UNDISPATCHED) {
            try {
                awaitCancellation()
            } finally {
                call.cancel()
            }
        }
        try {
            call.execute().use { parser.onParse(it) }
        } finally {
            canceller.cancel()
        }
    }
}
