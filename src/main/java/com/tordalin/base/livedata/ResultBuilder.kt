package com.tordalin.base.livedata

/**
 * ## ResultBuilder
 * @property onLoading Called when the request is loading.
 * @property onSuccess Called with the data when the request succeeds.
 * @property onError Called with the error message and code when the request fails.
 */
class ResultBuilder<T> {
    /**
     * Every default does nothing, so a callback left unset silently ignores its state.
     */
    var onLoading: () -> Unit = {}
    var onSuccess: (T) -> Unit = {}
    var onError: (String?, String?) -> Unit = { _, _ -> }
}
