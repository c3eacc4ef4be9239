/*
 * Three inline helpers send a JSON POST and hand back the parsed response as the reified type T.
 * Each one gets a RequestBuilder from HttpClient.postJson and applies the caller's lambda to it.
 * It then launches a coroutine in the receiver's scope that sends the builder's url and params
 * through RxHttp. The helpers differ only in how they deliver the outcome: the LifecycleOwner
 * version uses LiveData observers, the ViewModel version uses StateMutableLiveData, and the View
 * version calls its callbacks directly.
 */
package unnamed

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.tordalin.extensions.lifecycleScope
import com.tordalin.http.StateMutableLiveData
import kotlinx.coroutines.launch
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.throwCancellationCause
import rxhttp.toAwait

/**
 * onLoading runs at once, before the request is sent. Success and failure reach the callbacks
 * through LiveData, so they fire on the main thread while the owner is active, and onFinish runs
 * after either one.
 */
@OptIn(ExperimentalStdlibApi::class)
inline fun <reified T> LifecycleOwner.launchRequest(
    url: String,
    buildRequest: RequestBuilder.() -> Unit = {},
    noinline onSuccess: (T) -> Unit = {},
    noinline onFailure: (Throwable) -> Unit = {},
    noinline onFinish: () -> Unit = {},
    onLoading: () -> Unit = {}
) {
    val request = HttpClient.postJson(url)
    request.apply(buildRequest)
    // An entry is added only when the builder left params empty, so addAll always receives at
    // least one pair.
    if (request.params.isEmpty()) {
        request.params.put("", "")
    }
    onLoading()
    val liveSuccessData = MutableLiveData<T>()
    // The observer is tied to this owner, so LiveData drops it when the owner is destroyed.
    liveSuccessData.observe(this) {
        onSuccess(it!!)
        onFinish()
    }
    val liveFailureData = MutableLiveData<Throwable>()
    liveFailureData.observe(this) {
        onFailure(it!!)
        onFinish()
    }
    lifecycleScope.launch {
        val await = RxHttp.postJson(request.url)
            .addAll(request.params)
            .toAwait<T>(BaseRxHttp.wrapResponseParser(typeOf<T>().javaType))
        // Cancellation is rethrown; any other error becomes a failed result
        val result = try {
            Result.success(await.await())
        } catch (e: Throwable) {
            e.throwCancellationCause(coroutineContext)
            Result.failure(e)
        }
        result.onSuccess {
            liveSuccessData.postValue(it)
        }.onFailure {
            liveFailureData.postValue(it)
        }
    }
}

@OptIn(ExperimentalStdlibApi::class)
inline fun <reified T> ViewModel.launchRequest(
    url: String,
    buildRequest: RequestBuilder.() -> Unit = {},
    liveData: StateMutableLiveData<T>? = null
) {
    val request = HttpClient.postJson(url)
    request.apply(buildRequest)
    if (request.params.isEmpty()) {
        request.params.put("", "")
    }
    // Loading is posted before the coroutine starts, so observers see it before any success or
    // failure state.
    liveData?.postLoading()
    // The coroutine is cancelled when the ViewModel is cleared, and the cancellation is rethrown
    // rather than posted as a failure.
    viewModelScope.launch {
        val await = RxHttp.postJson(request.url)
            .addAll(request.params)
            .toAwait<T>(BaseRxHttp.wrapResponseParser(typeOf<T>().javaType))
        // Cancellation is rethrown; any other error becomes a failed result
        val result = try {
            Result.success(await.await())
        } catch (e: Throwable) {
            e.throwCancellationCause(coroutineContext)
            Result.failure(e)
        }
        result.onSuccess {
            liveData?.postSuccess(it)
        }.onFailure {
            liveData?.postFailure(it)
        }
    }
}

@OptIn(ExperimentalStdlibApi::class)
inline fun <reified T> View.launchViewRequest(
    url: String,
    buildRequest: RequestBuilder.() -> Unit = {},
    crossinline onSuccess: (T) -> Unit = {},
    crossinline onFailure: (Throwable) -> Unit = {},
    crossinline onFinish: () -> Unit = {},
    onLoading: () -> Unit = {}
) {
    val request = HttpClient.postJson(url)
    request.apply(buildRequest)
    if (request.params.isEmpty()) {
        request.params.put("", "")
    }
    onLoading()
    // When lifecycleScope is null, nothing is launched: onLoading has already run, but no other
    // callback runs.
    lifecycleScope?.launch {
        val await = RxHttp.postJson(request.url)
            .addAll(request.params)
            .toAwait<T>(BaseRxHttp.wrapResponseParser(typeOf<T>().javaType))
        // Cancellation is rethrown; any other error becomes a failed result
        val result = try {
            Result.success(await.await())
        } catch (e: Throwable) {
            e.throwCancellationCause(coroutineContext)
            Result.failure(e)
        }
        // The callbacks run directly inside the coroutine, not through LiveData.
        result.onSuccess {
            onSuccess(it)
            onFinish()
        }.onFailure {
            onFailure(it)
            onFinish()
        }
    }
}
