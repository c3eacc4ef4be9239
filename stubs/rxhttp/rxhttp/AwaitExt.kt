// Stand-in for RxHttp's Await extensions and throwCancellationCause (liujingxing/rxhttp); not the
// library's own code. Failures become null / Result.failure; a cancelled coroutine stays cancelled.
package rxhttp

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import rxhttp.wrapper.coroutines.Await

suspend fun <T> Await<T>.awaitResult(): Result<T> =
    try {
        Result.success(await())
    } catch (e: Throwable) {
        e.throwCancellationCause(currentCoroutineContext())
        Result.failure(e)
    }

suspend inline fun <T> Await<T>.awaitResult(onSuccess: (value: T) -> Unit): Result<T> =
    awaitResult().onSuccess(onSuccess)

suspend fun <T> Await<T>.tryAwait(): T? =
    try {
        await()
    } catch (e: Throwable) {
        e.throwCancellationCause(currentCoroutineContext())
        null
    }

/** Rethrows the cancellation of [context]'s job, if it was cancelled; otherwise returns. */
fun Throwable.throwCancellationCause(context: CoroutineContext) {
    context.ensureActive()
}

@JvmName("throwCancellationCauseOf")
fun throwCancellationCause(throwable: Throwable, context: CoroutineContext) {
    throwable.throwCancellationCause(context)
}
