package unnamed

import androidx.lifecycle.LifecycleOwner

/*
 * The other call shapes of LifecycleOwner.launchRequest (HttpClient.kt). Each one sends the
 * request through that function, so results arrive the same way: on the main thread, while the
 * owner is at least started, with the finish callback after success or failure.
 */

/**
 * Sends an already built request.
 */
inline fun <reified T> LifecycleOwner.launchRequest(
    request: RequestBuilder,
    noinline onSuccess: (T) -> Unit = {},
    noinline onFailure: (Throwable) -> Unit = {},
    noinline onFinish: () -> Unit = {},
    onLoading: () -> Unit = {}
) {
    launchRequest<T>(
        url = request.url,
        buildRequest = { params.putAll(request.params) },
        onSuccess = onSuccess,
        onFailure = onFailure,
        onFinish = onFinish,
        onLoading = onLoading
    )
}

/**
 * The request is built by [request]; [onStart] runs before it is sent, [onFinally] after
 * [onSuccess] or [onError].
 */
inline fun <reified T> LifecycleOwner.launchRequest(
    request: () -> RequestBuilder,
    noinline onSuccess: (T) -> Unit = {},
    noinline onError: (Throwable) -> Unit = {},
    noinline onFinally: () -> Unit = {},
    onStart: () -> Unit = {}
) {
    launchRequest<T>(request(), onSuccess, onError, onFinally, onStart)
}

/**
 * Trailing-lambda form: [request] builds the request, [before] runs before it is sent and
 * [callback] after [success] or [failure].
 */
inline fun <reified T> LifecycleOwner.launchRequest(
    noinline success: (T) -> Unit,
    noinline failure: (Throwable) -> Unit,
    noinline callback: () -> Unit = {},
    before: () -> Unit = {},
    request: () -> RequestBuilder
) {
    launchRequest<T>(request(), success, failure, callback, before)
}

/**
 * Address plus parameter block, reporting errors to [onError] and the end to [onComplete].
 */
inline fun <reified T> LifecycleOwner.launchRequest(
    url: String,
    buildRequest: RequestBuilder.() -> Unit = {},
    noinline onSuccess: (T) -> Unit = {},
    noinline onError: (Throwable) -> Unit,
    noinline onComplete: () -> Unit = {}
) {
    launchRequest<T>(
        url = url,
        buildRequest = buildRequest,
        onSuccess = onSuccess,
        onFailure = onError,
        onFinish = onComplete
    )
}
