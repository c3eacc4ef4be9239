package com.tordalin.base.livedata

/**
 * Because T is covariant, Error and Loading, typed with Nothing, can be assigned to any
 * RequestState<T>.
 */
sealed class RequestState<out T> {
    /** ### Successful request.
     * @property data The data returned by the request.
     */
    data class Success<T>(val data: T) : RequestState<T>()

    /** ### Failed request.
     * @property errorMsg The error message to be displayed.
     * @property errorCode The error code associated with the failure.
     */
    data class Error(val errorMsg: String? = "", val errorCode: String? = "") : RequestState<Nothing>()

    /** ## Loading
     * Singleton state for a request in progress.
     */
    object Loading : RequestState<Nothing>()
}
