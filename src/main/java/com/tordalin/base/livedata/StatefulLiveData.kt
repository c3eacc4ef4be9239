/*
 * Adds lambda-style observation to StatefulMutableLiveData: the init block fills a ResultBuilder
 * once, and each emitted RequestState is sent to its matching callback while owner is active.
 */
package com.tordalin.base.livedata

import androidx.lifecycle.LifecycleOwner

fun <T> StatefulMutableLiveData<T>.observeState(
    owner: LifecycleOwner,
    init: ResultBuilder<T>.() -> Unit
) {
    val result = ResultBuilder<T>().apply(init)
    this.observe(owner) {
        // Callbacks the init block left unset stay no-ops.
        when (it) {
            is RequestState.Loading -> {
                result.onLoading.invoke()
            }
            is RequestState.Success<T> -> {
                result.onSuccess.invoke(it.data)
            }
            is RequestState.Error -> {
                result.onError.invoke(it.errorMsg, it.errorCode)
            }
        }
    }

}
